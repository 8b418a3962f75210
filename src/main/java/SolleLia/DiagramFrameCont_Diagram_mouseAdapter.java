/*
 * Only mouseEntered is overridden and forwarded to Diagram_mouseEntered. Every other mouse event
 * is ignored by MouseAdapter's empty methods.
 */
package SolleLia;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DiagramFrameCont_Diagram_mouseAdapter extends MouseAdapter {
  DiagramFrameCont adaptee;

  DiagramFrameCont_Diagram_mouseAdapter(DiagramFrameCont adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseEntered(MouseEvent e) {
    adaptee.Diagram_mouseEntered(e);
  }
}
