/*
 * Draws a block diagram of a continuous LTI system in one of three layouts and keeps its
 * state-space matrices A, B, C and D in step with it: the state-space form ("State"), direct form
 * II and direct form III. Each constructor picks the layout by setting Form and the order Grad,
 * and then the matching init method places the controls with XYLayout. In the two direct forms,
 * green text fields hold the coefficients a and b. Every edit re-reads all of them and then
 * MatrixChange recomputes the matrices through MatrixMath. In the state layout, buttons A to D
 * open editing frames that Matrix builds, and dessin renders the wiring through paintIt into an
 * offscreen image that paint copies to the screen.
 */
package System;

import SolleLia.DiagramFrameCont;

import TellaFen.DoubleSquareMatrix;
import TellaFen.DoubleVector;
import TellaFen.MatrixMath;

import borland.jbcl.control.BevelPanel;
import borland.jbcl.control.ButtonControl;
import borland.jbcl.control.ImageControl;
import borland.jbcl.control.LabelControl;
import borland.jbcl.control.ShapeControl;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;

public
class SystemFrameCont extends Panel {

    /**
     * Every control sits at absolute XYConstraints, and each init method sets this layout's width
     * and height for its form.
     */
    XYLayout xYLayout1 = new XYLayout();
    /**
     * The system order, which fixes how many coefficient fields, integrator labels and diagram
     * rows there are, and the panel height.
     */
    int Grad;
    /**
     * The offscreen image and its graphics stay null until dessin runs, and paint checks BufferG
     * to choose between copying the image and drawing directly.
     */
    Image Buffer;
    Graphics BufferG;
    /**
     * Indices 0..Grad hold the a coefficients and Grad+1..2*Grad+1 hold the b coefficients. With
     * Grad 2, fields 0-2 are a0-a2 and fields 3-5 are b0-b2.
     */
    public TextField[] FieldPara;
    /**
     * Replaced by MatrixChange after each valid coefficient edit, or taken from the matrix frames
     * by Matrix in the state layout.
     */
    public DoubleSquareMatrix AMatrix;
    public DoubleVector BMatrix,CMatrix;
    /**
     * Only Matrix creates these frames, so they are null in the two direct-form layouts.
     */
    public AFrame AMatrixFrame;
    public BFrame BMatrixFrame;
    public CFrame CMatrixFrame;
    public DFrame DMatrixFrame;
    public double DMatrix;
    LabelControl[] LabelPara;
    ImageControl[]ImageControlInt;
    LabelControl[] LabelInt;
    LabelControl[] LabelInt1;
	LabelControl[] LabelInt2;
	LabelControl[] LabelZustK;
	LabelControl[] LabelZust;
	LabelControl[] LabelZust1;
	LabelControl[] LabelZust2;
	LabelControl[] LabelPlus;
    /**
     * paintIt and MatrixChange compare this with ==, so it matches only when it refers to the
     * literal "II", "III" or "State". A string built at run time with equal text matches none of
     * them.
     */
    String Form = new String();
    public String Fehler = new String();
	DiagramFrameCont TheFrame;
	/**
	 * Each array has Grad+1 entries, with a[0] starting at 1. The text handler stores the parsed
	 * field values here.
	 */
	public float[] a;
	public float[] b;
	public float[] z;
 BevelPanel bevelPanel1 = new BevelPanel();
 BevelPanel bevelPanel2 = new BevelPanel();
 BevelPanel bevelPanel3 = new BevelPanel();
 BevelPanel bevelPanel4 = new BevelPanel();
 BevelPanel bevelPanel5 = new BevelPanel();
 ShapeControl shapeControl1 = new ShapeControl();
 ShapeControl shapeControl2 = new ShapeControl();
 ShapeControl shapeControl3 = new ShapeControl();
 Point point1 = new Point();
 Polygon polygon1 = new Polygon();
 ShapeControl shapeControl4 = new ShapeControl();
 ShapeControl shapeControl5 = new ShapeControl();
 ShapeControl shapeControl6 = new ShapeControl();
 ShapeControl shapeControl7 = new ShapeControl();
 ShapeControl shapeControl8 = new ShapeControl();
 ShapeControl shapeControl11 = new ShapeControl();
 ShapeControl shapeControl12 = new ShapeControl();
 ShapeControl shapeControl13 = new ShapeControl();
 ShapeControl shapeControl16 = new ShapeControl();
 ShapeControl shapeControl17 = new ShapeControl();
 ShapeControl shapeControl18 = new ShapeControl();
 ShapeControl shapeControl26 = new ShapeControl();
 ShapeControl shapeControl25 = new ShapeControl();
 ShapeControl shapeControl27 = new ShapeControl();
 ShapeControl shapeControl31 = new ShapeControl();
 ShapeControl shapeControl32 = new ShapeControl();
 LabelControl labelControl1 = new LabelControl();
 LabelControl labelControl2 = new LabelControl();
 ButtonControl buttonD = new ButtonControl();
 ButtonControl buttonB = new ButtonControl();
 ButtonControl buttonA = new ButtonControl();
 ButtonControl buttonC = new ButtonControl();
 LabelControl labelControl3 = new LabelControl();
 LabelControl labelControl4 = new LabelControl();
 LabelControl labelControl5 = new LabelControl();
 LabelControl labelControl6 = new LabelControl();
 Label label1 = new Label();
 Image TheGif;
 ShapeControl shapeControl9 = new ShapeControl();
 LabelControl labelControl7 = new LabelControl();
 LabelControl labelControl8 = new LabelControl();

