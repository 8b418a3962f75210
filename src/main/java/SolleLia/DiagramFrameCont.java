/*
 * Runs an interactive window for a continuous linear time-invariant system: it holds an input
 * signal, a system description edited in systemFrame1, and the output and state signals computed
 * from them, and draws each in its own panel or frame. UpDate copies the system matrices from
 * systemFrame1, derives sampled matrices A1..D1 with step 1/Sampler and tiles the input Mal times
 * into XTotal. The start button then builds a ZustandDarstellung from those, and StartLaufe copies
 * its output and state arrays into Output and Zustand before redrawing. The no-argument
 * constructor builds the state-space form (Form "State"), the (Form, order) constructor builds a
 * direct form II or III block diagram, and the new-system menus dispose this frame and its state
 * frames and open a fresh one. Spectrum buttons run a 512-point FFT or evaluate the transfer
 * function at 512 points, and spin boxes change the output length, the shown state or the order,
 * each followed by rebuilding and clearing the affected signals.
 */
package SolleLia;

import TellaFen.Complex;
import TellaFen.ComplexMath;
import TellaFen.DoubleSquareMatrix;
import TellaFen.DoubleVector;
import TellaFen.FourierMath;
import TellaFen.MatrixMath;
import TellaFen.TransferFunction;
import TellaFen.ZPWerte;

import SignalInput.InputSignalBoxCont;
import SignalInput.OutputSignalBoxCont;
import SignalInput.Signal;
import SignalInput.SignalInputFrameCont;
import SignalInput.SpecFrame;
import SignalInput.ZPFrame;
import SignalInput.ZustandSignalFrameCont;

import System.SystemFrameCont;

import borland.jbcl.control.BevelPanel;
import borland.jbcl.control.ButtonControl;
import borland.jbcl.control.ChoiceControl;
import borland.jbcl.control.GroupBox;
import borland.jbcl.control.LabelControl;
import borland.jbcl.control.ShapeControl;
import borland.jbcl.control.StatusBar;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.ScrollPane;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;

import jclass.bwt.JCSpinBox;
import jclass.bwt.JCSpinBoxEvent;

public class DiagramFrameCont extends Frame implements  Runnable, WindowListener
{
	/**
	 * Applet context and help page URL, both filled in only when the help menu entry is chosen.
	 */
	AppletContext AC;
	URL help;
    /**
     * Must be set by whoever creates this frame before help is used, because menuhelp reads its
     * code base and applet context; the new-system methods copy it into each replacement frame.
     */
    public  Applet App;
	Thread runner;
    XYLayout xYLayout1 = new XYLayout();
    GroupBox Diagram = new GroupBox();
    ScrollPane scrollPane1 = new ScrollPane();
    ScrollPane scrollOutput = new ScrollPane();
    XYLayout xYLayout2 = new XYLayout();
    /**
     * In the direct form constructor these are set to systemFrame1's own arrays, so writing a[j]
     * or b[j] changes the system frame's coefficients directly; jbInit() does not assign them.
     */
    float[] a;
    float[] b;
    float[] z;
    /**
     * One sampled state signal per system order, index 0 to Order-1, each paired with the frame of
     * the same index in ZustandSignal.
     */
    public Signal Zustand[];
    ZustandSignalFrameCont ZustandSignal[];
	/**
	 * X and Y point at Input.Ampl and Output.Ampl as of the last UpDate; XTotal is the input
	 * repeated to the output length.
	 */
	float [] X;
	float [] Y;
	float [] XTotal;
	/**
	 * Either "State", "II" or "III", and always set from these literals, which is what the ==
	 * comparisons in this class match against.
	 */
	String Form = new String();
	/**
	 * A..D are the matrices last read from systemFrame1; A1..D1 are their sampled counterparts
	 * built by UpDate with step 1/Sampler.
	 */
	DoubleSquareMatrix A, A1;
	DoubleVector B, B1;
	DoubleVector C, C1;
	/**
	 * Zero-based index of the state frame the show button opens, so spin box value 1 maps to 0.
	 */
	int ZustNr = 0;
	double D, D1;
	int Stand;
	/**
	 * Output length as a multiple of the input signal, set from jCSpinBox1 and used to size
	 * Output, OutputSignal and every state signal.
	 */
	public int Mal = 1;
	/**
	 * Samples per input period; UpDate uses 1.0/Sampler as the time step when it samples the
	 * system.
	 */
	public int Sampler = 101;
    public SystemFrameCont systemFrame1;
    public SpecFrame InputFFTFrame = new SpecFrame();
    public SpecFrame OutputFFTFrame = new SpecFrame();
    public SpecFrame SysSpecFrame = new SpecFrame();
    /**
     * Stays null until the first pole-zero request, which ZPButton_actionPerformed checks.
     */
    public ZPFrame ZeroPolFrame;
    ZustandDarstellung ZustandDarstellung1;
    /**
     * Number of states; every loop over Zustand and ZustandSignal runs up to it, so it must match
     * their lengths.
     */
    public int Order;
    /**
     * Receives this frame so the input selection frame can reach back to it.
     */
    SignalInputFrameCont MyInputFrame = new SignalInputFrameCont(this);
    public Signal Input = new Signal("sin",1.0f,101,1.0f);
	/**
	 * Field initializers run in textual order, so Sampler and Mal declared above already hold 101
	 * and 1 here; moving them below this line would size Output with zeros.
	 */
	public Signal Output = new Signal(Sampler,Mal);
	public InputSignalBoxCont InputSignal = new InputSignalBoxCont();
	OutputSignalBoxCont OutputSignal;
    ShapeControl shapeControl1 = new ShapeControl();
    ShapeControl shapeControl4 = new ShapeControl();
    public StatusBar Meldung = new StatusBar();
    BevelPanel bevelPanel1 = new BevelPanel();
    BevelPanel bevelPanel2 = new BevelPanel();
    BevelPanel bevelPanel3 = new BevelPanel();
    ButtonControl SignalChange = new ButtonControl();
    ButtonControl buttonStart = new ButtonControl();
    ButtonControl buttonStop = new ButtonControl();
    LabelControl labelX_K = new LabelControl();
    LabelControl labelModus = new LabelControl();
    ChoiceControl choiceModus = new ChoiceControl();
    LabelControl labelX = new LabelControl();
    LabelControl labelX2 = new LabelControl();
    ShapeControl shapeControl2 = new ShapeControl();
    ShapeControl shapeControl3 = new ShapeControl();
    TextField FieldK = new TextField();
    LabelControl labelMal = new LabelControl();
    LabelControl labelS = new LabelControl();
    JCSpinBox jCSpinBox1 = new JCSpinBox();
    BevelPanel bevelPanel4 = new BevelPanel();
    LabelControl labelZustNr = new LabelControl();
    JCSpinBox jCSpinBox2 = new JCSpinBox();
    ButtonControl buttonShow = new ButtonControl();
    BevelPanel bevelPanel5 = new BevelPanel();
    ButtonControl buttonZoomM = new ButtonControl();
    ButtonControl buttonZoomP = new ButtonControl();
    ButtonControl buttonZoom = new ButtonControl();
    MenuBar menuBar1 = new MenuBar();
    Menu menu1 = new Menu();
    Menu menu2 = new Menu();
    MenuItem menuItem1 = new MenuItem();
    MenuItem menuItem2 = new MenuItem();
    MenuItem menuItem3 = new MenuItem();
    MenuItem menuItem4 = new MenuItem();
    MenuItem menuItem5 = new MenuItem();
    MenuItem menuItem6 = new MenuItem();
    MenuItem menuItem7 = new MenuItem();
    MenuItem menuItem8 = new MenuItem();
    Menu menu3 = new Menu();
    Menu menu4 = new Menu();
    MenuItem menuItem9 = new MenuItem();
	int Low;
	int High;
	int Band;
	/**
	 * Set to 1 once a preset filter has been loaded by ParaLaden.
	 */
	public int Loaded = 0;
    Menu menu5 = new Menu();
    MenuItem menuItem10 = new MenuItem();
    MenuItem menuItem11 = new MenuItem();
    MenuItem menuItem12 = new MenuItem();
    MenuItem menuItem13 = new MenuItem();
    MenuItem menuItem14 = new MenuItem();
    MenuItem menuItem15 = new MenuItem();
    MenuItem menuItem16 = new MenuItem();
    BevelPanel bevelPanel6 = new BevelPanel();
    LabelControl labelControl1 = new LabelControl();
    public JCSpinBox jCSpinBox3 = new JCSpinBox();
    MenuItem menuItem17 = new MenuItem();
    MenuItem menuItem18 = new MenuItem();
    BevelPanel bevelPanel7 = new BevelPanel();
    ButtonControl InSpec = new ButtonControl();
    ButtonControl SysSpec = new ButtonControl();
    ButtonControl OutSpec = new ButtonControl();
    BevelPanel bevelPanel8 = new BevelPanel();
    ButtonControl ZPButton = new ButtonControl();
    /**
     * True until the mouse first enters the diagram, which triggers one redraw of systemFrame1.
     */
    boolean PaintModus=true;
    MenuItem menuhelp = new MenuItem();


