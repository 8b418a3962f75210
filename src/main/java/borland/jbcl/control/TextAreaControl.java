/*
 * Multi-line text editor whose value lives in a SingletonModel. By default that model is a plain
 * container; once a data set and a column name are both known, it becomes a
 * SingletonDataSetManager for that column. openDataSet moves the listeners to the new data set and
 * opens it only after addNotify has run or if it is already open. Navigation refreshes the text,
 * and a row post first writes back text that has changed. The control also serves as a writable
 * model by forwarding each call to its own model, which is why it refuses itself as that model.
 */
package borland.jbcl.control;

import borland.jbcl.dataset.AccessEvent;
import borland.jbcl.dataset.AccessListener;
import borland.jbcl.dataset.Column;
import borland.jbcl.dataset.DataChangeEvent;
import borland.jbcl.dataset.DataChangeListener;
import borland.jbcl.dataset.DataSet;
import borland.jbcl.dataset.DataSetException;
import borland.jbcl.dataset.NavigationEvent;
import borland.jbcl.dataset.NavigationListener;
import borland.jbcl.dataset.SingletonDataSetManager;
import borland.jbcl.model.BasicSingletonContainer;
import borland.jbcl.model.SingletonModel;
import borland.jbcl.model.WritableSingletonModel;
import borland.jbcl.util.BlackBox;
import borland.jbcl.view.TextAreaView;

import java.awt.event.KeyEvent;

/**
 * Multi-line text edit component that can be bound to a <code>DataSet</code>
 * column or that can have a <code>model.SingletonModel</code> set as its model
 * property.
 */
public class TextAreaControl extends TextAreaView
implements NavigationListener, DataChangeListener, AccessListener, WritableSingletonModel, BlackBox {

  /**
   * Set by openDataSet. Listeners are attached only once this data set is open and bound, so it
   * can be stored before it drives the control.
   */
  private DataSet dataSet;
  private String columnName;

  public TextAreaControl() {
    // Starts with a plain container, so get and the view have a model before any binding.
    setModel(new BasicSingletonContainer());
  }

  public void setModel(SingletonModel model) {
    // Passing this would make get call getModel().get() on itself with no end.
    if (model == this)
      throw new IllegalArgumentException(Res.getString(Res.RecursiveModel));
    super.setModel(model);
  }

  public void accessChange(AccessEvent event) {
    switch (event.getID()) {
      // For event id 1, the current data set goes through openDataSet again, which re-registers
      // the listeners and rebinds the column. Any failure is added to the event instead of being
      // thrown; other ids are ignored.
      case 1:
        try {
          openDataSet(dataSet);
        }
        catch(Exception ex) {
          event.appendException(ex);
        }
        break;
      default:
    }
  }

  public void navigated(NavigationEvent event) {
    updateText();
  }
  public void dataChanged(DataChangeEvent event) {
  }
  public void postRow(DataChangeEvent event) throws Exception {
    // Posts only when the view's text differs from the model value, with null read as empty text.
    // For example, a null value against "" posts nothing.
    Object obj = get();
    String modelText = (obj == null) ? "" : obj.toString();
    if (!modelText.equals(getText()))
      postText();
  }

  public DataSet getDataSet() {
    return dataSet;
  }

  public void setDataSet(DataSet dataSet) {
    openDataSet(dataSet);
  }

  public String getColumnName() {
    return columnName;
  }

  public void setColumnName(String columnName) {
    // If no data set is set, or it has no such column, the current model stays in place.
    this.columnName = columnName;
    bindDataSet();
  }

  public void addNotify() {
    super.addNotify();
    // Runs only once. Before this, openDataSet on a closed data set only stores the reference, and
    // this first call opens and binds it.
    if (!initialized) {
      initialized = true;
      if (dataSet != null)
        openDataSet(dataSet);
    }
  }

  private void openDataSet(DataSet newDataSet) {
    if (dataSet != null) {
      dataSet.removeNavigationListener(this);
      dataSet.removeDataChangeListener(this);
      dataSet.removeAccessListener(this);
    }

    dataSet = newDataSet;

    // A null data set returns the control to a plain container. A closed data set before addNotify
    // is only stored, with the model and listeners left unchanged.
    if (dataSet == null) {
      setModel(new BasicSingletonContainer());
    }
    else if (initialized || dataSet.isOpen()) {
      if (!dataSet.isOpen()) {
        try {
          dataSet.open();
        }
        catch(DataSetException ex) {
          // If opening fails, the error is reported, the control falls back to a plain container,
          // and it returns with no listeners attached.
          DataSetException.handleException(dataSet, this, ex);
          setModel(new BasicSingletonContainer());
          return;
        }
        initialized = true;
      }

      dataSet.addAccessListener(this);
      dataSet.addNavigationListener(this);
      dataSet.addDataChangeListener(this);
      bindDataSet();
    }
  }

  private void bindDataSet() {
    // hasColumn gives null for an absent column. Each successful bind builds a new manager for
    // this data set and column.
    Column column;
    if (dataSet != null && (column=dataSet.hasColumn(columnName)) != null)
      setModel(new SingletonDataSetManager(dataSet, column));
  }

  /**
   * The view handles the key first, and only presses it leaves unconsumed move or insert rows.
   * With postOnFocusLost set, pending text is posted before the row changes. A DataSetException is
   * reported as in openDataSet, and the key then has no effect.
   */
  protected void processKeyEvent(KeyEvent event) {
    super.processKeyEvent(event);
    if (event.getID()==KeyEvent.KEY_PRESSED && !event.isConsumed() &&
        dataSet != null && dataSet.isOpen()) {
      try {
        switch (event.getKeyCode()) {
          case KeyEvent.VK_PAGE_UP:
            if (postOnFocusLost) postText();
            dataSet.prior();
            break;
          case KeyEvent.VK_PAGE_DOWN:
            if (postOnFocusLost) postText();
            dataSet.next();
            break;
          case KeyEvent.VK_INSERT:
            if (postOnFocusLost) postText();
            dataSet.insertRow(false);
            break;
          default:
        }
      }
      catch(DataSetException ex) {
        DataSetException.handleException(dataSet, this, ex);
      }
    }
  }

  public Object get() {
    return getModel().get();
  }
  /**
   * When getWriteModel returns null, canSet reports false, and set, touched and enableModelEvents
   * do nothing.
   */
  public boolean canSet(boolean userChange) {
    return (getWriteModel() != null)? getWriteModel().canSet(userChange):false;
  }
  public void set(Object obj) {
    if (getWriteModel() != null) getWriteModel().set(obj);
  }
  public void touched() {
    if (getWriteModel() != null) getWriteModel().touched();
  }
  public void enableModelEvents(boolean enable) {
    if (getWriteModel() != null) getWriteModel().enableModelEvents(enable);
  }

  // instance variables

  private boolean initialized = false;
}
