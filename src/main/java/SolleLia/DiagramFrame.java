/*
 * Simulates a discrete linear time-invariant system one sample at a time and shows its input, its
 * output, each internal state over time, the spectra and a pole-zero plot. The no-argument
 * constructor builds a state-space view (Form "State") that steps x[k+1]=A·x[k]+B·u[k],
 * y[k]=C·x[k]+D·u[k]. The two-argument constructor builds a block diagram of order 1 to 7 in Form
 * "II" (a difference equation over the coefficient arrays a and b) or Form "III" (the same matrix
 * step). The start button calls StartLaufe, which refreshes the aliases in UpDate and then calls
 * Laufe once per sample at index Stand, writing into the Output and Zustand arrays in place.
 * Clear, preset loading and order changes all reset Stand and the state vectors, so a run always
 * restarts from sample 0. Choosing a new system disposes this frame and opens a fresh one.
 */
package SolleLia;

import TellaFen.Complex;
import TellaFen.ComplexMath;
import TellaFen.DoubleSquareMatrix;
import TellaFen.DoubleVector;
import TellaFen.FourierMath;
import TellaFen.MatrixMath;
import TellaFen.TransferFunction;
import TellaFen.VectorMath;
import TellaFen.ZPWerte;

import SignalInput.InputSignalBox;
import SignalInput.OutputSignalBox;
import SignalInput.Signal;
import SignalInput.SignalInputFrame;
import SignalInput.SpecFrame;
import SignalInput.ZPFrame;
import SignalInput.ZustandSignalFrame;

import System.SystemFrame;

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

public class DiagramFrame extends Frame implements WindowListener
{
    /**
     * Applet context used only by the help menu to open the description page in a browser.
     */
    AppletContext AC;
    /**
     * Address of the help page; menuhelp builds it relative to the applet code base before showing
     * it.
     */
    URL help;
	/**
	 * The creator of the frame must set this, because the help menu reads its code base and
	 * context; each replacement frame built by SystemNeu, SystemNeu2 or SystemStateNeu receives
	 * the same applet.
	 */
	public Applet App;
	XYLayout xYLayout1 = new XYLayout();
	GroupBox Diagram = new GroupBox();
	ScrollPane scrollPane1 = new ScrollPane();
	ScrollPane scrollOutput = new ScrollPane();
	XYLayout xYLayout2 = new XYLayout();

	/**
	 * Next state vector produced by one matrix step; Laufe copies it into ZOld so that the
	 * following step starts from it.
	 */
	DoubleVector ZNew;
	/**
	 * Current state vector x[k] for the matrix forms, with A.rows() entries; Clear replaces it, so
	 * a new run starts from a freshly built vector.
	 */
	DoubleVector ZOld;

	/**
	 * In forms II and III these three arrays are the very arrays held by systemFrame1, so Laufe's
	 * updates to z and ParaLaden's writes to a and b act on the system frame's data; in Form
	 * "State" this class never assigns or reads them.
	 */
	float[] a;
	float[] b;
	float[] z;
	/**
	 * One recorded trace per state variable, Order entries long; Laufe writes the state value of
	 * sample i into Ampl[i] of each entry.
	 */
	public Signal[] Zustand;
	/**
	 * One display window per state, paired by index with Zustand; ZustandDraw redraws all of them
	 * after a run.
	 */
	ZustandSignalFrame[] ZustandSignal;

	/**
	 * Aliases of Input.Ampl and Output.Ampl, renewed by UpDate; because Y is the output's own
	 * array, Laufe's writes to Y change Output directly.
	 */
	float[] X;
	float[] Y;

	/**
	 * State-space matrices taken by reference from systemFrame1; UpDate renews them before each
	 * run and after a change of order.
	 */
	DoubleSquareMatrix A;
	DoubleVector B;
	DoubleVector C;
	/**
	 * Zero-based index of the state window that the show button opens; the spin box counts from 1.
	 */
	int ZustNr=0;
	public double D;

	/**
	 * Index of the next output sample to compute; Clear sets it to 0 and FieldK displays it after
	 * each step.
	 */
	int Stand = 0;

    /**
     * Output length factor from spin box 1; it is handed to the output box, the output signal and
     * the state windows, and StartLaufe stops once Stand exceeds Y.length-Mal.
     */
    public  int Mal=1;
	/**
	 * Sample count handed to every new output and state signal; it equals the 81 samples of the
	 * default sine input.
	 */
	public int Sampler=81;

    public SystemFrame systemFrame1;
	public SpecFrame InputFFTFrame = new SpecFrame();
    public SpecFrame OutputFFTFrame = new SpecFrame();
	public SpecFrame SysSpecFrame = new SpecFrame();
	public ZPFrame ZeroPolFrame;

/**
 * Holds "State", "II" or "III" and selects the branch in Laufe, the state-field updates and the
 * help page.
 */
String Form;
ZustandDarstellung ZustandDarstellung1;
/**
 * Number of state variables; the constructors set it and MatrixFrameUpDate later takes it from
 * jCSpinOrder.
 */
public int Order;

SignalInputFrame MyInputFrame = new SignalInputFrame(this);
	public Signal Input = new Signal("sin",1.0f,81,1.0f);
	public Signal Output = new Signal(Sampler,Mal);

