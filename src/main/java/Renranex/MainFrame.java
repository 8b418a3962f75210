package Renranex;

import TellaFen.Complex;
import TellaFen.FourierMath;

import SignalInput.FFTBoxAbt;
import SignalInput.OutputSignalBox;
import SignalInput.OutputSignalBoxCont;
import SignalInput.Signal;
import SignalInput.SignalAbtFrame;
import SignalInput.SignalInputFrameCont;

import borland.jbcl.control.BevelPanel;
import borland.jbcl.control.ButtonControl;
import borland.jbcl.control.CheckboxControl;
import borland.jbcl.control.LabelControl;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.ScrollPane;
import java.awt.Scrollbar;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;

import jclass.bwt.JCSpinBox;
import jclass.bwt.JCSpinBoxEvent;

/**
 * Window for sampling and reconstruction: signal 1 is the input over Mal periods, signal 2 the
 * input sampled at fa, below them the spectrum with its copies every fa Hz and the
 * reconstruction filter; signal 3, the reconstructed signal, has its own window.
 */
public class MainFrame extends Frame implements WindowListener
{
  AppletContext AC;
  URL help;
  Applet Vater;
  XYLayout xYLayout1 = new XYLayout();
  int fa = 10;       // Abtastfrequenz in Hz
  int Mal = 1;       // Anzahl der Perioden
  int Breite3;       // Filterbreite der zuletzt gebauten Rekonstruktion
  SignalInputFrameCont MyInputFrame = new SignalInputFrameCont(this);
  public Signal Input = new Signal("sin",1.0f,101,1.0f);
  Signal signal1;
  Signal signal2;
  OutputSignalBoxCont outputSignal1;
  OutputSignalBox outputSignal2;
  FFTBoxAbt fFTBoxAbt = new FFTBoxAbt();
  SignalAbtFrame signalAbtFrame;
  ScrollPane scrollPane1 = new ScrollPane();
  ScrollPane scrollPane2 = new ScrollPane();
  BevelPanel bevelPanel1 = new BevelPanel();
  BevelPanel bevelPanel2 = new BevelPanel();
  BevelPanel bevelPanel3 = new BevelPanel();
  BevelPanel bevelPanel4 = new BevelPanel();
  ButtonControl SignalChange = new ButtonControl();
  ButtonControl buttonhelp = new ButtonControl();
  LabelControl labelControl1 = new LabelControl();
  LabelControl labelControl2 = new LabelControl();
  LabelControl labelControl3 = new LabelControl();
  LabelControl labelControl4 = new LabelControl();
  LabelControl labelControl5 = new LabelControl();
  LabelControl labelBreite = new LabelControl();
  JCSpinBox jCSpinBox1 = new JCSpinBox();
  JCSpinBox jCSpinBox2 = new JCSpinBox();
  CheckboxControl checkboxControl1 = new CheckboxControl();
  CheckboxControl checkboxControl2 = new CheckboxControl();
  Scrollbar scrollbar1 = new Scrollbar(Scrollbar.HORIZONTAL);

