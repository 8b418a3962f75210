/*
 * Shows a fixed 700 by 340 window holding a magnitude plot (fFTBox1), a phase plot (fFTBox2) and a
 * panel of three zoom buttons. Each button reaches this frame through its own small adapter class,
 * and every handler changes only fFTBox1's Zoom field before repainting it, so the phase plot is
 * never zoomed here. The frame registers itself as its own window listener and hides on close
 * instead of disposing, so the same instance keeps its state and can be shown again.
 */
package SignalInput;

import borland.jbcl.control.BevelPanel;
import borland.jbcl.control.ButtonControl;
import borland.jbcl.control.ShapeControl;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;


public class SpecFrame extends Frame implements WindowListener {
	XYLayout xYLayout1 = new XYLayout();
	BevelPanel bevelPanel1 = new BevelPanel();
	ButtonControl buttonPlus = new ButtonControl();
	ButtonControl buttonZoom = new ButtonControl();
	ButtonControl buttonMinus = new ButtonControl();
	public FFTBox fFTBox1 = new FFTBox();
	public PhaseBox fFTBox2 = new PhaseBox();
	ShapeControl shapeControl1 = new ShapeControl();
	/**
	 * Errors from jbInit are printed rather than thrown, so construction always returns a frame,
	 * possibly only partly laid out.
	 */
	public SpecFrame() {
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	void jbInit() throws Exception {
	  setBackground(Color.lightGray);
	  addWindowListener(this);
	  xYLayout1.setWidth(700);
    xYLayout1.setHeight(340);
    buttonPlus.setLabel("zoom y ( + )");
    buttonPlus.addActionListener(new SpecFrame_buttonPlus_actionAdapter(this));
    buttonZoom.setActionCommand("");
    buttonZoom.setLabel("       zoom off");
    buttonZoom.addActionListener(new SpecFrame_buttonZoom_actionAdapter(this));
    buttonMinus.setLabel("zoom y ( - )");
    buttonMinus.addActionListener(new SpecFrame_buttonMinus_actionAdapter(this));
    fFTBox1.setBackground(SystemColor.window);
    fFTBox1.setForeground(Color.blue);
    fFTBox1.setLabel("    magnitude");
    fFTBox2.setForeground(Color.blue);
    fFTBox2.setBackground(SystemColor.window);
    fFTBox2.setLabel("    phase");
    // XYLayout places each child at the absolute pixel rectangle in its XYConstraints (x, y,
    // width, height), so the frame does not reflow when resized.
    setLayout(xYLayout1);
    setSize(700,340);
    add(bevelPanel1, new XYConstraints(3, 207, 315, 45));
    bevelPanel1.add(buttonPlus, new XYConstraints(2, 5, 100, 35));
    bevelPanel1.add(buttonZoom, new XYConstraints(105, 5, 100, 35));
    bevelPanel1.add(buttonMinus, new XYConstraints(210, 4, 100, 35));
    add(fFTBox1, new XYConstraints(5, 5, 300, 200));
    add(fFTBox2, new XYConstraints(356, 5, 300, 238));
    add(shapeControl1, new XYConstraints(324, 2, 15, 249));
	}

 public void windowClosing(WindowEvent e) {
  setVisible(false);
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
   * No upper bound: each press raises Zoom by one.
   */
  void buttonPlus_actionPerformed(ActionEvent e) {
   fFTBox1.Zoom++;
   fFTBox1.repaint();
  }

  /**
   * Lowering stops at 2: a Zoom of 3 becomes 2, while 2 or less stays unchanged; the repaint
   * happens either way.
   */
  void buttonMinus_actionPerformed(ActionEvent e) {
   if (fFTBox1.Zoom > 2) fFTBox1.Zoom--;
   fFTBox1.repaint();
  }

  /**
   * Restores fFTBox1's Zoom to that box's own Zoom_N value.
   */
  void buttonZoom_actionPerformed(ActionEvent e) {
	  fFTBox1.Zoom = fFTBox1.Zoom_N;
	  fFTBox1.repaint();
  }
}