    /**
     * Builds the state-space layout with the order read from TheFrame. Any exception during setup
     * is only printed, which leaves the panel partly built.
     */
    public SystemFrameCont(DiagramFrameCont TheFrame) {
        try {
			this.TheFrame = TheFrame;
			jbInit();
         } catch(Exception e) {
		 e.printStackTrace();
		 }
    }

    public SystemFrameCont(DiagramFrameCont TheFrame, String Form, int Grad) {
        try {
	     // Form must be set before jbInitGradIII, because the MatrixChange call inside it reads
	     // Form to choose the formulas.
	     this.Form = Form;
		 this.TheFrame = TheFrame;	
		 jbInitGradIII(Grad);
		 }
		 catch(Exception e) {e.printStackTrace();}
    }
	
	 public SystemFrameCont(DiagramFrameCont TheFrame, int Grad) {
        try {
		 // Set before jbInitGrad for the same reason: its MatrixChange call picks the form II
		 // formulas from Form.
		 Form = "II";
	 	 this.TheFrame = TheFrame;	
	 	 jbInitGrad(Grad);
		 }
		 catch(Exception e) {e.printStackTrace();}
    }

    void jbInit() throws Exception {
	 // AMatrix has to exist before Matrix runs, because Matrix calls AMatrix.rows() to decide
	 // whether to reallocate.
	 this.Grad=TheFrame.Order;
	 AMatrix = new DoubleSquareMatrix(Grad);
	 BMatrix = new DoubleVector(Grad);
	 CMatrix = new DoubleVector(Grad);
	 DMatrix = 0.0;
	 Form = "State";
	 // After this call the four matrix fields refer to whatever the editing frames hold.
	 Matrix(Grad);
     // The size is fixed and does not depend on Grad, because this layout draws one block per
     // matrix rather than one row per state.
     xYLayout1.setWidth(360);
     xYLayout1.setHeight(200);
     shapeControl1.setForeground(Color.yellow);
     shapeControl1.setType(5);
     shapeControl2.setForeground(Color.yellow);
     shapeControl2.setType(5);
     shapeControl3.setType(6);
     shapeControl5.setType(6);
     shapeControl6.setType(6);
     shapeControl7.setType(7);
     shapeControl8.setType(8);
     shapeControl11.setType(7);
     shapeControl12.setType(7);
     shapeControl13.setType(7);
     shapeControl16.setType(7);
     shapeControl17.setType(7);
     shapeControl18.setType(7);
     shapeControl26.setType(6);
     shapeControl25.setType(6);
     shapeControl27.setType(7);
     shapeControl31.setType(6);
     shapeControl32.setType(6);
     // Each "+" label sits inside a yellow shape at a summing point. For example, labelControl1 at
     // (109,91) lies inside shapeControl1 at (104,87,25,25).
     labelControl1.setBackground(Color.yellow);
     labelControl1.setAlignment(Label.CENTER);
     labelControl1.setFont(new Font("Dialog", Font.BOLD, 20));
     labelControl1.setText("+");
     labelControl2.setBackground(Color.yellow);
     labelControl2.setAlignment(Label.CENTER);
     labelControl2.setFont(new Font("Dialog", Font.BOLD, 20));
     labelControl2.setText("+");
     buttonD.setFont(new Font("Dialog", Font.BOLD, 24));
     buttonD.setLabel("D");
     buttonD.addActionListener(new SystemFrameCont_buttonD_actionAdapter(this));
     buttonB.setFont(new Font("Dialog", Font.BOLD, 24));
     buttonB.setLabel("B");
     buttonB.addActionListener(new SystemFrameCont_buttonB_actionAdapter(this));
     buttonA.setFont(new Font("Dialog", Font.BOLD, 24));
     buttonA.setLabel("A");
     buttonA.addActionListener(new SystemFrameCont_buttonA_actionAdapter(this));
     buttonC.setFont(new Font("Dialog", Font.BOLD, 24));
     buttonC.setLabel("C");
     buttonC.addActionListener(new SystemFrameCont_buttonC_actionAdapter(this));
     labelControl3.setAlignment(Label.CENTER);
     labelControl3.setFont(new Font("Dialog", Font.BOLD, 14));
     labelControl3.setText("z ( t )");
     labelControl4.setAlignment(Label.CENTER);
     labelControl4.setFont(new Font("Dialog", Font.BOLD, 14));
     labelControl4.setText("z ( t )");
     labelControl5.setAlignment(Label.CENTER);
     labelControl5.setFont(new Font("Dialog", Font.BOLD, 14));
     labelControl5.setText("y ( t )");
     labelControl6.setAlignment(Label.CENTER);
     labelControl6.setFont(new Font("Dialog", Font.BOLD, 14));
     labelControl6.setText("x ( t )");
     label1.setFont(new Font("Dialog", Font.BOLD, 20));
     label1.setText(".");
     // The "s" and the smaller "-1" placed at its upper right together read as s^-1 on the block
     // in bevelPanel2.
     labelControl7.setBackground(Color.white);
     labelControl7.setAlignment(Label.CENTER);
     labelControl7.setFont(new Font("Dialog", Font.BOLD, 20));
     labelControl7.setText("s");
     labelControl8.setAlignment(Label.CENTER);
     labelControl8.setBackground(Color.white);
     labelControl8.setFont(new Font("Dialog", Font.BOLD, 10));
     labelControl8.setText("-1");
     setLayout(xYLayout1);
     // The four matrix buttons each sit in a bevel panel, and clicking one shows the frame of that
     // matrix.
     add(bevelPanel1, new XYConstraints(34, 73, 50, 50));
     bevelPanel1.add(buttonB, new XYConstraints(5, 5, 37, 37));
     add(bevelPanel2, new XYConstraints(155, 78, 40, 40));
     bevelPanel2.add(shapeControl4, new XYConstraints(38, 15, 55, 10));
     bevelPanel2.add(shapeControl9, new XYConstraints(3, 2, 33, 34));
     bevelPanel2.add(labelControl7, new XYConstraints(7, 13, 17, 21));
     bevelPanel2.add(labelControl8, new XYConstraints(15, 4, 19, 11));
     add(bevelPanel3, new XYConstraints(150, 145, 50, 50));
     bevelPanel3.add(buttonA, new XYConstraints(5, 5, 37, 37));
     add(bevelPanel4, new XYConstraints(239, 74, 50, 50));
     bevelPanel4.add(shapeControl3, new XYConstraints(47, 16, 23, 7));
     bevelPanel4.add(shapeControl8, new XYConstraints(27, 104, 13, 13));
     bevelPanel4.add(buttonC, new XYConstraints(5, 5, 37, 37));
     add(bevelPanel5, new XYConstraints(150, 4, 50, 50));
     bevelPanel5.add(buttonD, new XYConstraints(5, 5, 37, 37));
     add(shapeControl1, new XYConstraints(104, 87, 25, 25));
     add(shapeControl2, new XYConstraints(308, 85, 25, 25));
     add(shapeControl5, new XYConstraints(0, 93, 355, 6));
     add(shapeControl6, new XYConstraints(0, 100, 355, 6));
     add(shapeControl7, new XYConstraints(217, 102, 5, 66));
     add(shapeControl11, new XYConstraints(121, 98, 4, 70));
     add(shapeControl12, new XYConstraints(114, 103, 2, 73));
     add(shapeControl13, new XYConstraints(16, 19, 4, 74));
     add(shapeControl16, new XYConstraints(25, 27, 2, 64));
     add(shapeControl17, new XYConstraints(316, 26, 5, 61));
     add(shapeControl18, new XYConstraints(325, 20, 2, 67));
     add(shapeControl26, new XYConstraints(25, 26, 292, 7));
     add(shapeControl25, new XYConstraints(17, 17, 309, 6));
     add(shapeControl27, new XYConstraints(225, 100, 6, 76));
     add(shapeControl31, new XYConstraints(121, 166, 99, 6));
     add(shapeControl32, new XYConstraints(114, 175, 113, 5));
     add(labelControl1, new XYConstraints(109, 91, 15, 15));
     add(labelControl2, new XYConstraints(313, 90, 15, 15));
     add(labelControl3, new XYConstraints(196, 60, 41, 26));
     add(labelControl4, new XYConstraints(98, 66, 56, 18));
     add(labelControl5, new XYConstraints(306, 121, 50, -1));
     add(labelControl6, new XYConstraints(-1, 125, 43, 26));
     add(label1, new XYConstraints(109, 47, 19, 22));
    }
	
	
	
