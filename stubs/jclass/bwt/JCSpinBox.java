// Stand-in for KL Group JClass BWT's JCSpinBox, written from its callers in this tree: an integer
// field with up/down arrows, kept within [minimum, maximum]. A user's change (an arrow, the arrow
// keys, Enter or leaving the field) fires spinBoxChangeEnd; setIntValue fires nothing.
package jclass.bwt;

import java.awt.*;
import java.awt.event.*;
import java.util.Vector;

public class JCSpinBox extends Panel {
  int value, minimum, maximum = Integer.MAX_VALUE;
  TextField field = new TextField("0", 4);
  Button up = new Button("+"), down = new Button("-");
  Vector listeners = new Vector();

  public JCSpinBox() {
    setLayout(new BorderLayout());
    Panel arrows = new Panel(new GridLayout(2, 1)) {
      public Dimension getPreferredSize() { return new Dimension(14, 20); }
    };
    arrows.add(up);
    arrows.add(down);
    add(field, BorderLayout.CENTER);
    add(arrows, BorderLayout.EAST);
    up.addActionListener(e -> userChange(getIntValue() + 1));
    down.addActionListener(e -> userChange(getIntValue() - 1));
    field.addActionListener(e -> userChange(parse()));
    field.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) { if (parse() != getIntValue()) userChange(parse()); }
    });
    field.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_UP) userChange(getIntValue() + 1);
        if (e.getKeyCode() == KeyEvent.VK_DOWN) userChange(getIntValue() - 1);
      }
    });
  }

  int parse() {
    try {
      return Integer.parseInt(field.getText().trim());
    } catch (NumberFormatException e) {
      return getIntValue();
    }
  }

  void userChange(int newValue) {
    setIntValue(Math.max(minimum, Math.min(maximum, newValue)));
    JCSpinBoxEvent event = new JCSpinBoxEvent(this);
    for (int i = 0; i < listeners.size(); i++) ((JCSpinBoxListener) listeners.elementAt(i)).spinBoxChangeEnd(event);
  }

  // The value asked for is kept and clamped when read, so the order of the setters does not matter.
  public void setIntValue(int newValue) {
    value = newValue;
    field.setText(String.valueOf(getIntValue()));
  }
  public int getIntValue() { return Math.max(minimum, Math.min(maximum, value)); }

  public void setMinimum(int minimum) {
    this.minimum = minimum;
    setIntValue(value);
  }
  public void setMaximum(int maximum) {
    this.maximum = maximum;
    setIntValue(value);
  }

  public void addSpinBoxListener(JCSpinBoxListener l) { listeners.addElement(l); }

  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    field.setEnabled(enabled);
    up.setEnabled(enabled);
    down.setEnabled(enabled);
  }

  public void setBackground(Color c) {
    super.setBackground(c);
    field.setBackground(c);
  }

  public Dimension getPreferredSize() {
    return new Dimension(super.getPreferredSize().width, 24);
  }
}
