/*
 * Opens a window that shows a chosen spectrum and the time signal it gives. myUpdate reads the
 * phase and modulus selections, builds a frequency-domain Signal, draws its phase and modulus,
 * then passes it through Signal.FFT_Invers and draws the resulting time signal. A background
 * thread started at the end of setup polls the valuesChanged flags of the zoom and select boxes
 * every 100 ms and reruns myUpdate for each one it finds set. Closing the window, or pressing the
 * end button, clears runner so that loop stops; the checkboxes only change how the time panel
 * draws, with no rebuild.
 */
package Vellavik;

import Boxes.COSY;
import Boxes.OutputPanel;
import Boxes.ScrollbarValues;
import Boxes.SelectBox;
import Boxes.Signal;
import Boxes.ZoomBox;

import borland.jbcl.control.BevelPanel;
import borland.jbcl.control.ButtonControl;
import borland.jbcl.control.CheckboxControl;
import borland.jbcl.control.GroupBox;
import borland.jbcl.control.LabelControl;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.net.URL;

public class FrameFourier extends Frame implements java.lang.Runnable{
  /**
   * Public and static, so one value is shared by every window; closing a window sets it back to 0.
   */
  public static byte counter = 0;
  private static final String Datum = " - 21.12.2000";
  private static final String Version = " V1.00";
  private static final String AppletName = "Vellavik";
  private static final String[] stringZeit = {
    "rectangle", "triangle", "modulated rectangle", "si-function"
  };
  /**
   * The entries "si-function" and "e-function" must match the literal strings myUpdate compares
   * against, or those choices get the shorter sampling.
   */
  private static final String[] stringBetrag = {
    "rectangle", "triangle", "modulated rectangle", "si-function",
    "Cosine-Window", "e-function", "dirac"
  };
  private static final String[] stringPhase = {
    "constant", "linear", "symmetrical", "asymmetrical"
  };
  private static final Color basicColor = new Color(131,153,177);
  private static final Color frameColor = new Color(192,192,192);
  AppletContext AC;
  URL help;
  XYLayout xYLayout1 = new XYLayout();
  GroupBox groupBox1 = new GroupBox();
  XYLayout xYLayout2 = new XYLayout();
  ButtonControl buttonControl1 = new ButtonControl();
  ButtonControl buttonControl2 = new ButtonControl();
  BevelPanel bevelPanel1 = new BevelPanel();
  BevelPanel bevelPanel2 = new BevelPanel();
  BevelPanel bevelPanel3 = new BevelPanel();
  CheckboxControl checkboxControl1 = new CheckboxControl();
  CheckboxControl checkboxControl2 = new CheckboxControl();
  FourierButton buttonControl3 = new FourierButton("x(t)",FourierButton.LEFT);
  LabelControl labelControl1 = new LabelControl();
  LabelControl labelControl2 = new LabelControl();
  FourierButton buttonControl4 = new FourierButton("X(jw)",FourierButton.RIGHT);
  OutputPanel outputZeit;
  OutputPanel outputPhase;
  OutputPanel outputBetrag;
  SelectBox selectPhase;
  SelectBox selectBetrag;
  ZoomBox zoomZeit = new ZoomBox(1);
  /**
   * Stays null until the first myUpdate finishes its inverse transform.
   */
  Signal signalZeit = null;
  Signal signalFrequenz = new Signal();

  Thread runner;
  byte style = 1;
  /**
   * False only before the first myUpdate, which skips applying the zoom and then sets it.
   */
  boolean INIT_FLAG;
  Applet Vater;