	void jbInitGradIII(int Grad) throws Exception {	
		this.Grad=Grad;
		// There are Grad state entries and Grad+1 coefficients per polynomial. The new float
		// arrays start at zero apart from a[0].
		z = new float [Grad];
		a = new float [Grad+1];
		a[0]=(float) 1.0;
		b = new float [Grad+1];
		AMatrix = new DoubleSquareMatrix(Grad);
		BMatrix = new DoubleVector(Grad);
		CMatrix = new DoubleVector(Grad);
		// Runs with a = {1,0,...} and b all zero, so the matrices are valid before any field is
		// edited.
		MatrixChange(a,b);	
		
		LabelControl LabelX= new LabelControl();
		LabelControl LabelY= new LabelControl();
		LabelControl LabelTitel = new LabelControl();
		xYLayout1.setWidth(360);
		// Rows are 120 pixels apart, with two extra rows for the title and margin. For example,
		// Grad 3 gives a height of 600.
		xYLayout1.setHeight(120*(this.Grad+2)); 
		this.setLayout(xYLayout1); 
		this.setSize(new Dimension(360,120*(this.Grad+2)));
		FieldPara = new TextField[2 *(this.Grad+1)];
		LabelPlus = new LabelControl[this.Grad+1];
		LabelPara = new LabelControl[2*(this.Grad+1)];
		LabelZust = new LabelControl[this.Grad];
		LabelZust1 = new LabelControl[this.Grad];
		LabelZust2 = new LabelControl[this.Grad];
		LabelZustK = new LabelControl[this.Grad];
		for(int i=0;i<this.Grad;i++)
		{LabelZust[i] = new LabelControl();
		LabelZust1[i] = new LabelControl();
		LabelZust2[i] = new LabelControl();
		LabelZustK[i] = new LabelControl();}
		
		// Field 0 starts at "1" so that its text agrees with a[0] = 1, and every other field
		// starts at "0" like its array entry.
		for(int i=0;i<2*(this.Grad+1);i++)
		{if(i==0)
		FieldPara[i] = new TextField("1",6);
		else
		FieldPara[i] = new TextField("0",6);
		LabelPara[i] = new LabelControl(); 
		FieldPara[i].setBackground(Color.green);
		}
		for(int i=0;i<this.Grad+1;i++)
			{LabelPlus[i] = new LabelControl();
			LabelPlus[i].setFont(new Font("Dialog", Font.BOLD, 24));
			LabelPlus[i].setBackground(Color.yellow);
			LabelPlus[i].setAlignment(Label.CENTER);
			LabelPlus[i].setText("+");
			// Sets every coefficient back to zero and then a[0] to 1, matching the initial field
			// texts.
			a[i]=(float)0.0;
			b[i]=(float)0.0;
			}
			a[0]=(float)1.0;
		for(int i=0;i<this.Grad;i++)
			z[i]=(float)0.0;
		// Every field gets its own adapter, but all of them call the same handler, which re-reads
		// every field.
		for(int i=0;i<2*(this.Grad+1);i++){
			FieldPara[i].addTextListener(new SystemFrameCont_ParaControl_textAdapter(this));
			FieldPara[i].addKeyListener(new SystemFrameCont_ParaControl_keyAdapter(this));
		}
		for(int i=0;i<this.Grad;i++)
		{LabelZust[i].setAlignment(Label.CENTER);
		LabelZust[i].setBackground(Color.white);
		LabelZust[i].setForeground(Color.black);
		LabelZust[i].setFont(new Font("Dialog", Font.BOLD, 20));
		LabelZust[i].setAlignment(Label.CENTER);
		LabelZust[i].setText("s");
		LabelZust1[i].setAlignment(Label.CENTER);
		LabelZust1[i].setBackground(Color.white);
		LabelZust1[i].setForeground(Color.black);
		LabelZust1[i].setFont(new Font("Dialog", Font.BOLD, 10));
		LabelZust1[i].setAlignment(Label.CENTER);
		LabelZust1[i].setText("-1");
		LabelZust2[i].setAlignment(Label.CENTER);
		LabelZust2[i].setBackground(Color.white);
		LabelZust2[i].setForeground(Color.black);
		LabelZust2[i].setFont(new Font("Dialog", Font.BOLD, 16));
		LabelZust2[i].setAlignment(Label.CENTER);
		LabelZust2[i].setText("  ");
		LabelZustK[i].setFont(new Font("Dialog", Font.BOLD, 12));
		LabelZustK[i].setText("z"+String.valueOf(i+1)+"(t)");
		}
		// Integrator labels sit between the coefficient rows. Row i is at y = 120*(i+1)-10, that
		// is 110 and 230, while the fields are at 50, 170 and 290.
		for(int i=0;i<this.Grad;i++)
		{add(LabelZust[i], new XYConstraints(155, 120*(i+1)-10, 30, 20));
		add(LabelZust1[i], new XYConstraints(170, 120*(i+1)-20, 15, 10));
		add(LabelZust2[i], new XYConstraints(155, 120*(i+1)-20, 15, 10));
		add(LabelZustK[i], new XYConstraints(190, 120*(i+1)-30, 40, 20));
		}			
		// The a fields go at x 210 and the b fields at x 70. Each gets a caption below it, except
		// a0, which the loop skips.
		for(int i=0;i<this.Grad+1;i++)
		{add(FieldPara[i], new XYConstraints(210, 120*(i+1)-70, 65, 20));
		add(LabelPlus[i], new XYConstraints(158, 120*(i+1)-70, 20, 20));
		add(FieldPara[i+this.Grad+1], new XYConstraints(70, 120*(i+1)-70, 65, 20));
		LabelPara[i].setFont(new Font("Dialog", Font.BOLD, 12));
		if(i!=0)
		LabelPara[i].setText("- a "+String.valueOf(i));
		if(i!=0) add(LabelPara[i], new XYConstraints(215, 120*(i+1)-55, 30, 30));
		LabelPara[i+this.Grad+1].setFont(new Font("Dialog", Font.BOLD, 12));
		LabelPara[i+this.Grad+1].setText("b "+String.valueOf(i));
		add(LabelPara[i+this.Grad+1], new XYConstraints(105, 120*(i+1)-55, 30, 30));
		} 
		// The a0 caption reads "1/a0" and is placed outside the loop, because the loop adds
		// captions only for i != 0.
		LabelPara[0].setText("1/a0");
		add(LabelPara[0], new XYConstraints(215, 65, 30, 30));
		LabelX.setFont(new Font("Dialog", Font.BOLD, 16));
		LabelX.setText("x(t)");
		this.add(LabelX, new XYConstraints(5, 70, 28, 28));
		LabelY.setFont(new Font("Dialog", Font.BOLD, 16));
		LabelY.setText("y(t)");
		this.add(LabelY, new XYConstraints(315, 70, 28, 28));
		LabelTitel.setFont(new Font("Dialog", Font.BOLD, 14));
		LabelTitel.setText("continuous LTI-system in direct form III");
		LabelTitel.setForeground(Color.blue);
		add(LabelTitel, new XYConstraints(60, 0, 300, 20));
    	}


