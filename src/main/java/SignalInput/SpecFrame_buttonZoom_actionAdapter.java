package SignalInput;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SpecFrame_buttonZoom_actionAdapter implements java.awt.event.ActionListener {
  SpecFrame adaptee;

  SpecFrame_buttonZoom_actionAdapter(SpecFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.buttonZoom_actionPerformed(e);
  }
}
