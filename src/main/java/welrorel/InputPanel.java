/*
 * Builds a bevelled control panel for one signal: a name label, a RESET button, and rows of minus
 * and plus buttons that adjust amplitude and width, plus a number row in discrete mode. The
 * constructor creates the components and lays them out in three rows for a continuous signal or
 * four for a discrete one. It then registers the panel as the listener, and actionPerformed
 * forwards each click to the matching SignalCanvas method.
 */
package welrorel;

import borland.jbcl.control.BevelPanel;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.awt.Button;
import java.awt.Font;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class InputPanel extends BevelPanel implements ActionListener {

  private int width, height;
  private String name;
  private SignalCanvas canvas;
  private boolean contin;
  
  private XYLayout xyLayout;
  private Button ampPlus, ampMinus;
  private Button widPlus, widMinus;
  private Button numPlus, numMinus;
  private Button reset;
  
  private Label amplitude;
  private Label function;
  private Label widthLabel;
  private Label number;
  
  private Font sansB14;
  private boolean fontsSet = false;
  
  
  public InputPanel  (int w, int h, String n, SignalCanvas c, boolean d) {
    
    super();
    
    width = w;
    height = h;
    name = n;
    canvas = c;
    contin = d;
    
    initPanel();

    // In continuous mode numPlus and numMinus stay null and get no listener, and the number label
    // is created but never added.
    if (contin)
      continLayout(width, height);
    else {
      // The number buttons must exist before discreteLayout adds them and before their listeners
      // are attached.
      initNumButtons();
      discreteLayout(width, height);
      addNumActionListener();
    }
    
    addButtonsActionListener();
  }
  
  public void initPanel () {
    
    xyLayout = new XYLayout();
    setLayout(xyLayout);
    // setFonts must come first, since sansB14 is null until then.
    setFonts();
    setFont(sansB14);
    
    function = new Label (name);
    amplitude = new Label ("amplitude");
    widthLabel = new Label ("width");
    number = new Label ("number");
    
    ampPlus = new Button("+"); 
    ampMinus = new Button("-");
    
    widPlus = new Button("+"); 
    widMinus = new Button("-");
    
    reset = new Button ("RESET");
  }
  
  /**
   * Each row is a third of the height, with 5-pixel margins; for wid 200 and hgt 120 the rows
   * start at y 5, 45 and 85 and are 30 high.
   */
  public void continLayout (int wid, int hgt) {
    
    add(function, new XYConstraints(5, 5, wid/2-10, hgt/3-10));
    add(reset, new XYConstraints(wid/2+5, 5, wid/2-10, hgt/3-10));
    
    add(amplitude, new XYConstraints(5, 5+hgt/3, wid/2-10, hgt/3-10));
    // The minus button starts just past the middle and the plus button at three quarters; for wid
    // 200 both are 44 wide, at x 105 and 149.
    add(ampMinus, new XYConstraints(5+wid/2, 5+hgt/3, wid/4-6, hgt/3-10));
    add(ampPlus, new XYConstraints(wid*3/4-1, 5+hgt/3, wid/4-6, hgt/3-10));
    
    add(widthLabel, new XYConstraints(5, 5+2*hgt/3, wid/2-10, hgt/3-10));
    add(widMinus, new XYConstraints(5+wid/2, 5+2*hgt/3, wid/4-6, hgt/3-10));
    add(widPlus, new XYConstraints(wid*3/4-1, 5+2*hgt/3, wid/4-6, hgt/3-10));
  }
  
  /**
   * Uses the same columns as continLayout but with quarter-height rows, adding the number row at
   * the bottom; for hgt 160 the rows start at y 5, 45, 85 and 125.
   */
  public void discreteLayout (int wid, int hgt) {
       
    add(function, new XYConstraints(5, 5, wid/2-10, hgt/4-10));
    add(amplitude, new XYConstraints(5, 5+hgt/4, wid/2-10, hgt/4-10));
    add(widthLabel, new XYConstraints(5, 5+hgt/2, wid/2-10, hgt/4-10));
    add(number, new XYConstraints(5, 5+3*hgt/4, wid/2-10, hgt/4-10));

    add(reset, new XYConstraints(wid/2+5, 5, wid/2-10, hgt/4-10));
    
    add(ampMinus, new XYConstraints(5+wid/2, 5+hgt/4, wid/4-6, hgt/4-10));
    add(ampPlus, new XYConstraints(wid*3/4-1, 5+hgt/4, wid/4-6, hgt/4-10));
    
    add(widMinus, new XYConstraints(5+wid/2, 5+hgt/2, wid/4-6, hgt/4-10));
    add(widPlus, new XYConstraints(wid*3/4-1, 5+hgt/2, wid/4-6, hgt/4-10));
    
    add(numMinus, new XYConstraints(5+wid/2, 5+3*hgt/4, wid/4-6, hgt/4-10));
    add(numPlus, new XYConstraints(wid*3/4-1, 5+3*hgt/4, wid/4-6, hgt/4-10));
  }
  
  public void initNumButtons () {

    numPlus = new Button("+"); 
    numMinus = new Button("-");
  }

  public void addNumActionListener () {

    numPlus.addActionListener(this);
    numMinus.addActionListener(this);
  }

  public void addButtonsActionListener () {

    ampPlus.addActionListener(this);
    ampMinus.addActionListener(this);
    widPlus.addActionListener(this);
    widMinus.addActionListener(this);
    
    reset.addActionListener(this);
  }

    
  public void setFonts () {

    // The guard keeps repeated calls from building a new font object.
    if (fontsSet)
      return;
    
    sansB14 = new Font ("SansSerif", Font.BOLD, 14);
    
    fontsSet = true;
  }
    
  /**
   * In continuous mode numMinus and numPlus are null, so those branches can never match a real
   * event source.
   */
  public void actionPerformed (ActionEvent evt) {
    Object b = evt.getSource();
    
    if (b == ampPlus)
      canvas.incAmp();
    else if (b == ampMinus)
      canvas.decAmp();
    else if (b == widPlus)
      canvas.incWidth();
    else if (b == widMinus)
      canvas.decWidth();
    else if (b == numMinus)
      canvas.decNum();
    else if (b == numPlus)
      canvas.incNum();
    else if (b == reset)
      canvas.reset();
  }
}
