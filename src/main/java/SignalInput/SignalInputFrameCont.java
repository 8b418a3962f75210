/*
 * Dialog frame where the user builds an input signal, either a standard shape set by a type
 * choice, a frequency spinner and amplitude buttons, or a freehand curve dragged in groupBox1, and
 * sees a live preview of it. Changing the shape controls or dragging updates the shared fields
 * Typ, Freq, Sampler, Normy, x and y and then calls SignalGenerate, which rebuilds or edits
 * InputSignal and redraws. Ok hands InputSignal to the owner a constructor supplied; for a Main
 * owner it instead saves the settings into the fields ending in 1, which Cancel restores.
 */
package SignalInput;

import Renranex.MainFrame;

import SolleLia.DiagramFrameCont;

import borland.jbcl.control.BevelPanel;
import borland.jbcl.control.ButtonControl;
import borland.jbcl.control.CheckboxControl;
import borland.jbcl.control.ChoiceControl;
import borland.jbcl.control.FieldControl;
import borland.jbcl.control.LabelControl;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import jclass.bwt.JCSpinBox;
import jclass.bwt.JCSpinBoxEvent;

import wiener.Main;

/**
 * Hides itself on close through two listeners, itself and SignalInputFrameCont_this_windowAdapter,
 * so the frame and its settings persist and it can be shown again.
 */
public class SignalInputFrameCont extends Frame implements WindowListener {
  XYLayout xYLayout1 = new XYLayout();
  BevelPanel bevelPanel1 = new BevelPanel();
  BevelPanel bevelPanel2 = new BevelPanel();
  /**
   * Preview and drawing area: SignalGenerate draws into it, and drags on it set x and y through
   * groupBox1_mouseDragged using its Rand and Dimension values.
   */
  public InputSignalBoxCont groupBox1 = new InputSignalBoxCont();
  ChoiceControl ChoiceTyp = new ChoiceControl();
  LabelControl LabelTyp = new LabelControl();
  LabelControl LabelFrequenz = new LabelControl();
  ButtonControl Button_Ok = new ButtonControl();
  ButtonControl Button_Cancel = new ButtonControl();
  JCSpinBox SpinFrequenz = new JCSpinBox();
  BevelPanel bevelPanel3 = new BevelPanel();
  BevelPanel bevelPanel4 = new BevelPanel();
  CheckboxControl checkboxSSignale = new CheckboxControl();
  CheckboxControl checkboxHSignale = new CheckboxControl();
  /**
   * Owners of the result; each constructor sets one of the three, and Ok serves the first non-null
   * in the order TheFrame, TheFrame1, TheFrame2.
   */
  DiagramFrameCont TheFrame;
  MainFrame TheFrame1;
  Main TheFrame2;
  /**
   * Signal being previewed; rebuilt by SignalGenerate for standard types, and for Hand created by
   * the checkbox or SpinT handler and then changed point by point through Hfunc.
   */
  public Signal InputSignal;
  /**
   * Copy kept by Ok for a Main owner; Cancel reads it only when Typ1 is Hand, and Typ1 only
   * becomes Hand in the same Ok branch that sets this field.
   */
  public Signal InputSignal1;
  /**
   * Freq holds whole numbers of at least 1, as it is only set from SpinFrequenz or from Freq1; the
   * fields ending in 1 are what Cancel restores for a Main owner.
   */
  float Freq = 1;
  float Freq1 = 1;
  /**
   * Sample count, kept in 4 to 201 by SpinT_spinBoxChangeEnd and capped there at 101 while drawing
   * by hand.
   */
  int Sampler = 101;
  int Sampler1 = 101;
  /**
   * Last drag point: x as a sample index, y as pixels above the drawing area's centre divided by
   * 100; handed to Hfunc and to the Signal built for hand drawing.
   */
  float x, y;
  /**
   * Type key: sin, cos, square, triangle, impuls or sprung for standard shapes, Hand while
   * drawing, NichtHand after the freedraw checkbox is cleared.
   */
  String Typ = "sin";
  String Typ1 = "sin";
  /**
   * Amplitude factor shown in FieldNormy; stepped by 0.1 with the plus and minus buttons and never
   * below 0.
   */
  float Normy = 1;
  float Normy1 = 1;
  JCSpinBox SpinT = new JCSpinBox();
  LabelControl LabelT = new LabelControl();
  LabelControl LabelNormy = new LabelControl();
  FieldControl FieldNormy = new FieldControl();
  ButtonControl NormyMinus = new ButtonControl();
  ButtonControl NormyPlus = new ButtonControl();