    //Construct the frame
    public DiagramFrameCont()
    {
      try
      {
        // Form must hold "State" before any later call checks it, since the new-system methods and
        // menuhelp choose their branch by it.
        Form="State";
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
		// The state form always starts at order 2, matching jCSpinBox3's initial value of 2.
		Order = 2;
		// The system frame owns the matrices that UpDate reads, so it is created before UpDate
		// runs at the end of this block.
		systemFrame1 = new SystemFrameCont(this);
        OutputSignal = new OutputSignalBoxCont(Mal);
		// Both arrays get one slot per state, and the loop below fills every slot so later loops
		// up to Order find no nulls.
		this.Zustand = new Signal[Order];
		this.ZustandSignal = new ZustandSignalFrameCont[Order];
		this.setTitle("continuous LTI-system state diagram");
        MyInputFrame.setTitle("input signal select box");
        InputFFTFrame.setTitle("spectrum of input signal");
        OutputFFTFrame.setTitle("spectrum of output signal");
        SysSpecFrame.setTitle("spectrum of transferfunction");
		for(int i=0;i<Order;i++)
		{
			Zustand[i] = new Signal(Sampler,Mal);
			ZustandSignal[i] = new ZustandSignalFrameCont(this, Mal, i); 
		}
		Stand = 0;
		// Computes A..D, A1..D1 and XTotal once so the spectrum and pole-zero buttons have
		// matrices before start is pressed.
		UpDate();
		xYLayout1.setWidth(1000);
		xYLayout1.setHeight(530);
        Diagram.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        Diagram.setLabel("state diagram");
        InputSignal.setBackground(SystemColor.window);
        InputSignal.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        InputSignal.setLabel("     input signal");
        OutputSignal.setBackground(SystemColor.window);
        OutputSignal.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        OutputSignal.setLabel("     output signal");
        shapeControl1.setType(6);
        shapeControl4.setType(6);
        Meldung.setBackground(SystemColor.window);
        SignalChange.setLabel("select input signal");
        SignalChange.addActionListener(new DiagramFrameCont_SignalChange_actionAdapter(this));
        buttonStart.setLabel("start");
        buttonStart.addActionListener(new DiagramFrameCont_buttonStart_actionAdapter(this));
        buttonStop.setLabel("clear");
        buttonStop.addActionListener(new DiagramFrameCont_buttonStop_actionAdapter(this));
        labelX_K.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        labelX_K.setText("input");
        labelModus.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        labelModus.setText("modus");
        choiceModus.setItems("step,continuous".split(","));
        labelX.setFont(new Font("Dialog", Font.BOLD, 18));
        labelX.setText("x [");
        labelX2.setFont(new Font("Dialog", Font.BOLD, 18));
        labelX2.setText("]");
        shapeControl2.setType(6);
        shapeControl3.setType(6);
        FieldK.setEnabled(false);
        labelMal.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        labelMal.setText("output signal length");
        labelS.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        labelS.setText("second");
        // The state spin box can pick only existing states, 1 to Order.
        jCSpinBox2.setMaximum(Order);
        jCSpinBox2.setMinimum(1);
        jCSpinBox2.setIntValue(1);
        jCSpinBox1.setMinimum(1);
        jCSpinBox1.setIntValue(1);
        jCSpinBox1.addSpinBoxListener(new DiagramFrameCont_jCSpinBox1_spinBoxAdapter(this));
        labelZustNr.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        labelZustNr.setText("state number:");
        jCSpinBox2.addSpinBoxListener(new DiagramFrameCont_jCSpinBox2_spinBoxAdapter(this));
        buttonShow.setLabel("show");
        buttonShow.addActionListener(new DiagramFrameCont_buttonShow_actionAdapter(this));
        buttonZoomM.setLabel("zoom y (-)");
        buttonZoomM.addActionListener(new DiagramFrameCont_buttonZoomM_actionAdapter(this));
        buttonZoomP.setLabel("zoom y (+)");
        buttonZoom.setLabel("zoom y");
        buttonZoom.addActionListener(new DiagramFrameCont_buttonZoom_actionAdapter(this));
        menu1.setLabel("new system");
        menu2.setLabel("direct form II");
        menuItem1.setLabel("first order");
        menuItem1.addActionListener(new DiagramFrameCont_menuItem1_actionAdapter(this));
        menuItem2.setLabel("second order");
        menuItem2.addActionListener(new DiagramFrameCont_menuItem2_actionAdapter(this));
        menuItem3.setLabel("3td order");
        menuItem3.addActionListener(new DiagramFrameCont_menuItem3_actionAdapter(this));
        menuItem4.setLabel("4th order");
        menuItem4.addActionListener(new DiagramFrameCont_menuItem4_actionAdapter(this));
        menuItem5.setLabel("5th order");
        menuItem5.addActionListener(new DiagramFrameCont_menuItem5_actionAdapter(this));
        menuItem6.setLabel("6th order");
        menuItem6.addActionListener(new DiagramFrameCont_menuItem6_actionAdapter(this));
        menuItem7.setLabel("7th order");
        menuItem7.addActionListener(new DiagramFrameCont_menuItem7_actionAdapter(this));
        menuItem8.setLabel("end");
        menuItem8.addActionListener(new DiagramFrameCont_menuItem8_actionAdapter(this));
        menu3.setLabel("load parameter");
        menu4.setLabel("help");
        menuItem9.setLabel("filter 1");
        menu5.setLabel("direct form III");
        menuItem10.setLabel("first order");
        menuItem10.addActionListener(new DiagramFrameCont_menuItem10_actionAdapter(this));
        menuItem11.setLabel("second order");
        menuItem11.addActionListener(new DiagramFrameCont_menuItem11_actionAdapter(this));
        menuItem12.setLabel("3td order");
        menuItem12.addActionListener(new DiagramFrameCont_menuItem12_actionAdapter(this));
        menuItem13.setLabel("4th order");
        menuItem13.addActionListener(new DiagramFrameCont_menuItem13_actionAdapter(this));
        menuItem14.setLabel("5th order");
        menuItem14.addActionListener(new DiagramFrameCont_menuItem14_actionAdapter(this));
        menuItem15.setLabel("6th order");
        menuItem15.addActionListener(new DiagramFrameCont_menuItem15_actionAdapter(this));
        menuItem16.setLabel("7th order");
        labelControl1.setFont(new Font("Dialog", Font.BOLD, 12));
        labelControl1.setText("system order = ");
        // Order spin box for the state form, limited to 1..7; its listener rebuilds the matrices
        // through MatrixFrameUpDate.
        jCSpinBox3.setIntValue(2);
        jCSpinBox3.setMaximum(7);
        jCSpinBox3.setMinimum(1);
        menuItem17.setFont(new Font("Serif", Font.BOLD, 12));
        menuItem17.setLabel("block diagram");
        menuItem18.setFont(new Font("Serif", Font.BOLD, 12));
        menuItem18.setLabel("state diagram");
        menuItem18.addActionListener(new DiagramFrameCont_menuItem18_actionAdapter(this));
        jCSpinBox3.addSpinBoxListener(new DiagramFrameCont_jCSpinBox3_spinBoxAdapter(this));
        menuItem16.addActionListener(new DiagramFrameCont_menuItem16_actionAdapter(this));
        menuItem9.addActionListener(new DiagramFrameCont_menuItem9_actionAdapter(this));
        buttonZoomP.addActionListener(new DiagramFrameCont_buttonZoomP_actionAdapter(this));
        setLayout(xYLayout1);
        this.setSize(980, 530);
        this.add(Diagram, new XYConstraints(270, 2, 420, 248));
        // In state form the system frame sits directly in the group box; the direct form layout
        // puts it inside scrollPane1 instead.
        Diagram.add(systemFrame1, new XYConstraints(5, 5, 410, 238));
        this.add(shapeControl4,new XYConstraints(697, 271, 283, 4));
        this.add(InputSignal, new XYConstraints(9, 2, 250, 250));
        this.add(shapeControl1,new XYConstraints(0, 253, 262, 7));
        this.add(scrollOutput, new XYConstraints(700, 2, 260, 260));
        scrollOutput.add(OutputSignal, null);
        this.add(Meldung, new XYConstraints(270, 410, 420, 20));
        this.add(bevelPanel1, new XYConstraints(9, 260, 250, 30));
        bevelPanel1.add(SignalChange, new XYConstraints(5, 5, 240, 20));
        this.add(bevelPanel2, new XYConstraints(9, 295, 250, 30));
        bevelPanel2.add(buttonStart, new XYConstraints(5, 5, 115, 20));
        bevelPanel2.add(buttonStop, new XYConstraints(130, 5, 115, 20));
        bevelPanel3.add(labelX_K, new XYConstraints(40, 2, 42, 18));
        bevelPanel3.add(labelModus, new XYConstraints(160, 2, 42, 18));
        bevelPanel3.add(choiceModus, new XYConstraints(126, 25, 120, 22));
        bevelPanel3.add(labelX, new XYConstraints(12, 18, 29, -1));
        bevelPanel3.add(labelX2, new XYConstraints(85, 18, 19, -1));
        bevelPanel3.add(FieldK, new XYConstraints(37, 27, 45, 20));
        this.add(shapeControl2, new XYConstraints(0, 405, 980, 5));
        this.add(shapeControl3, new XYConstraints(0, 435, 980, 5));
        this.add(labelMal, new XYConstraints(700, 323, 120, 18));
        this.add(jCSpinBox1, new XYConstraints(831, 318, 45, 25));
        this.add(labelS, new XYConstraints(881, 323, 60, 18));
        this.add(bevelPanel4, new XYConstraints(700, 360, 260, 35));
        bevelPanel4.add(labelZustNr, new XYConstraints(8, 5, -1, -1));
        bevelPanel4.add(jCSpinBox2, new XYConstraints(131, 5, 45, 25));
        bevelPanel4.add(buttonShow, new XYConstraints(184, 5, 45, 25));
        this.add(bevelPanel5, new XYConstraints(700, 275, 260, 35));
        bevelPanel5.add(buttonZoomM, new XYConstraints(5, 5, 76, 25));
        bevelPanel5.add(buttonZoomP, new XYConstraints(177, 5, 76, 25));
        bevelPanel5.add(buttonZoom, new XYConstraints(91, 5, 76, 25));
        this.add(bevelPanel6, new XYConstraints(271, 255, 418, 142));
        bevelPanel6.add(labelControl1, new XYConstraints(10, 7, 95, 24));
        bevelPanel6.add(jCSpinBox3, new XYConstraints(117, 7, 37, -1));
        bevelPanel6.add(bevelPanel7, new XYConstraints(8, 39, 398, 38));
        bevelPanel7.add(InSpec, new XYConstraints(6, 4, 120, 27));
        bevelPanel7.add(SysSpec, new XYConstraints(138, 4, 120, 27));
        bevelPanel7.add(OutSpec, new XYConstraints(269, 4, 120, 27));
        bevelPanel6.add(bevelPanel8, new XYConstraints(112, 79, 195, 34));
        bevelPanel8.add(ZPButton, new XYConstraints(6, 4,182, 24));
        InSpec.setFont(new Font("Dialog", Font.BOLD, 12));
        InSpec.setLabel("spectrum of input");
        InSpec.addActionListener(new DiagramFrameCont_InSpec_actionAdapter(this));
        SysSpec.setFont(new Font("Dialog", Font.BOLD, 12));
        SysSpec.setLabel("spectrum of system");
        SysSpec.addActionListener(new DiagramFrameCont_SysSpec_actionAdapter(this));
        OutSpec.setFont(new Font("Dialog", Font.BOLD, 12));
        OutSpec.setLabel("spectrum of output");
        ZPButton.setFont(new Font("Dialog", Font.BOLD, 12));
        ZPButton.setLabel("pole-zero diagram");
        menuhelp.setLabel("description");
        menuhelp.addActionListener(new DiagramFrameCont_menuhelp_actionAdapter(this));
        ZPButton.addActionListener(new DiagramFrameCont_ZPButton_actionAdapter(this));
        OutSpec.addActionListener(new DiagramFrameCont_OutSpec_actionAdapter(this));
        menuBar1.add(menu1);
        menuBar1.add(menu3);
        menuBar1.add(menu4);
        menu1.add(menuItem17);
        menu1.add(menu2);
        menu1.add(menu5);
        menu1.addSeparator();
        menu1.add(menuItem18);
        menu1.addSeparator();
        menu1.add(menuItem8);
        menu2.add(menuItem1);
        menu2.add(menuItem2);
        menu2.add(menuItem3);
        menu2.add(menuItem4);
        menu2.add(menuItem5);
        menu2.add(menuItem6);
        menu2.add(menuItem7);
        menu3.add(menuItem9);
        menu5.add(menuItem10);
        menu5.add(menuItem11);
        menu5.add(menuItem12);
        menu5.add(menuItem13);
        menu5.add(menuItem14);
        menu5.add(menuItem15);
        menu5.add(menuItem16);
        menu4.add(menuhelp);
        Meldung.setAlignment(1);
        // Draws both signal panels once so the window opens with the current input and the empty
        // output.
        InputDraw();
        OutputDraw();
        this.setMenuBar(menuBar1);
	}
public DiagramFrameCont( String Form, int i)
	{
		try
		{
			// Form is set before jbInit(i) because jbInit(i) picks the SystemFrameCont constructor
			// by it.
			this.Form = Form;
			jbInit(i);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
    void jbInit(int Grad) throws Exception
{
        this.setBackground(Color.lightGray);
		this.addWindowListener(this);
		Order = Grad;
		// "II" builds a direct form II diagram, "III" a direct form III one, each with Order
		// states.
		if(Form=="II")systemFrame1 = new SystemFrameCont(this,Order);
		else if (Form=="III") systemFrame1 = new SystemFrameCont ( this, "III", Order);
        OutputSignal = new OutputSignalBoxCont(Mal);
		this.Zustand = new Signal[Order];
		this.ZustandSignal = new ZustandSignalFrameCont[Order];
		// One state signal and one state frame per order, each frame told its own index i.
		this.setTitle("continuous LTI-system (order ="+Order+" )");
		for(int i=0;i<Order;i++)
		{
			Zustand[i] = new Signal(Sampler,Mal);
			ZustandSignal[i] = new ZustandSignalFrameCont(this, Mal, i); 
		}
		// X and Y alias the signal arrays, and z, a and b alias systemFrame1's arrays, so later
		// writes through either name reach the same data.
		X = Input.Ampl;
		Y = Output.Ampl;
		Stand = 0;
		z = systemFrame1.z;
		a = systemFrame1.a;
		b = systemFrame1.b;
		// These four matrices let a ZustandDarstellung be built at once, so StartLaufe has an
		// object to read from before the start button replaces it with one built from A1..D1.
		A = MatrixMath.A_Matrix(Sampler,systemFrame1.AMatrix,systemFrame1.BMatrix,systemFrame1.CMatrix,systemFrame1.DMatrix);
		B = MatrixMath.B_Matrix(Sampler,systemFrame1.AMatrix,systemFrame1.BMatrix,systemFrame1.CMatrix,systemFrame1.DMatrix);
		C = MatrixMath.C_Matrix(Sampler,systemFrame1.AMatrix,systemFrame1.BMatrix,systemFrame1.CMatrix,systemFrame1.DMatrix);
		D = MatrixMath.D_Matrix(Sampler,systemFrame1.AMatrix,systemFrame1.BMatrix,systemFrame1.CMatrix,systemFrame1.DMatrix);
		ZustandDarstellung1 = new ZustandDarstellung(Mal,Input,A,B,C,D);
        this.setSize(new Dimension(1000, 530));
        xYLayout1.setWidth(1000);
        xYLayout1.setHeight(530);
        Diagram.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        Diagram.setLabel("block diagram for continuous signals");
        // Only the block diagram form listens for mouse entry, to draw the diagram once on first
        // entry.
        Diagram.addMouseListener(new DiagramFrameCont_Diagram_mouseAdapter(this));
        // The block diagram can be larger than the group box, so it is placed inside this scroll
        // pane.
        scrollPane1.setSize(new Dimension(390, 365));
        InputSignal.setBackground(SystemColor.window);
        InputSignal.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        InputSignal.setLabel("     input signal");
        OutputSignal.setBackground(SystemColor.window);
        OutputSignal.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        OutputSignal.setLabel("     output signal");
        shapeControl1.setType(6);
        shapeControl4.setType(6);
        Meldung.setBackground(SystemColor.window);
        SignalChange.setLabel("select input signal");
        SignalChange.addActionListener(new DiagramFrameCont_SignalChange_actionAdapter(this));
        buttonStart.setLabel("start");
        buttonStart.addActionListener(new DiagramFrameCont_buttonStart_actionAdapter(this));
        buttonStop.setLabel("clear");
        buttonStop.addActionListener(new DiagramFrameCont_buttonStop_actionAdapter(this));
        labelX_K.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        labelX_K.setText("input");
        labelModus.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        labelModus.setText("modus");
        choiceModus.setItems("step,continuous".split(","));
        labelX.setFont(new Font("Dialog", Font.BOLD, 18));
        labelX.setText("x [");
        labelX2.setFont(new Font("Dialog", Font.BOLD, 18));
        labelX2.setText("]");
        shapeControl2.setType(6);
        shapeControl3.setType(6);
        FieldK.setEnabled(false);
        labelMal.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        labelMal.setText("output signal length");
        labelS.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        labelS.setText("second");
        jCSpinBox2.setMaximum(Order);
        jCSpinBox2.setMinimum(1);
        jCSpinBox2.setIntValue(1);
        jCSpinBox1.setMinimum(1);
        jCSpinBox1.setIntValue(1);
        jCSpinBox1.addSpinBoxListener(new DiagramFrameCont_jCSpinBox1_spinBoxAdapter(this));
        labelZustNr.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        labelZustNr.setText("state number:");
        jCSpinBox2.addSpinBoxListener(new DiagramFrameCont_jCSpinBox2_spinBoxAdapter(this));
        buttonShow.setLabel("show");
        buttonShow.addActionListener(new DiagramFrameCont_buttonShow_actionAdapter(this));
        buttonZoomM.setLabel("zoom y (-)");
        buttonZoomM.addActionListener(new DiagramFrameCont_buttonZoomM_actionAdapter(this));
        buttonZoomP.setLabel("zoom y (+)");
        buttonZoom.setLabel("zoom y");
        buttonZoom.addActionListener(new DiagramFrameCont_buttonZoom_actionAdapter(this));
        menu1.setLabel("new system");
        menu2.setLabel("direct form II");
        menuItem1.setLabel("first order");
        menuItem1.addActionListener(new DiagramFrameCont_menuItem1_actionAdapter(this));
        menuItem2.setLabel("second order");
        menuItem2.addActionListener(new DiagramFrameCont_menuItem2_actionAdapter(this));
        menuItem3.setLabel("3td order");
        menuItem3.addActionListener(new DiagramFrameCont_menuItem3_actionAdapter(this));
        menuItem4.setLabel("4th order");
        menuItem4.addActionListener(new DiagramFrameCont_menuItem4_actionAdapter(this));
        menuItem5.setLabel("5th order");
        menuItem5.addActionListener(new DiagramFrameCont_menuItem5_actionAdapter(this));
        menuItem6.setLabel("6th order");
        menuItem6.addActionListener(new DiagramFrameCont_menuItem6_actionAdapter(this));
        menuItem7.setLabel("7th order");
        menuItem7.addActionListener(new DiagramFrameCont_menuItem7_actionAdapter(this));
        menuItem8.setLabel("end");
        menuItem8.addActionListener(new DiagramFrameCont_menuItem8_actionAdapter(this));
        menu3.setLabel("load parameter");
        menu4.setLabel("help");
        menuItem9.setLabel("filter 1");
        menu5.setLabel("direct form III");
        menuItem10.setLabel("first order");
        menuItem10.addActionListener(new DiagramFrameCont_menuItem10_actionAdapter(this));
        menuItem11.setLabel("second order");
        menuItem11.addActionListener(new DiagramFrameCont_menuItem11_actionAdapter(this));
        menuItem12.setLabel("3td order");
        menuItem12.addActionListener(new DiagramFrameCont_menuItem12_actionAdapter(this));
        menuItem13.setLabel("4th order");
        menuItem13.addActionListener(new DiagramFrameCont_menuItem13_actionAdapter(this));
        menuItem14.setLabel("5th order");
        menuItem14.addActionListener(new DiagramFrameCont_menuItem14_actionAdapter(this));
        menuItem15.setLabel("6th order");
        menuItem15.addActionListener(new DiagramFrameCont_menuItem15_actionAdapter(this));
        menuItem16.setLabel("7th order");
        menuItem16.addActionListener(new DiagramFrameCont_menuItem16_actionAdapter(this));
        menuItem17.setFont(new Font("Serif", Font.BOLD, 12));
        menuItem17.setLabel("block diagram");
        menuItem18.setFont(new Font("Serif", Font.BOLD, 12));
        menuItem18.setLabel("state diagram");
        menuItem18.addActionListener(new DiagramFrameCont_menuItem18_actionAdapter(this));
        menuItem9.addActionListener(new DiagramFrameCont_menuItem9_actionAdapter(this));
        buttonZoomP.addActionListener(new DiagramFrameCont_buttonZoomP_actionAdapter(this));
        menuhelp.setLabel("description");
        menuhelp.addActionListener(new DiagramFrameCont_menuhelp_actionAdapter(this));
        setLayout(xYLayout1);
        this.add(Diagram, new XYConstraints(270, 2, 420, 400));
        Diagram.add(scrollPane1, new XYConstraints(5, 5, 410, 390));
        scrollPane1.add(systemFrame1, new XYConstraints(19, 11, 57, 59));
        this.add(shapeControl4, new XYConstraints(500, 270, 480, 5));
        this.add(InputSignal, new XYConstraints(9, 2, 250, 250));
        this.add(shapeControl1, new XYConstraints(0, 255, 500, 5));
        this.add(scrollOutput, new XYConstraints(700, 2, 260, 260));
        scrollOutput.add(OutputSignal, null);
        this.add(Meldung, new XYConstraints(270, 410, 420, 20));
        this.add(bevelPanel1, new XYConstraints(9, 260, 250, 30));
        bevelPanel1.add(SignalChange, new XYConstraints(5, 5, 240, 20));
        this.add(bevelPanel2, new XYConstraints(9, 295, 250, 30));
        bevelPanel2.add(buttonStart, new XYConstraints(5, 5, 115, 20));
        bevelPanel2.add(buttonStop, new XYConstraints(130, 5, 115, 20));
        bevelPanel3.add(labelX_K, new XYConstraints(40, 2, 42, 18));
        bevelPanel3.add(labelModus, new XYConstraints(160, 2, 42, 18));
        bevelPanel3.add(choiceModus, new XYConstraints(126, 25, 120, 22));
        bevelPanel3.add(labelX, new XYConstraints(12, 18, 29, -1));
        bevelPanel3.add(labelX2, new XYConstraints(85, 18, 19, -1));
        bevelPanel3.add(FieldK, new XYConstraints(37, 27, 45, 20));
        this.add(shapeControl2, new XYConstraints(0, 405, 980, 5));
        this.add(shapeControl3, new XYConstraints(0, 435, 980, 5));
        this.add(labelMal, new XYConstraints(700, 323, 120, 18));
        this.add(jCSpinBox1, new XYConstraints(831, 318, 45, 25));
        this.add(labelS, new XYConstraints(881, 323, 60, 18));
        this.add(bevelPanel4, new XYConstraints(700, 360, 260, 35));
        bevelPanel4.add(labelZustNr, new XYConstraints(8, 5, -1, -1));
        bevelPanel4.add(jCSpinBox2, new XYConstraints(131, 5, 45, 25));
        bevelPanel4.add(buttonShow, new XYConstraints(184, 5, 45, 25));
        this.add(bevelPanel5, new XYConstraints(700, 275, 260, 35));
        bevelPanel5.add(buttonZoomM, new XYConstraints(5, 5, 76, 25));
        bevelPanel5.add(buttonZoomP, new XYConstraints(177, 5, 76, 25));
        bevelPanel5.add(buttonZoom, new XYConstraints(91, 5, 76, 25));
        menuBar1.add(menu1);
        menuBar1.add(menu3);
        menuBar1.add(menu4);
        menu1.add(menuItem17);
        menu1.add(menu2);
        menu1.add(menu5);
        menu1.addSeparator();
        menu1.add(menuItem18);
        menu1.addSeparator();
        menu1.add(menuItem8);
        menu2.add(menuItem1);
        menu2.add(menuItem2);
        menu2.add(menuItem3);
        menu2.add(menuItem4);
        menu2.add(menuItem5);
        menu2.add(menuItem6);
        menu2.add(menuItem7);
        menu3.add(menuItem9);
        menu5.add(menuItem10);
        menu5.add(menuItem11);
        menu5.add(menuItem12);
        menu5.add(menuItem13);
        menu5.add(menuItem14);
        menu5.add(menuItem15);
        menu5.add(menuItem16);
        menu4.add(menuhelp);
        Meldung.setAlignment(1);
        // Same closing steps as the state form: draw both signals, then attach the menu bar.
        InputDraw();
        OutputDraw();
        this.setMenuBar(menuBar1);
	}
    /**
     * The frame is only hidden, not disposed, so its signals and settings remain and show() brings
     * it back unchanged.
     */
    public void windowClosing(WindowEvent e)
    {
      this.setVisible(false); //keine System.exit(0); !!
    }
    public void windowOpened(WindowEvent e)
    {
    }
    public void windowClosed(WindowEvent e)
    {
    }
    public void windowIconified(WindowEvent e)
    {
    }
    public void windowDeiconified(WindowEvent e)
    {
    }
    public void windowActivated(WindowEvent e)
    {
    }
    public void windowDeactivated(WindowEvent e)
    {
    }
	/**
	 * Running this frame as a Runnable performs one pass of StartLaufe.
	 */
	public void run()
	{
		StartLaufe();
	}
    void SignalChange_actionPerformed(ActionEvent e)
    {
        // Opens the input selection frame, which was given this frame when it was created.
        MyInputFrame.show();
    }
	public void InputDraw()
{
		InputSignal.Draw(Input.Time,Input.Ampl);
	}

	public void OutputDraw()
{
		OutputSignal.Draw(Output.Time,Output.Ampl);
		// Any change to the output also refreshes the output spectrum, but only while that
		// spectrum frame is visible.
		OutputFFTUpDate ();
	}
	public void ZustandDraw()
	{
		// Draws every state into its own frame's panel, whether the frame is visible or not, so a
		// frame shown later already holds current data.
		for(int i=0;i<Order;i++)ZustandSignal[i].Signal.Draw(Zustand[i].Time,Zustand[i].Ampl);
	}

    void buttonStart_actionPerformed(ActionEvent e)
    {
		// UpDate comes first so A1..D1 and XTotal reflect the current matrices and input before
		// the ZustandDarstellung is built from them.
		UpDate();
		ZustandDarstellung1 = new ZustandDarstellung(Mal,Input,A1,B1,C1,D1);
		StartLaufe();
    }
	void StartLaufe()
{
		// UpDate runs again here, so a call through run() also sees the current input and
		// matrices.
		UpDate();
		// Output.Ampl and each Zustand[i].Ampl are replaced by ZustandDarstellung1's arrays
		// themselves, so a later Clear zeroes those arrays in place.
		Output.Ampl = ZustandDarstellung1.Y;
		for(int i=0;i<Order;i++)Zustand[i].Ampl = ZustandDarstellung1.Z[i];
		OutputDraw();
        ZustandDraw();
	}
	void buttonStop_actionPerformed(ActionEvent e)
{
		Clear();
    }
	public void UpDate()
{
		// Matrix fields are reassigned from systemFrame1 on each call, so edits made in the system
		// frame take effect only after the next UpDate.
		X = Input.Ampl;
		Y = Output.Ampl;
		A = systemFrame1.AMatrix;
		B = systemFrame1.BMatrix;
		C = systemFrame1.CMatrix;
		D = systemFrame1.DMatrix;
		// Sampled matrices with time step 1/Sampler; with Sampler 101 the step is about 0.0099 s.
		A1 = MatrixMath.A_Matrix(1.0/Sampler,A,B,C,D);
		B1 = MatrixMath.B_Matrix(1.0/Sampler,A,B,C,D);
		C1 = MatrixMath.C_Matrix(1.0/Sampler,A,B,C,D);
		D1 = MatrixMath.D_Matrix(1.0/Sampler,A,B,C,D);
		// Copies of the input are laid end to end with one shared sample: copy i starts at
		// (X.length-1)*i, so with X.length 101 and Mal 2 the copies fill 0..100 and 100..200 and
		// the last index is 200. Y.length must be at least (X.length-1)*Mal+1.
		XTotal = new float[Y.length];
		for(int i=0;i<Mal;i++)
			for(int j=0;j<X.length;j++)XTotal[j+(X.length-1)*i] = X[j];
	}
	void Clear()
{
		// Zeroes the arrays in place rather than replacing them, so every reference to them, such
		// as Y, also reads zeros.
		for(int i=0;i<Output.Ampl.length;i++)Output.Ampl[i]=0;
		OutputDraw();
		for(int j=Order-1;j>=0;j--)
			for(int i=0;i<Zustand[j].Ampl.length;i++)Zustand[j].Ampl[i]=0;
		ZustandDraw();
	}
	void Laufe(int S)
{
		// Berechnung der Summe zur Zustands
		float[]Summe1 = new float[Y.length];
		float[]Summe2 = new float[Y.length];
		for(int k=0;k<Y.length;k++)
		{
			Summe1[k]=0;
			Summe2[k]=0;
		}
		// Summe1[k] collects -a[j]*Zustand[j-1][k] for j = 1..Order, using the states from the
		// previous pass.
		for(int j=1;j<=Order;j++)
		{
			for(int k=0;k<Y.length;k++)
			{
				Summe1[k] = Summe1[k] -
					Zustand[j-1].Ampl[k]* a[j];
			}
		}
		for(int j=1;j<Order+1;j++)
		{
			for(int k=0;k<Y.length;k++)
			{
				Summe2[k] = Summe2[k] + b[j]*Zustand[j-1].Ampl[k];
			}
		}
		//Zustand[0]Berechnen und Speichern
		for(int k=0;k<Y.length;k++)
		{
			// The first state's derivative is (input minus the weighted states) divided by a[0];
			// a[0] must not be zero.
			Zustand[0].Ampl[k] = (XTotal[k]+Summe1[k])*(1/a[0]);
		}
        // Each further state is the integral of the state before it, so Zustand[0] must be
        // finished before this chain runs.
        Zustand[0].Ampl = Input.Integral(Zustand[0].Time,Zustand[0].Ampl);
		//Rest der Zustand[] Berechnen und Speichern
		for(int j=1;j<Order;j++)Zustand[j].Ampl=Input.Integral(Zustand[j-1].Time,Zustand[j-1].Ampl);
	}
	/**
	 * Loads preset coefficients for the given order, 2 through 7; any other order only shows a
	 * message. Each branch clears the signals first.
	 */
	void ParaLaden(int i)
{
		Clear();
		// A_Para and B_Para each hold i+1 coefficients. In direct form they go into a and b and
		// into the text fields: a[j] into FieldPara[j], b[j] into FieldPara[i+1+j], so for i = 2
		// the a fields are 0..2 and the b fields 3..5.
		if(i==2)
		{
			Loaded = 1;
			float[] A_Para = {1,21.9547f,441.0041f};
			float[] B_Para = {0,0,339.0453f};
			// Only the direct forms write a and b here; the state form hands the coefficients to
			// systemFrame1.MatrixChange and rebuilds its matrix frames.
			if(Form!="State")
			{
			    for(int j=0;j<i+1;j++)
			    {
				    a[j] = A_Para[j];
				    systemFrame1.FieldPara[j].setText(""+a[j]+"");
				    b[j] = B_Para[j];
				    systemFrame1.FieldPara[i+1+j].setText(""+b[j]+"");
			    }
			}
			else
			{
				systemFrame1.MatrixChange(A_Para,B_Para);
				MatrixFrameUpDate();
			}
			Meldung.setText("filter is loaded  ...");
		}
		else if(i==3)
		{
			Loaded = 1;
			float[] A_Para = {1,19.8f,495.4f,3930.5f};
			float[] B_Para = {0,0,0,3930.5f};
			if(Form!="State")
			{
			    for(int j=0;j<i+1;j++)
			    {
				    a[j] = A_Para[j];
				    systemFrame1.FieldPara[j].setText(""+a[j]+"");
				    b[j] = B_Para[j];
				    systemFrame1.FieldPara[i+1+j].setText(""+b[j]+"");
			    }
			}
			else
			{
				systemFrame1.MatrixChange(A_Para,B_Para);
				MatrixFrameUpDate();
			}
			Meldung.setText("filter is loaded  ...");
		}
		else if(i==4)
		{
			Loaded = 1;
			float[] A_Para = {1,18.9177f,367.4346f,378.3539f,400};
			float[] B_Para = {0.8913f,0,35.65f,0,356.5004f};
			if(Form!="State")
			{
			    for(int j=0;j<i+1;j++)
			    {
				    a[j] = A_Para[j];
				    systemFrame1.FieldPara[j].setText(""+a[j]+"");
				    b[j] = B_Para[j];
				    systemFrame1.FieldPara[i+1+j].setText(""+b[j]+"");
			    }
			}
			else
			{
				systemFrame1.MatrixChange(A_Para,B_Para);
				MatrixFrameUpDate();
			}
			Meldung.setText("filter is loaded  ...");
		}
        else if(i==5)
		{
			Loaded = 1;
			float[] A_Para = {1,20,680,7800,92890,393050};
			float[] B_Para = {0,0,0,0,0,393050};
			if(Form!="State")
			{
			    for(int j=0;j<i+1;j++)
			    {
				    a[j] = A_Para[j];
				    systemFrame1.FieldPara[j].setText(""+a[j]+"");
				    b[j] = B_Para[j];
				    systemFrame1.FieldPara[i+1+j].setText(""+b[j]+"");
			    }
			}
			else
			{
				systemFrame1.MatrixChange(A_Para,B_Para);
				MatrixFrameUpDate();
			}
			Meldung.setText("filter is loaded  ...");
		}
		else if(i==6)
{
			Loaded = 1;
			float[] A_Para = {1,0,800,12100,160200,1008300,8000000};
			float[] B_Para = {0,0,0,0,120000,0,8000000};
			if(Form!="State")
			{
			   for(int j=0;j<i+1;j++)
			   {
				   a[j] = A_Para[j];
				   systemFrame1.FieldPara[j].setText(""+a[j]+"");
				   b[j] = B_Para[j];
				   systemFrame1.FieldPara[i+1+j].setText(""+b[j]+"");
			   }
		   }
			else
			{
				systemFrame1.MatrixChange(A_Para,B_Para);
				MatrixFrameUpDate();
			}
            Meldung.setText("filter is loaded  ...");
		}
		else if(i==7)
		{
			Loaded = 1;
			float[] A_Para = {1,10,220,1430,13580,54860,213670,307070};
			float[] B_Para = {0,0,0,0,0,0,0,307070};
			if(Form!="State")
			{
			   for(int j=0;j<i+1;j++)
			   {
				   a[j] = A_Para[j];
				   systemFrame1.FieldPara[j].setText(""+a[j]+"");
				   b[j] = B_Para[j];
				   systemFrame1.FieldPara[i+1+j].setText(""+b[j]+"");
			   }
		    }
			else
{
				systemFrame1.MatrixChange(A_Para,B_Para);
				MatrixFrameUpDate();
			}
			Meldung.setText("filter is loaded  ...");
		}
		else Meldung.setText("!!! filter not available !!!");
	}
	/**
	 * Step size grows with the zoom level; for example 25 becomes 20 and 1005 becomes 985. At 2 or
	 * below nothing changes, so the zoom never drops below 2 here.
	 */
	void buttonZoomM_actionPerformed(ActionEvent e)
{
		if(OutputSignal.Zoom>1000)OutputSignal.Zoom= OutputSignal.Zoom-20;
	    else if(OutputSignal.Zoom>200)OutputSignal.Zoom= OutputSignal.Zoom-10;
	    else if(OutputSignal.Zoom>20)OutputSignal.Zoom= OutputSignal.Zoom-5;
	    else if(OutputSignal.Zoom>2)OutputSignal.Zoom= OutputSignal.Zoom-1;
        OutputDraw();
	}
	/**
	 * Mirrors zoom out: 19 becomes 20, 20 becomes 25, 995 becomes 1005. At 2000 or above nothing
	 * changes.
	 */
	void buttonZoomP_actionPerformed(ActionEvent e)
    {
		if(OutputSignal.Zoom<20)OutputSignal.Zoom= OutputSignal.Zoom+1;
	    else if(OutputSignal.Zoom<200)OutputSignal.Zoom= OutputSignal.Zoom+5;
	    else if(OutputSignal.Zoom<1000)OutputSignal.Zoom= OutputSignal.Zoom+10;
	    else if(OutputSignal.Zoom<2000)OutputSignal.Zoom= OutputSignal.Zoom+20;
        OutputDraw();
	}
    /**
     * Toggles between auto-scale and the fixed zoom of 100, and the button label holds which mode
     * comes next. max is the largest magnitude, so negative peaks count too. The result is clamped to
     * 2..2000. Example: with DimensionY/2 = 125 and a peak of 2.5, the zoom is 50.
     */
    void buttonZoom_actionPerformed(ActionEvent e)
    {
		if(buttonZoom.getLabel()=="zoom y")
		{
			float max = 0;
			for(int i=0;i<Output.Ampl.length;i++)
			if(Math.abs(Output.Ampl[i])>=max)max=Math.abs(Output.Ampl[i]);
			OutputSignal.Zoom=(int)(OutputSignal.DimensionY/2/max);
			if(OutputSignal.Zoom<=2)OutputSignal.Zoom=2;
			if(OutputSignal.Zoom>=2000)OutputSignal.Zoom=2000;
			OutputDraw();
			buttonZoom.setLabel("normal");
		}
		else if(buttonZoom.getLabel()=="normal")
		{
			OutputSignal.Zoom=100;
			OutputDraw();
			buttonZoom.setLabel("zoom y");
		}
	}
    void jCSpinBox1_spinBoxChangeEnd(JCSpinBoxEvent e)
    {
	    // Order matters: Output is rebuilt for the new Mal before UpDate so XTotal is sized from
	    // the new output length, and the states are rebuilt before Clear zeroes them.
	    Mal = jCSpinBox1.getIntValue();
	    OutputNew(Mal);
	    this.Output = new Signal(Sampler,Mal);
	    UpDate();
	    ZustandSignalNew();
	    Clear();
	}
    void jCSpinBox2_spinBoxChangeEnd(JCSpinBoxEvent e)
    {
	    // The spin box counts from 1 while the arrays count from 0.
	    ZustNr = jCSpinBox2.getIntValue()-1;
	}
    /**
     * ZustNr must be below Order. ZustandAnpassen keeps it there: a new order sets the spin box
     * maximum to Order and ZustNr back to 0.
     */
    void buttonShow_actionPerformed(ActionEvent e)
    {
		ZustandSignal[ZustNr].show();
		// Redraws all states so the frame just shown holds the current data.
		ZustandDraw();
	}
	/**
	 * Builds a new output panel sized for Mal, puts it into the scroll pane and shows the frame
	 * again so the layout takes the new panel.
	 */
	void OutputNew(int i)
    {
		OutputSignal = new OutputSignalBoxCont(Mal);
        OutputSignal.setBackground(SystemColor.window);
        OutputSignal.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        OutputSignal.setLabel("output signal");
		scrollOutput.remove(OutputSignal);
		scrollOutput.add(OutputSignal, null);
        this.show();
	}

    /**
     * Replaces every state signal with an empty one of the current length and draws them.
     */
    public void ZustandNew()
{
		for(int i=0;i<Order;i++)Zustand[i] = new Signal(Sampler,Mal);
		ZustandDraw();
	}
    void ZustandSignalNew()
{
		// Every state signal and frame is rebuilt for the new Mal; a frame that was visible is
		// replaced at its old screen position and shown again.
		for(int i=0;i<Order;i++)
		{
			Zustand[i] = new Signal(Sampler,Mal);
			if(ZustandSignal[i].isShowing())
			{
				Point P = ZustandSignal[i].getLocation();
		        ZustandSignal[i].setVisible(false);
				ZustandSignal[i] = new ZustandSignalFrameCont(this, Mal, i);
				ZustandSignal[i].setLocation(P.x,P.y);
				ZustandSignal[i].show();
			}
			else
			{
				ZustandSignal[i] = new ZustandSignalFrameCont(this, Mal, i);
			}
		}
	}
    void menuItem1_actionPerformed(ActionEvent e)
{
		SystemNeu(1);
	}
    void menuItem2_actionPerformed(ActionEvent e)
    {
		SystemNeu(2);
	}
    void menuItem3_actionPerformed(ActionEvent e)
{
		SystemNeu(3);
	}
    void menuItem4_actionPerformed(ActionEvent e)
    {
		SystemNeu(4);
	}
    void menuItem5_actionPerformed(ActionEvent e)
{
		SystemNeu(5);
	}
    void menuItem6_actionPerformed(ActionEvent e)
{
		SystemNeu(6);
	}
    void menuItem7_actionPerformed(ActionEvent e)
{
		SystemNeu(7);
	}
    /**
     * Hides this window and its state frames; nothing is disposed, so they can be shown again.
     */
    void menuItem8_actionPerformed(ActionEvent e)
{
		this.setVisible(false); //hide the Frame
		for(int j=0;j<Order;j++)ZustandSignal[j].setVisible(false);
	}
	/**
	 * Replaces this window with a direct form II system of order i. The matrix frames exist only
	 * in the state form, so they are hidden only then; App is copied so help still works in the
	 * new window.
	 */
	void SystemNeu(int i)
{
		if(Form=="State")
		{
			systemFrame1.AMatrixFrame.setVisible(false);
			systemFrame1.BMatrixFrame.setVisible(false);
			systemFrame1.CMatrixFrame.setVisible(false);
			systemFrame1.DMatrixFrame.setVisible(false);
		}
		this.dispose();
		for(int j=0;j<Order;j++)ZustandSignal[j].dispose();
		DiagramFrameCont DiagramGesamt = new DiagramFrameCont("II",i);
        DiagramGesamt.App=App;
	    DiagramGesamt.show();
	}
	/**
	 * Same as SystemNeu but opens a direct form III system of order i.
	 */
	void SystemNeu2(int i)
{
		if(Form=="State")
		{
			systemFrame1.AMatrixFrame.setVisible(false);
			systemFrame1.BMatrixFrame.setVisible(false);
			systemFrame1.CMatrixFrame.setVisible(false);
			systemFrame1.DMatrixFrame.setVisible(false);
		}
		this.dispose();
		for(int j=0;j<Order;j++)ZustandSignal[j].dispose();
		DiagramFrameCont DiagramGesamt = new DiagramFrameCont("III",i);
        DiagramGesamt.App=App;
	    DiagramGesamt.show();
	}
    void menuItem9_actionPerformed(ActionEvent e)
{
		// Loads the preset for the current order; only orders 2 to 7 have one.
		ParaLaden(Order);
	}
    void menuItem10_actionPerformed(ActionEvent e)
{
		SystemNeu2(1);
	}
    void menuItem11_actionPerformed(ActionEvent e)
{
		SystemNeu2(2);
	}
    void menuItem12_actionPerformed(ActionEvent e)
{
		SystemNeu2(3);
	}
    void menuItem13_actionPerformed(ActionEvent e)
{
		SystemNeu2(4);
	}
    void menuItem14_actionPerformed(ActionEvent e)
{
		SystemNeu2(5);
	}
    void menuItem15_actionPerformed(ActionEvent e)
{
		SystemNeu2(6);
	}
    void menuItem16_actionPerformed(ActionEvent e)
{
		SystemNeu2(7);
	}
    void jCSpinBox3_spinBoxChangeEnd(JCSpinBoxEvent e)
    {
		// Acts only on a value within 1..7, the same range the spin box allows.
		if((jCSpinBox3.getIntValue()<=7)&(jCSpinBox3.getIntValue()>=1))
		{
			MatrixFrameUpDate();
			Meldung.setText(" ");
		}
	}
    void menuItem18_actionPerformed(ActionEvent e)
{
		SystemStateNeu();
	}
	/**
	 * Rebuilds the state-space matrices for the order in jCSpinBox3 and puts any matrix frame that
	 * was visible back at its old screen position. The points keep their default (0,0) only for
	 * frames that were hidden, and those are not shown again.
	 */
	public void MatrixFrameUpDate()
{
		boolean Avisible,Bvisible,Cvisible,Dvisible;
		Point AP = new Point();
		Point BP = new Point();
		Point CP = new Point();
		Point DP = new Point();
		if(systemFrame1.AMatrixFrame.isShowing())
		{
			AP = systemFrame1.AMatrixFrame.getLocation();
			systemFrame1.AMatrixFrame.setVisible(false);
			Avisible = true;
		}
		else Avisible = false;
		if(systemFrame1.BMatrixFrame.isShowing())
		{
			BP = systemFrame1.BMatrixFrame.getLocation();
			systemFrame1.BMatrixFrame.setVisible(false);
			Bvisible = true;
		}
		else Bvisible = false;
		if(systemFrame1.CMatrixFrame.isShowing())
		{
			CP = systemFrame1.CMatrixFrame.getLocation();
			systemFrame1.CMatrixFrame.setVisible(false);
			Cvisible = true;
		}
		else Cvisible = false;
		if(systemFrame1.DMatrixFrame.isShowing())
		{
			DP = systemFrame1.DMatrixFrame.getLocation();
			systemFrame1.DMatrixFrame.setVisible(false);
			Dvisible = true;
		}
		else Dvisible = false;
		// Order is updated before systemFrame1.Matrix and ZustandAnpassen so the matrices and the
		// state arrays are both sized for the new order.
		Order = jCSpinBox3.getIntValue();
		systemFrame1.Matrix(Order);
		ZustandAnpassen(Order);
		if(Avisible)
		{
			systemFrame1.AMatrixFrame.setLocation(AP.x,AP.y);
			systemFrame1.AMatrixFrame.show();
		}
		if(Bvisible)
		{
			systemFrame1.BMatrixFrame.setLocation(BP.x,BP.y);
			systemFrame1.BMatrixFrame.show();	
		}
		if(Cvisible)
		{
			systemFrame1.CMatrixFrame.setLocation(CP.x,CP.y);
			systemFrame1.CMatrixFrame.show();
		}
		if(Dvisible)
		{
			systemFrame1.DMatrixFrame.setLocation(DP.x,DP.y);
			systemFrame1.DMatrixFrame.show();
		}
		// UpDate reads the rebuilt matrices and Clear then zeroes the new state arrays, so the
		// frame shows no result from the old order.
		UpDate();
		Clear();
	}

	/**
	 * Replaces this window with a fresh state-form window, which always starts at order 2.
	 */
	void SystemStateNeu()
{
		if(Form=="State")
		{
			systemFrame1.AMatrixFrame.setVisible(false);
			systemFrame1.BMatrixFrame.setVisible(false);
			systemFrame1.CMatrixFrame.setVisible(false);
			systemFrame1.DMatrixFrame.setVisible(false);
		}
		this.dispose();
		for(int j=0;j<Order;j++)ZustandSignal[j].dispose();
		DiagramFrameCont DiagramGesamt = new DiagramFrameCont();
        DiagramGesamt.App=App;
	    DiagramGesamt.show();
	}
	/**
	 * Old state frames are hidden before the arrays are replaced, since afterwards this class no
	 * longer holds them. The state spin box is reset to 1 and ZustNr to 0 so the show button
	 * always indexes an existing state.
	 */
	void ZustandAnpassen(int k)
{
		for(int i=0;i<ZustandSignal.length;i++)ZustandSignal[i].setVisible(false);
		Zustand =  new Signal[k];
		ZustandSignal =  new ZustandSignalFrameCont[k];
		for(int i=0;i<k;i++)
		{
			Zustand[i] = new Signal(Sampler,Mal);
			ZustandSignal[i] = new ZustandSignalFrameCont(this, Mal, i); 
		}
		jCSpinBox2.setMaximum(k);
		jCSpinBox2.setIntValue(1);
		ZustNr = 0;
	}
	void InSpec_actionPerformed(ActionEvent e)
{
		// InputFFT works on any sample array; here it gets the input.
		FFT_Funktion InputFFT_F = InputFFT(Input.Ampl);
		InputFFTFrame.show();
		InputFFTFrame.fFTBox1.Draw(InputFFT_F.FFT_Ampl);
		InputFFTFrame.fFTBox2.Draw(InputFFT_F.FFT_Phas);
	}

	void SysSpec_actionPerformed(ActionEvent e)
{
		// Uses the sampled matrices from the last UpDate and evaluates 512 points each for
		// magnitude and phase.
		float[] SysSpec_Ampl = FunctionMagn(A1,B1,C1,D1);
		float[] SysSpec_Phas = FunctionPhas(A1,B1,C1,D1);
		SysSpecFrame.show();
		SysSpecFrame.fFTBox1.Draw(SysSpec_Ampl);
		SysSpecFrame.fFTBox2.Draw(SysSpec_Phas);
	}
	void OutSpec_actionPerformed(ActionEvent e)
{
		FFT_Funktion OutputFFT_F = InputFFT(Output.Ampl);
		OutputFFTFrame.show();
		OutputFFTFrame.fFTBox1.Draw(OutputFFT_F.FFT_Ampl);
		OutputFFTFrame.fFTBox2.Draw(OutputFFT_F.FFT_Phas);
	}
	/**
	 * Uses the first 512 samples and pads shorter arrays with zeros; samples past index 511 are
	 * ignored. For a 101-sample input, indices 101..511 are zero.
	 */
	FFT_Funktion InputFFT(float[] Ampl)
{
        FFT_Funktion Ausg = new FFT_Funktion();
        float[] Ausg0 = new float[512];
        float[] Ausg1 = new float[512];
		Complex[] in = new Complex[512];
        Complex[] Input_Ampl = ComplexMath.Fl2Com(Ampl);
		for(int i=0;i<512;i++)
		{
			if(i<Ampl.length)in[i] = Input_Ampl[i];
			else in[i] = Complex.ZERO;
		}
		Complex[] Trans = FourierMath.transform(in);
		Complex[] Trans1 = new Complex[Trans.length];
		// Swaps the two halves so that bin 0 of the transform lands at index 256.
		// Trans1[0..255] holds Trans[256..511].
		for(int i=0;i<256;i++)
		{
			Trans1[i] = Trans[i+256];
			Trans1[i+256] = Trans[i];
		}
		// After the swap, index 256 holds the transform's bin 0, so both output arrays have zero
		// frequency in the middle.
		for(int i=0;i<512;i++)Ausg0[i] = (float)ComplexMath.abs(Trans1[i]);
		// The phase is the negated argument of each bin.
		for(int i=0;i<512;i++)Ausg1[i] = (float)(-Trans1[i].arg());
		Ausg.FFT_Ampl = Ausg0;
		Ausg.FFT_Phas = Ausg1;
		return Ausg; 
	}
    /**
     * Evaluates the transfer function of the given state-space system at 512 points and returns
     * the magnitude.
     */
    float[] FunctionMagn(DoubleSquareMatrix A, DoubleVector B, DoubleVector C, double D )
{
		return TransferFunction.FuncMag(A,B,C,D,512);
	}
	/**
	 * Same evaluation as FunctionMagn, returning the phase.
	 */
	float[] FunctionPhas(DoubleSquareMatrix A, DoubleVector B, DoubleVector C, double D )
{
		return TransferFunction.FuncPha(A,B,C,D,512);
	}
	/**
	 * Recomputes the input spectrum only while its frame is visible; otherwise it is computed when
	 * the frame is opened.
	 */
	public void FFTUpDate()
{
		if(InputFFTFrame.isShowing())
		{
			FFT_Funktion InputFFT_F = InputFFT(Input.Ampl);
			InputFFTFrame.fFTBox1.Draw(InputFFT_F.FFT_Ampl);
			InputFFTFrame.fFTBox2.Draw(InputFFT_F.FFT_Phas);
		}
	}
	public void OutputFFTUpDate()
{
		if(OutputFFTFrame.isShowing())
		{
			FFT_Funktion OutputFFT_F = InputFFT(Output.Ampl);
			OutputFFTFrame.fFTBox1.Draw(OutputFFT_F.FFT_Ampl);
			OutputFFTFrame.fFTBox2.Draw(OutputFFT_F.FFT_Phas);
		}
	}
	/**
	 * Every branch computes a new pole-zero frame; a frame that is visible is hidden first so only
	 * the new one shows.
	 */
	void ZPButton_actionPerformed(ActionEvent e)
{
        if(ZeroPolFrame==null)
		{
			ZPBerechne();
		}
		else if (ZeroPolFrame.isShowing())
		{
			ZeroPolFrame.setVisible(false);
			ZPBerechne();
		}
		else
		{
			ZPBerechne();
		}
	}
	public void ZPBerechne()
{
		// Eigenvalue analysis of A..D, the matrices last copied from systemFrame1, gives the pole
		// and zero values the new frame shows under the label "Analog".
		ZPWerte ZP = MatrixMath.eig(A,B,C,D);
		ZeroPolFrame = new ZPFrame(null,this,"Analog",ZP);
		ZeroPolFrame.show();
	}
    void Diagram_mouseEntered(MouseEvent e)
    {
		// Draws the diagram only on the first entry; the flag stops later entries from drawing
		// again.
		if(PaintModus)
		{
			systemFrame1.dessin();
			PaintModus=false;
		}
	}
    void menuhelp_actionPerformed(ActionEvent e)
    {
		try
		{
			// The page lies one directory above the applet's code base, and the state form and the
			// direct forms each use their own page.
			if(Form=="State") help= new URL(App.getCodeBase(), "../"+"Zustand.html");
			else help= new URL(App.getCodeBase(), "../"+"DiagramAppletcont.html");
		}
		catch(Exception ee){ee.printStackTrace();}
		AC= App.getAppletContext();
		// "_blank" asks the browser to open the help page in a new window.
		AC.showDocument(help,"_blank");
	}
}
