/*
 * Opens a window that shows a convolution being formed: a ScrollCanvas on top, a horizontal
 * scrollbar, a ConvCanvas with the result, and a ButtonPanel at the bottom, all placed at absolute
 * XYLayout positions. initSignals hands the same input and response to both canvases. The result
 * canvas then calls back into reset, which sets the scrollbar and both canvases to a start
 * position. Moving the scrollbar sends its value to both canvases through setX, and EXIT hides the
 * window and brings the SignalFrame peer to the front.
 */
package welrorel;

import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class ConvFrame extends Frame implements AdjustmentListener, WindowListener {

  private int width, height;
  private SignalFrame peer;
  private boolean contin;
  
  private ScrollCanvas main;
  private ConvCanvas result;
  private Scrollbar convScroll;
  private ButtonPanel buttons;
  
  private XYLayout convLayout;  
  
  public final static int inset = 4;
  public final static int xh = 20;
  public final static int barHeight = 25;
  public final static int buttonHeight = 25;
  
  public ConvFrame (int w, int h, SignalFrame p, boolean c) {
    
    width = w;
    height = h;
    peer = p;
    contin = c;
    
    initFrame();
    initComponents();
    frameLayout();

    addWindowListener(this);
    convScroll.addAdjustmentListener(this);
  }
  
  void initFrame () {
    
    convLayout = new XYLayout();
    setLayout (convLayout);

    setLocation (300, 100);
    setSize (width, height);
    
    if (contin)
      setTitle ("Continuous Convolution");
    else
      setTitle ("Discrete Convolution");

    setBackground (Color.blue);
  }

  public void initComponents () {

    convScroll = new Scrollbar (Scrollbar.HORIZONTAL);
    
    // The height left after the fixed strips is split in two, and the top canvas gets an extra
    // 2*xh. With height 500 that is (500-20-40-25-25)/2 = 195, so the top canvas is 235 high and
    // the result canvas 195.
    main = new ScrollCanvas (width-2*inset, 
        (height-xh-2*xh-barHeight-buttonHeight)/2+2*xh, this, contin);

    result = new ConvCanvas (width-2*inset, (height-xh-2*xh-barHeight-buttonHeight)/2, this, contin);
    
    buttons = new ButtonPanel (width-2*inset, buttonHeight, this);
  }
  
  public void frameLayout () {

    add(main, new XYConstraints(inset, inset, 
          width-2*inset, (height-xh-2*xh-barHeight-buttonHeight)/2+2*xh));
  
    // Each part sits below the previous one with an inset gap; for height 500 the scrollbar starts
    // at y 243, the result at 272 and the buttons at 471.
    add(convScroll, new XYConstraints(inset, 2*inset+(height-xh-2*xh-barHeight-buttonHeight)/2+2*xh, 
          width-2*inset, barHeight));
    
    add(result, new XYConstraints(inset, 3*inset+(height-xh-2*xh-barHeight-buttonHeight)/2+2*xh+barHeight, 
          width-2*inset, (height-xh-2*xh-barHeight-buttonHeight)/2));
          
    add(buttons, new XYConstraints(inset, height-inset-buttonHeight, 
          width-2*inset, buttonHeight));

    repaint();
  }
  
  /**
   * Returns the width given to the constructor, not the window's current size.
   */
  public int getWidth () {
    return width;
  }
  
  public int getHeight () {
    return height;
  }
  
  public void initSignals (Signal in, Signal re, char ch) {

    // initialize values and ranges
    main.setInput(in);
    main.setResponse(re);
    main.order(ch);
    
    // allow result entry
    result.setInput (in);
    // setResponse ends by calling reset on this frame, so the scroll position goes back to its
    // start whenever new signals arrive.
    result.setResponse(re);
  }
  
  public void resetScroll () {
    convScroll.setValue(main.getLength()/2);
    main.setX(main.getLength()/2);
    result.setX(result.getLength()/2);
  }
  
  /**
   * The scrollbar runs from 0 to w+L in block steps of 10, and the position is then put back to
   * its start.
   */
  public void initScroll (int L, int w) {
    
    convScroll.setBlockIncrement(10);
    convScroll.setMinimum(0);
    convScroll.setMaximum(w+L);

    reset();
  }

  public void exit () {

    setVisible (false);
    
    peer.toFront();
    peer.repaint();
  }
  
  public void reset () {

    resetScroll();
    
    main.repaint();
    result.repaint();
  }
  
  
  /* AdjustmentListener methods */
  public void adjustmentValueChanged (AdjustmentEvent evt) {

    int x = convScroll.getValue();
    
    main.setX (x);
    result.setX (x);
  }
  
  
  /* WindowListener methods */
  
  public void windowClosing (WindowEvent e) {
    // Closing the window only hides it; unlike exit, it does not bring the peer frame forward.
    setVisible(false);
  }
  
  public void windowOpened (WindowEvent e) {} 
  public void windowClosed (WindowEvent e) {}
  public void windowIconified (WindowEvent e) {}
  public void windowDeiconified (WindowEvent e) {}
  public void windowActivated (WindowEvent e) {}
  public void windowDeactivated (WindowEvent e) {}
}