  //Construct the frame
  public MainFrame(Applet Vater)
  {
    try
    {
      this.Vater=Vater;
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  //Component initialization
  void jbInit() throws Exception
  {
    this.setBackground(Color.lightGray);
    this.addWindowListener(this);
    this.setTitle("sampling and reconstruction");
    MyInputFrame.setTitle("input signal select box");
    xYLayout1.setWidth(920);
    xYLayout1.setHeight(530);
    SignalChange.setLabel("select input signal");
    SignalChange.addActionListener(new MainFrame_SignalChange_actionAdapter(this));
    buttonhelp.setLabel("help");
    buttonhelp.addActionListener(new MainFrame_buttonhelp_actionAdapter(this));
    labelControl1.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
    labelControl1.setText("sampling frequency");
    labelControl2.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
    labelControl2.setText("Hz");
    labelControl3.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
    labelControl3.setText("number of periods");
    labelControl4.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
    labelControl4.setText("reconstruction filter");
    labelControl5.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
    labelControl5.setText("filter width");
    labelBreite.setFont(new Font("Dialog", Font.BOLD, 12));
    labelBreite.setText(""+fa+" Hz");
    // fa bis 40 Hz, damit der Bandpass um fa noch Breite hat (siehe FilterAnpassen)
    jCSpinBox1.setMinimum(1);
    jCSpinBox1.setMaximum(40);
    jCSpinBox1.setIntValue(fa);
    jCSpinBox1.addSpinBoxListener(new MainFrame_jCSpinBox1_spinBoxAdapter(this));
    jCSpinBox2.setMinimum(1);
    jCSpinBox2.setMaximum(10);
    jCSpinBox2.setIntValue(Mal);
    jCSpinBox2.addSpinBoxListener(new MainFrame_jCSpinBox2_spinBoxAdapter(this));
    checkboxControl1.setLabel("lowpass");
    checkboxControl1.addItemListener(new MainFrame_checkboxControl1_itemAdapter(this));
    checkboxControl2.setLabel("bandpass around fa");
    checkboxControl2.addItemListener(new MainFrame_checkboxControl2_itemAdapter(this));
    // Breite 1..85 Hz; am Anfang fa, der ideale Tiefpass
    scrollbar1.setValues(fa,1,1,86);
    scrollbar1.addAdjustmentListener(new MainFrame_scrollbar1_adjustmentAdapter(this));
    scrollbar1.addMouseListener(new MainFrame_scrollbar1_mouseAdapter(this));
    fFTBoxAbt.setBackground(SystemColor.window);
    fFTBoxAbt.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
    fFTBoxAbt.setLabel("     spectrum of the sampled signal");
    // FFTBoxAbt zeichnet auf Breite-2*ww-1 Pixeln (ww = ascent/2+1): 600 Pixel fuer -50..50 Hz,
    // so hat sein Filter ganze 6 Pixel je Hz
    int ww = fFTBoxAbt.getFontMetrics(fFTBoxAbt.getFont()).getAscent()/2+1;
    this.setLayout(xYLayout1);
    this.setSize(920, 530);
    this.add(bevelPanel1, new XYConstraints(5, 5, 270, 30));
    bevelPanel1.add(SignalChange, new XYConstraints(5, 4, 256, 20));
    this.add(bevelPanel2, new XYConstraints(5, 40, 270, 68));
    bevelPanel2.add(labelControl1, new XYConstraints(8, 7, 140, 20));
    bevelPanel2.add(jCSpinBox1, new XYConstraints(145, 5, 80, 25));
    bevelPanel2.add(labelControl2, new XYConstraints(230, 7, 30, 20));
    bevelPanel2.add(labelControl3, new XYConstraints(8, 37, 140, 20));
    bevelPanel2.add(jCSpinBox2, new XYConstraints(145, 35, 80, 25));
    this.add(bevelPanel3, new XYConstraints(5, 113, 270, 125));
    bevelPanel3.add(labelControl4, new XYConstraints(8, 5, 200, 20));
    bevelPanel3.add(checkboxControl1, new XYConstraints(8, 27, -1, -1));
    bevelPanel3.add(checkboxControl2, new XYConstraints(8, 50, -1, -1));
    bevelPanel3.add(labelControl5, new XYConstraints(8, 76, 100, 20));
    bevelPanel3.add(labelBreite, new XYConstraints(180, 76, 70, 20));
    bevelPanel3.add(scrollbar1, new XYConstraints(8, 99, 250, 17));
    this.add(bevelPanel4, new XYConstraints(5, 243, 270, 30));
    bevelPanel4.add(buttonhelp, new XYConstraints(5, 4, 256, 20));
    this.add(scrollPane1, new XYConstraints(285, 5, 305, 225));
    this.add(scrollPane2, new XYConstraints(600, 5, 305, 225));
    this.add(fFTBoxAbt, new XYConstraints(285, 240, 601+2*ww, 245));
    SignalBoxNew();
    InputAnpassen(Input);
    signal2Anpassen();
    signal1Draw();
    signal2Draw();
  }

  /**
   * Hides this frame with the input dialog and the reconstruction; nothing is disposed.
   */
  public void windowClosing(WindowEvent e)
  {
    this.setVisible(false); //keine System.exit(0); !!
    MyInputFrame.setVisible(false);
    if(signalAbtFrame!=null) signalAbtFrame.setVisible(false);
  }
  public void windowOpened(WindowEvent e) { }
  public void windowClosed(WindowEvent e) { }
  public void windowIconified(WindowEvent e) { }
  public void windowDeiconified(WindowEvent e) { }
  public void windowActivated(WindowEvent e) { }
  public void windowDeactivated(WindowEvent e) { }

  /**
   * Draws everything once the window is shown: FFTBoxAbt draws into an image that exists only
   * then.
   */
  public void UpDate()
  {
    signal1Draw();
    signal2Draw();
    FFTInputDraw();
    signal3Draw();
  }

  /**
   * Builds the signal boxes for Mal periods; ScrollPane.add replaces the old box.
   */
  void SignalBoxNew()
  {
    outputSignal1 = new OutputSignalBoxCont(Mal);
    outputSignal1.Zoom=80;
    outputSignal1.setBackground(SystemColor.window);
    outputSignal1.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
    outputSignal1.setLabel("     input signal");
    outputSignal2 = new OutputSignalBox(Mal);
    outputSignal2.Typ=2;   //Stiele
    outputSignal2.Zoom=80;
    outputSignal2.setBackground(SystemColor.window);
    outputSignal2.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
    outputSignal2.setLabel("     sampled signal");
    scrollPane1.add(outputSignal1, null);
    scrollPane2.add(outputSignal2, null);
    this.validate();
  }

  /**
   * Signal 1: S.Ampl repeated Mal times on the 0.01 s grid; each period starts on the last
   * sample of the one before, so a period is 1 s and the last Mal-1 samples stay 0.
   */
  public void InputAnpassen(Signal S)
  {
    signal1 = new Signal(101,Mal);
    for(int i=0;i<Mal;i++)
      for(int j=0;j<S.Ampl.length;j++)signal1.Ampl[j+(S.Ampl.length-1)*i] = S.Ampl[j];
  }
  public void signal1Draw()
  {
    outputSignal1.Draw(signal1.Time,signal1.Ampl);
  }

  /**
   * Signal 2: signal 1 times the pulse train of period 1/fa, sample by sample.
   */
  public void signal2Anpassen()
  {
    Signal Abtast = new Signal(1f/fa,Mal);
    signal2 = new Signal(101,Mal);
    for(int i=0;i<signal2.Ampl.length;i++)signal2.Ampl[i] = signal1.Ampl[i]*Abtast.Ampl[i];
  }
  public void signal2Draw()
  {
    outputSignal2.Draw(signal2.Time,signal2.Ampl);
  }

  /**
   * Spectrum of the 101 input samples, zero-padded to 512 with 0 Hz in the middle; FFTBoxAbt
   * adds its copies every fa Hz and draws the filter.
   */
  public void FFTInputDraw()
  {
    Complex[] FFT_C = FourierMath.sort(FourierMath.transform(FourierMath.fill(Input.Ampl,512)));
    fFTBoxAbt.Draw(FFT_C,Input.Ampl,1f/fa);
    FilterDraw();
  }

  /**
   * Signal 3: a new SignalAbtFrame from what the filter passes (FFT_C22), at the place of the old
   * one. With no filter there is nothing to reconstruct, and the old window is hidden.
   */
  public void signal3Draw()
  {
    Breite3 = scrollbar1.getValue();
    if(fFTBoxAbt.Typ==0)
    {
      if(signalAbtFrame!=null) signalAbtFrame.setVisible(false);
    }
    else
    {
      Point P = new Point(getLocation().x+getSize().width,getLocation().y);
      if(signalAbtFrame!=null)
      {
        P = signalAbtFrame.getLocation();
        signalAbtFrame.dispose();
      }
      signalAbtFrame = new SignalAbtFrame(fFTBoxAbt.FFT_C22);
      signalAbtFrame.setLocation(P.x,P.y);
      signalAbtFrame.show();
    }
  }

  /**
   * Filter type from the checkboxes (1 lowpass, 2 bandpass around fa, 0 none). At 6 px per Hz the
   * lowpass passes 6*width+1 columns and the bandpass 12*fa+6*width+1; the width is kept so that
   * these stay within 512, where SignalAbtFrame shows 1 s (FFT_C2 in FFTBoxAbt holds 623).
   */
  void FilterAnpassen()
  {
    if(checkboxControl1.isChecked()) fFTBoxAbt.Typ=1;
    else if(checkboxControl2.isChecked()) fFTBoxAbt.Typ=2;
    else fFTBoxAbt.Typ=0;
    if(fFTBoxAbt.Typ==2) scrollbar1.setMaximum(86-2*fa);
    else scrollbar1.setMaximum(86);
    labelBreite.setText(""+scrollbar1.getValue()+" Hz");
  }
  void FilterDraw()
  {
    if(fFTBoxAbt.Typ==2) fFTBoxAbt.FilterDraw(scrollbar1.getValue(),fa);
    else fFTBoxAbt.FilterDraw(scrollbar1.getValue());
  }

  void SignalChange_actionPerformed(ActionEvent e)
  {
    MyInputFrame.show();
  }

  void buttonhelp_actionPerformed(ActionEvent e)
  {
    try
    {
      help= new URL(Vater.getCodeBase(), "../"+"sampling.html");
    }
    catch(Exception ee){ee.printStackTrace();}
    AC= Vater.getAppletContext();
    AC.showDocument(help,"_blank");
  }

  /**
   * Lowpass and bandpass exclude each other like the checkboxes of SignalInputFrameCont; with
   * neither there is no filter.
   */
  void checkboxControl1_itemStateChanged(ItemEvent e)
  {
    if(checkboxControl1.isChecked()) checkboxControl2.setChecked(false);
    FilterAnpassen();
    FilterDraw();
    signal3Draw();
  }
  void checkboxControl2_itemStateChanged(ItemEvent e)
  {
    if(checkboxControl2.isChecked()) checkboxControl1.setChecked(false);
    FilterAnpassen();
    FilterDraw();
    signal3Draw();
  }

  void jCSpinBox1_spinBoxChangeEnd(JCSpinBoxEvent e)
  {
    fa = jCSpinBox1.getIntValue();
    FilterAnpassen();
    signal2Anpassen();
    signal2Draw();
    FFTInputDraw();
    signal3Draw();
  }

  /**
   * The spectrum and the reconstruction are of one period and stay as they are.
   */
  void jCSpinBox2_spinBoxChangeEnd(JCSpinBoxEvent e)
  {
    Mal = jCSpinBox2.getIntValue();
    SignalBoxNew();
    InputAnpassen(Input);
    signal1Draw();
    signal2Anpassen();
    signal2Draw();
  }

  /**
   * A drag redraws only the filter; the reconstruction follows at its end, which comes as a last
   * event that is not adjusting, as a mouse release, or (on X11) as both.
   */
  void scrollbar1_adjustmentValueChanged(AdjustmentEvent e)
  {
    labelBreite.setText(""+scrollbar1.getValue()+" Hz");
    FilterDraw();
    if((!e.getValueIsAdjusting())&(scrollbar1.getValue()!=Breite3)) signal3Draw();
  }
  void scrollbar1_mouseReleased(MouseEvent e)
  {
    if(scrollbar1.getValue()!=Breite3) signal3Draw();
  }
}