		void jbInitGrad(int Grad) throws Exception {	
		this.Grad=Grad;
		z = new float [Grad];
		a = new float [Grad+1];
		a[0]=(float) 1.0;
		b = new float [Grad+1];
		AMatrix = new DoubleSquareMatrix(Grad);
		BMatrix = new DoubleVector(Grad);
		CMatrix = new DoubleVector(Grad);
		MatrixChange(a,b);	
		
		LabelControl LabelPlus= new LabelControl();
		LabelControl LabelPlus1= new LabelControl();
		LabelControl LabelX= new LabelControl();
		LabelControl LabelY= new LabelControl();
		LabelControl LabelTitel = new LabelControl();
		xYLayout1.setWidth(360);
		// Rows are 80 pixels apart here. With Grad 2 the panel is 320 high, the a fields sit at x
		// 90 and the b fields at x 190, on rows y 50, 130 and 210.
		xYLayout1.setHeight(80*(this.Grad+2)); 
		this.setLayout(xYLayout1); 
		this.setSize(new Dimension(360,80*(this.Grad+2)));
		FieldPara = new TextField[2 *(this.Grad+1)];
		LabelPara = new LabelControl[2*(this.Grad+1)];
		ImageControlInt = new ImageControl[this.Grad];
		LabelInt = new LabelControl[this.Grad];
		LabelInt1 = new LabelControl[this.Grad];
		LabelInt2 = new LabelControl[this.Grad];
		LabelZustK = new LabelControl[this.Grad];
		for(int i=0;i<this.Grad;i++)
		{ImageControlInt[i] = new ImageControl();
		LabelInt[i] = new LabelControl();
		LabelInt1[i] = new LabelControl();
		LabelInt2[i] = new LabelControl();
		LabelZustK[i] = new LabelControl();}
		
		for(int i=0;i<2*(this.Grad+1);i++)
		{if(i==0)
		FieldPara[i] = new TextField("1",6);
		else
		FieldPara[i] = new TextField("0",6);
		LabelPara[i] = new LabelControl(); 
		FieldPara[i].setBackground(Color.green);
		}

		for(int i=0;i<this.Grad+1;i++)
			{a[i]=(float)0.0;
			b[i]=(float)0.0;
			}
			a[0]=(float)1.0;
		for(int i=0;i<this.Grad;i++)
			z[i]=(float)0.0;
		for(int i=0;i<2*(this.Grad+1);i++){
			FieldPara[i].addTextListener(new SystemFrameCont_ParaControl_textAdapter(this));
			FieldPara[i].addKeyListener(new SystemFrameCont_ParaControl_keyAdapter(this));
		}

		// These two shapes mark the input and output summing points. paintIt later draws yellow
		// circles at the same places, and the "+" labels go on top of them.
		ShapeControl Shape1 = new ShapeControl();
		Shape1.setType(5);
		Shape1.setForeground(Color.yellow); 
		ShapeControl Shape2 = new ShapeControl();
		Shape2.setForeground(Color.yellow);
		Shape2.setType(5);
		for(int i=0;i<this.Grad;i++)
		{
		LabelInt[i].setFont(new Font("Dialog", Font.BOLD, 20));
		LabelInt[i].setBackground(Color.white);
		LabelInt[i].setAlignment(Label.CENTER);
		LabelInt[i].setText("s");
		LabelInt1[i].setFont(new Font("Dialog", Font.BOLD, 10));
		LabelInt1[i].setBackground(Color.white);
		LabelInt1[i].setAlignment(Label.CENTER);
		LabelInt1[i].setText("-1");
		LabelInt2[i].setFont(new Font("Dialog", Font.BOLD, 16));
		LabelInt2[i].setBackground(Color.white);
		LabelInt2[i].setAlignment(Label.CENTER);
		LabelInt2[i].setText("  ");
		LabelZustK[i].setFont(new Font("Dialog", Font.BOLD, 12));
		LabelZustK[i].setText("z"+String.valueOf(i+1)+"(t)");
		} 
		for(int i=0;i<this.Grad;i++)
			{
			// Integrator labels go at y = 80*(i+1)+10, which is 90 and 170 for Grad 2, between the
			// coefficient rows.
			add(LabelInt[i], new XYConstraints(155, 80*(i+1)+10, 30, 20));
			add(LabelInt1[i], new XYConstraints(170, 80*(i+1), 15, 10));
			add(LabelInt2[i], new XYConstraints(155, 80*(i+1), 15, 10));
			add(LabelZustK[i], new XYConstraints(175, 80*(i+1)+30, 40, 20));
			}			
		for(int i=0;i<this.Grad+1;i++)
		{add(FieldPara[i], new XYConstraints(90, 80*(i+1)-30, 65, 20));
		add(FieldPara[i+this.Grad+1], new XYConstraints(190, 80*(i+1)-30, 65, 20));
		LabelPara[i].setFont(new Font("Dialog", Font.BOLD, 12));
		if(i!=0)
		LabelPara[i].setText("- a "+String.valueOf(i));
		if(i!=0) add(LabelPara[i], new XYConstraints(105, 80*(i+1)-15, 30, 30));
		LabelPara[i+this.Grad+1].setFont(new Font("Dialog", Font.BOLD, 12));
		LabelPara[i+this.Grad+1].setText("b "+String.valueOf(i));
		add(LabelPara[i+this.Grad+1], new XYConstraints(215, 80*(i+1)-15, 30, 30));
		} 
		LabelPara[0].setText("1/a0");
		add(LabelPara[0], new XYConstraints(105, 65, 30, 30));
		add(Shape1, new XYConstraints(30, 35, 40, 40));
		add(Shape2, new XYConstraints(270, 35, 40, 40));
		LabelPlus.setFont(new Font("Dialog", Font.BOLD, 48));
		LabelPlus.setBackground(Color.yellow);
		LabelPlus.setText("+");
		add(LabelPlus, new XYConstraints(35, 40, 28, 28));
		LabelPlus1.setFont(new Font("Dialog", Font.BOLD, 48));
		LabelPlus1.setBackground(Color.yellow);
		LabelPlus1.setText("+");
		add(LabelPlus1, new XYConstraints(275, 40, 28, 28));
		LabelX.setFont(new Font("Dialog", Font.BOLD, 16));
		LabelX.setText("x(t)");
		this.add(LabelX, new XYConstraints(5, 70, 28, 28));
		LabelY.setFont(new Font("Dialog", Font.BOLD, 16));
		LabelY.setText("y(t)");
		this.add(LabelY, new XYConstraints(315, 70, 28, 28));
		LabelTitel.setFont(new Font("Dialog", Font.BOLD, 14));
		LabelTitel.setText("continuous LTI-System in direct form II");
		LabelTitel.setForeground(Color.blue);
		add(LabelTitel, new XYConstraints(60, 0, 300, 20));
    	}