  /**
   * Each constructor passes its one owner to jbInit; an exception there is only printed, so the
   * frame may come up partly built.
   */
  public SignalInputFrameCont(DiagramFrameCont diagramFrame ) {
    try { jbInit(diagramFrame, null, null ); }
    catch(Exception e) { e.printStackTrace(); }
  }
  public SignalInputFrameCont(MainFrame mainFrame ) {
    try { jbInit(null, mainFrame, null ); }
    catch(Exception e) { e.printStackTrace(); }
  }
  public SignalInputFrameCont(Main mainApp) {
    try { jbInit(null, null, mainApp ); }
    catch(Exception e) { e.printStackTrace(); }
  }

  /**
   * Stores the owners first, because the SpinT setup below checks TheFrame1. Both mode checkboxes
   * start unchecked and the standard controls disabled, yet Typ starts as sin, so the closing
   * SignalGenerate previews a sine with Freq 1, Sampler 101 and Normy 1.
   */
  void jbInit(DiagramFrameCont diagramFrame, MainFrame mainFrame, Main mainApp) throws Exception {
    this.setBackground(Color.lightGray);
    this.addWindowListener(this);
    //UebergabeVariablen
    this.TheFrame = diagramFrame;
    this.TheFrame1 = mainFrame;
    this.TheFrame2 = mainApp;
    xYLayout1.setWidth(552);
    xYLayout1.setHeight(380);
    this.setSize( new Dimension(550, 380));
    //Optionen Signal
    groupBox1.setBackground(SystemColor.window);
    groupBox1.setLabel("signal");
    groupBox1.addMouseListener(new SignalInputFrameCont_groupBox1_mouseAdapter(this));
    groupBox1.addMouseMotionListener(new SignalInputFrameCont_groupBox1_mouseMotionAdapter(this));
    //Typ
    ChoiceTyp.setEnabled(false);
    // Item texts must match the literals tested in ChoiceTyp_itemStateChanged, and their order the
    // Typen array in Button_Cancel_actionPerformed; change all three together.
    ChoiceTyp.setItems(new String[] {"Sin( 2.pi.F.t )", "Cos( 2.pi.F.t )", "Square", "Triangle", "Delta-Impuls","Sprung"});
    ChoiceTyp.addItemListener(new SignalInputFrameCont_ChoiceTyp_itemAdapter(this));
    LabelTyp.setEnabled(false);
    LabelTyp.setFont(new Font("Dialog", Font.BOLD, 12));
    LabelTyp.setText("typ");
    //Frequenz
    LabelFrequenz.setEnabled(false);
    LabelFrequenz.setFont(new Font("Dialog", Font.BOLD, 12));
    LabelFrequenz.setText("frequenz");
    //Button
    Button_Ok.setLabel("ok");
    Button_Ok.addActionListener(new SignalInputFrameCont_Button_Ok_actionAdapter(this));
    Button_Cancel.setLabel("cancel");
    //SpinFrequenz
    SpinFrequenz.setEnabled(false);
    SpinFrequenz.setBackground(SystemColor.window);
    SpinFrequenz.setMinimum(1);
    SpinFrequenz.setIntValue(1);
    SpinFrequenz.addSpinBoxListener(new SignalInputFrameCont_SpinFrequenz_spinBoxAdapter(this));
    //StandardSignal
    checkboxSSignale.setLabel("standard signal");
    checkboxSSignale.addItemListener(new SignalInputFrameCont_checkboxSSignale_itemAdapter(this));
    //HandSignal
    checkboxHSignale.setLabel("freedraw signal");
    //Genauigkeit
    LabelT.setFont(new Font("Dialog", Font.BOLD, 12));
    LabelT.setText("precision:");
    //Amplitude
    LabelNormy.setEnabled(false);
    LabelNormy.setFont(new Font("Dialog", Font.BOLD, 12));
    LabelNormy.setText("amplitude");
    FieldNormy.setText("1");
    FieldNormy.setEnabled(false);
    NormyMinus.setEnabled(false);
    NormyMinus.setFont(new Font("Dialog", Font.BOLD, 14));
    NormyMinus.setLabel("-");
    NormyMinus.addActionListener(new SignalInputFrameCont_NormyMinus_actionAdapter(this));
    NormyPlus.setEnabled(false);
    NormyPlus.setFont(new Font("Dialog", Font.BOLD, 14));
    NormyPlus.setLabel("+");
    NormyPlus.addActionListener(new SignalInputFrameCont_NormyPlus_actionAdapter(this));
    //Genauigkeit
    SpinT.setBackground(SystemColor.window);
    // Same bounds 4 to 201 that SpinT_spinBoxChangeEnd enforces; the start value 101 matches the
    // initial Sampler.
    SpinT.setMinimum(4);
    SpinT.setMaximum(201);
    SpinT.setIntValue(101);
    // With a MainFrame owner the user cannot change the sample count; the checkboxes still set it
    // to 101.
    if( this.TheFrame1 != null )
      SpinT.setEnabled(false);
    SpinT.addSpinBoxListener(new SignalInputFrameCont_SpinT_spinBoxAdapter(this));
    SpinFrequenz.setEnabled(false);
    checkboxHSignale.addItemListener(new SignalInputFrameCont_checkboxHSignale_itemAdapter(this));
    Button_Cancel.addActionListener(new SignalInputFrameCont_Button_Cancel_actionAdapter(this));
    this.setLayout(xYLayout1);

    //Panels hinzufügen
    this.add(bevelPanel1, new XYConstraints(0, 4, 186, 150));
    bevelPanel1.add(ChoiceTyp, new XYConstraints(51, 37, 119, 23));
    bevelPanel1.add(LabelTyp, new XYConstraints(11, 37, 29, -1));
    bevelPanel1.add(LabelFrequenz, new XYConstraints(6, 80, 52, -1));
    bevelPanel1.add(SpinFrequenz, new XYConstraints(70, 78, 99, 26));
    bevelPanel1.add(bevelPanel3, new XYConstraints(10, 7, 160, 27));
    bevelPanel3.add(checkboxSSignale, new XYConstraints(1, 1, -1, -1));
    this.add(SpinT, new XYConstraints(80, 220, 100, 24));
    this.add(LabelT, new XYConstraints(10, 220, 59, -1));
    bevelPanel1.add(LabelNormy, new XYConstraints(5, 123, 59, -1));
    bevelPanel1.add(FieldNormy, new XYConstraints(70, 121, 23, -1));
    bevelPanel1.add(NormyMinus, new XYConstraints(133, 121, 17, 24));
    bevelPanel1.add(NormyPlus, new XYConstraints(152, 121, 17, 24));
    this.add(bevelPanel2, new XYConstraints(1, 157, 186, 50));
    bevelPanel2.add(bevelPanel4, new XYConstraints(10, 9, 158, 28));
    bevelPanel4.add(checkboxHSignale, new XYConstraints(0, 2, -1, -1));
    this.add(groupBox1, new XYConstraints(192, 9, 337, 275));
    this.add(Button_Ok, new XYConstraints(5, 262, 85, 27));
    this.add(Button_Cancel, new XYConstraints(98, 262, 85, 27));

    this.addWindowListener(new SignalInputFrameCont_this_windowAdapter(this));
    SignalGenerate();

  }

