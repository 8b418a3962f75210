/*
 * Builds a window that plots one state signal, Parent.Zustand[Nr], in an OutputSignalBox inside a
 * scroll pane, with buttons that change the box's vertical Zoom. Each zoom handler first adjusts
 * Signal.Zoom, then calls Signal.Draw with the parent's Time and Ampl arrays for that index, so
 * the data is read from the parent on every click. Closing by the window control or the close
 * button only hides the frame. The three-argument constructor is the one that sets Parent, Nr and
 * Signal, which every handler reads.
 */
package SignalInput;

import SolleLia.DiagramFrame;

import borland.jbcl.control.ButtonControl;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.ScrollPane;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class ZustandSignalFrame extends Frame
	implements WindowListener {
  XYLayout  xYLayout1  = new  XYLayout();
  DiagramFrame Parent;
  int Mal;
  int Nr;
  public OutputSignalBox Signal;
  ScrollPane Scroll=new ScrollPane();
  ButtonControl ButtonZoomP=new ButtonControl();
  ButtonControl ButtonZoomM=new ButtonControl();
  ButtonControl ButtonZoom=new ButtonControl();
  ButtonControl ButtonClose=new ButtonControl();

  /**
   * Runs the full setup and then the empty jbInit(); an exception in either is printed, leaving
   * the frame as far as setup got.
   */
  public ZustandSignalFrame(DiagramFrame Parent, int Mal, int Nr) {
  try {
    jbInit(Parent, Mal, Nr);
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }

  }
  void jbInit(DiagramFrame Parent, int Mal, int Nr) throws Exception {
    setBackground(Color.lightGray);
    addWindowListener(this);
    xYLayout1.setWidth(275);
    xYLayout1.setHeight(410);
    setLayout(xYLayout1);
    setSize(275,410);
    this.Mal=Mal;
    this.Parent=Parent;
    this.Nr=Nr;
    Signal= new OutputSignalBox(this.Mal);
    Signal.setBackground(SystemColor.window);
    Signal.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
    // Nr is zero-based and shown one-based, so Nr 0 is titled state z1[k]; the box gets the same
    // label.
    this.setTitle("state z"+(Nr+1)+"[k]");
    Signal.setLabel("state z"+(Nr+1)+"[k]");

    // Absolute XY positions: the 260x260 scroll pane at the top, the zoom row at y 267 and the
    // close button below it at y 295.
    add(Scroll,  new XYConstraints(5, 5, 260, 260));
    Scroll.add(Signal,  new XYConstraints(5, 5, 250, 250));

    ButtonZoomP.setLabel("zoom y(+)");
    ButtonZoomP.addActionListener(new ZustandSignalFrame_ButtonZoomP_actionAdapter(this));
    ButtonZoomM.setLabel("zoom y(-)");
    ButtonZoomM.addActionListener(new ZustandSignalFrame_ButtonZoomM_actionAdapter(this));
    ButtonZoom.setLabel("zoom y");
    ButtonZoom.addActionListener(new ZustandSignalFrame_ButtonZoom_actionAdapter(this));
 ButtonClose.setLabel("close");
    ButtonClose.addActionListener(new ZustandSignalFrame_ButtonClose_actionAdapter(this));

    add(ButtonZoomM,  new XYConstraints(5, 267, 76, 25));
    add(ButtonZoom,  new XYConstraints(91, 267, 76, 25));
    add(ButtonZoomP,  new XYConstraints(177, 267, 76, 25));
    add(ButtonClose,  new XYConstraints(5, 295, 260, 25));


    // A second closing listener besides this frame itself; both paths only hide the window.
    addWindowListener(new ZustandSignalFrame_this_windowAdapter(this));

  }

  /**
   * Hides instead of disposing, so the frame and its current Zoom can be shown again.
   */
  public void windowClosing(WindowEvent e) {
    this.setVisible(false);
  }

  public void windowOpened(WindowEvent e) {

  }

  public void windowClosed(WindowEvent e) {
  }

  public void windowIconified(WindowEvent e) {
  }

  public void windowDeiconified(WindowEvent e) {
  }

  public void windowActivated(WindowEvent e) {
  }

  public void windowDeactivated(WindowEvent e) {
  }


  /**
   * Steps Zoom down by 20, 10, 5 or 1 depending on its range, e.g. 250 gives 240 and 30 gives 25;
   * values of 2 or less are left as they are, so 2 is the floor. It redraws in every case.
   */
  void ButtonZoomM_actionPerformed(ActionEvent e) {
    if (Signal.Zoom>1000) Signal.Zoom=Signal.Zoom-20;
    else
    if (Signal.Zoom>200) Signal.Zoom=Signal.Zoom-10;
    else
    if (Signal.Zoom>20) Signal.Zoom=Signal.Zoom-5;
    else
    if (Signal.Zoom>2) Signal.Zoom=Signal.Zoom-1;
    Signal.Draw(Parent.Zustand[Nr].Time, Parent.Zustand[Nr].Ampl);
  }

  /**
   * Steps Zoom up by 1, 5, 10 or 20 depending on its range, e.g. 15 gives 16 and 500 gives 510;
   * once Zoom is 2000 or more it stops growing.
   */
  void ButtonZoomP_actionPerformed(ActionEvent e) {
    if (Signal.Zoom<20) Signal.Zoom=Signal.Zoom+1;
    else
    if (Signal.Zoom<200) Signal.Zoom=Signal.Zoom+5;
    else
    if (Signal.Zoom<1000) Signal.Zoom=Signal.Zoom+10;
    else
    if (Signal.Zoom<2000) Signal.Zoom=Signal.Zoom+20;
    Signal.Draw(Parent.Zustand[Nr].Time, Parent.Zustand[Nr].Ampl);

  }

  /**
   * The button label holds the mode: zoom y fits the peak to the box, then the label switches to
   * normal, which restores Zoom 100.
   */
  void ButtonZoom_actionPerformed(ActionEvent e) {
    if (ButtonZoom.getLabel()=="zoom y") {
      // max is the largest magnitude, so a negative peak is fitted too; all zeros give 2000.
      float max=0;
      for (int i=0;i<Parent.Zustand[Nr].Ampl.length;i++) {
        if (Math.abs(Parent.Zustand[Nr].Ampl[i])>=max) max=Math.abs(Parent.Zustand[Nr].Ampl[i]);
      }
      // Half the height over the peak, truncated: a DimensionY of 200 and a peak of 4 give 25; the
      // result is then clamped to 2..2000.
      Signal.Zoom= (int)(Signal.DimensionY/2/max);
      if (Signal.Zoom<=2) Signal.Zoom=2;
      if (Signal.Zoom>=2000) Signal.Zoom=2000;
      Signal.Draw(Parent.Zustand[Nr].Time, Parent.Zustand[Nr].Ampl);
    ButtonZoom.setLabel("normal");
    }
    else
    if (ButtonZoom.getLabel()=="normal") {
      Signal.Zoom=100;
      Signal.Draw(Parent.Zustand[Nr].Time, Parent.Zustand[Nr].Ampl);
      ButtonZoom.setLabel("zoom y");
    }
  }

  void ButtonClose_actionPerformed(ActionEvent e) {
    this.setVisible(false);
  }
  /**
   * Leaves Parent, Nr and Signal unset, and the handlers read all three.
   */
  public ZustandSignalFrame() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  public void jbInit() throws Exception {
  }

  void this_windowClosing(WindowEvent e) {
    this.setVisible(false);
  }
}