    /**
     * The image height follows the form II height plus 300 pixels. Component.createImage returns
     * null while the panel is not displayable, so this method needs the panel to be shown first.
     */
    public void BufferCreate() {
        Buffer=createImage(400, 80*(Grad+2)+300);
        BufferG = Buffer.getGraphics();
    }

    /**
     * The order matters: the buffer must exist and hold the drawing before repaint, so that paint
     * finds BufferG set and copies a finished image.
     */
    public void dessin() {
        BufferCreate();
        paintIt(BufferG);
        repaint();
    }

	
    /**
     * Once a buffer exists, every paint shows that snapshot, so changes appear only after the next
     * dessin call. TheFrame acts as the image observer.
     */
    public void paint(Graphics g) {
        if (BufferG!=null) g.drawImage(Buffer, 0, 0, TheFrame);
        else paintIt(g);
    }
	

    /**
     * Clears the whole buffer area with the control colour, then draws the wiring of the current
     * form on top of the child components.
     */
    public void paintIt(Graphics g) { 
         g.setColor(SystemColor.control);
         g.fillRect(0,0,400, 80*(Grad+2)+300);
		 	 if (Form == "II") {
          // Container.paint draws the lightweight child components first, so the lines drawn next
          // lie over them.
          super.paint(g);
	 	  g.setColor(Color.blue);
		  // Three round rectangles one pixel apart give a 3-pixel blue border. Its height is
		  // 80*(Grad+1)+10, which is 250 for Grad 2.
		  g.drawRoundRect(2, 25, 354, 80*(Grad+1)+10, 20, 20);
		  g.drawRoundRect(1, 24, 354, 80*(Grad+1)+12, 20, 20);
		  g.drawRoundRect(0, 23, 354, 80*(Grad+1)+14, 20, 20);
		  g.setColor(Color.black);
		  // One row per coefficient, at y = 58+80*i. The diagonals join each row's ends to the
		  // input summing point (50,58) and the output summing point (290,58). For i = 0 they lie
		  // flat, for example from (75,58) to (50,58).
		  for (int i=0;i<Grad+1;i++)
		  {g.drawLine(130, 58+80*i, 205, 58+80*i); 
		  DrawTriangle(g,172, 58+80*i,"Rechts");
		  // Only the feedback rows, those with i != 0, get left-pointing arrows.
		  if (i!=0) DrawTriangle(g,85, 58+80*i,"Links");
		  g.drawLine(100, 58+80*i, 80, 58+80*i);
		  g.drawLine(230, 58+80*i, 265, 58+80*i);
		  DrawTriangle(g,260, 58+80*i,"Rechts");
		  g.drawLine(75, 58+80*i, 50, 58);
		  if (i!=0) DrawTriangle(g,165, 58+80*i,"Links");
		  g.drawLine(270, 58+80*i, 290, 58);
		  }
		  DrawTriangle(g,75, 58,"Rechts");
		  DrawTriangle(g,15, 58,"Rechts");
		  DrawTriangle(g,330, 58,"Rechts");

		  // The vertical chain at x 168 joins the integrators. With Grad 2 it runs from y 100 to
		  // 162, and Grad-1 downward arrows go at y 147+80*i.
		  g.drawLine(168, 100, 168, 162+(Grad-2)*80);
		  for (int i=0;i<Grad-1;i++)
		  DrawTriangle(g,168, 147+i*80,"Unten");
		  // Three adjacent lines draw the input and output signals 3 pixels thick.
		  g.drawLine(0, 57, 36, 57);
		  g.drawLine(0, 58, 36, 58);
		  g.drawLine(0, 59, 36, 59);
		  g.drawLine(350, 57, 310, 57);
		  g.drawLine(350, 58, 310, 58);
		  g.drawLine(350, 59, 310, 59);
		  g.drawLine(30, 58, 300, 58);
		  
		  
		  g.drawLine(168, 58, 168, 82);
		  DrawTriangle(g,168, 70,"Unten");
		 
		  // The last segment reaches the bottom row. With Grad 2 it runs from y 180 to 218, with
		  // its arrow at y 210.
		  g.drawLine(168, 100+(Grad-1)*80, 168, 58+Grad*80);
		  DrawTriangle(g,168, (Grad-1)*80+130,"Unten");
		  // DrawTriangle leaves the colour black, so yellow is set again here. The circles are
		  // centred at (50,55) and (290,55), over Shape1 and Shape2.
		  g.setColor(Color.yellow); 
          g.fillOval(31, 36, 38, 38);   
          g.fillOval(271, 36, 38, 38);
		  }
		  if (Form == "III") {
		  super.paint(g);
		  g.setColor(Color.blue);
		  // The border is the same as in form II, but with the 120-pixel row pitch: its height is
		  // 120*(Grad+1)+10.
		  g.drawRoundRect(2, 25, 354, 120*(Grad+1)+10, 20, 20);
		  g.drawRoundRect(1, 24, 354, 120*(Grad+1)+12, 20, 20);
		  g.drawRoundRect(0, 23, 354, 120*(Grad+1)+14, 20, 20);
		  g.setColor(Color.black);
		  // The rows start at 1 because row 0 is the main path, drawn below. The 6-pixel dots at x
		  // 40 and x 310 are branch points, joined later by the verticals at those x values.
		  for (int i=1;i<Grad+1;i++)
		  {g.drawLine(130, 58+120*i, 215, 58+120*i); 
		  DrawTriangle(g,202, 58+120*i,"Links");
		  DrawTriangle(g,55, 58+120*i,"Rechts");
		  g.drawLine(100, 58+120*i, 40, 58+120*i);
		  g.fillOval(37, 55+120*i, 6, 6);
		  g.drawLine(230, 58+120*i, 310, 58+120*i);
		  g.fillOval(307, 55+120*i, 6, 6);
		  DrawTriangle(g,290, 58+120*i,"Links");
		  DrawTriangle(g,140, 58+120*i,"Rechts");
		  }
		  g.setColor(Color.black);
		  DrawTriangle(g,140, 58,"Rechts");
		  DrawTriangle(g,55, 58,"Rechts");
		  DrawTriangle(g,330, 58,"Rechts");
		  DrawTriangle(g,192, 58,"Rechts");
		  DrawTriangle(g,280, 58,"Rechts");
		  // The chain at x 168 carries upward arrows. For each of the Grad-1 gaps there are two,
		  // at y 163+120*i and y 83+120*i.
		  g.drawLine(168, 100, 168, 162+(Grad-2)*120);
		  for (int i=0;i<Grad-1;i++)
		  {DrawTriangle(g,168, 163+i*120,"Oben");
		  DrawTriangle(g,168, 83+i*120,"Oben");}
		  g.drawLine(40, 58+120*Grad,40, 58);
		  g.drawLine(310, 58+120*Grad,310, 58);
		  g.fillOval(37, 55, 6, 6);
          g.fillOval(307, 55, 6, 6);
		  g.drawLine(0, 57, 40, 57);
		  g.drawLine(0, 58, 40, 58);
		  g.drawLine(0, 59, 40, 59);
		  g.drawLine(350, 57, 310, 57);
		  g.drawLine(350, 58, 310, 58);
		  g.drawLine(350, 59, 310, 59);
		  g.drawLine(30, 58, 310, 58);
		  g.drawLine(168, 58, 168, 82);
		  DrawTriangle(g,168, 75,"Oben");
		  g.drawLine(168, 58, 168, 58+Grad*120);
		  DrawTriangle(g,168, (Grad-1)*120+160,"Oben");
		  DrawTriangle(g,168, (Grad-1)*120+85,"Oben");
		  // Draws one yellow adder circle per row, centred at (168, 120*i+60). With Grad 2 these
		  // are at y 60, 180 and 300.
		  for (int i=0; i<Grad+1;i++)
		  {g.setColor(Color.yellow);
		  g.fillOval(153, 120*(i+1)-75, 30, 30);}
		  }
		  // The state layout has a fixed size, so its arrows use constant positions that match the
		  // bevel panels placed in jbInit.
		  if (Form ==  "State") {
		  super.paint(g);
		  g.setColor(Color.black);
		  pfeilRechts(g,5,97);
		  pfeilRechts(g,90,97);
		  pfeilRechts(g,140,97);
		  pfeilRechts(g,200,97);
		  pfeilRechts(g,293,97);
		  pfeilRechts(g,347,97);
		  pfeilRechts(g,133,22);
		  pfeilUnten(g,324,67);
		  pfeilOben(g,120,131);
		  pfeilLinks(g,214,173);
	 	 }
    }
 /**
  * A 20-pixel-tall arrowhead, 10 pixels long. For example, (5,97) gives the points (5,87), (5,107)
  * and (15,97).
  */
 void pfeilRechts(Graphics g, int x, int y)
 {Polygon Poly = new Polygon();
							Poly.addPoint(x, y-10);
							Poly.addPoint(x, y+10);
							Poly.addPoint(x+10, y);
							g.fillPolygon(Poly);}