  void splitPanel1_actionPerformed(ActionEvent e) {

  }
  /**
   * Only hides, so fields and widgets keep their values until the frame is shown again.
   */
  public void  windowClosing (WindowEvent e) {
    this.setVisible(false);
  }
  public void windowOpened(WindowEvent e) { }
  public void windowClosed(WindowEvent e) { }
  public void windowIconified(WindowEvent e) { }
  public void windowDeiconified(WindowEvent e) { }
  public void windowActivated(WindowEvent e) { }
  public void windowDeactivated(WindowEvent e) { }

  /**
   * For a Main owner, puts back the settings saved by the last Ok, or the initial sin, 1, 101, 1
   * if Ok never ran, resets the widgets to match and redraws; for other owners it just hides the
   * frame.
   */
  void Button_Cancel_actionPerformed(ActionEvent e) {
    if( TheFrame2 != null ) //Main-Programm / Hauptprogramm
    {
      Typ = Typ1;
    if( Typ1 == "Hand")
    {
      SpinT.setIntValue(Sampler1);
      Sampler = Sampler1;
      // A fresh signal with a copy of the saved amplitudes, so later drags change InputSignal
      // without touching InputSignal1.
      InputSignal = new Signal(Sampler, 1);
      InputSignal.Ampl = InputSignal1.Ampl.clone();
      checkboxHSignale.setChecked(true);
      checkboxSSignale.setFont( new Font( "Dialog", Font.PLAIN, 12));
      checkboxHSignale.setFont( new Font( "Dialog", Font.BOLD, 12));
      checkboxSSignale.setChecked(false);
      LabelTyp.setEnabled(false);
      ChoiceTyp.setEnabled(false);
      LabelFrequenz.setEnabled(false);
      SpinFrequenz.setEnabled(false);
      LabelNormy.setEnabled(false);
      NormyPlus.setEnabled(false);
      NormyMinus.setEnabled(false);
      FieldNormy.setEnabled(false);
      // Draws the saved copy directly; calling SignalGenerate here would apply Hfunc at the last
      // drag point.
      groupBox1.Draw(InputSignal1.Time,InputSignal1.Ampl);
    }
    else
    {
      checkboxSSignale.setChecked(true);
      // Freq1 only ever holds a spinner integer, so the cast drops nothing.
      SpinFrequenz.setIntValue((int)Freq1);
      SpinT.setIntValue(Sampler1);
      FieldNormy.setText(Float.toString(Normy1));
      // The item at the place of the type key, in the order of the items set in jbInit.
      String[] Typen = {"sin", "cos", "square", "triangle", "impuls", "sprung"};
      // A Typ1 not in the list, such as NichtHand, leaves the choice as it is.
      for( int i = 0; i < Typen.length; i++ )
        if( Typen[i].equals(Typ1) ) ChoiceTyp.select(i);
      checkboxSSignale.setFont( new Font( "Dialog", Font.BOLD, 12));
      checkboxHSignale.setFont( new Font( "Dialog", Font.PLAIN, 12));
      checkboxHSignale.setChecked(false);
      LabelTyp.setEnabled(true);
      ChoiceTyp.setEnabled(true);
      LabelFrequenz.setEnabled(true);
      SpinFrequenz.setEnabled(true);
      LabelNormy.setEnabled(true);
      NormyPlus.setEnabled(true);
      NormyMinus.setEnabled(true);
      // FieldNormy stays disabled in every mode; Normy is edited only through the plus and minus
      // buttons.
      FieldNormy.setEnabled(false);
      Freq = Freq1;
      Sampler = Sampler1;
      Normy = Normy1;
      SignalGenerate();
    }
    }
    this.setVisible(false);
  }

