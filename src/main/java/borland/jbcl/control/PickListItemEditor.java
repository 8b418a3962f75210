/*
 * A drop-down control that edits a column value by picking a row from the column's pick-list data
 * set. startEdit takes a ColumnVariant, fills the list from the display column, selects the
 * current value's formatted text and shows the control over the field. getValue maps the selected
 * index back to a pick-list row and reads the source column into one shared Variant. endEdit hides
 * the control again.
 */
package borland.jbcl.control;

import borland.jbcl.dataset.Column;
import borland.jbcl.dataset.ColumnVariant;
import borland.jbcl.dataset.DataSetException;
import borland.jbcl.dataset.DataSetView;
import borland.jbcl.dataset.PickListDescriptor;
import borland.jbcl.model.ItemEditSite;
import borland.jbcl.model.ItemEditor;
import borland.jbcl.util.Variant;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

public class PickListItemEditor extends Choice implements ItemEditor {
  private DataSetView pickListDataSet;
  private String sourceColumn;
  private boolean cache;
  private Variant value;

  public PickListItemEditor() {
    setBounds(0,0,0,0);
    setVisible(false);
    cache = true;
    value = new Variant();
  }
  public final void setCachePickList(boolean cache) {
    this.cache = cache;
  }
  public final boolean isCachePickList() {
    return this.cache;
  }
  public final void loadPickList(PickListDescriptor plDescriptor) {
    // With caching on, the list is filled only once, and later calls reuse it even when given a
    // different descriptor.
    if (pickListDataSet == null || !cache) {
      try {
        removeAll();
        pickListDataSet = new DataSetView();
        pickListDataSet.setStorageDataSet(plDescriptor.getPickListDataSet().getStorageDataSet());
        // Only the first source column and the first display column are used.
        sourceColumn = plDescriptor.getPickListColumns()[0];
        pickListDataSet.open();
        int displayCol = pickListDataSet.getColumn(plDescriptor.
           getPickListDisplayColumns()[0]).getOrdinal();
        // Items are added in row order, so a Choice index equals the view's row index, which
        // getValue depends on.
        for (; pickListDataSet.inBounds(); pickListDataSet.next())
          add(pickListDataSet.format(displayCol));
      }
      catch (Exception ex) {
        // Clearing the view makes the next call try loading again, and makes getValue skip the row
        // lookup.
        pickListDataSet = null;
        DataSetException.handleException(ex);
      }
    }
  }
  public Object getValue() {
    if (pickListDataSet != null) {
      try {
        // The same Variant instance is returned on every call. It is set to unassigned null if
        // reading the row fails.
        pickListDataSet.goToRow(getSelectedIndex());
        pickListDataSet.getVariant(sourceColumn, value);
        return this.value;
      }
      catch (DataSetException ex) {
        value.setUnassignedNull();
      }
    }
    return value;
  }
  public Component getComponent() {
    return this;
  }
  public void startEdit(Object editValue, Rectangle fieldBounds, ItemEditSite site) {
    Column column = null;
    ColumnVariant cv = null;
    if (editValue instanceof ColumnVariant) {
      cv = (ColumnVariant) editValue;
      value.setVariant(cv);
      column = cv.getColumn();
      loadPickList(column.getPickList());
    }
    // column is non-null only when editValue was a ColumnVariant.
    if (column != null)
      select(column.format(cv));
    changeBounds(fieldBounds);
    setVisible(true);
    requestFocus();
  }
  public void changeBounds(Rectangle fieldBounds) {
	  int height = 0;
	  Font f = getFont();
	  Graphics g = getGraphics();
	  FontMetrics fm = (f != null && g != null) ? g.getFontMetrics(f) : null;
	  // The height fits at most six items. For example, 15-pixel lines and 10 items give 90, which
	  // is then capped by the field height.
	  if (fm != null)
		  height = fm.getHeight() * Math.min(getItemCount(),6);
	  if (g != null)
		  g.dispose();
	  setBounds(fieldBounds.x, fieldBounds.y, fieldBounds.width, Math.min(fieldBounds.height,height));
  }

  public boolean canPost() {
    return true;
  }
  public void endEdit(boolean saveChanges) {
    setBounds(0,0,0,0);
    setVisible(false);
  }
}
