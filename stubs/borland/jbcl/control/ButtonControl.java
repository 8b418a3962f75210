// Stand-in for Borland JBCL's ButtonControl, written from its callers in this tree: a lightweight
// push button (so that lines drawn over it by its container stay visible); a click fires an
// ActionEvent whose command is the label unless one was set.
package borland.jbcl.control;

import java.awt.*;
import java.awt.event.*;

public class ButtonControl extends Component {
  String label = "";
  String actionCommand;
  boolean pressed;
  ActionListener listeners;

  public ButtonControl() {
    enableEvents(AWTEvent.MOUSE_EVENT_MASK);
  }

  public void setLabel(String label) {
    this.label = label;
    repaint();
  }
  public String getLabel() { return label; }
  public void setActionCommand(String command) { actionCommand = command; }

  public void addActionListener(ActionListener l) { listeners = AWTEventMulticaster.add(listeners, l); }

  public Dimension getPreferredSize() {
    FontMetrics fm = getFontMetrics(getFont() != null ? getFont() : new Font("Dialog", Font.PLAIN, 12));
    return new Dimension(fm.stringWidth(label) + 16, fm.getHeight() + 8);
  }

  protected void processMouseEvent(MouseEvent e) {
    if (isEnabled()) {
      if (e.getID() == MouseEvent.MOUSE_PRESSED) pressed = true;
      if (e.getID() == MouseEvent.MOUSE_RELEASED && pressed) {
        pressed = false;
        if (contains(e.getPoint()) && listeners != null)
          listeners.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionCommand != null ? actionCommand : label));
      }
      if (e.getID() == MouseEvent.MOUSE_EXITED) pressed = false;
      repaint();
    }
    super.processMouseEvent(e);
  }

  public void paint(Graphics g) {
    Dimension d = getSize();
    g.setColor(SystemColor.control);
    g.fillRect(0, 0, d.width, d.height);
    g.setColor(pressed ? Color.darkGray : Color.white);
    g.drawLine(0, 0, d.width - 1, 0);
    g.drawLine(0, 0, 0, d.height - 1);
    g.setColor(pressed ? Color.white : Color.darkGray);
    g.drawLine(d.width - 1, 0, d.width - 1, d.height - 1);
    g.drawLine(0, d.height - 1, d.width - 1, d.height - 1);
    g.setFont(getFont());
    FontMetrics fm = g.getFontMetrics();
    g.setColor(isEnabled() ? getForeground() : Color.gray);
    g.drawString(label, (d.width - fm.stringWidth(label)) / 2, (d.height + fm.getAscent() - fm.getDescent()) / 2);
  }
}
