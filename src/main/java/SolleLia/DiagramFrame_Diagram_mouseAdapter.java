package SolleLia;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Only mouseEntered on the diagram is forwarded to DiagramFrame; other mouse events are
 * ignored.
 */
class DiagramFrame_Diagram_mouseAdapter extends MouseAdapter {
  DiagramFrame adaptee;

  DiagramFrame_Diagram_mouseAdapter(DiagramFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseEntered(MouseEvent e) {
    adaptee.Diagram_mouseEntered(e);
  }
}