  /**
   * Checking it enters hand mode: disables the standard controls, sets the sample count, builds a
   * new hand signal and applies the last drag point. Clearing it only sets Typ to NichtHand and
   * unbolds the label; the controls stay disabled and nothing is redrawn.
   */
  void checkboxHSignale_itemStateChanged(ItemEvent e) {
    if( checkboxHSignale.isChecked())
    {
      checkboxSSignale.setFont( new Font( "Dialog", Font.PLAIN, 12));
      checkboxHSignale.setFont( new Font( "Dialog", Font.BOLD, 12));
      checkboxSSignale.setChecked(false);
      LabelTyp.setEnabled(false);
      ChoiceTyp.setEnabled(false);
      LabelFrequenz.setEnabled(false);
      SpinFrequenz.setEnabled(false);
      LabelNormy.setEnabled(false);
      NormyPlus.setEnabled(false);
      NormyMinus.setEnabled(false);
      FieldNormy.setEnabled(false);
      Typ = "Hand";
      // 101 samples for a MainFrame owner, 51 otherwise, then read back so Sampler and the spinner
      // agree.
      if( TheFrame1 != null )
      SpinT.setIntValue(101);
      else
      SpinT.setIntValue(51);
      Sampler = SpinT.getIntValue();
      // Must come before SignalGenerate, whose Hand branch calls Hfunc on the existing InputSignal
      // instead of building one.
      InputSignal = new Signal( Typ, Sampler, x, y);
      SignalGenerate();
    }
    else
    {
      Typ = "NichtHand";
      checkboxHSignale.setFont( new Font( "Dialog", Font.PLAIN, 12));
    }
  }

