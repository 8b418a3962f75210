// Stand-in for Borland JBCL's TextAreaView, written from its callers in this tree: a
// java.awt.TextArea that can show the value of a SingletonModel and write its text back to it.
package borland.jbcl.view;

import borland.jbcl.model.SingletonModel;
import borland.jbcl.model.WritableSingletonModel;

import java.awt.TextArea;

public class TextAreaView extends TextArea {
  /**
   * Read by subclasses before they move away from the edited value; this stand-in itself has no
   * focus handling.
   */
  protected boolean postOnFocusLost;
  private SingletonModel model;

  /**
   * Shows the model's value once; text set afterwards stays until updateText is called.
   */
  public void setModel(SingletonModel model) {
    this.model = model;
    updateText();
  }

  public SingletonModel getModel() {
    return model;
  }

  /**
   * The model when it can be written, else null.
   */
  public WritableSingletonModel getWriteModel() {
    return (model instanceof WritableSingletonModel) ? (WritableSingletonModel) model : null;
  }

  /**
   * A null value shows as empty text.
   */
  public void updateText() {
    Object value = model.get();
    setText(value == null ? "" : value.toString());
  }

  public void postText() {
    if (getWriteModel() != null)
      getWriteModel().set(getText());
  }
}
