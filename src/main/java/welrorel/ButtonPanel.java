/*
 * Shows a RESET and an EXIT button side by side in a bevelled panel and routes their clicks to the
 * owning ConvFrame's reset() and exit() methods. The panel listens to both buttons itself, so
 * actionPerformed tells them apart by comparing the event source.
 */
package welrorel;

import borland.jbcl.control.BevelPanel;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.awt.Button;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ButtonPanel extends BevelPanel implements ActionListener {

  private int width, height;
  private ConvFrame peerFrame;
  
  private Button reset, exit;
  
  private XYLayout xYLayout;
  
  
  public ButtonPanel (int w, int h, ConvFrame p) {

    width = w;
    height = h;
    peerFrame = p;

    setPanelFont();
    
    reset = new Button ("RESET");
    exit = new Button ("EXIT");
    
    initLayout();
    
    reset.addActionListener(this);
    exit.addActionListener(this);
  }
  
  private void initLayout () {
    
    xYLayout = new XYLayout();
    setLayout(xYLayout);
    
    // Each button takes half the width less a one-pixel border; for width 200 and height 25, RESET
    // sits at x 1 and EXIT at x 101, both 98 wide and 23 high.
    add(reset, new XYConstraints(1, 1, width/2-2, height-2));
    add(exit, new XYConstraints(width/2+1, 1, width/2-2, height-2));
  }
    
  private void setPanelFont () {
    setFont(new Font ("SansSerif", Font.BOLD, 14));
  }

  public void actionPerformed (ActionEvent evt) {
    Object b = evt.getSource();
    
    if (b == reset)
      peerFrame.reset();
    else if (b == exit) 
      peerFrame.exit();
  }
}