	public InputSignalBox InputSignal = new InputSignalBox();
	OutputSignalBox OutputSignal ;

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
	LabelControl labelMal1 = new LabelControl();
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
	MenuItem menuItem10 = new MenuItem();
	MenuItem menuItem11 = new MenuItem();
	int Low,High,Band;
	public int Loaded=0;
	Menu menu5 = new Menu();
	MenuItem menuItem12 = new MenuItem();
	MenuItem menuItem13 = new MenuItem();
	MenuItem menuItem14 = new MenuItem();
	MenuItem menuItem15 = new MenuItem();
	MenuItem menuItem16 = new MenuItem();
	MenuItem menuItem17 = new MenuItem();
	MenuItem menuItem18 = new MenuItem();
	BevelPanel bevelPanel6 = new BevelPanel();
	LabelControl labelControl1 = new LabelControl();
	public JCSpinBox jCSpinOrder = new JCSpinBox();
	MenuItem menuItem19 = new MenuItem();
	MenuItem menuItem20 = new MenuItem();
	BevelPanel bevelPanel7 = new BevelPanel();
	ButtonControl InSpec = new ButtonControl();
	ButtonControl SysSpec = new ButtonControl();
	ButtonControl OutSpec = new ButtonControl();
	BevelPanel bevelPanel8 = new BevelPanel();
	ButtonControl ZPButton = new ButtonControl();
	/**
	 * True until the mouse first enters the diagram box; that first entry makes systemFrame1 draw
	 * itself once.
	 */
	boolean PaintModus = true;
	MenuItem menuhelp = new MenuItem();

/**
 * Construct the frame
 */
public DiagramFrame()
{

	// Any exception from jbInit is printed and the frame stays as far as it got, so later handlers
	// may meet unset fields.
	try
	{
	   jbInit();
	}
	catch(Exception e)
	{
		e.printStackTrace();
	}
}
/**
 * Component initialization
 *
 * @throws java.lang.Exception
 */
void jbInit() throws Exception
{

	// Builds the state-space view; the system frame must exist before UpDate, and UpDate before
	// the state vectors, because ZNew and ZOld take their size from A.
	this.setBackground(Color.lightGray);
this.addWindowListener(this);
	// The state-space view starts as a first-order system; jCSpinOrder later changes the order
	// through MatrixFrameUpDate.
	Form="State";
	Order=1;
	// The system frame owns the A, B, C and D matrices that UpDate copies just below.
	systemFrame1 = new SystemFrame(this);
	OutputSignal=new OutputSignalBox(Mal);
	// Both arrays are sized by Order so that index j in Laufe's trace loops fits each of them.
	this.Zustand=new Signal[Order];
	this.ZustandSignal=new ZustandSignalFrame[Order];

	setTitle("discrete LTI-system state diagram");
	MyInputFrame.setTitle("input signal select box");
	// Each state gets an empty trace with the same sample count and length factor as the output,
	// so Zustand[j].Ampl[i] is valid for every i that Laufe writes.
	for( int i=0; i<Order;i++)
	{
			this.Zustand[i]  = new Signal(Sampler,Mal);
		this.ZustandSignal[i]= new ZustandSignalFrame(this,Mal,i);
	}
	Stand=0;
	// A is still null until this call, so the two vector constructions below depend on it.
	UpDate();
	ZNew=new DoubleVector(A.rows());
	ZOld=new DoubleVector(A.rows());
	xYLayout1.setWidth(1000);
	xYLayout1.setHeight(530);
	Diagram.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
	Diagram.setLabel("state diagram");
	InputSignal.setBackground(SystemColor.window);
	InputSignal.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
	InputSignal.setLabel("       input signal");
	OutputSignal.setBackground(SystemColor.window);
	OutputSignal.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
	OutputSignal.setLabel("       output signal");
	shapeControl1.setType(6);
	shapeControl4.setType(6);
	Meldung.setBackground(SystemColor.window);
	SignalChange.setLabel("select input signal");
	SignalChange.addActionListener(new DiagramFrame_SignalChange_actionAdapter(this));
	buttonStart.setLabel("start");
	buttonStart.addActionListener(new DiagramFrame_buttonStart_actionAdapter(this));
	buttonStop.setLabel("clear");
	buttonStop.addActionListener(new DiagramFrame_buttonStop_actionAdapter(this));
	labelX_K.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
	labelX_K.setText("input");
	labelModus.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
	labelModus.setText("modus");
	choiceModus.setItems(new String[]{"step", "continuous"});
	labelX.setFont(new Font("Dialog", Font.BOLD, 18));
	labelX.setText("x [");
	labelX2.setFont(new Font("Dialog", Font.BOLD, 18));
	labelX2.setText("]");
	shapeControl2.setType(6);
	shapeControl3.setType(6);
	// The sample counter is output-only; StartLaufe and Clear write it.
	FieldK.setEnabled(false);
	labelMal.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
	labelMal.setText("output length =");
	labelMal1.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
	labelMal1.setText("X  intput length");
	// The state selector runs from 1 to Order; jCSpinBox2_spinBoxChangeEnd subtracts 1 to index
	// Zustand.
	jCSpinBox2.setMaximum(Order);
	jCSpinBox2.setMinimum(1);
	jCSpinBox2.setIntValue(1);
	jCSpinBox1.setMinimum(1);
	jCSpinBox1.setIntValue(1);
	jCSpinBox1.addSpinBoxListener(new DiagramFrame_jCSpinBox1_spinBoxAdapter(this));
	labelZustNr.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
	labelZustNr.setText("state number:");
	jCSpinBox2.addSpinBoxListener(new DiagramFrame_jCSpinBox2_spinBoxAdapter(this));
	buttonShow.setLabel("show");
	buttonShow.addActionListener(new DiagramFrame_buttonShow_actionAdapter(this));
	buttonZoomM.setLabel("zoom y (-)");
	buttonZoomM.addActionListener(new DiagramFrame_buttonZoomM_actionAdapter(this));
	buttonZoomP.setLabel("zoom y (+)");
	buttonZoomP.addActionListener(new DiagramFrame_buttonZoomP_actionAdapter(this));
	buttonZoom.setLabel("zoom y");
	buttonZoom.addActionListener(new DiagramFrame_buttonZoom_actionAdapter(this));

	this.setLayout(xYLayout1);
	this.setSize(980,530);
	this.add(Diagram, new XYConstraints(270, 2, 420, 248));
	Diagram.add(systemFrame1, new XYConstraints(5, 5, 410, 238));
	this.add(shapeControl4, new XYConstraints(697, 268, 283, 7));
	this.add(InputSignal, new XYConstraints(9, 2, 250, 250));
	this.add(shapeControl1, new XYConstraints(0, 255, 265, 5));
	this.add(scrollOutput, new XYConstraints(700, 2, 260, 260));
	scrollOutput.add(OutputSignal, null);
	this.add(Meldung, new XYConstraints(270, 410, 420, 20));
	this.add(bevelPanel1, new XYConstraints(9, 260, 250, 30));
	bevelPanel1.add(SignalChange, new XYConstraints(5, 5, 240, 20));
	this.add(bevelPanel2, new XYConstraints(9, 295, 250, 30));
	bevelPanel2.add(buttonStart, new XYConstraints(5, 5, 115, 20));
	bevelPanel2.add(buttonStop, new XYConstraints(130, 5, 115, 20));
	this.add(bevelPanel3, new XYConstraints(9, 330, 250, 60));
	bevelPanel3.add(labelX_K, new XYConstraints(40, 2, 42, 18));
	bevelPanel3.add(labelModus, new XYConstraints(160, 2, 42, 18));
	bevelPanel3.add(choiceModus, new XYConstraints(126, 25, 120, 22));
	bevelPanel3.add(labelX, new XYConstraints(12, 18, 29, -1));
	bevelPanel3.add(labelX2, new XYConstraints(85, 18, 19, -1));
	bevelPanel3.add(FieldK, new XYConstraints(37, 27, 45, 20));
	this.add(shapeControl2, new XYConstraints(0, 405, 980, 5));
	this.add(shapeControl3, new XYConstraints(0, 435, 980, 5));
	this.add(labelMal, new XYConstraints(700, 323, 100, 18));
	this.add(jCSpinBox1, new XYConstraints(800, 318, 45, 25));
	this.add(labelMal1, new XYConstraints(850, 323, 100, 18));
	this.add(bevelPanel4, new XYConstraints(700, 360, 260, 35));
	bevelPanel4.add(labelZustNr, new XYConstraints(8, 5, -1, -1));
	bevelPanel4.add(jCSpinBox2, new XYConstraints(131, 5, 45, 25));
	bevelPanel4.add(buttonShow, new XYConstraints(184, 5, 45, 25));
	this.add(bevelPanel5, new XYConstraints(700, 275, 260, 35));
	bevelPanel5.add(buttonZoomM, new XYConstraints(5, 5, 76, 25));
	bevelPanel5.add(buttonZoomP, new XYConstraints(177, 5, 76, 25));
	bevelPanel5.add(buttonZoom, new XYConstraints(91, 5, 76, 25));

this.add(bevelPanel6, new XYConstraints(276, 250, 413, 147));
	bevelPanel6.add(labelControl1, new XYConstraints(10, 7, 95, 24));
	bevelPanel6.add(jCSpinOrder, new XYConstraints(117, 7, 37, -1));
	bevelPanel6.add(bevelPanel7, new XYConstraints(8, 39, 398, 38));
	bevelPanel7.add(InSpec, new XYConstraints(6, 4, 120, 27));
	bevelPanel7.add(SysSpec, new XYConstraints(138, 4, 120, 27));
	bevelPanel7.add(OutSpec, new XYConstraints(269, 4, 120, 27));
	bevelPanel6.add(bevelPanel8, new XYConstraints(112, 79, 195, 34));
	bevelPanel8.add(ZPButton, new XYConstraints(6, 4, 182, 24));
	Meldung.setAlignment(1);
	menu1.setLabel("new system");
	menu2.setLabel("direct form II");
	menuItem1.setLabel("first order");
	menuItem1.addActionListener(new DiagramFrame_menuItem1_actionAdapter(this));
	menuItem2.setLabel("second order");
	menuItem2.addActionListener(new DiagramFrame_menuItem2_actionAdapter(this));
	menuItem3.setLabel("3td order");
	menuItem3.addActionListener(new DiagramFrame_menuItem3_actionAdapter(this));
	menuItem4.setLabel("4th order");
	menuItem4.addActionListener(new DiagramFrame_menuItem4_actionAdapter(this));
	menuItem5.setLabel("5th order");
	menuItem5.addActionListener(new DiagramFrame_menuItem5_actionAdapter(this));
	menuItem6.setLabel("6th order");
	menuItem6.addActionListener(new DiagramFrame_menuItem6_actionAdapter(this));
	menuItem7.setLabel("7th order");
	menuItem7.addActionListener(new DiagramFrame_menuItem7_actionAdapter(this));
	menuItem8.setLabel("end");
	menuItem8.addActionListener(new DiagramFrame_menuItem8_actionAdapter(this));
	menu3.setLabel("load parameter");
	menu4.setLabel("help");
	menuItem9.setLabel("lowPass");
	menuItem10.setLabel("highPass");
	menuItem10.addActionListener(new DiagramFrame_menuItem10_actionAdapter(this));
	menuItem11.setLabel("bandPass");
	menu5.setLabel("direct form III");
	menuItem12.setLabel("first order");
	menuItem12.addActionListener(new DiagramFrame_menuItem12_actionAdapter(this));
	menuItem13.setLabel("second order");
	menuItem13.addActionListener(new DiagramFrame_menuItem13_actionAdapter(this));
	menuItem14.setLabel("3td order");
	menuItem14.addActionListener(new DiagramFrame_menuItem14_actionAdapter(this));
	menuItem15.setLabel("4td order");
	menuItem15.addActionListener(new DiagramFrame_menuItem15_actionAdapter(this));
	menuItem16.setLabel("5td order");
	menuItem16.addActionListener(new DiagramFrame_menuItem16_actionAdapter(this));
	menuItem17.setLabel("6td order");
	menuItem17.addActionListener(new DiagramFrame_menuItem17_actionAdapter(this));
	menuItem18.setLabel("7td order");
	labelControl1.setFont(new Font("Dialog", Font.BOLD, 12));
	labelControl1.setText("system order =");
	// The order spin box is limited to 1..7, the same range that jCSpinOrder_spinBoxChangeEnd
	// checks before rebuilding the matrices.
	jCSpinOrder.setIntValue(1);
	jCSpinOrder.setMaximum(7);
	jCSpinOrder.setMinimum(1);
	menuItem19.setFont(new Font("Serif", Font.BOLD, 12));
	menuItem19.setLabel("state diagram");
	menuItem19.addActionListener(new DiagramFrame_menuItem19_actionAdapter(this));
	menuItem20.setFont(new Font("Serif", Font.BOLD, 12));
	menuItem20.setLabel("block diagram");
	InSpec.setFont(new Font("Dialog", Font.BOLD, 12));
	InSpec.setLabel("spectrum of input");
	InSpec.addActionListener(new DiagramFrame_InSpec_actionAdapter(this));
	SysSpec.setFont(new Font("Dialog", Font.BOLD, 12));
	SysSpec.setLabel("spectrum of system");
	SysSpec.addActionListener(new DiagramFrame_SysSpec_actionAdapter(this));
	OutSpec.setFont(new Font("Dialog", Font.BOLD, 12));
	OutSpec.setLabel("spectrum of output");
	ZPButton.setFont(new Font("Dialog", Font.BOLD, 12));
	ZPButton.setLabel("pole-zero diagram");
	menuhelp.setLabel("description");
	menuhelp.addActionListener(new DiagramFrame_menuhelp_actionAdapter(this));
	ZPButton.addActionListener(new DiagramFrame_ZPButton_actionAdapter(this));
	OutSpec.addActionListener(new DiagramFrame_OutSpec_actionAdapter(this));
	jCSpinOrder.addSpinBoxListener(new DiagramFrame_jCSpinOrder_spinBoxAdapter(this));
	menuItem18.addActionListener(new DiagramFrame_menuItem18_actionAdapter(this));
	menuItem11.addActionListener(new DiagramFrame_menuItem11_actionAdapter(this));
	menuItem9.addActionListener(new DiagramFrame_menuItem9_actionAdapter(this));
	menuBar1.add(menu1);
	menuBar1.add(menu3);
	menuBar1.add(menu4);
	menu1.add(menuItem20);
	menu1.add(menu2);
	menu1.add(menu5);
	menu1.addSeparator();
	menu1.add(menuItem19);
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
	menu3.add(menuItem10);
	menu3.add(menuItem11);
	menu5.add(menuItem12);
	menu5.add(menuItem13);
	menu5.add(menuItem14);
	menu5.add(menuItem15);
	menu5.add(menuItem16);
	menu5.add(menuItem17);
	menu5.add(menuItem18);
	menu4.add(menuhelp);
	this.setMenuBar(menuBar1);



	// Draws the starting signals; OutputDraw also refreshes the output spectrum if that window is
	// already showing.
	InputDraw();
	OutputDraw();

}

/**
 * Construct the frame
 */
public DiagramFrame(String Form, int i)
{
	// Same error handling as the no-argument constructor: a failure in jbInit(int) is printed and
	// the frame is left partly built.
	try
	{
		// Form must be set before jbInit(int), because that method picks the system frame by this
		// value.
		this.Form=Form;
	   jbInit(i);
	}
	catch(Exception e)
	{
		e.printStackTrace();
	}
}

/**
 * Component initialization
 *
 * @throws java.lang.Exception
 */
void jbInit(int Grad) throws Exception
{

	// Builds the block-diagram view for the given order; the system frame is created first because
	// z, a, b and the matrices are all taken from it.
	this.setBackground(Color.lightGray);
this.addWindowListener(this);
	Order=Grad;
// Only "II" and "III" create a system frame; within this class SystemNeu passes "II" and
// SystemNeu2 passes "III".
if(Form=="II")
{
	systemFrame1 = new SystemFrame(this,Order);
}
else if(Form=="III")
{
	systemFrame1 = new SystemFrame(this,"III",Order);
}
	OutputSignal=new OutputSignalBox(Mal);
	this.Zustand=new Signal[Order];
	this.ZustandSignal=new ZustandSignalFrame[Order];

	setTitle("discrete LTI-system (order ="+Order+" )");
	MyInputFrame.setTitle("input signal select box");
	InputFFTFrame.setTitle("sprectrum of input signal");
	OutputFFTFrame.setTitle("spectrum of output signal");
	SysSpecFrame.setTitle("spectrum of transferfunction");

	// One trace and one window per state, so each index j below Order is valid in Laufe's trace
	// loops.
	for( int i=0; i<Order;i++)
	{
			this.Zustand[i]  = new Signal(Sampler,Mal);
		this.ZustandSignal[i]= new ZustandSignalFrame(this,Mal,i);
	}
	Stand=0;
	// These are references, not copies: Laufe's updates to z show up in systemFrame1, and edits
	// there reach the next step.
	z=systemFrame1.z;
	a=systemFrame1.a;
	b=systemFrame1.b;
	X=Input.Ampl;
	Y=Output.Ampl;

	// The matrices are read here as well as in UpDate, because ZNew and ZOld need A.rows() right
	// away.
	A = systemFrame1.AMatrix;
	B = systemFrame1.BMatrix;
	C = systemFrame1.CMatrix;
	D = systemFrame1.DMatrix;

	ZNew=new DoubleVector(A.rows());
	ZOld=new DoubleVector(A.rows());


ZustandDarstellung1 = new ZustandDarstellung(Mal,Input,A,B,C,D);

	this.setSize(new Dimension(1000, 500));
	xYLayout1.setWidth(1000);
	xYLayout1.setHeight(530);
	Diagram.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
	Diagram.setLabel("block diagram for discrete system");
	// The first mouse entry into the diagram triggers the one-time drawing of the block diagram in
	// Diagram_mouseEntered.
	Diagram.addMouseListener(new DiagramFrame_Diagram_mouseAdapter(this));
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
	SignalChange.setLabel("select input signal ");
	SignalChange.addActionListener(new DiagramFrame_SignalChange_actionAdapter(this));
	buttonStart.setLabel("start");
	buttonStart.addActionListener(new DiagramFrame_buttonStart_actionAdapter(this));
	buttonStop.setLabel("clear");
	buttonStop.addActionListener(new DiagramFrame_buttonStop_actionAdapter(this));
	labelX_K.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
	labelX_K.setText("input");
	labelModus.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
	labelModus.setText("modus");
	choiceModus.setItems(new String[]{"step", "continuous"});
	labelX.setFont(new Font("Dialog", Font.BOLD, 18));
	labelX.setText("x [");
	labelX2.setFont(new Font("Dialog", Font.BOLD, 18));
	labelX2.setText("]");
	shapeControl2.setType(6);
	shapeControl3.setType(6);
	FieldK.setEnabled(false);
	labelMal.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
	labelMal.setText("output length =");
	labelMal1.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
	labelMal1.setText("X  intput length");
	jCSpinBox2.setMaximum(Order);
	jCSpinBox2.setMinimum(1);
	jCSpinBox2.setIntValue(1);
	jCSpinBox1.setMinimum(1);
	jCSpinBox1.setIntValue(1);
	jCSpinBox1.addSpinBoxListener(new DiagramFrame_jCSpinBox1_spinBoxAdapter(this));
	labelZustNr.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
	labelZustNr.setText("state number:");
	jCSpinBox2.addSpinBoxListener(new DiagramFrame_jCSpinBox2_spinBoxAdapter(this));
	buttonShow.setLabel("show");
	buttonShow.addActionListener(new DiagramFrame_buttonShow_actionAdapter(this));
	buttonZoomM.setLabel("zoom y (-)");
	buttonZoomM.addActionListener(new DiagramFrame_buttonZoomM_actionAdapter(this));
	buttonZoomP.setLabel("zoom y (+)");
	buttonZoom.setLabel("zoom y");
	buttonZoom.addActionListener(new DiagramFrame_buttonZoom_actionAdapter(this));
	menu1.setLabel("new system");
	menu2.setLabel("direct form II");
	menuItem1.setLabel("first order");
	menuItem1.addActionListener(new DiagramFrame_menuItem1_actionAdapter(this));
	menuItem2.setLabel("second order");
	menuItem2.addActionListener(new DiagramFrame_menuItem2_actionAdapter(this));
	menuItem3.setLabel("3td order");
	menuItem3.addActionListener(new DiagramFrame_menuItem3_actionAdapter(this));
	menuItem4.setLabel("4th order");
	menuItem4.addActionListener(new DiagramFrame_menuItem4_actionAdapter(this));
	menuItem5.setLabel("5th order");
	menuItem5.addActionListener(new DiagramFrame_menuItem5_actionAdapter(this));
	menuItem6.setLabel("6th order");
	menuItem6.addActionListener(new DiagramFrame_menuItem6_actionAdapter(this));
	menuItem7.setLabel("7th order");
	menuItem7.addActionListener(new DiagramFrame_menuItem7_actionAdapter(this));
	menuItem8.setLabel("end");
	menuItem8.addActionListener(new DiagramFrame_menuItem8_actionAdapter(this));
	menu3.setLabel("load parameter");
	menu4.setLabel("help");
	menuItem9.setLabel("lowPass");
	menuItem10.setLabel("highPass");
	menuItem10.addActionListener(new DiagramFrame_menuItem10_actionAdapter(this));
	menuItem11.setLabel("bandPass");
	menu5.setLabel("direct form III");
	menuItem12.setLabel("first order");
	menuItem12.addActionListener(new DiagramFrame_menuItem12_actionAdapter(this));
	menuItem13.setLabel("second order");
	menuItem13.addActionListener(new DiagramFrame_menuItem13_actionAdapter(this));
	menuItem14.setLabel("3td order");
	menuItem14.addActionListener(new DiagramFrame_menuItem14_actionAdapter(this));
	menuItem15.setLabel("4td order");
	menuItem15.addActionListener(new DiagramFrame_menuItem15_actionAdapter(this));
	menuItem16.setLabel("5td order");
	menuItem16.addActionListener(new DiagramFrame_menuItem16_actionAdapter(this));
	menuItem17.setLabel("6td order");
	menuItem17.addActionListener(new DiagramFrame_menuItem17_actionAdapter(this));
	menuItem18.setLabel("7td order");
	menuItem18.addActionListener(new DiagramFrame_menuItem18_actionAdapter(this));
	menuItem11.addActionListener(new DiagramFrame_menuItem11_actionAdapter(this));
	menuItem9.addActionListener(new DiagramFrame_menuItem9_actionAdapter(this));
	menuItem19.setFont(new Font("Serif", Font.BOLD, 12));
	menuItem19.setLabel("state siagram");
	menuItem19.addActionListener(new DiagramFrame_menuItem19_actionAdapter(this));
	menuItem20.setFont(new Font("Serif", Font.BOLD, 12));
	menuItem20.setLabel("block diagram");
	menuhelp.setLabel("description");
	menuhelp.addActionListener(new DiagramFrame_menuhelp_actionAdapter(this));
	buttonZoomP.addActionListener(new DiagramFrame_buttonZoomP_actionAdapter(this));
	this.setLayout(xYLayout1);
	this.setSize(1000, 530);
	this.add(Diagram, new XYConstraints(270, 2, 420, 400));
	Diagram.add(scrollPane1, new XYConstraints(5, 5, 410, 390));
	// The diagram is placed inside a scroll pane, so higher orders can outgrow the visible box.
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
	this.add(bevelPanel3, new XYConstraints(9, 330, 250, 60));
	bevelPanel3.add(labelX_K, new XYConstraints(40, 2, 42, 18));
	bevelPanel3.add(labelModus, new XYConstraints(160, 2, 42, 18));
	bevelPanel3.add(choiceModus, new XYConstraints(126, 25, 120, 22));
	bevelPanel3.add(labelX, new XYConstraints(12, 18, 29, -1));
	bevelPanel3.add(labelX2, new XYConstraints(85, 18, 19, -1));
	bevelPanel3.add(FieldK, new XYConstraints(37, 27, 45, 20));
	this.add(shapeControl2, new XYConstraints(0, 405, 980, 5));
	this.add(shapeControl3, new XYConstraints(0, 435, 980, 5));
	this.add(labelMal, new XYConstraints(700, 323, 100, 18));
	this.add(jCSpinBox1, new XYConstraints(800, 318, 45, 25));
	this.add(labelMal1, new XYConstraints(850, 323, 100, 18));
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
	menu1.add(menuItem20);
	menu1.add(menu2);
	menu1.add(menu5);
	menu1.addSeparator();
	menu1.add(menuItem19);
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
	menu3.add(menuItem10);
	menu3.add(menuItem11);
	menu5.add(menuItem12);
	menu5.add(menuItem13);
	menu5.add(menuItem14);
	menu5.add(menuItem15);
	menu5.add(menuItem16);
	menu5.add(menuItem17);
	menu5.add(menuItem18);
	menu4.add(menuhelp);



	Meldung.setAlignment(1);
	// Draws the initial input and output before the menu bar is attached.
	InputDraw();
	OutputDraw();
	this.setMenuBar(menuBar1);

}

/**
 * Window Event Handlers
 */
public void windowClosing(WindowEvent e)
{
	// The frame is only hidden, so its signals and state stay in place for a later show; the menu
	// entry "end" also hides the state windows.
	this.setVisible(false);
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

void SignalChange_actionPerformed(ActionEvent e)
{
	// Opens the input selection window, which was built with a reference to this frame.
	MyInputFrame.show();
}

public void InputDraw()
{
	InputSignal.Draw(Input.Time,Input.Ampl);
}

public void InputDrawLaufe(int StandLaufe)
{
	// Passes the index of the input sample that the run has reached; Laufe passes the next input
	// index and Clear passes 0.
	InputSignal.DrawLaufe(StandLaufe);
}

public void OutputDraw()
{
	// Every output redraw also updates the output spectrum window, so both stay in step after each
	// run, clear or zoom.
	OutputSignal.Draw(Output.Time,Output.Ampl);
	OutputFFTUpDate();
}

public void ZustandDraw()
{
	// Redraws every state window from its trace, including hidden ones, so a window opened later
	// already shows current data.
	for(int i=0;i<Order;i++)
	{
		ZustandSignal[i].Signal.Draw(Zustand[i].Time,Zustand[i].Ampl);
	}

}

void buttonStart_actionPerformed(ActionEvent e)
{
	StartLaufe();
}

void StartLaufe()
{
// The aliases are renewed first, because the input signal, the output signal or the system
// matrices may have been replaced since the last run.
UpDate();
// Step mode computes one sample per click. Example: with Y.length 81 and Mal 1 the guard admits
// Stand 0..80, so the 81st click computes Y[80] and further clicks do nothing.
if(choiceModus.getSelectedItem()=="step")
{
	if(Stand<=(Y.length)-Mal)
	{
		Laufe(Stand);
		Stand=Stand+1;
		OutputDraw();
		ZustandDraw();
	// Only the block-diagram forms have state fields; they show z after the step.
	if(Form!="State")
	{
		for(int i=0; i<z.length; i++)
		{
			systemFrame1.FieldZust[i].setText(""+(double)z[i]+"");
		}
	}
		FieldK.setText(""+Stand+"");
	}
}
else if(choiceModus.getSelectedItem()=="continuous")
{
	// Continuous mode computes every remaining sample in one call and redraws the output and the
	// states only once after the loop.
	while(Stand<=(Y.length)-Mal)
		{
			Laufe(Stand);
	Stand=Stand+1;
	if(Form!="State")
	{
		for(int i=0; i<z.length; i++)
		{
			systemFrame1.FieldZust[i].setText(""+z[i]+"");
		}
	}
			FieldK.setText(""+Stand+"");
		}
		OutputDraw();
		ZustandDraw();
}
}

void buttonStop_actionPerformed(ActionEvent e)
{
 Clear();
}


public void UpDate()
{
	X=Input.Ampl;
	Y=Output.Ampl;
	A = systemFrame1.AMatrix;
	B = systemFrame1.BMatrix;
	C = systemFrame1.CMatrix;
   D = systemFrame1.DMatrix;
}

public void Clear()
{
	// New state vectors sized by the current A, so a change of order also fixes their length here.
	ZNew=new DoubleVector(A.rows());
	ZOld=new DoubleVector(A.rows());
	if(Form!="State")
	{
		// Resets the shared delay line and its displayed fields, so the next run starts with all
		// states at zero.
		for(int i=0;i<z.length;i++)
		{
			z[i]=0.0f;
			systemFrame1.FieldZust[i].setText(""+z[i]+"");
		}
	}
	// The output is zeroed in place so that Y, which aliases this array, stays valid.
	for(int i=0;i<Output.Ampl.length;i++)
	{
		Output.Ampl[i]=0.0f;
	}
	OutputDraw();
	Stand=0;
	FieldK.setText(""+Stand+"");
	// Zeroes every recorded state trace; this requires Zustand to already match Order, which
	// ZustandAnpassen and ZustandSignalNew keep true.
	for(int j=Order-1;j>=0;j--)
	{
		for(int i=0;i<Zustand[j].Ampl.length;i++)
		{
			Zustand[j].Ampl[i]=0.0f;
		}
	}
	ZustandDraw();
	// Moves the input marker back to the first sample.
	InputDrawLaufe(0);
}

void Laufe(int i)
{
	// Form II: a difference equation over the delay line z, with feedback coefficients a and
	// feedforward coefficients b; a[0] divides the new delay value.
	if(Form=="II")
	{
	float Summe1 = 0.0f;
	float Summe2 = 0.0f;
		int X_i;
	// map the output index back into the range of the input signal
	for( X_i=i ; X_i >= ( X.length ) ;
						X_i=X_i-X.length+1 );
	 // Feedback sum −Σ a[j]·z[j−1] for j=1..Order, taken from the old delay values.
	 for(int j=1;j<=Order;j++)
		Summe1=Summe1-z[j-1]*a[j];
	 // Feedforward sum Σ b[j]·z[j−1]; both sums must be formed before the shift below overwrites
	 // z.
	 for(int j=1;j<(Order+1);j++)
		Summe2=Summe2+(b[j]*z[j-1]);
	// Shifts the delay line down by one place; z[0] is then refilled with the new value.
	for(int j=Order-1;j>0;j--)
		z[j]=z[j-1];
	// With w=(x+Summe1)/a[0] this is y=b[0]·w+Summe2. Example first order, a={1,0.5}, b={1,1},
	// z={0}: input 1 gives y=1 and z[0]=1; input 0 next gives Summe1=−0.5, Summe2=1, y=0.5,
	// z[0]=−0.5.
	Y[i]=b[0]*(1/a[0])*(X[X_i]+Summe1 ) + Summe2;
	z[0]=(X[X_i]+Summe1)*(1/a[0]);
	// Records each delay value as the state trace at sample i.
	for(int j=Order-1;j>=0;j--)
		Zustand[j].Ampl[i]=z[j];
	// Advances the input marker: after the last input sample it goes to 1, matching the wrap
	// above, which skips index 0; on the final output sample it is not moved.
	if((X_i==X.length-1)&(i<Y.length-Mal))
		InputDrawLaufe(1);
	else if(i<Y.length-Mal)
		InputDrawLaufe(X_i+1);
	}
	else if(Form=="III")
	{
	// Form III: the same matrix step as the state-space view, but starting from the editable delay
	// values in z.
	int X_i;
	for( X_i=i ; X_i >= ( X.length ) ;
						X_i=X_i-X.length+1 );
		// The state fields may have been edited since the last step, so ZOld starts from z.
		for(int j=0; j<A.rows(); j++)
			ZOld.setComponent(j,z[j]);
		// Next state A·x[k]+u[k]·B, computed from ZOld before ZOld is overwritten.
		ZNew = VectorMath.add(
		MatrixMath.multiply( A ,ZOld ) ,
		VectorMath.scalarMultiply(X[X_i],B) );
		// The output uses the current state ZOld, not ZNew, giving y[k]=C·x[k]+D·u[k].
		Y[i] = (float)(VectorMath.scalarProduct(C, ZOld)+D*X[X_i]);
		// z mirrors ZNew so the block diagram's state fields can show it and the next step starts
		// from it.
		for(int j=0; j<A.rows(); j++)
		{
			z[j]=(float)ZNew.getComponent(j);
			ZOld.setComponent(j,ZNew.getComponent(j));
		}
	// Records the new state values as the traces at sample i.
	for( int j = Order-1 ; j>=0 ; j-- )
	{
		 Zustand[j].Ampl[i]=z[j];
	}
	if(  ( X_i == X.length-1 ) & ( i < (Y.length)-Mal ) )
		InputDrawLaufe(1);
	else
	if( i < Y.length-Mal )
		InputDrawLaufe( X_i+1 );
	}
	else if(Form=="State")
	{
			// State form: ZOld carries over from the previous call instead of being reloaded from
			// z, so the state lives only in the vectors and Clear is the only way to reset it.
			int X_i;
			for( X_i=i ; X_i >= ( X.length ) ;
								X_i=X_i-X.length+1 );
				// Maps the index back onto the input first, as in the other branches. Example:
				// with 81 input samples, i=81 gives 1, i=160 gives 80 and i=161 gives 1 again,
				// because each pass subtracts X.length−1.
				ZNew = VectorMath.add(
				MatrixMath.multiply( A ,ZOld ) ,
				VectorMath.scalarMultiply(X[X_i],B) );
				Y[i] = (float)(VectorMath.scalarProduct(C, ZOld)+D*X[X_i]);
				for(int j=0; j<A.rows(); j++)
				{
					// The new state is written straight into the trace and into ZOld, ready for
					// the next step.
					Zustand[j].Ampl[i]=(float)ZNew.getComponent(j);
					ZOld.setComponent(j,ZNew.getComponent(j));
				}
			if(  ( X_i == X.length-1 ) & ( i < (Y.length)-Mal ) )
				InputDrawLaufe(1);
			else
			if( i < Y.length-Mal )
				InputDrawLaufe( X_i+1 );
	}
}

void ParaLaden(int t,int i)
{
	// Loads a preset filter: t picks the family (1, 2 or 3 from the three load entries of the
	// parameter menu) and i is the current order. Clear comes first, so the new coefficients start
	// from a zero state.
	Clear();

	// Each preset has i+1 a-coefficients and i+1 b-coefficients with a[0]=1; no branch exists for
	// order 1, which ends in the final else.
	if(i==2&t==1)
	{
		Loaded=1;
		float[] A_Para = { 1.f,    // a[0]
									0.0641f,    // a[1]
									0.3140f };    // a[2]
		float[] B_Para = { 0.3070f,    // b[0]
									0.6141f,    // b[1]
									0.3070f };    // b[2]
										// The block-diagram forms write the coefficients into the
										// shared arrays and the fields: a fills FieldPara 0..i and
										// b fills i+1..2i+1; for order 2, a takes fields 0–2 and b
										// takes fields 3–5.
										if(Form!="State")
	{
		for(int j=0; j<i+1; j++)
	{
			a[j]=A_Para[j];
			systemFrame1.FieldPara[j].setText(""+a[j]+"");
			b[j]=B_Para[j];
			systemFrame1.FieldPara[j+i+1].setText(""+b[j]+"");
	}
	}
	else
	{
		// The state form hands both coefficient arrays to the system frame and then rebuilds the
		// matrix windows and traces for the order in jCSpinOrder.
		systemFrame1.MatrixChange(A_Para,B_Para);
		MatrixFrameUpDate();

	}
	// The status bar names the loaded preset and the input length it expects, which matches the
	// 81-sample default input.
	Meldung.setText("loaded filter: lowPass filter(20 Hz) {input Signal should  had 81 sampler}");
	}
	else if(i==3&t==1)
	{
		Loaded=1;
		float[] A_Para = { 1.f,    // a[0]
									-0.6821f,    // a[1]
									0.2743f,    // a[2]
									-0.0797f };    // a[3]
		float[] B_Para = { 0.0837f,    // b[0]
									0.1644f,    // b[1]
									0.1642f,     // b[2]
									0.0836f };    // b[3]
					if(Form!="State")
	{
		for(int j=0; j<i+1; j++)
	{
			a[j]=A_Para[j];
			systemFrame1.FieldPara[j].setText(""+a[j]+"");
			b[j]=B_Para[j];
			systemFrame1.FieldPara[j+i+1].setText(""+b[j]+"");
	}
	}
	else
	{
		systemFrame1.MatrixChange(A_Para,B_Para);
		MatrixFrameUpDate();
	}
	Meldung.setText("loaded filter: lowPass filter(5 Hz) {input Signal should  had 81 sampler}");
	}
	else if(i==4&t==1)
	{
		Loaded=1;
		float[] A_Para = { 1.f,    // a[0]
									-2.7354f,    // a[1]
									3.0364f,    // a[2]
									-1.6009f,    // a[3]
									0.3381f };  // a[4]
		float[] B_Para = { 0.0212f,    // b[0]
									-0.0136f,    // b[1]
									0.0221f,    // b[2]
									-0.0044f,    // b[3]
									0.0130f };    // b[4]
									if(Form!="State")
	{
		for(int j=0; j<i+1; j++)
	{
			a[j]=A_Para[j];
			systemFrame1.FieldPara[j].setText(""+a[j]+"");
			b[j]=B_Para[j];
			systemFrame1.FieldPara[j+i+1].setText(""+b[j]+"");
	}
	}
	else
	{
		systemFrame1.MatrixChange(A_Para,B_Para);
		MatrixFrameUpDate();
	}
	Meldung.setText("loaded filter: lowpass filter(5 Hz) {input signal should  had 81 sampler}");
	}
	else if(i==5&t==1)
	{
		Loaded=1;
		float[] A_Para = { 1.f,    // a[0]
									-3.5828f,    // a[1]
									5.7244f,    // a[2]
									-4.9852f,    // a[3]
									2.3510f,  // a[4]
									-0.4803f };    // a[5]
		float[] B_Para =  {0.0008f,    // b[0]
									0.0042f,    // b[1]
									0.0085f,    // b[2]
									0.0085f,    // b[3]
									0.0042f,    // b[4]
									0.0008f };    // b[5]
	if(Form!="State")
	{
		for(int j=0; j<i+1; j++)
	{
			a[j]=A_Para[j];
			systemFrame1.FieldPara[j].setText(""+a[j]+"");
			b[j]=B_Para[j];
			systemFrame1.FieldPara[j+i+1].setText(""+b[j]+"");
	}
	}
	else
	{
		systemFrame1.MatrixChange(A_Para,B_Para);
		MatrixFrameUpDate();
	}
	Meldung.setText("loaded filter: lowpass filter(10 Hz) {input signal should  had 81 sampler}");
	}
	else if(i==6&t==1)
	{
		Loaded=1;
		float[] A_Para = { 1.f,    // a[0]
									-4.4345f,    // a[1]
									8.9098f,    // a[2]
									-10.2450f,    // a[3]
									7.0713f,  // a[4]
									-2.7727f,  // a[5]
									0.4832f  };  // a[6]
		float[] B_Para =  { 0.0002f,    // b[0]
									0.0010f,    // b[1]
									0.0025f,    // b[2]
									0.0034f,    // b[3]
									0.0025f,    // b[4]
									0.0010f,    // b[5]
									0.0002f  };   // b[6]
											if(Form!="State")
	{
		for(int j=0; j<i+1; j++)
	{
			a[j]=A_Para[j];
			systemFrame1.FieldPara[j].setText(""+a[j]+"");
			b[j]=B_Para[j];
			systemFrame1.FieldPara[j+i+1].setText(""+b[j]+"");
	}
	}
	else
	{
		systemFrame1.MatrixChange(A_Para,B_Para);
		MatrixFrameUpDate();
	}
	Meldung.setText("loaded filter: lowpass filter(10 Hz) {input signal should  had 81 sampler}");
	}
	else if(i==7&t==1)
	{
		Loaded=1;
		float[] A_Para = { 1.f,    // a[0]
									-5.2846f,    // a[1]
									12.8121f,    // a[2]
									-18.3123f,    // a[3]
									16.5923f,  // a[4]
									-9.5107f,  // a[5]
									3.1925f,  // a[6]
									-0.4849f };    // a[7]
		float[] B_Para =  { 0.0000f,    // b[0]
									0.0002f,    // b[1]
									0.0007f,    // b[2]
									0.0012f,    // b[3]
									0.0012f,    // b[4]
									0.0007f,    // b[5]
									0.0002f,  // b[6]
									 0.0000f  };   // b[7]
		if(Form!="State")
	{
		for(int j=0; j<i+1; j++)
	{
			a[j]=A_Para[j];
			systemFrame1.FieldPara[j].setText(""+a[j]+"");
			b[j]=B_Para[j];
			systemFrame1.FieldPara[j+i+1].setText(""+b[j]+"");
	}
	}
	else
	{
		systemFrame1.MatrixChange(A_Para,B_Para);
		MatrixFrameUpDate();
	}
	Meldung.setText("loaded filter: lowpass filter(10 Hz) {input signal should  had 81 sampler}");
	}

	else if(i==2&t==2)
	{
		// Presets of the second family, selected by the second entry of the parameter menu; the
		// loading steps are the same as for the first family.
		Loaded=1;
		float[] A_Para = { 1.f,    // a[0]
									0.0182f,    // a[1]
									0.2249f };    // a[2]
		float[] B_Para = { 0.3214f,    // b[0]
									-0.5625f,    // b[1]
									0.3205f };    // b[2]
										if(Form!="State")
	{
		for(int j=0; j<i+1; j++)
	{
			a[j]=A_Para[j];
			systemFrame1.FieldPara[j].setText(""+a[j]+"");
			b[j]=B_Para[j];
			systemFrame1.FieldPara[j+i+1].setText(""+b[j]+"");
	}
	}
	else
	{
		systemFrame1.MatrixChange(A_Para,B_Para);
		MatrixFrameUpDate();
	}
	Meldung.setText("loaded filter: highpass filter(20 Hz) {input signal should  had 81 sampler}");
	}
	else if(i==3&t==2)
	{
		Loaded=1;
		float[] A_Para = { 1.f,    // a[0]
									0.0236f,    // a[1]
									0.4263f,  // a[2]
									0.0013f };    // a[3]
		float[] B_Para = { 0.2262f,    // b[0]
									-0.5084f,    // b[1]
									0.4869f,     // b[2]
									-0.1797f };    // b[3]
										if(Form!="State")
	{
		for(int j=0; j<i+1; j++)
	{
			a[j]=A_Para[j];
			systemFrame1.FieldPara[j].setText(""+a[j]+"");
			b[j]=B_Para[j];
			systemFrame1.FieldPara[j+i+1].setText(""+b[j]+"");
	}
	}
	else
	{
		systemFrame1.MatrixChange(A_Para,B_Para);
		MatrixFrameUpDate();
	}
	Meldung.setText("loaded filter: highpass filter(20 Hz) {input signal should  had 81 sampler}");
	}
	else if(i==4&t==2)
	{
		Loaded=1;
		float[] A_Para = { 1.f,    // a[0]
									-1.7078f,    // a[1]
									1.4693f,    // a[2]
									-0.6066f,    // a[3]
									0.1207f };  // a[4]
		float[] B_Para = { 0.5834f,    // b[0]
									-1.5927f,    // b[1]
									1.6804f,    // b[2]
									-0.8492f,    // b[3]
									0.1989f };    // b[4]
									 if(Form!="State")
	{
		for(int j=0; j<i+1; j++)
	{
			a[j]=A_Para[j];
			systemFrame1.FieldPara[j].setText(""+a[j]+"");
			b[j]=B_Para[j];
			systemFrame1.FieldPara[j+i+1].setText(""+b[j]+"");
	}
	}
	else
	{
		systemFrame1.MatrixChange(A_Para,B_Para);
		MatrixFrameUpDate();
	}
	Meldung.setText("loaded filter: highpass filter(10 Hz) {input signal should  had 81 sampler}");
	}
	else if(i==5&t==2)
	{
		Loaded=1;
		float[] A_Para = { 1.f,    // a[0]
									0.0485f,    // a[1]
									0.6392f,    // a[2]
									0.0154f,  // a[3]
									0.0172f,  // a[4]
									0.0003f };  // a[5]
		float[] B_Para = { 0.1641f,    // b[0]
									-0.4374f,    // b[1]
									0.5510f,    // b[2]
									-0.3688f,    // b[3]
									0.0949f,    // b[4]
									0.0242f };    // b[5]
									if(Form!="State")
	{
		for(int j=0; j<i+1; j++)
	{
			a[j]=A_Para[j];
			systemFrame1.FieldPara[j].setText(""+a[j]+"");
			b[j]=B_Para[j];
			systemFrame1.FieldPara[j+i+1].setText(""+b[j]+"");
	}
	}
	else
	{
		systemFrame1.MatrixChange(A_Para,B_Para);
		MatrixFrameUpDate();
	}
	Meldung.setText("loaded filter: highpass filter(20 Hz) {input signal should  had 81 sampler}");
	}
	else if(i==6&t==2)
	{
		Loaded=1;
		float[] A_Para = { 1.f,    // a[0]
									0.0378f,    // a[1]
									1.1821f,    // a[2]
									0.0322f,  // a[3]
									0.3780f,  // a[4]
									0.0080f,  // a[5]
									0.0244f };  // a[6]
		float[] B_Para =  { 0.1515f,    // b[0]
									-0.4165f,    // b[1]
									0.6385f,    // b[2]
									-0.6243f,    // b[3]
									0.4202f,  // b[4]
									-0.1883f,  // b[5]
									0.0660f  };   // b[6]
									if(Form!="State")
	{
		for(int j=0; j<i+1; j++)
	{
			a[j]=A_Para[j];
			systemFrame1.FieldPara[j].setText(""+a[j]+"");
			b[j]=B_Para[j];
			systemFrame1.FieldPara[j+i+1].setText(""+b[j]+"");
	}
	}
	else
	{
		systemFrame1.MatrixChange(A_Para,B_Para);
		MatrixFrameUpDate();
	}
	Meldung.setText("loaded filter: highpass filter(20 Hz) {input signal should  had 81 sampler}");
	}
	else if(i==7&t==2)
	{
		Loaded=1;
		float[] A_Para = { 1.f,    // a[0]
									0.0697f,    // a[1]
									1.7381f,    // a[2]
									0.0959f,  // a[3]
									0.9291f,  // a[4]
									0.0346f,  // a[5]
									0.1386f,  // a[6]
									   0.0018f };    // a[7]
		float[] B_Para =  { 0.1229f,    // b[0]
									-0.3644f,    // b[1]
									0.6639f,    // b[2]
									-0.8309f,    // b[3]
									0.7619f,  // b[4]
									-0.5255f,  // b[5]
									0.2529f,  // b[6]
           -0.0812f  };   // b[7]
											if(Form!="State")
	{
		for(int j=0; j<i+1; j++)
	{
			a[j]=A_Para[j];
			systemFrame1.FieldPara[j].setText(""+a[j]+"");
			b[j]=B_Para[j];
			systemFrame1.FieldPara[j+i+1].setText(""+b[j]+"");
	}
	}
	else
	{
		systemFrame1.MatrixChange(A_Para,B_Para);
		MatrixFrameUpDate();
	}
	Meldung.setText("loaded filter: highpass filter(20 Hz) {input signal should  had 81 sampler}");
	}

	else if(i==2&t==3)
	{
		// Presets of the third family, selected by the third entry of the parameter menu; the
		// orders 2 to 7 again have their own coefficient sets.
		Loaded=1;
		float[] A_Para = { 1.f,    // a[0]
									-0.0133f,    // a[1]
									0.0040f };    // a[2]
		float[] B_Para = { 0.5044f,    // b[0]
									0.0007f,    // b[1]
									-0.5049f };    // b[2]
										if(Form!="State")
	{
		for(int j=0; j<i+1; j++)
	{
			a[j]=A_Para[j];
			systemFrame1.FieldPara[j].setText(""+a[j]+"");
			b[j]=B_Para[j];
			systemFrame1.FieldPara[j+i+1].setText(""+b[j]+"");
	}
	}
	else
	{
		systemFrame1.MatrixChange(A_Para,B_Para);
		MatrixFrameUpDate();
	}
	Meldung.setText("loaded filter: bandPass filter(10Hz-30Hz) {input signal with 81 sampler}");
	}
	else if(i==3&t==3)
	{
		Loaded=1;
		float[] A_Para = { 1.f,    // a[0]
									-0.0282f,    // a[1]
									0.0046f,    // a[2]
									0.0085f };  // a[3]
		float[] B_Para = { 0.5189f,    // b[0]
									-0.0303f,    // b[1]
									-0.5186f,     // b[2]
									0.0303f };    // b[3]
									if(Form!="State")
	{
		for(int j=0; j<i+1; j++)
	{
			a[j]=A_Para[j];
			systemFrame1.FieldPara[j].setText(""+a[j]+"");
			b[j]=B_Para[j];
			systemFrame1.FieldPara[j+i+1].setText(""+b[j]+"");
	}
	}
	else
	{
		systemFrame1.MatrixChange(A_Para,B_Para);
		MatrixFrameUpDate();
	}
	Meldung.setText("loaded filter: bandPass filter(10Hz-30Hz) {input signal with 81 sampler}");
	}
	else if(i==4&t==3)
	{
		Loaded=1;
		float[] A_Para = { 1.f,    // a[0]
									-2.5015f,    // a[1]
									2.7999f,    // a[2]
									-1.5837f,    // a[3]
									0.3974f };
	float[] B_Para = { 0.0388f,    // b[0]
									0.0037f,    // b[1]
									0.0018f,    // b[2]
									0.0000f,    // b[3]
									-0.0369f };
									if(Form!="State")
	{
		for(int j=0; j<i+1; j++)
	{
			a[j]=A_Para[j];
			systemFrame1.FieldPara[j].setText(""+a[j]+"");
			b[j]=B_Para[j];
			systemFrame1.FieldPara[j+i+1].setText(""+b[j]+"");
	}
	}
	else
	{
		systemFrame1.MatrixChange(A_Para,B_Para);
		MatrixFrameUpDate();
	}
	Meldung.setText("loaded filter: bandPass filter(5Hz-10Hz) {input signal with 81 sampler}");
	}
	else if(i==5&t==3)
	{
		Loaded=1;
		float[] A_Para = { 1.f,    // a[0]
									-0.0541f,    // a[1]
									0.0085f,    // a[2]
									0.0183f,  // a[3]
									0.2776f,  // a[4]
									-0.0234f  };  // a[5]
		float[] B_Para =  { 0.3518f,    // b[0]
									  -0.0341f,    // b[1]
									-0.5527f,    // b[2]
									0.0602f,    // b[3]
									0.3528f,  // b[4]
									-0.3710f };   // b[5]
	if(Form!="State")
	{
		for(int j=0; j<i+1; j++)
	{
			a[j]=A_Para[j];
			systemFrame1.FieldPara[j].setText(""+a[j]+"");
			b[j]=B_Para[j];
			systemFrame1.FieldPara[j+i+1].setText(""+b[j]+"");
	}
	}
	else
	{
		systemFrame1.MatrixChange(A_Para,B_Para);
		MatrixFrameUpDate();
	}
	Meldung.setText("loaded filter: bandPass filter(10Hz-30Hz) {input signal with 81 sampler}");
	}
	else if(i==6&t==3)
	{
		Loaded=1;
		float[] A_Para = {  1.f,   // a[0]
									0.0391f,    // a[1]
									0.0133f,    // a[2]
									0.0184f,  // a[3]
									0.4407f,  // a[4]
									0.0046f,  // a[5]
									0.0010f };  // a[6]
		float[] B_Para = { 0.2165f    // b[0]
									 , -0.0119f,    // b[1]
									-0.5083f,    // b[2]
									0.0201f,  // b[3]
									0.5011f,  // b[4]
									-0.0165f,
								 -0.2004f };
									if(Form!="State")
	{
		for(int j=0; j<i+1; j++)
	{
			a[j]=A_Para[j];
			systemFrame1.FieldPara[j].setText(""+a[j]+"");
			b[j]=B_Para[j];
			systemFrame1.FieldPara[j+i+1].setText(""+b[j]+"");
	}
	}
	else
	{
		systemFrame1.MatrixChange(A_Para,B_Para);
		MatrixFrameUpDate();
	}
	Meldung.setText("loaded filter: bandPass filter(10Hz-30Hz) {input signal with 81 sampler}");
	}
		else if(i==7&t==3)
	{
		Loaded=1;
		float[] A_Para = { 1.f,    // a[0]
									-0.0390f,    // a[1]
									0.0122f,    // a[2]
									0.0246f,  // a[3]
									0.4863f,  // a[4]
									-0.0336f,  // a[5]
									0.0013f,  // a[6]
									 0.0019f };    // a[7]
	float[] B_Para = { 0.2275f    // b[0]
									, -0.0188f,    // b[1]
									-0.5073f,    // b[2]
									0.0499f,  // b[3]
									 0.5072f,  // b[4]
									-0.0535f,  // b[5]
									-0.2282f,
				0.0231f };
											if(Form!="State")
	{
		for(int j=0; j<i+1; j++)
	{
			a[j]=A_Para[j];
			systemFrame1.FieldPara[j].setText(""+a[j]+"");
			b[j]=B_Para[j];
			systemFrame1.FieldPara[j+i+1].setText(""+b[j]+"");
	}
	}
	else
	{
		systemFrame1.MatrixChange(A_Para,B_Para);
		MatrixFrameUpDate();
	}
	Meldung.setText("loaded filter: bandPass filter(10Hz-30Hz) {input signal with 81 sampler}");
	}
	else
	{
	// Reached for order 1 or an unknown family; no coefficients change, but the Clear at the top
	// has already reset the run.
	Loaded=1;
	Meldung.setText("!!!! filter not available !!!!");
	}

}


void buttonZoomM_actionPerformed(ActionEvent e)
{
	// The zoom step shrinks as the zoom falls, and at 2 or below nothing changes. Example: 1005
	// becomes 985, 25 becomes 20 and 3 becomes 2.
	if(OutputSignal.Zoom>1000)
		OutputSignal.Zoom=OutputSignal.Zoom-20;
	else if(OutputSignal.Zoom>200)
		OutputSignal.Zoom=OutputSignal.Zoom-10;
	else if(OutputSignal.Zoom>20)
		OutputSignal.Zoom=OutputSignal.Zoom-5;
	else if(OutputSignal.Zoom>2)
		OutputSignal.Zoom=OutputSignal.Zoom-1;
	OutputDraw();
}



void buttonZoomP_actionPerformed(ActionEvent e)
{
	// The zoom step grows with the zoom, and at 2000 or above nothing changes. Example: 19 becomes
	// 20, 20 becomes 25 and 995 becomes 1005.
	if( (OutputSignal.Zoom)<20 )
		OutputSignal.Zoom=OutputSignal.Zoom+1;
	else if( (OutputSignal.Zoom)<200 )
			OutputSignal.Zoom=OutputSignal.Zoom+5;
	else if((OutputSignal.Zoom)<1000)
		OutputSignal.Zoom=OutputSignal.Zoom+10;
	else if((OutputSignal.Zoom)<2000)
		OutputSignal.Zoom=OutputSignal.Zoom+20;
OutputDraw();
}


void buttonZoom_actionPerformed(ActionEvent e)
{
	// The label doubles as the state of the toggle: "zoom y" fits the scale to the output,
	// "normal" restores it.
	if(buttonZoom.getLabel()=="zoom y")
		{
			// The largest magnitude in the output is found first; the scale derived from it
			// follows.
			float max=0.0f;
			for(int i=0 ; i < Output.Ampl.length ;i++)
			{
				if( Math.abs(Output.Ampl[i]) >= max)
					max=Math.abs(Output.Ampl[i]);
			}
			// max is the largest magnitude, so the scale fits a negative peak too.
			// Example: a half height of 100 and a peak of 0.5 give Zoom 200. With an all-zero
			// output max stays 0; the division then gives infinity or NaN, and the clamps below
			// bring the int cast into 2..2000.
			OutputSignal.Zoom=(int)((OutputSignal.DimensionY/2)/max);
// The fitted zoom is clamped to 2..2000, the same range the two step buttons work in.
if( OutputSignal.Zoom <= 2 )
				OutputSignal.Zoom=2;
			if( OutputSignal.Zoom >= 2000 )
				OutputSignal.Zoom=2000;
			OutputDraw();
			buttonZoom.setLabel("normal");
		}
		else if(buttonZoom.getLabel()=="normal")
		{
			// The fixed zoom of 100 is the scale that "normal" returns to.
			OutputSignal.Zoom=100;
			OutputDraw();
			buttonZoom.setLabel("zoom y");
		}
	}

void jCSpinBox1_spinBoxChangeEnd(JCSpinBoxEvent e)
{
	// A new length factor replaces the output box and the signal, then UpDate re-aliases Y and the
	// state traces are rebuilt; Clear runs last because it walks Output.Ampl and every Zustand
	// entry.
	Mal=jCSpinBox1.getIntValue();
	OutputNew(Mal);

	this.Output=new Signal(Sampler,Mal);
	UpDate();
	ZustandSignalNew();
	Clear();
}

void jCSpinBox2_spinBoxChangeEnd(JCSpinBoxEvent e)
{
	// The spin box counts states from 1, while the arrays count from 0.
	ZustNr=jCSpinBox2.getIntValue()-1;
}

void buttonShow_actionPerformed(ActionEvent e)
{
	// Opens the selected state window and redraws all traces so it shows current data.
	ZustandSignal[ZustNr].show();
	ZustandDraw();
}

void OutputNew(int i)
{
	// Builds an output box for the current Mal and places it in the output scroll pane; show
	// re-lays out the frame.
	OutputSignal=new OutputSignalBox(Mal);

	OutputSignal.setBackground(SystemColor.window);
	OutputSignal.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
	OutputSignal.setLabel("output signal");
	scrollOutput.remove(OutputSignal);
	scrollOutput.add(OutputSignal, null);
	this.show();
}

void ZustandAnpassen(int k)
{
	// Hides the old state windows before both arrays are replaced with k new entries each.
	for(int i=0;i<ZustandSignal.length;i++)
		ZustandSignal[i].setVisible(false);

	Zustand = new Signal[k];
	ZustandSignal= new ZustandSignalFrame[k];
	for(int i=0; i<k;i++)
	{
		Zustand[i]  = new Signal(Sampler,Mal);
		ZustandSignal[i]= new ZustandSignalFrame(this,Mal,i);
	}
	// The state selector is limited to the new count and reset to the first state, keeping ZustNr
	// inside the new arrays.
	jCSpinBox2.setMaximum(k);
	jCSpinBox2.setIntValue(1);
	ZustNr=0;
}

public void ZustandNew()
{
	// Replaces each trace with an empty signal of the current size and redraws the windows.
	for(int i=0; i<Order; i++)
	{
		Zustand[i] = new Signal(Sampler,Mal);
	}
ZustandDraw();
}

void ZustandSignalNew()
{
	// Rebuilds each trace and window for the current Mal; a window that was showing is reopened at
	// its old screen position.
	for(int i=0; i<Order; i++)
	{
		Zustand[i]  = new Signal(Sampler,Mal);

		if(ZustandSignal[i].isShowing())
		{
			Point P=ZustandSignal[i].getLocation();
			ZustandSignal[i].setVisible(false);
			ZustandSignal[i]= new ZustandSignalFrame(this,Mal,i);
			ZustandSignal[i].setLocation(P.x,P.y);
			ZustandSignal[i].show();
		}
		else
			ZustandSignal[i]= new ZustandSignalFrame(this,Mal,i);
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
void menuItem8_actionPerformed(ActionEvent e)
{
	// Hides this frame and every state window without disposing them.
	this.setVisible(false);
	for(int j=0;j<Order;j++)
		ZustandSignal[j].setVisible(false);

}
void SystemStateNeu()
{
	// Disposes this frame and its state windows, then opens a new state-space view with default
	// settings.
	this.dispose();
	for(int j=0;j<Order;j++)
		ZustandSignal[j].dispose();

	// The new frame gets this frame's App so its help menu can reach the applet.
	DiagramFrame DiagramGesamt= new  DiagramFrame();
	DiagramGesamt.App=App;
	DiagramGesamt.show();
}

void SystemNeu(int i)
{
	// Opens a new direct form II frame of order i; the old frame and its state windows are
	// disposed first.
	this.dispose();
	for(int j=0;j<Order;j++)
		ZustandSignal[j].dispose();

	DiagramFrame DiagramGesamt= new  DiagramFrame("II",i);
	DiagramGesamt.App=App;
	DiagramGesamt.show();
}

void SystemNeu2(int i)
{
	// Opens a new direct form III frame of order i, disposing this one as SystemNeu does.
	this.dispose();
	for(int j=0;j<Order;j++)
		ZustandSignal[j].dispose();

	DiagramFrame DiagramGesamt= new  DiagramFrame("III",i);
	DiagramGesamt.App=App;
	DiagramGesamt.show();
}

void menuItem9_actionPerformed(ActionEvent e)
{
	// Loads a preset of the first family for the current order; ParaLaden reports in the status
	// bar when none exists.
	ParaLaden(1,Order );
}

void menuItem10_actionPerformed(ActionEvent e)
{
	ParaLaden(2,Order);
}

void menuItem11_actionPerformed(ActionEvent e)
{
	ParaLaden(3,Order);
}

void menuItem12_actionPerformed(ActionEvent e)
{
	SystemNeu2(1);
}

void menuItem13_actionPerformed(ActionEvent e)
{
	SystemNeu2(2);
}

void menuItem14_actionPerformed(ActionEvent e)
{
	SystemNeu2(3);
}

void menuItem15_actionPerformed(ActionEvent e)
{
	SystemNeu2(4);
}

void menuItem16_actionPerformed(ActionEvent e)
{
	SystemNeu2(5);
}

void menuItem17_actionPerformed(ActionEvent e)
{
	SystemNeu2(6);
}

void menuItem18_actionPerformed(ActionEvent e)
{
	SystemNeu2(7);
}

void jCSpinOrder_spinBoxChangeEnd(JCSpinBoxEvent e)
{
	// Only orders 1..7 rebuild the system; any other value is ignored.
	if(jCSpinOrder.getIntValue()<=7&jCSpinOrder.getIntValue()>=1)
	{
		MatrixFrameUpDate();
	}
}

public void MatrixFrameUpDate()
{
	boolean Avisible,Bvisible,Cvisible,Dvisible;
	Point AP= new Point();
	Point BP= new Point();
	Point CP= new Point();
	Point DP= new Point();
	// Records which of the four matrix windows are open and where, then hides them while the
	// matrices are rebuilt for the new order.
	if(systemFrame1.AMatrixFrame.isShowing())
	{
		AP=systemFrame1.AMatrixFrame.getLocation();
		systemFrame1.AMatrixFrame.setVisible(false);
		Avisible=true;
	}
	else
		Avisible=false;
	if(systemFrame1.BMatrixFrame.isShowing())
	{
		BP=systemFrame1.BMatrixFrame.getLocation();
		systemFrame1.BMatrixFrame.setVisible(false);
		Bvisible=true;
	}
	else
		Bvisible=false;
	if(systemFrame1.CMatrixFrame.isShowing())
	{
		CP=systemFrame1.CMatrixFrame.getLocation();
		systemFrame1.CMatrixFrame.setVisible(false);
		Cvisible=true;
	}
	else
		Cvisible=false;
	if(systemFrame1.DMatrixFrame.isShowing())
	{
		DP=systemFrame1.DMatrixFrame.getLocation();
		systemFrame1.DMatrixFrame.setVisible(false);
		Dvisible=true;
	}
	else
		Dvisible=false;

	// The new order comes from the spin box; the system frame and the state arrays are resized to
	// it.
	Order=jCSpinOrder.getIntValue();
	systemFrame1.Matrix(Order);
	ZustandAnpassen(Order);

	// Matrix windows that were open are shown again at their old positions.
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


	// UpDate picks up the rebuilt matrices, and Clear then resizes ZNew and ZOld to the new
	// A.rows() and resets the run.
	UpDate();
	Clear();
}

void menuItem19_actionPerformed(ActionEvent e)
{
	SystemStateNeu();
}

void InSpec_actionPerformed(ActionEvent e)
{
	InputFFTFrame.setTitle("     spectrum of input signal ");
	// Computes the input spectrum on demand and draws magnitude and phase in the two boxes of the
	// window.
	FFT_Funktion InputFFT_F = InputFFT(Input.Ampl);
	InputFFTFrame.show();
	InputFFTFrame.fFTBox1.Draw(InputFFT_F.FFT_Ampl);
	InputFFTFrame.fFTBox2.Draw( InputFFT_F.FFT_Phas);
}
public void FFTUpDate()
{
	// Recomputes the input spectrum only while its window is showing, so hidden windows cost
	// nothing.
	if(InputFFTFrame.isShowing())
	{
		FFT_Funktion InputFFT_F = InputFFT(Input.Ampl);
		InputFFTFrame.fFTBox1.Draw(InputFFT_F.FFT_Ampl);
		InputFFTFrame.fFTBox2.Draw( InputFFT_F.FFT_Phas);
	}
}
void SysSpec_actionPerformed(ActionEvent e)
{
	SysSpecFrame.setTitle("     spectrum of transferfunction");
	// Magnitude and phase of the system response are each evaluated at 512 points from the current
	// A, B, C and D.
	float[] SysSpec_Ampl = FunctionMagn(A, B, C, D);
	float[] SysSpec_Phas = FunctionPhas(A, B, C, D);
	SysSpecFrame.show();
	SysSpecFrame.fFTBox1.Draw(SysSpec_Ampl);
	SysSpecFrame.fFTBox2.Draw( SysSpec_Phas);
}


void OutSpec_actionPerformed(ActionEvent e)
{
	OutputFFTFrame.setTitle("     spectrum of output signal");
	// The output spectrum uses the same 512-point routine as the input spectrum.
	FFT_Funktion OutputFFT_F = InputFFT(Output.Ampl);
	OutputFFTFrame.show();
	OutputFFTFrame.fFTBox1.Draw(OutputFFT_F.FFT_Ampl);
	OutputFFTFrame.fFTBox2.Draw( OutputFFT_F.FFT_Phas);
}


FFT_Funktion InputFFT(float[] Ampl)
{
	FFT_Funktion Ausg = new FFT_Funktion();
	// The signal is zero-padded to 512 samples; samples beyond index 511 are left out of the
	// transform.
	float[] Ausg0 =new float[512];
	float[] Ausg1 =new float[512];
	Complex[] in = new Complex[512];
	Complex[] Input_Ampl=ComplexMath.Fl2Com(Ampl);
	for(int i=0;i<512;i++)
	{
		if(i<Ampl.length)
		in[i]=Input_Ampl[i];
		else
		in[i]=Complex.ZERO;
	}
	// The padded 512-sample array is passed to the library transform.
	Complex[] Trans = FourierMath.transform(in);
	// swap the two halves so that frequency zero lies in the middle
Complex[] Trans1 = new Complex[Trans.length];
	// Example: bin 0 moves to index 256 and bin 256 moves to index 0, so the plot centres on
	// frequency zero.
	for(int i=0;i<256;i++)
			{
				Trans1[i]=Trans[i+256];
				Trans1[i+256]=Trans[i];
			}
for(int i=0;i<512;i++)
		Ausg0[i]=(float)ComplexMath.abs( Trans1[i] );
	for(int i=0;i<512;i++)
		Ausg1[i]=(float)(-Trans1[i].arg());
	Ausg.FFT_Ampl=Ausg0;
	Ausg.FFT_Phas=Ausg1;
	return Ausg;
}

public void OutputFFTUpDate()
{
	if(OutputFFTFrame.isShowing())
	{
		FFT_Funktion OutputFFT_F = InputFFT(Output.Ampl);
		OutputFFTFrame.fFTBox1.Draw(OutputFFT_F.FFT_Ampl);
		OutputFFTFrame.fFTBox2.Draw( OutputFFT_F.FFT_Phas);
	}
}
float[] FunctionMagn(DoubleSquareMatrix A,
                            DoubleVector B,
                            DoubleVector C,
                            double D
                            )
{
	// Passes the current state-space matrices and the 512-point count to the library magnitude
	// routine.
	return TransferFunction.FuncMag( A, B,C, D, 512);
}

float[] FunctionPhas(DoubleSquareMatrix A,
                            DoubleVector B,
                            DoubleVector C,
                            double D
                            )
{
	// Same inputs as FunctionMagn, but for the phase of the system response.
	return TransferFunction.FuncPha( A,B,C,D,512);
}

void ZPButton_actionPerformed(ActionEvent e)
{
	// All three branches recompute the plot; a window that is showing is hidden first, so only the
	// new one stays on screen.
	if(ZeroPolFrame==null)
		ZPBerechne();
	else if(ZeroPolFrame.isShowing())
	{
		ZeroPolFrame.setVisible(false);
		ZPBerechne();
	}
	else
		ZPBerechne();
}

public void ZPBerechne()
{
	// Poles and zeros come from the current matrices, and each call opens a new pole-zero window.
	ZPWerte ZP =MatrixMath.eig( A,B, C, D);
	ZeroPolFrame=new ZPFrame(this,null,"Digital",ZP);
	ZeroPolFrame.show();
}


void Diagram_mouseEntered(MouseEvent e)
{
	// The block diagram is drawn the first time the pointer enters the diagram box and not again
	// after that.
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
	    	// The state-space view opens its own description page, while the block-diagram forms
	    	// share another one; both paths are relative to the applet code base.
	    	if(Form=="State")
	    		help=new URL(App.getCodeBase(),"../Zustand.html");
	    	else
	    		help=new URL(App.getCodeBase(),"../DiagramApplet.html");
		}
		catch(Exception ee)
		{
			ee.printStackTrace();
		}
		// The page opens in a new browser window through the applet context.
		AC=App.getAppletContext();
	    AC.showDocument(help,"_blank");


}
}