 /**
  * The mirror image of pfeilRechts, with the tip at x-10.
  */
 void pfeilLinks(Graphics g, int x, int y)
 {Polygon Poly = new Polygon();
							Poly.addPoint(x, y-10);
							Poly.addPoint(x, y+10);
							Poly.addPoint(x-10, y);
							g.fillPolygon(Poly);}


 /**
  * The base is 20 pixels wide along y and the tip lies 10 pixels below it.
  */
 void pfeilUnten(Graphics g, int x, int y)
 {Polygon Poly = new Polygon();
							Poly.addPoint(x+10, y);
							Poly.addPoint(x-10, y);
							Poly.addPoint(x, y+10);
							g.fillPolygon(Poly);}
 
 /**
  * The same base as pfeilUnten, with the tip 10 pixels above.
  */
 void pfeilOben(Graphics g, int x, int y)
 {Polygon Poly = new Polygon();
							Poly.addPoint(x+10, y);
							Poly.addPoint(x-10, y);
							Poly.addPoint(x, y-10);
							g.fillPolygon(Poly);}
							
 
 /**
  * Draws a smaller head than the pfeil methods: a 10-pixel base and a 10-pixel length. S is
  * compared with ==, so only the four literals draw anything. Every branch leaves the colour
  * black.
  */
 void DrawTriangle(Graphics g, int x, int y, String S)
 {
                            if (S == "Oben")
                             {
                            g.setColor(Color.black);
                            Polygon poly = new Polygon();
                            poly.addPoint(x-5,y);
                            poly.addPoint(x+5,y);
                            poly.addPoint(x,y-10);
                            g.fillPolygon(poly);
                             }

                            if (S == "Unten")
                             {
                            g.setColor(Color.black);
                            Polygon poly = new Polygon();
                            poly.addPoint(x-5,y);
                            poly.addPoint(x+5,y);
                            poly.addPoint(x,y+10);
                            g.fillPolygon(poly);
                             }

                             if (S=="Rechts")
                             {
                            g.setColor(Color.black);
                            Polygon poly = new Polygon();
                            poly.addPoint(x,y-5);
                            poly.addPoint(x,y+5);
                            poly.addPoint(x+10,y);
                            g.fillPolygon(poly);
                            }

                             if (S=="Links")
                             {
                            g.setColor(Color.black);
                            Polygon poly = new Polygon();
                            poly.addPoint(x,y-5);
                            poly.addPoint(x,y+5);
                            poly.addPoint(x-10,y);
                            g.fillPolygon(poly);
                             }
                           }

  