  public FrameFourier(Applet Vater) {
    this.Vater = Vater;
    // Any exception from jbInit, such as a malformed help URL, is printed and ends setup at that
    // point, so later controls and the polling thread may never be created.
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception{
    setTitle(AppletName + Version + Datum);
    setSize(new Dimension(850, 755));
    addWindowListener(new FrameFourier_this_windowAdapter(this));
    setBackground(Color.lightGray);
    setLayout(xYLayout1);
    AC = Vater.getAppletContext();
    // Resolves one directory above the applet's code base; a URL that cannot be formed throws out
    // of jbInit.
    help = new URL(Vater.getCodeBase(),"../fourier.html");
    xYLayout1.setHeight(750);
    xYLayout1.setWidth(850);
    groupBox1.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 14));
    groupBox1.setLayout(xYLayout2);
    groupBox1.setLabel("Control");
    buttonControl1.setLabel("help");
    buttonControl1.addActionListener(new
      FrameFourier_buttonControl1_actionAdapter(this));
    buttonControl2.setLabel("Applet end");
    buttonControl2.addActionListener(new
      FrameFourier_buttonControl2_actionAdapter(this));
    buttonControl3.setFont(new Font("Dialog", Font.BOLD, 14));
    labelControl1.setAlignment(Label.CENTER);
    labelControl1.setFont(new Font("Dialog", Font.BOLD, 14));
    labelControl1.setText("time domain");
    labelControl2.setAlignment(Label.CENTER);
    labelControl2.setFont(new Font("Dialog", Font.BOLD, 14));
    labelControl2.setText("frequency domain");
    buttonControl4.setFont(new Font("Dialog", Font.BOLD, 14));
    buttonControl4.setLabel("X(jw)");
    add(groupBox1, new XYConstraints(10, 10, 124, 230));
    groupBox1.add(buttonControl1,  new XYConstraints(0, 130, 95, -1));
    groupBox1.add(buttonControl2,  new XYConstraints(0, 170, 95, -1));
    add(bevelPanel1,                     new XYConstraints(10, 250, 820, 230));
    bevelPanel1.add(bevelPanel2,         new XYConstraints(10, 10, 260, 210));
    bevelPanel2.add(buttonControl3,      new XYConstraints(10, 40, 240, 30));
    bevelPanel2.add(labelControl1,       new XYConstraints(11, 10, 234, 24));
    bevelPanel1.add(bevelPanel3,         new XYConstraints(280, 10, 530, 210));
    bevelPanel3.add(labelControl2,       new XYConstraints(6, 11, 510, 29));
    bevelPanel3.add(buttonControl4,      new XYConstraints(10, 40, 510, 30));
    groupBox1.setBackground(bevelPanel1.getBackground());
    selectPhase = new SelectBox("phase",
      new String[] {"type","parameter"},stringPhase);
    selectBetrag = new SelectBox("modulus",
      new String[] {"type","width","Param 2"},stringBetrag);
    selectBetrag.varyTextEnabled((byte)2,
      new String[] {"position","height","modulate","","Parameter","",""});
    selectBetrag.setValues("rectangle",(byte)1,new ScrollbarValues(0,15,0,50));
    selectBetrag.setValues("dirac",(byte)0,new ScrollbarValues(3,15,0,20));
    selectBetrag.setValues("modulated rectangle",(byte)1,new ScrollbarValues(0,15,0,15));
    selectPhase.setValues("linear",(byte)0,new ScrollbarValues(1,15,0,10));
    bevelPanel3.add(selectPhase, new XYConstraints(5,80,-1,-1));
    bevelPanel3.add(selectBetrag, new XYConstraints(260,80,-1,-1));
    bevelPanel2.add(zoomZeit, new XYConstraints(5,80,-1,-1));
    zoomZeit.add(checkboxControl1, new XYConstraints(15, 40, -1, -1));
    zoomZeit.add(checkboxControl2, new XYConstraints(15, 70, -1, -1));
    checkboxControl1.setLabel("draw Re{x(t)}  (red)");
    checkboxControl1.setFont(new Font("Dialog", Font.PLAIN, 12));
    checkboxControl1.setState(true);
    checkboxControl1.addItemListener(new
      FrameFourier_checkboxControl_itemAdapter(this));
    checkboxControl2.setLabel("draw Im{x(t)}  (blue)");
    checkboxControl2.setFont(new Font("Dialog", Font.PLAIN, 12));
    checkboxControl2.setState(true);
    checkboxControl2.addItemListener(new
      FrameFourier_checkboxControl_itemAdapter(this));
    outputZeit = new OutputPanel((byte)3,670,220,COSY.CENTER,COSY.CENTER,OutputPanel.COMPLEX);
    outputPhase = new OutputPanel((byte)3,300,220,COSY.CENTER,COSY.CENTER,OutputPanel.PHASE);
    outputBetrag = new OutputPanel((byte)3,500,220,COSY.CENTER,COSY.CENTER,OutputPanel.MODULUS);
    add(outputZeit,            new XYConstraints(140, 10, 690, 230));
    add(outputPhase,                    new XYConstraints(10, 490, 300, 230));
    add(outputBetrag,                    new XYConstraints(330, 490, 500, 230));
    // Draws the initial selection once before the thread starts; this first call sets INIT_FLAG,
    // so later updates apply the zoom.
    myUpdate();
    runner = new Thread(this);
    runner.start();
  }
  void myUpdate(){
    // Each update builds a spectrum of its own and hands it on once made, so a paint of the one
    // shown never sees its sample count and values disagree.
    Signal signalFrequenz = new Signal();
    // The first call, made during setup, only sets the flag; every later call copies the zoom
    // box's first value to the time panel.
    if(INIT_FLAG)outputZeit.setZoom(zoomZeit.getValue(0));
    else INIT_FLAG = true;
    String Phase = selectPhase.getSelectedItem();
    String Betrag = selectBetrag.getSelectedItem();
    int[] ValueBetrag = selectBetrag.getValues();
    int[] ValuePhase = selectPhase.getValues();
    int laenge;
    // For the si- and e-function moduli the spectrum gets 901 samples and the inverse transform
    // length 2048; every other choice uses 401 and 1024.
    if((Betrag.compareTo("si-function")==0)|| //longer sampling for these functions
      (Betrag.compareTo("e-function")==0)){
      signalFrequenz.setSamples(901);
      laenge = 2048;
    }else{
      signalFrequenz.setSamples(401); //other default
      laenge = 1024;
    }
    // Each int setting is narrowed to byte here, so only values from -128 to 127 pass unchanged.
    signalFrequenz.create(Betrag,Signal.FREQUENCY,(byte)ValueBetrag[0],
      (byte)ValueBetrag[1],Phase,(byte)ValuePhase[0]);
    this.signalFrequenz = signalFrequenz;
    outputPhase.Draw(signalFrequenz);
    outputBetrag.Draw(signalFrequenz);
    // The time signal is derived from the new spectrum, so it matches the one just drawn in the
    // phase and modulus panels.
    signalZeit = Signal.FFT_Invers(signalFrequenz,laenge);
    outputZeit.Draw(signalZeit);
  }
  void checkboxPanel1_itemStateChanged(ItemEvent e) {
    myUpdate();
  }
  public void run(){
    // Checked on each pass; this_windowClosing sets runner to null, which ends the loop.
    while(runner != null){
      // Each flag is cleared before the update, so a change that arrives while myUpdate runs sets
      // it again and is picked up on the next pass; if two flags are set together, myUpdate runs
      // twice in one pass.
      if(zoomZeit.valuesChanged){
        zoomZeit.valuesChanged = false;
        myUpdate();
      }
      if(selectPhase.valuesChanged){
        selectPhase.valuesChanged = false;
        myUpdate();
      }
      if(selectBetrag.valuesChanged){
        selectBetrag.valuesChanged = false;
        myUpdate();
      }
      // An interrupt only ends the sleep early; the loop then rechecks runner.
      try{Thread.sleep(100);}catch(InterruptedException e){}
    }
  }

  void this_windowClosing(WindowEvent e) {
    if(runner != null){
      // The loop ends at its next check of runner; interrupt cuts its sleep short, and an update
      // under way still finishes.
      runner.interrupt();
      runner = null;
    }
    this.setVisible(false);
    // The window is hidden, not disposed, and the static counter goes back to 0.
    counter = 0;
  }

  void buttonControl2_actionPerformed(ActionEvent e) {
    // this_windowClosing never reads its event, so passing null is harmless.
    this_windowClosing(null);
  }

  void buttonControl1_actionPerformed(ActionEvent e) {
    // Opens the help page in a new browser window through the applet's context.
    AC.showDocument(help,"_blank");
  }

  void checkboxControl_itemStateChanged(ItemEvent e) {
    // Builds a two-bit style: 1 for the red real part, 2 for the blue imaginary part, so both
    // checked gives 3 and neither gives 0. The local name hides the style field, which stays
    // unchanged.
    byte style = 0;
    if(checkboxControl1.getState())style++;
    if(checkboxControl2.getState())style += 2;
    outputZeit.setOutputStyle(style );
  }
}