  /**
   * Checking it enables the standard controls, resets precision to 101 and rebuilds from the shown
   * type; clearing it only disables them, leaving Typ and the preview unchanged.
   */
  void checkboxSSignale_itemStateChanged(ItemEvent e) {
    if( checkboxSSignale.isChecked())
    {
      checkboxSSignale.setFont( new Font( "Dialog", Font.BOLD, 12));
      checkboxHSignale.setFont( new Font( "Dialog", Font.PLAIN, 12));
      checkboxHSignale.setChecked(false);
      LabelTyp.setEnabled(true);
      ChoiceTyp.setEnabled(true);
      LabelFrequenz.setEnabled(true);
      SpinFrequenz.setEnabled(true);
      LabelNormy.setEnabled(true);
      NormyPlus.setEnabled(true);
      NormyMinus.setEnabled(true);
      FieldNormy.setEnabled(false);
      SpinT.setIntValue(101);
      Sampler = SpinT.getIntValue();
      // Typ from the item the choice shows, which also builds the signal.
      ChoiceTyp_itemStateChanged(null);
    }
    else
    {
      LabelTyp.setEnabled(false);
      ChoiceTyp.setEnabled(false);
      LabelFrequenz.setEnabled(false);
      SpinFrequenz.setEnabled(false);
      LabelNormy.setEnabled(false);
      NormyPlus.setEnabled(false);
      NormyMinus.setEnabled(false);
      FieldNormy.setEnabled(false);
      checkboxSSignale.setFont( new Font( "Dialog", Font.PLAIN, 12));
    }
  }

  /**
   * Maps the displayed item to its Typ key and redraws; the event is unused, so callers may pass
   * null. An item matching none of the texts leaves Typ and the preview unchanged.
   */
  void ChoiceTyp_itemStateChanged(ItemEvent e) {
    if( ChoiceTyp.getSelectedItem() == "Sin( 2.pi.F.t )")
    {
      Typ = "sin";
      SignalGenerate();
    }
    else
    if( ChoiceTyp.getSelectedItem() == "Cos( 2.pi.F.t )")
    {
      Typ = "cos";
      SignalGenerate();
    }
    else
    if( ChoiceTyp.getSelectedItem() == "Square")
    {
      Typ = "square";
      SignalGenerate();
    }
    else
    if( ChoiceTyp.getSelectedItem() == "Triangle")
    {
      Typ = "triangle";
      SignalGenerate();
    }
    else
    if( ChoiceTyp.getSelectedItem() == "Delta-Impuls")
    {
      Typ = "impuls";
      SignalGenerate();
    }
    else
    if( ChoiceTyp.getSelectedItem() == "Sprung")
    {
      Typ = "sprung";
      SignalGenerate();
    }
  }

  /**
   * A value below 1 keeps the previous Freq, though the preview is still redrawn.
   */
  void SpinFrequenz_spinBoxChangeEnd(JCSpinBoxEvent e) {
    if( SpinFrequenz.getIntValue() >= 1 )
    Freq = SpinFrequenz.getIntValue();
    SignalGenerate();
  }

  /**
   * Clamps before use: in hand mode 150 becomes 101, and any value is held to 4 to 201, so 2
   * becomes 4. For standard types SignalGenerate replaces the signal built here at once; for Hand
   * the new signal gets the last drag point.
   */
  void SpinT_spinBoxChangeEnd(JCSpinBoxEvent e) {
    if( (Typ == "Hand") & (SpinT.getIntValue() > 101))
    SpinT.setIntValue(101);
    if( SpinT.getIntValue() <= 3 )
    SpinT.setIntValue(4);
    if( SpinT.getIntValue() > 201 )
    SpinT.setIntValue(201);
    Sampler = SpinT.getIntValue();
    InputSignal = new Signal( Typ, Sampler, x, y);
    SignalGenerate();
  }

