/*
 * Builds an input signal and hands it to a DiagramFrame. The signal is either a standard waveform,
 * set by type, frequency, sample count and amplitude, or a freehand curve dragged with the mouse.
 * The shared fields Typ, Freq, Sampler, Normy and the last drag point x, y hold the settings. Most
 * control handlers change one of these fields and then call SignalGenerate, which rebuilds or
 * edits InputSignal and redraws it in groupBox1. Checking one mode checkbox clears the other and
 * enables only its own panel. Pressing ok passes the current signal to the DiagramFrame and
 * triggers its redraw and update calls in a fixed order.
 */
package SignalInput;

import SolleLia.DiagramFrame;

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

public class SignalInputFrame extends Frame implements WindowListener
{


    XYLayout xYLayout1 = new XYLayout();
    BevelPanel bevelPanel1 = new BevelPanel();
    BevelPanel bevelPanel2 = new BevelPanel();
    /**
     * Preview and drawing area; its Rand, DimensionX and DimensionY fields are also used to map
     * mouse drags to sample positions and amplitudes.
     */
    InputSignalBox groupBox1 = new InputSignalBox();
    ChoiceControl ChoiceTyp = new ChoiceControl();
    LabelControl LabelTyp = new LabelControl();
    LabelControl LabelFrequenz = new LabelControl();
    LabelControl LabelAbtast = new LabelControl();
    ButtonControl Button_Ok = new ButtonControl();
    ButtonControl Button_Cancel = new ButtonControl();
    JCSpinBox SpinFrequenz = new JCSpinBox();
    JCSpinBox SpinAbtast = new JCSpinBox();
    BevelPanel bevelPanel3 = new BevelPanel();
    BevelPanel bevelPanel4 = new BevelPanel();
    CheckboxControl checkboxSSignale = new CheckboxControl();
    CheckboxControl checkboxHSignale = new CheckboxControl();

    DiagramFrame TheFrame;
    /**
     * Current signal; standard settings replace it with a new Signal, while hand mode edits it in
     * place through Hfunc.
     */
    public Signal InputSignal; //Signalklasse
    float Freq = 1;
    /**
     * Sample count shared by SpinT in standard mode and SpinAbtast in hand mode; each checkbox
     * copies it into its own spin box when checked, and the spin handlers only accept values above
     * 1.
     */
    int Sampler=81;
    /**
     * Last drag point, with x in sample-index units and y in amplitude units; a new hand signal is
     * started from it.
     */
    float x, y;
    /**
     * Generator key passed to Signal; it is compared with ==, so only string literals may be
     * assigned, since "Hand" is matched by identity.
     */
    String Typ="sin";
    /**
     * Amplitude a, changed in steps of 0.1 by the plus and minus buttons.
     */
    float Normy=1;

    JCSpinBox SpinT = new JCSpinBox();
    LabelControl LabelT    = new LabelControl();
    LabelControl LabelNormy    = new LabelControl();
    FieldControl FieldNormy    = new FieldControl();
    ButtonControl NormyMinus    = new ButtonControl();
    ButtonControl NormyPlus    = new ButtonControl();

