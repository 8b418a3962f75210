// Stand-in for Borland JBCL's CheckboxPanel, written from its callers in this tree: a panel of
// non-exclusive checkboxes, one a label, none checked, laid in a row.
package borland.jbcl.control;

import java.awt.*;
import java.awt.event.ItemListener;
import java.util.Vector;

public class CheckboxPanel extends Panel {
  Vector boxes = new Vector();
  ItemListener listeners;

  public void setOrientation(int orientation) {
    setLayout(new FlowLayout(FlowLayout.LEFT, 4, 0));
  }

  public void setLabels(String[] labels) {
    removeAll();
    boxes.removeAllElements();
    for (int i = 0; i < labels.length; i++) {
      Checkbox box = new Checkbox(labels[i]);
      box.addItemListener(e -> { if (listeners != null) listeners.itemStateChanged(e); });
      boxes.addElement(box);
      add(box);
    }
  }

  public void addItemListener(ItemListener l) { listeners = AWTEventMulticaster.add(listeners, l); }

  public String[] getSelectedLabels() {
    Vector selected = new Vector();
    for (int i = 0; i < boxes.size(); i++) {
      Checkbox box = (Checkbox) boxes.elementAt(i);
      if (box.getState()) selected.addElement(box.getLabel());
    }
    String[] labels = new String[selected.size()];
    selected.copyInto(labels);
    return labels;
  }
}