    /**
     * Re-reads all 2*(Grad+1) fields on every change of any one. Text longer than six characters
     * is parsed whole and then cut to six, e.g. "1008300.0" gives 1008300 and shows "100830"; the
     * cut's own event finds the start of the value's text and keeps the value.
     */
    void ParaControl_textValueChanged(TextEvent e) {	
		// Float.valueOf throws on text such as "" or "-". That skips MatrixChange, keeps the a
		// entries already stored before the bad field and shows the error message.
		try
		{for(int i=0; i<(Grad+1);i++)
		{String Text=FieldPara[i].getText();
		// A six-character text that is the start of the stored value is the cut-down display of
		// that value, so it is not parsed again.
		if(Text.length()==6 && (""+a[i]).startsWith(Text))
		continue;
		a[i]=Float.valueOf(FieldPara[i].getText()).floatValue();
		if(FieldPara[i].getText().length()>6)
		FieldPara[i].setText(FieldPara[i].getText().substring(0,6));
		}
		// The b fields use the same check, at offset Grad+1. They are read only if every a field
		// parsed.
		for(int i=0; i<(Grad+1);i++)
		{String Text=FieldPara[i+Grad+1].getText();
		if(Text.length()==6 && (""+b[i]).startsWith(Text))
		continue;
		b[i]=Float.valueOf(FieldPara[i+Grad+1].getText()).floatValue();
		if(FieldPara[i+Grad+1].getText().length()>6)
		FieldPara[i+Grad+1].setText(FieldPara[i+Grad+1].getText().substring(0,6));
		}
		// Clears an old error message only when keyTyped has set Loaded to 0, so text changes made
		// while TheFrame is loading leave the message as it is.
		if(TheFrame.Loaded==0)
		TheFrame.Meldung.setText("");
		// Reached only when all 2*(Grad+1) fields parsed, so the matrices always come from one
		// complete set of coefficients.
		MatrixChange(a,b);
		}
		catch(Exception ee)
		{TheFrame.Meldung.setText("!!! wrong parameters !!!");}
      }