  // Standard signals are rebuilt; a hand-drawn signal gets the current point (x, y)
  void SignalGenerate()
  {
    // For Hand, InputSignal must already exist, which the checkbox and SpinT handlers ensure
    // before calling here.
    if( Typ != "Hand" )
    InputSignal = new Signal( Typ, Freq, Sampler, Normy);
    else
    InputSignal.Hfunc( x, y);

    groupBox1.Draw(InputSignal.Time, InputSignal.Ampl);
  }

  /**
   * No upper limit; each step rebuilds the preview with the new amplitude.
   */
  void NormyPlus_actionPerformed(ActionEvent e) {
    Normy += 0.1F;
    FieldNormy.setText(Float.toString(Normy));
    SignalGenerate();
  }

  /**
   * Never goes below 0: from 0.15 the step gives about 0.05, which is under 0.1 and so becomes 0;
   * from 0.05 no step is taken and it also becomes 0.
   */
  void NormyMinus_actionPerformed(ActionEvent e) {
    if( Normy >= 0.1F)
    Normy -= 0.1F;
    if( Normy < 0.1F)
    Normy = (float) 0.0;
    FieldNormy.setText(Float.toString(Normy));
    SignalGenerate();
  }

  /**
   * Drags only draw in hand mode. For y, a pointer 50 px above DimensionY/2 + Rand gives 0.5, and
   * a pointer below that line gives a negative y.
   */
  void groupBox1_mouseDragged(MouseEvent e) {
    if( Typ == "Hand" )
    {
      // Pixel to sample index. With DimensionX 300 and Sampler 101 there are 3 px per sample, so
      // Rand+30 px gives x = 10; the division is in float, as DimensionX/(Sampler-1) is rarely
      // whole. Sampler is at least 4, so Sampler-1 is never 0.
      x = (float)(e.getX() - groupBox1.Rand)/((float)groupBox1.DimensionX/(Sampler-1));//übergibt die x-Koordinate
      y = (float)(groupBox1.DimensionY/2 + groupBox1.Rand - e.getY())/(100);//übergibt die y-Koordinate
      SignalGenerate();
    }
  }

  /**
   * Delivers to one owner, then in hand mode detaches the dialog's signal from the one handed
   * over, and hides the frame.
   */
  void Button_Ok_actionPerformed(ActionEvent e) {
    // A DiagramFrameCont owner wins over MainFrame. A Main owner gets nothing here; only what
    // Cancel restores is saved.
    if( TheFrame != null )
    {
    TheFrame.Input = InputSignal;
    TheFrame.InputDraw();
    TheFrame.Sampler = Sampler;
    // Built with the same sample count just given to the owner, so its Output follows the new
    // input's size.
    TheFrame.Output = new Signal(Sampler,TheFrame.Mal);
    TheFrame.OutputDraw();
    TheFrame.UpDate();
    TheFrame.ZustandNew();
    TheFrame.FFTUpDate();
    }
    else
    if( TheFrame1 != null )
    {
      TheFrame1.Input = InputSignal;
      TheFrame1.InputAnpassen(InputSignal);
      TheFrame1.signal1Draw();
      TheFrame1.signal2Anpassen();
      TheFrame1.signal2Draw();
      TheFrame1.FFTInputDraw();
      TheFrame1.signal3Draw();
    }
    else
    if( TheFrame2 != null )
    {
      Typ1 = Typ;
      Freq1 = Freq;
      Sampler1 = Sampler;
      Normy1 = Normy;
      // A copy, as drags change the hand signal in place.
      InputSignal1 = new Signal(Sampler, 1);
      InputSignal1.Ampl = InputSignal.Ampl.clone();
    }
    // Drags change the hand signal in place, so the dialog goes on with a copy: a later edit that
    // is cancelled leaves the signal handed over as it was.
    if( Typ == "Hand" )
    {
      Signal Kopie = new Signal(Sampler, 1);
      Kopie.Ampl = InputSignal.Ampl.clone();
      InputSignal = Kopie;
    }
    this.setVisible(false);
  }
  public SignalInputFrameCont() {
    try { jbInit();  }
    catch(Exception e) { e.printStackTrace();  }
  }
  public void jbInit() throws Exception {  }

  /**
   * Reached through SignalInputFrameCont_this_windowAdapter; windowClosing does the same hiding,
   * so one close runs both.
   */
  void this_windowClosing(WindowEvent e) {
    this.setVisible(false);
  }

}