    //Construct the frame
    public SignalInputFrame(DiagramFrame TheFrame)
    {
        // The two initialisers run in separate try blocks, so a failure in the first still lets
        // the second run.
        try
        {
            jbInit(TheFrame);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }
    //Component initialization
    void jbInit(DiagramFrame TheFrame) throws Exception
    {
        this.setBackground(Color.lightGray);
        // Registers the frame itself so windowClosing hides it; a second window adapter is added
        // at the end of this method.
        this.addWindowListener(this);
        this.TheFrame = TheFrame;
        xYLayout1.setWidth(552);
        xYLayout1.setHeight(380);
        this.setSize(new Dimension(550, 380));

        groupBox1.setBackground(SystemColor.window);
        groupBox1.setLabel("signal");
        groupBox1.addMouseListener(new SignalInputFrame_groupBox1_mouseAdapter(this));
        groupBox1.addMouseMotionListener(new SignalInputFrame_groupBox1_mouseMotionAdapter(this));
        // Every parameter control starts disabled and is enabled only once one of the two mode
        // checkboxes is checked.
        ChoiceTyp.setEnabled(false);
        ChoiceTyp.setItems(new String[] {"a*Sin( 2.pi.(F/Fa).k )", "a*Cos( 2.pi.(F/Fa).k )", "Exp(-a*k)", "Square", "Triangle","Delta-Impuls","Sprung"});
        ChoiceTyp.addItemListener(new SignalInputFrame_ChoiceTyp_itemAdapter(this));
        LabelTyp.setEnabled(false);
        LabelTyp.setFont(new Font("Dialog", Font.BOLD, 12));
        LabelTyp.setText("typ");
        LabelFrequenz.setEnabled(false);
        LabelFrequenz.setFont(new Font("Dialog", Font.BOLD, 12));
        LabelFrequenz.setText("f (Hz)");
        LabelAbtast.setEnabled(false);
        LabelAbtast.setFont(new Font("Dialog", Font.BOLD, 12));
        LabelAbtast.setText("k_max");
        Button_Ok.setLabel("ok");
        Button_Ok.addActionListener(new SignalInputFrame_Button_Ok_actionAdapter(this));
        Button_Cancel.setLabel("cancel");
        SpinFrequenz.setEnabled(false);
        SpinFrequenz.setBackground(SystemColor.window);
        SpinFrequenz.setMinimum(1);
        SpinFrequenz.setIntValue(1);
        SpinFrequenz.addSpinBoxListener(new SignalInputFrame_SpinFrequenz_spinBoxAdapter(this));

        SpinAbtast.setEnabled(false);
        SpinAbtast.setBackground(SystemColor.window);
        SpinAbtast.setMinimum(2);
        SpinAbtast.addSpinBoxListener(new SignalInputFrame_SpinAbtast_spinBoxAdapter(this));
        checkboxSSignale.setLabel("standard signal");
        checkboxSSignale.addItemListener(new SignalInputFrame_checkboxSSignale_itemAdapter(this));
        checkboxHSignale.setLabel("freedraw signal");


        LabelT.setEnabled(false);
        LabelT.setFont(new Font("Dialog", Font.BOLD, 12));
        LabelT.setText("fa (Hz)");
        LabelNormy.setEnabled(false);
        LabelNormy.setFont(new Font("Dialog", Font.BOLD, 12));
        LabelNormy.setText("a (amplitude)");
        FieldNormy.setText("1");
        FieldNormy.setEnabled(false);
        NormyMinus.setEnabled(false);
        NormyMinus.setFont(new Font("Dialog", Font.BOLD, 14));
        NormyMinus.setLabel("-");
        NormyMinus.addActionListener(new SignalInputFrame_NormyMinus_actionAdapter(this));
        NormyPlus.setEnabled(false);
        NormyPlus.setFont(new Font("Dialog", Font.BOLD, 14));
        NormyPlus.setLabel("+");
        NormyPlus.addActionListener(new SignalInputFrame_NormyPlus_actionAdapter(this));
        SpinT.setEnabled(false);
        SpinT.setBackground(SystemColor.window);
        SpinT.setMinimum(2);
        // SpinT and SpinAbtast both start at 81, matching Sampler's initial value.
        SpinT.setIntValue(81);
        SpinT.addSpinBoxListener(new SignalInputFrame_SpinT_spinBoxAdapter(this));
        SpinFrequenz.setEnabled(false);
        SpinAbtast.setEnabled(false);
        SpinAbtast.setIntValue(81);
        checkboxHSignale.addItemListener(new SignalInputFrame_checkboxHSignale_itemAdapter(this));
        Button_Cancel.addActionListener(new SignalInputFrame_Button_Cancel_actionAdapter(this));
        this.setLayout(xYLayout1);
        this.add(bevelPanel1, new XYConstraints(0, 4, 186, 150));
        bevelPanel1.add(ChoiceTyp, new XYConstraints(31, 37, 139, 23));
        bevelPanel1.add(LabelTyp, new XYConstraints(5, 37, 29, -1));
        bevelPanel1.add(LabelFrequenz, new XYConstraints(6, 66, 52, -1));
        bevelPanel1.add(SpinFrequenz, new XYConstraints(70, 62, 99, 26));
        bevelPanel1.add(bevelPanel3, new XYConstraints(10, 7, 160, 27));
        bevelPanel3.add(checkboxSSignale, new XYConstraints(1, 1, -1, -1));
        bevelPanel1.add(SpinT, new XYConstraints(70, 93, 100, 24));
        bevelPanel1.add(LabelT, new XYConstraints(6, 94, 59, -1));
        bevelPanel1.add(LabelNormy, new XYConstraints(5, 123, 80, -1));
        bevelPanel1.add(FieldNormy, new XYConstraints(95, 121, 30, -1));
        bevelPanel1.add(NormyMinus, new XYConstraints(133, 121, 17, 24));
        bevelPanel1.add(NormyPlus, new XYConstraints(152, 121, 17, 24));
        this.add(bevelPanel2, new XYConstraints(1, 157, 186, 100));
        bevelPanel2.add(LabelAbtast, new XYConstraints(7, 50, 88, -1));
        bevelPanel2.add(SpinAbtast, new XYConstraints(97, 49, 74, 25));
        bevelPanel2.add(bevelPanel4, new XYConstraints(10, 9, 158, 28));
        bevelPanel4.add(checkboxHSignale, new XYConstraints(0, 2, -1, -1));
        this.add(groupBox1, new XYConstraints(192, 9, 337, 275));
        this.add(Button_Ok, new XYConstraints(5, 262, 85, 27));
        this.add(Button_Cancel, new XYConstraints(98, 262, 85, 27));
        this.addWindowListener(new SignalInputFrame_this_windowAdapter(this));
        // Shows a default preview (sine, 1 Hz, 81 samples, amplitude 1) before either mode is
        // chosen.
        SignalGenerate();
    }
	//Hide the frame when the window is closed
    public void windowClosing(WindowEvent e)
	{
	    // Hides the frame instead of disposing it, so its fields keep the last signal and the same
	    // frame can be shown again.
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

    void splitPanel1_actionPerformed(ActionEvent e)
    {
    }

    void Button_Cancel_actionPerformed(ActionEvent e)
    {
        this.setVisible(false);
    }
    void checkboxHSignale_itemStateChanged(ItemEvent e)
    {
        // Hand mode: the standard controls are disabled and only the sample count stays editable.
        if(checkboxHSignale.isChecked()==true)
        {
            checkboxSSignale.setFont(new Font("Dialog", Font.PLAIN, 12));
            checkboxHSignale.setFont(new Font("Dialog", Font.BOLD, 12));
            checkboxSSignale.setChecked(false);
            LabelTyp.setEnabled(false);
            ChoiceTyp.setEnabled(false);
            LabelFrequenz.setEnabled(false);
            SpinFrequenz.setEnabled(false);
            SpinT.setEnabled(false);
            LabelT.setEnabled(false);
            LabelNormy.setEnabled(false);
            NormyPlus.setEnabled(false);
            NormyMinus.setEnabled(false);
            FieldNormy.setEnabled(false);
            LabelAbtast.setEnabled(true);
            SpinAbtast.setEnabled(true);
            // Shows the shared count, which may have been changed in standard mode.
            SpinAbtast.setIntValue(Sampler);
            Typ = "Hand";
            // The hand signal must exist before SignalGenerate runs, because in hand mode that
            // method calls Hfunc on InputSignal instead of constructing one.
            InputSignal = new Signal(Typ, Sampler, x, y);
            SignalGenerate();
        }
        else
        {
            LabelAbtast.setEnabled(false);
            SpinAbtast.setEnabled(false);
            // Leaving hand mode does not regenerate, so the drawn curve stays in InputSignal until
            // another control changes it.
            Typ = "NichtHand";
            checkboxHSignale.setFont(new Font("Dialog", Font.PLAIN, 12));
        }
    }
    void checkboxSSignale_itemStateChanged(ItemEvent e)
    {
        if(checkboxSSignale.isChecked()==true)
        {
            checkboxSSignale.setFont(new Font("Dialog", Font.BOLD, 12));
            checkboxHSignale.setFont(new Font("Dialog", Font.PLAIN, 12));
            checkboxHSignale.setChecked(false);
            LabelTyp.setEnabled(true);
            ChoiceTyp.setEnabled(true);
            LabelFrequenz.setEnabled(true);
            SpinFrequenz.setEnabled(true);
            SpinT.setEnabled(true);
            LabelT.setEnabled(true);
            LabelNormy.setEnabled(true);
            NormyPlus.setEnabled(true);
            NormyMinus.setEnabled(true);
            FieldNormy.setEnabled(false);
            LabelAbtast.setEnabled(false);
            SpinAbtast.setEnabled(false);
            // Shows the shared count, which may have been changed in hand mode.
            SpinT.setIntValue(Sampler);
            // Typ from the item the choice shows, which also builds the signal.
            ChoiceTyp_itemStateChanged(null);
        }
        else
        {
            LabelTyp.setEnabled(false);
            ChoiceTyp.setEnabled(false);
            LabelFrequenz.setEnabled(false);
            SpinFrequenz.setEnabled(false);
            SpinT.setEnabled(false);
            LabelT.setEnabled(false);
            LabelNormy.setEnabled(false);
            NormyPlus.setEnabled(false);
            NormyMinus.setEnabled(false);
            FieldNormy.setEnabled(false);
            checkboxSSignale.setFont(new Font("Dialog", Font.PLAIN, 12));

        }
    }
    void ChoiceTyp_itemStateChanged(ItemEvent e)
    {
        // Matches by reference against the same literals given to setItems in jbInit; a selection
        // that matches none leaves Typ and the preview unchanged. The event is never read, so
        // checkboxSSignale can pass null.
        if(ChoiceTyp.getSelectedItem()=="a*Sin( 2.pi.(F/Fa).k )")
        {
            Typ="sin";
            SignalGenerate();
        }

        else if(ChoiceTyp.getSelectedItem()=="a*Cos( 2.pi.(F/Fa).k )")
        {
            Typ="cos";
            SignalGenerate();
        }
        else if(ChoiceTyp.getSelectedItem()=="Exp(-a*k)")
        {
            Typ="Exp";
            SignalGenerate();
        }

        else if(ChoiceTyp.getSelectedItem()=="Square")
        {
            Typ = "square";
            SignalGenerate();
        }
        else if(ChoiceTyp.getSelectedItem()=="Triangle")
        {
            Typ = "triangle";
            SignalGenerate();
        }
        else if(ChoiceTyp.getSelectedItem()=="Delta-Impuls")
        {
            Typ = "impuls";
            SignalGenerate();
        }
        else if(ChoiceTyp.getSelectedItem()=="Sprung")
        {
            Typ = "sprung";
            SignalGenerate();
        }
        }
    void SpinFrequenz_spinBoxChangeEnd(JCSpinBoxEvent e) {
        // Values below 1 keep the previous frequency, but the signal is still regenerated.
        if (SpinFrequenz.getIntValue()>=1)
          {
             Freq=SpinFrequenz.getIntValue();
          }
         SignalGenerate();
    }

    void SpinT_spinBoxChangeEnd(JCSpinBoxEvent e) {
        // A count must be at least 2; smaller values keep the previous Sampler.
        if (SpinT.getIntValue()>1)
          {
             Sampler=SpinT.getIntValue();
          }
         SignalGenerate();
    }


void SignalGenerate()
{
    // Standard types construct a fresh Signal from all four settings. In hand mode the existing
    // signal is edited at the last drag point, so InputSignal must already be a hand signal.
    if(Typ!="Hand")
    {
    InputSignal=new Signal(Typ,Freq,Sampler,Normy);
    }
    else
    {InputSignal.Hfunc(x,y);
    }
    // Plots the sample times against the amplitudes of whichever signal is now current.
    groupBox1.Draw(InputSignal.Time,InputSignal.Ampl);
}



    void NormyPlus_actionPerformed(ActionEvent e)
    {
    // Unlike the minus button, no rounding window is applied here.
    Normy=Normy+(float)0.1;
    FieldNormy.setText(Float.toString(Normy));
    SignalGenerate();
    }

    void NormyMinus_actionPerformed(ActionEvent e)
    {
    Normy=Normy+(float)-0.1;
    // Repeated float steps of 0.1 leave a small residue instead of exact zero, for example after
    // ten presses starting from 1, and this window maps such residues to 0. Because the window is
    // open, -0.1 itself is kept, so a press from 0 gives a negative amplitude.
    if ((Normy<(float)0.1)&(Normy>(float)-0.1))Normy=0;
    FieldNormy.setText(Float.toString(Normy));
    SignalGenerate();
        }

    void groupBox1_mouseDragged(MouseEvent e) {
        // Drags are ignored unless hand mode is active.
        if (Typ=="Hand")
        {
        // Maps the pixel column to a sample index k in 0..Sampler-1 across DimensionX after the
        // margin. With 4 pixels per step, a point 40 pixels right of the margin gives x = 10; the
        // step is a float, as DimensionX/(Sampler-1) is rarely whole.
        x=(float)(e.getX()-groupBox1.Rand)/((float)groupBox1.DimensionX/(Sampler-1));
        // The vertical middle of the drawing area (DimensionY/2 + Rand) is amplitude zero, points
        // above it are positive, and 100 pixels make one unit. With DimensionY 200 and Rand 10 the
        // middle is pixel 110, so a drag at y 60 gives (110 - 60) / 100 = 0.5.
        y=(float)(groupBox1.DimensionY/2+groupBox1.Rand-e.getY())/100;
        SignalGenerate();
    }
}

    void SpinAbtast_spinBoxChangeEnd(JCSpinBoxEvent e)
        {
            if (SpinAbtast.getIntValue()>1)
            {
               Sampler=SpinAbtast.getIntValue();
            }
            // A new hand signal is built for the new count from the last drag point, and
            // SignalGenerate then applies that point through Hfunc.
            InputSignal=new Signal(Typ,Sampler,x,y);
            SignalGenerate();
        }

    void Button_Ok_actionPerformed(ActionEvent e)
        {
                // The order matters: the target is cleared first, and Input is set before it is
                // drawn. Sampler is set before the output signal of that length is built, and the
                // update, state and FFT calls run only once both signals are in place.
                TheFrame.Clear();
                TheFrame.Input=InputSignal;
                TheFrame.InputDraw();
                TheFrame.Sampler=Sampler;
                TheFrame.Output = new Signal(Sampler,TheFrame.Mal);
                TheFrame.OutputDraw();
                TheFrame.UpDate();
                TheFrame.ZustandNew();
                TheFrame.FFTUpDate();
                // Drags change the hand signal in place, so the dialog goes on with a copy: a
                // later edit that is cancelled leaves the signal handed over as it was.
                if (Typ=="Hand")
                {
                    Signal Kopie=new Signal(Sampler,1);
                    Kopie.Ampl=InputSignal.Ampl.clone();
                    InputSignal=Kopie;
                }
                this.setVisible(false);
        }

    /**
     * Runs only the empty jbInit(), so no controls are configured or added and TheFrame stays
     * null; the ok handler needs the DiagramFrame given to the other constructor.
     */
    public SignalInputFrame()
    {
        try
        {
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }
    //Component initialization

    public void jbInit() throws Exception
    {
    }

    /**
     * Hides the frame like windowClosing; both listeners are registered in jbInit, so both run
     * when the window is closed.
     */
    void this_windowClosing(WindowEvent e)
	{
	    this.setVisible(false);
    }
}