	/**
	 * Typing into any field marks the edit as the user's own, which lets the text handler clear
	 * the message.
	 */
	void ParaControl_keyTyped(KeyEvent e) {
     TheFrame.Loaded=0;
	 }


	
  	/**
  	 * Needs AMatrix to be non-null. When the order differs from the current matrix size, it
  	 * allocates new zero matrices and sets D to zero.
  	 */
  	public void Matrix(int Grad)
	{if(Grad != AMatrix.rows())  
	{AMatrix = new DoubleSquareMatrix(Grad);
	 BMatrix = new DoubleVector(Grad);
	 CMatrix = new DoubleVector(Grad);
	 DMatrix = 0.0;}
 	 
	 // New frames are made on every call. Reading A, B, C and D back afterwards makes the panel's
	 // fields refer to what the frames hold.
	 AMatrixFrame = new AFrame(AMatrix);
	 BMatrixFrame = new BFrame(BMatrix);
	 CMatrixFrame = new CFrame(CMatrix);
	 DMatrixFrame = new DFrame(this,DMatrix);
	 AMatrix = AMatrixFrame.A;
	 BMatrix = BMatrixFrame.B;
	 CMatrix = CMatrixFrame.C;
	 DMatrix = DMatrixFrame.D;
	}
	
	public void MatrixChange(float[] a, float[] b)
	{if(Form == "II" |Form == "State")
	{AMatrix= MatrixMath.A_Matrix(a);
	BMatrix= MatrixMath.B_Matrix(a);
	CMatrix= MatrixMath.C_Matrix(a,b);
	DMatrix= MatrixMath.D_Matrix(a,b);
	}
	else if(Form == "III")
	{AMatrix= MatrixMath.A_MatrixIII(a,b);
	BMatrix= MatrixMath.B_MatrixIII(a,b);
	CMatrix= MatrixMath.C_MatrixIII(a,b);
	DMatrix= MatrixMath.D_MatrixIII(a,b);
	}
  	}
	
	 /**
	  * The A to D buttons exist only in the state layout, the only one where Matrix has created
	  * the frames.
	  */
	 void buttonA_actionPerformed(ActionEvent e) {
     AMatrixFrame.show(); 
	 }

	 void buttonB_actionPerformed(ActionEvent e) {
     BMatrixFrame.show(); 
	 }	

	 void buttonC_actionPerformed(ActionEvent e) {
     CMatrixFrame.show(); 
	 }

    void buttonD_actionPerformed(ActionEvent e) {
     DMatrixFrame.show();
	 }
			
}
