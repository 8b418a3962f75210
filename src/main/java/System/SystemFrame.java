/*
 * Builds an AWT panel that shows a discrete LTI system with vector B and C and scalar D. It
 * appears either as a fixed state-space block diagram with A, B, C and D buttons, or as a direct
 * form II or III diagram with editable coefficient and state fields. Each constructor sets Form
 * and calls an init routine that sizes every array from the order Grad; Form then picks both the
 * drawing in paintIt and the formulas in MatrixChange. Editing a coefficient field runs
 * ParaControl_textValueChanged, which parses the a and b fields, reports bad input in
 * TheFrame.Meldung and recomputes the matrices through MatrixMath; state fields fill z the same
 * way. Drawing goes through dessin, which renders paintIt into an off-screen image that paint then
 * copies.
 */
package System;

import SolleLia.DiagramFrame;

import TellaFen.DoubleSquareMatrix;
import TellaFen.DoubleVector;
import TellaFen.MatrixMath;

import borland.jbcl.control.BevelPanel;
import borland.jbcl.control.ButtonControl;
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

public class SystemFrame extends Panel
{
    /**
     * Absolute-position layout; each init routine sets its size before adding children, e.g. 360
     * by 80*(Grad+2) for form II.
     */
    XYLayout xYLayout1 = new  XYLayout();
    int k=0;
    /**
     * Off-screen image and its graphics, made by BufferCreate; while BufferG is null, paint draws
     * straight to the screen instead.
     */
    Image Buffer;
    Graphics BufferG;
    /**
     * Number of state variables, with Grad+1 coefficients each in a and b; taken from
     * TheFrame.Order in state form and from the constructor argument otherwise.
     */
    int Grad;

    /**
     * Coefficient fields, 2*(Grad+1) long: index i feeds a[i] and index i+Grad+1 feeds b[i], the
     * same split LabelPara uses.
     */
    public TextField FieldPara[];
    /**
     * One field per state variable, feeding z[i] at the same index.
     */
    public TextField FieldZust[];

    // state-space matrices
    public DoubleSquareMatrix  AMatrix;
    public DoubleVector        BMatrix;
    public DoubleVector        CMatrix;
    /**
     * Editor windows created by Matrix and opened by the A to D buttons; jbInit creates both.
     */
    public AFrame              AMatrixFrame;
    public BFrame              BMatrixFrame;
    public CFrame              CMatrixFrame;
    public DFrame              DMatrixFrame;
    public double DMatrix;

    LabelControl LabelPara[];
    LabelControl LabelZust [];
    LabelControl LabelZust1[];
    LabelControl LabelZust2[];
    LabelControl LabelZustK[];
    LabelControl LabelPlus [];
    DiagramFrame TheFrame;
    /**
     * Selects the drawing and the matrix formulas; the branches test "State", "II" and "III" with
     * ==, which matches the string literals assigned in this class because Java interns literals,
     * so a Form given to the third constructor matches only if it is the same instance.
     */
    String      Form    = new String() ;
    /**
     * Fehler1 and Fehler2 stay true while the last parse of the state fields, respectively the
     * coefficient fields, succeeded; the status message is cleared only when both hold.
     */
    public boolean Fehler1=true;
    public boolean Fehler2=true;
    /**
     * Coefficients shown as a0 to aGrad and b0 to bGrad, each of length Grad+1; a[0] starts at 1
     * to match its field's initial "1".
     */
    public float a[];
    public float b[];
    public float z[];

    BevelPanel bevelPanel1  = new BevelPanel();
    BevelPanel bevelPanel2  = new BevelPanel();
    BevelPanel bevelPanel3  = new BevelPanel();
    BevelPanel bevelPanel4  = new BevelPanel();
    BevelPanel bevelPanel5  = new BevelPanel();

    ShapeControl shapeControl1 = new ShapeControl();
    ShapeControl shapeControl2 = new ShapeControl();
    ShapeControl shapeControl3 = new ShapeControl();
    Point           point1        = new Point();
    Polygon    polygon1      = new Polygon();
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
    ShapeControl shapeControl9 = new ShapeControl();
    LabelControl labelControl7 = new LabelControl();
    LabelControl labelControl8 = new LabelControl();

    /**
     * State-space form, with its order taken from TheFrame.Order. An exception from jbInit is
     * printed and the constructor still returns, leaving the panel partly built.
     */
    public SystemFrame(DiagramFrame TheFrame)  // Zustandsform
    {
        try
        {
          this.TheFrame=TheFrame;
          jbInit();
        }
        catch(Exception e)
        {
          e.printStackTrace();
        }
    }

    /**
     * Form is set before jbInitGrad because the MatrixChange call that ends it branches on Form.
     */
    public SystemFrame(DiagramFrame TheFrame,int Grad)
    {
        try
        {
          Form="II";
          this.TheFrame=TheFrame;
          jbInitGrad(Grad);
        }
        catch(Exception e)
        {
          e.printStackTrace();
        }
    }

    /**
     * jbInitGradIII lays out the form III panel whatever Form is, while paintIt and MatrixChange
     * branch on Form itself; Form is stored first so the closing MatrixChange already sees it.
     */
    public SystemFrame(DiagramFrame TheFrame,String Form,int Grad)
    {
        try
        {
          this.Form=Form;
          this.TheFrame=TheFrame;
          jbInitGradIII(Grad);
        }
        catch(Exception e)
        {
          e.printStackTrace();
        }
    }

    /**
     * Builds the fixed state-space diagram in a 360 by 200 area: buttons A, B, C and D in bevel
     * panels, shape controls, plus signs and labels for x[k], y[k], z[k] and z[k-1], all at fixed
     * coordinates that the arrowheads in paintIt's State branch line up with.
     */
    void jbInit() throws Exception   // Zustandsform
    {
        // Grad has to be known before the matrices are allocated, since they are sized by it.
        Grad=TheFrame.Order;

        AMatrix=new DoubleSquareMatrix(Grad) ;
        BMatrix=new DoubleVector(Grad);
        CMatrix=new DoubleVector(Grad);
        DMatrix=0;

        // AMatrix already has Grad rows here, so Matrix keeps these objects and only builds the
        // editor frames around them.
        Matrix(Grad);
        Form="State";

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
        // The adapters route each button to the matching buttonX_actionPerformed, which shows the
        // frame Matrix created above.
        buttonD.addActionListener(new SystemFrame_buttonD_actionAdapter(this));
        buttonB.setFont(new Font("Dialog", Font.BOLD, 24));
        buttonB.setLabel("B");
        buttonB.addActionListener(new SystemFrame_buttonB_actionAdapter(this));
        buttonA.setFont(new Font("Dialog", Font.BOLD, 24));
        buttonA.setLabel("A");
        buttonA.addActionListener(new SystemFrame_buttonA_actionAdapter(this));
        buttonC.setFont(new Font("Dialog", Font.BOLD, 24));
        buttonC.setLabel("C");
        buttonC.addActionListener(new SystemFrame_buttonC_actionAdapter(this));
        labelControl3.setAlignment(Label.CENTER);
        labelControl3.setFont(new Font("Dialog", Font.BOLD, 14));
        labelControl3.setText("z [ k ]");
        labelControl4.setAlignment(Label.CENTER);
        labelControl4.setFont(new Font("Dialog", Font.BOLD, 14));
        labelControl4.setText("z [ k-1 ]");
        labelControl5.setAlignment(Label.CENTER);
        labelControl5.setFont(new Font("Dialog", Font.BOLD, 14));
        labelControl5.setText("y [ k ]");
        labelControl6.setAlignment(Label.CENTER);
        labelControl6.setFont(new Font("Dialog", Font.BOLD, 14));
        labelControl6.setText("x [ k ]");

        labelControl7.setBackground(Color.white);
        labelControl7.setAlignment(Label.CENTER);
        labelControl7.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 20));
        labelControl7.setText("z");
        labelControl8.setAlignment(Label.CENTER);
        labelControl8.setBackground(Color.white);
        labelControl8.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 10));
        labelControl8.setText("-1");
        // The layout is installed before any add call so the XYConstraints passed there place each
        // child at absolute coordinates.
        this.setLayout(xYLayout1);
        this.add(bevelPanel1, new XYConstraints(34, 73, 50, 50));
        bevelPanel1.add(buttonB, new XYConstraints(5, 5, 37, 37));
        this.add(bevelPanel2, new XYConstraints(155, 78, 40, 40));
        bevelPanel2.add(shapeControl4, new XYConstraints(38, 15, 55, 10));
        bevelPanel2.add(shapeControl9, new XYConstraints(3, 2, 33, 33));
        bevelPanel2.add(labelControl7,  new XYConstraints(7, 15, 15, 18));
        bevelPanel2.add(labelControl8,new XYConstraints(16, 4, 18, 16));
        this.add(bevelPanel3, new XYConstraints(150, 145, 50, 50));
        bevelPanel3.add(buttonA, new XYConstraints(5, 5, 37, 37));
        this.add(bevelPanel4,  new XYConstraints(239, 74, 50, 50));
        bevelPanel4.add(shapeControl3,              new XYConstraints(47, 16, 23, 7));
        bevelPanel4.add(shapeControl8, new XYConstraints(27, 104, 13, 13));
        bevelPanel4.add(buttonC, new XYConstraints(5, 5, 37, 37));
        this.add(bevelPanel5, new XYConstraints(150, 4, 50, 50));
        bevelPanel5.add(buttonD, new XYConstraints(5, 5, 37, 37));
        this.add(shapeControl1,   new XYConstraints(104, 87, 25, 25));
        this.add(shapeControl2, new XYConstraints(308, 85, 25, 25));
        this.add(shapeControl5, new XYConstraints(0, 93, 355, 6));
        this.add(shapeControl6, new XYConstraints(0, 100, 355, 6));
        this.add(shapeControl7, new XYConstraints(217, 102, 5, 66));
        this.add(shapeControl11, new XYConstraints(121, 98, 4, 70));
        this.add(shapeControl12, new XYConstraints(114, 103, 2, 73));
        this.add(shapeControl13, new XYConstraints(16, 19, 4, 74));
        this.add(shapeControl16, new XYConstraints(25, 27, 2, 64));
        this.add(shapeControl17, new XYConstraints(316, 26, 5, 61));
        this.add(shapeControl18, new XYConstraints(325, 20, 2, 67));
        this.add(shapeControl26, new XYConstraints(25, 26, 292, 7));
        this.add(shapeControl25, new XYConstraints(17, 17, 309, 6));
        this.add(shapeControl27, new XYConstraints(225, 100, 6, 76));
        this.add(shapeControl31, new XYConstraints(121, 166, 99, 6));
        this.add(shapeControl32, new XYConstraints(114, 175, 113, 5));
        this.add(labelControl1, new XYConstraints(109, 91, 15, 15));
        this.add(labelControl2, new XYConstraints(313, 90, 15, 15));
        this.add(labelControl3, new XYConstraints(196, 60, 41, 26));
        this.add(labelControl4, new XYConstraints(100, 60, 56, 25));

        this.add(labelControl5, new XYConstraints(306, 121, 50, -1));
        this.add(labelControl6, new XYConstraints(-1, 125, 43, 26));

    }

    /**
     * Lays out direct form III with 120-pixel rows. Coefficient row i sits at y=120*(i+1)-70, with
     * b[i] at x=70, a plus label at x=158 and a[i] at x=210, and state field i lies between rows
     * at y=120*(i+1)-30. For Grad=2 the panel is 360 by 480 and the rows are at y=50, 170 and 290.
     */
    void jbInitGradIII(int Grad) throws Exception
    {
        this.Grad=Grad;
        // Grad states and Grad+1 coefficients each; the field and label arrays below use the same
        // sizes, doubled for FieldPara and LabelPara.
        z=new float[Grad];
        a=new float[Grad+1];
        b=new float[Grad+1];
        AMatrix=new DoubleSquareMatrix(Grad) ;
        BMatrix=new DoubleVector(Grad);
        CMatrix=new DoubleVector(Grad);

        LabelControl  LabelX       = new  LabelControl();
        LabelControl  LabelY       = new  LabelControl();
        LabelControl  LabelTitel   = new  LabelControl();

        xYLayout1.setWidth(360);
        xYLayout1.setHeight(120*(this.Grad+2));
        this.setLayout(xYLayout1);
        this.setSize(new Dimension(360, 120*(this.Grad+2)));

        FieldPara=new TextField [2*(this.Grad+1)];
        FieldZust=new TextField [this.Grad];
        LabelPlus=new LabelControl [this.Grad+1];
        LabelPara=new LabelControl [2*(this.Grad+1)];
        LabelZust=new LabelControl [this.Grad];
        LabelZust1=new LabelControl [this.Grad];
        LabelZust2=new LabelControl [this.Grad];
        LabelZustK=new LabelControl [this.Grad];

        for(int i=0;i<this.Grad;i++)
        {
          // State fields start at "0", matching the z[i]=0 set below.
          FieldZust[i]=new TextField("0",6);
          LabelZust[i]=new LabelControl();
          LabelZust1[i]=new LabelControl();
          LabelZust2[i]=new LabelControl();
          LabelZustK[i]=new LabelControl();
        }

        for(int i=0;i<2*(this.Grad+1);i++)
        {
          // Only the a0 field starts at "1". Together with a[0]=1 below, the arrays agree with the
          // shown text before any text event fires.
          if (i==0)
            FieldPara[i]=new TextField("1",6);
          else
            FieldPara[i]=new TextField("0",6);
          LabelPara[i]=new LabelControl();

          FieldPara[i].setBackground(Color.green);
        }

        for(int i=0;i<this.Grad+1;i++)
        {
          LabelPlus[i]=new LabelControl();
          LabelPlus[i].setFont(new Font("Dialog", Font.BOLD, 24));
          LabelPlus[i].setBackground(Color.yellow);
          LabelPlus[i].setAlignment(Label.CENTER);
          LabelPlus[i].setText("+");
          a[i]=(float)0;
          b[i]=(float)0;
        }

        // The closing MatrixChange therefore sees a=(1,0,…,0) and b=0, the same coefficients the
        // fields display.
        a[0]=(float)1;

        for(int i=0;i<this.Grad;i++)
          z[i]=(float) 0;

        // Listeners are attached after all defaults are set: text listeners parse the fields and
        // key listeners zero TheFrame.Loaded.
        for (int i=0;i<this.Grad;i++)
        {
            FieldZust[i].addTextListener(new SystemFrame_ZustControl_textAdapter(this));
            FieldZust[i].addKeyListener(new SystemFrame_ZustControl_keyAdapter(this));
        }
        for (int i=0;i<2*(this.Grad+1);i++)
        {
          FieldPara[i].addTextListener(new SystemFrame_ParaControl_textAdapter(this));
          FieldPara[i].addKeyListener(new SystemFrame_ParaControl_keyAdapter(this));
        }

        for(int i=0;i<this.Grad;i++)
        {
          FieldZust[i].setBackground(SystemColor.control);
          LabelZust[i].setAlignment(Label.CENTER);
          LabelZust[i].setBackground(Color.white);
          LabelZust[i].setForeground(Color.black);
          LabelZust[i].setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 20));
          LabelZust[i].setText("z");
          LabelZust1[i].setAlignment(Label.CENTER);
          LabelZust1[i].setBackground(Color.white);
          LabelZust1[i].setForeground(Color.black);
          LabelZust1[i].setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 10));
          LabelZust1[i].setText("-1");
          LabelZust2[i].setAlignment(Label.CENTER);
          LabelZust2[i].setBackground(Color.white);
          LabelZust2[i].setForeground(Color.black);
          LabelZust2[i].setFont(new Font("Dialog", Font.BOLD, 10));
          LabelZust2[i].setText("");

          LabelZustK[i].setFont(new Font("Dialog", Font.BOLD, 12));
          // States are named from 1: z1[k], z2[k], and so on.
          LabelZustK[i].setText("z"+(String.valueOf(i+1))+"[k]");
        }


        for(int i=0;i<this.Grad;i++)
        {
          this.add(FieldZust[i],  new XYConstraints(140, 120*(i+1)-30, 65, 20));
          this.add(LabelZust[i], new XYConstraints(155, 120*(i+1)+5, 30, 20));
          this.add(LabelZust1[i], new XYConstraints(170, 120*(i+1)-5, 15, 10));
          this.add(LabelZust2[i], new XYConstraints(155, 120*(i+1)-5, 15, 10));
          this.add(LabelZustK[i], new XYConstraints(210, 120*(i+1)-20, 40, 20));
        }

        // Row i pairs a[i] with b[i]. The a label for i=0 is skipped here and placed after the
        // loop with the text 1/a0.
        for(int i=0;i<(this.Grad+1);i++)
        {
          this.add(FieldPara[i],  new XYConstraints(210, 120*(i+1)-70, 65, 20));
          this.add(LabelPlus[i], new XYConstraints(158, 120*(i+1)-70, 20, 20));
          // b fields and labels use the upper half of the arrays, offset by Grad+1.
          this.add(FieldPara[i+this.Grad+1],  new XYConstraints(70, 120*(i+1)-70, 65, 20));
          LabelPara[i].setFont(new Font("Dialog", Font.BOLD, 12));
          if (i!=0)
          LabelPara[i].setText("- a "+String.valueOf(i));
          if (i!=0)
          this.add(LabelPara[i], new XYConstraints(215, 120*(i+1)-55, 30, 30));
          LabelPara[i+this.Grad+1].setFont(new Font("Dialog", Font.BOLD, 12));
          LabelPara[i+this.Grad+1].setText("b "+String.valueOf(i));
          this.add(LabelPara[i+this.Grad+1], new XYConstraints(105, 120*(i+1)-55, 30, 30));
        }
        LabelPara[0].setText("1/a0");
        this.add(LabelPara[0], new XYConstraints(215, 65, 30, 30));


        LabelX.setFont(new Font("Dialog", Font.BOLD, 16));
        LabelX.setText("x[k]");
        this.add(LabelX,   new XYConstraints(5, 70, 28, 28));
        LabelY.setFont(new Font("Dialog", Font.BOLD, 16));
        LabelY.setText("y[k]");
        this.add(LabelY,   new XYConstraints(315, 70, 28, 28));
        LabelTitel.setFont(new Font("Dialog", Font.BOLD, 14));
        LabelTitel.setText("discrete LTI-system in direct form III");
        LabelTitel.setForeground(Color.blue);
          this.add(LabelTitel,    new XYConstraints(60, 0, 300, 20));

        // Builds the matrices for the default coefficients, using the branch that Form selects.
        MatrixChange(a,b);
  }


  /**
   * Lays out direct form II with 80-pixel rows. Coefficient row i sits at y=80*(i+1)-30, with a[i]
   * at x=90 and b[i] at x=190, and state field i lies at y=80*(i+1)+25 under its delay label. For
   * Grad=2 the panel is 360 by 320 and the rows are at y=50, 130 and 210.
   */
  void jbInitGrad(int Grad) throws Exception
    {
        this.Grad=Grad;
        z=new float[Grad];
        a=new float[Grad+1];
        b=new float[Grad+1];
        AMatrix=new DoubleSquareMatrix(Grad) ;
        BMatrix=new DoubleVector(Grad);
        CMatrix=new DoubleVector(Grad);

        // These locals include a LabelPlus that shadows the field of the same name, which stays
        // unallocated in this form; form II has only one summer on each side, at x=30 and x=270.
        LabelControl  LabelPlus     = new  LabelControl();
        LabelControl  LabelPlus1    = new  LabelControl();
        LabelControl  LabelX       = new  LabelControl();
        LabelControl  LabelY       = new  LabelControl();
        LabelControl  LabelTitel   = new  LabelControl();

        xYLayout1.setWidth(360);
        xYLayout1.setHeight(80*(this.Grad+2));
        this.setLayout(xYLayout1);
        this.setSize(new Dimension(360, 80*(this.Grad+2)));

        FieldPara=new TextField [2*(this.Grad+1)];
        FieldZust=new TextField [this.Grad];
        LabelPara=new LabelControl [2*(this.Grad+1)];
        LabelZust=new LabelControl [this.Grad];
        LabelZust1=new LabelControl [this.Grad];
        LabelZust2=new LabelControl [this.Grad];
        LabelZustK=new LabelControl [this.Grad];

        for(int i=0;i<this.Grad;i++)
        {
          FieldZust[i]=new TextField("0",6);
          LabelZust[i]=new LabelControl();
          LabelZust1[i]=new LabelControl();
          LabelZust2[i]=new LabelControl();
          LabelZustK[i]=new LabelControl();
        }

        for(int i=0;i<2*(this.Grad+1);i++)
        {
          if (i==0)
            FieldPara[i]=new TextField("1",6);
          else
            FieldPara[i]=new TextField("0",6);
          LabelPara[i]=new LabelControl();

          FieldPara[i].setBackground(Color.green);
        }

        // All coefficients are zeroed before a[0] is set to 1, matching the "1"/"0" field
        // defaults.
        for(int i=0;i<this.Grad+1;i++)
        {
          a[i]=(float)0;
          b[i]=(float)0;
        }

        a[0]=(float)1;

        for(int i=0;i<this.Grad;i++)
          z[i]=(float) 0;

        for (int i=0;i<this.Grad;i++)
        {
            FieldZust[i].addTextListener(new SystemFrame_ZustControl_textAdapter(this));
            FieldZust[i].addKeyListener(new SystemFrame_ZustControl_keyAdapter(this));
        }
        for (int i=0;i<2*(this.Grad+1);i++)
        {
          FieldPara[i].addTextListener(new SystemFrame_ParaControl_textAdapter(this));
          FieldPara[i].addKeyListener(new SystemFrame_ParaControl_keyAdapter(this));
        }

        ShapeControl Shape1 = new ShapeControl();
        Shape1.setForeground(Color.yellow);
        Shape1.setType(5);

        ShapeControl Shape2 = new ShapeControl();
        Shape2.setForeground(Color.yellow);
        Shape2.setType(5);
        for(int i=0;i<this.Grad;i++)
        {
          FieldZust[i].setBackground(SystemColor.control);
          LabelZust[i].setAlignment(Label.CENTER);
          LabelZust[i].setBackground(Color.white);
          LabelZust[i].setForeground(Color.black);
          LabelZust[i].setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 20));
          LabelZust[i].setText("z");
          LabelZust1[i].setAlignment(Label.CENTER);
          LabelZust1[i].setBackground(Color.white);
          LabelZust1[i].setForeground(Color.black);
          LabelZust1[i].setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 10));
          LabelZust1[i].setText("-1");
          LabelZust2[i].setAlignment(Label.CENTER);
          LabelZust2[i].setBackground(Color.white);
          LabelZust2[i].setForeground(Color.black);
          LabelZust2[i].setFont(new Font("Dialog", Font.BOLD, 10));
          LabelZust2[i].setText("  ");
          LabelZustK[i].setFont(new Font("Dialog", Font.BOLD, 12));
          LabelZustK[i].setText("z"+(String.valueOf(i+1))+"[k]");
        }


        for(int i=0;i<this.Grad;i++)
        {
          this.add(FieldZust[i],  new XYConstraints(140, 80*(i+1)+25, 65, 20));
          this.add(LabelZust[i], new XYConstraints(155, 80*(i+1), 30, 20));
          this.add(LabelZust1[i], new XYConstraints(170, 80*(i+1)-7, 15, 7));
          this.add(LabelZust2[i], new XYConstraints(155, 80*(i+1)-7, 15, 7));
          this.add(LabelZustK[i], new XYConstraints(210, 80*(i+1)+20, 40, 20));
        }

        for(int i=0;i<(this.Grad+1);i++)
        {
          this.add(FieldPara[i],  new XYConstraints(90, 80*(i+1)-30, 65, 20));
          this.add(FieldPara[i+this.Grad+1],  new XYConstraints(190, 80*(i+1)-30, 65, 20));
          LabelPara[i].setFont(new Font("Dialog", Font.BOLD, 12));
          if (i!=0)
          LabelPara[i].setText("- a "+String.valueOf(i));
          if (i!=0)
          this.add(LabelPara[i], new XYConstraints(105, 80*(i+1)-15, 30, 30));
          LabelPara[i+this.Grad+1].setFont(new Font("Dialog", Font.BOLD, 12));
          LabelPara[i+this.Grad+1].setText("b "+String.valueOf(i));
          this.add(LabelPara[i+this.Grad+1], new XYConstraints(215, 80*(i+1)-15, 30, 30));
        }
        // The a0 field is labelled 1/a0 rather than "- a 0", placed at y=65 beside its field.
        LabelPara[0].setText("1/a0");
        this.add(LabelPara[0], new XYConstraints(105, 65, 30, 30));
        this.add(Shape1,  new XYConstraints(30, 35, 40, 40));
        this.add(Shape2,  new XYConstraints(270, 35, 40, 40));
        LabelPlus.setFont(new Font("Dialog", Font.BOLD, 48));
        LabelPlus.setBackground(Color.yellow);
        LabelPlus.setText("+");
        this.add(LabelPlus,  new XYConstraints(35,  40, 28, 28));
        LabelPlus1.setFont(new Font("Dialog", Font.BOLD, 48));
        LabelPlus1.setBackground(Color.yellow);
        LabelPlus1.setText("+");
        this.add(LabelPlus1,   new XYConstraints(275, 40, 28, 28));
        LabelX.setFont(new Font("Dialog", Font.BOLD, 16));
        LabelX.setText("x[k]");
        this.add(LabelX,   new XYConstraints(5, 70, 28, 28));
        LabelY.setFont(new Font("Dialog", Font.BOLD, 16));
        LabelY.setText("y[k]");
        this.add(LabelY,   new XYConstraints(315, 70, 28, 28));
        LabelTitel.setFont(new Font("Dialog", Font.BOLD, 14));
        LabelTitel.setText("discrete LTI-system in direct form II");
        LabelTitel.setForeground(Color.blue);
          this.add(LabelTitel,    new XYConstraints(60, 0, 300, 20));

        // Computes the matrices for the default coefficients with the form II formulas, because
        // Form was set to "II" before this call.
        MatrixChange(a,b);
    }


  /**
   * Allocates new matrices only when their size differs from Grad, resetting D to 0 in that case.
   * It then wraps them in four new editor frames and reads back each frame's A, B, C or D, so
   * these fields afterwards refer to what the frames hold. Each call replaces the previous frames
   * in the fields.
   */
  public void Matrix(int Grad)
  {
    if(Grad!=AMatrix.rows())
    {
      AMatrix=new DoubleSquareMatrix(Grad) ;
      BMatrix=new DoubleVector(Grad);
      CMatrix=new DoubleVector(Grad);
      DMatrix=0;
   }
   AMatrixFrame = new AFrame(AMatrix);
   BMatrixFrame = new BFrame(BMatrix);
   CMatrixFrame = new CFrame(CMatrix);
   DMatrixFrame = new DFrame(this,DMatrix);

   AMatrix=AMatrixFrame.A;
   BMatrix=BMatrixFrame.B;
   CMatrix=CMatrixFrame.C;
   DMatrix=DMatrixFrame.D;
  }


  /**
   * Makes a 400-pixel-wide image, 80*(Grad+2)+300 high, e.g. 620 for Grad=2. AWT's createImage
   * returns an image only once the panel is displayable, so this has to run after the panel is
   * shown.
   */
  public void BufferCreate() {
    Buffer = createImage(400,80*(Grad+2)+300);
    BufferG = Buffer.getGraphics();
  }
  /**
   * Each call draws into a fresh off-screen image, then asks AWT to repaint, which makes paint
   * copy that image.
   */
  public void dessin() {
    BufferCreate();
    paintIt(BufferG);
    repaint();
  }
  /**
   * Uses the buffer once dessin has run; before that it paints directly. TheFrame serves as the
   * image observer.
   */
  public void paint(Graphics g) {
    if (BufferG!=null) {
        g.drawImage(Buffer, 0,0, TheFrame);
    }
    else
      paintIt(g);
  }
  /**
   * Clears the same area that BufferCreate allocates, then draws the diagram for Form; any other
   * Form leaves only the cleared background.
   */
  public void paintIt(Graphics g)
  {
    g.setColor(SystemColor.control);
    g.fillRect(0,0,400,80*(Grad+2)+300);

    if(Form=="II")
    {
    // The container paints first, so the lines drawn after it lie on top.
    super.paint(g);
    g.setColor(Color.blue);
    // Three nested rounded rectangles, each one pixel larger, give a 3-pixel blue frame around
    // Grad+1 rows.
    g.drawRoundRect(2,25,354,80*(Grad+1)+10,20,20);
    g.drawRoundRect(1,24,354,80*(Grad+1)+12,20,20);
    g.drawRoundRect(0,23,354,80*(Grad+1)+14,20,20);
    g.setColor(Color.black);
    // Row i lies at y=58+i*80, level with coefficient field i, whose top is at 80*(i+1)-30, e.g.
    // 50 for i=0. Each row gets a slanted line to the left summer centre (50,58) and one to the
    // right summer centre (290,58). Only rows from 1 on get left-pointing heads.
    for (int i=0;i<Grad+1;i++)
    {
      g.drawLine(130, 58+i*80,205,  58+i*80);
      DrawTriangle(g,172,58+i*80,"Rechts");
      if (i!=0)
        DrawTriangle(g,85,58+i*80,"Links");
       g.drawLine(100, 58+i*80,80,  58+i*80);
       g.drawLine(230, 58+i*80,265,  58+i*80);
      DrawTriangle(g,260,58+i*80,"Rechts");
      g.drawLine(75, 58+i*80,50,  58);
      if (i!=0)
        DrawTriangle(g,165,58+i*80,"Links");
       g.drawLine(270, 58+i*80,290,  58);
    }

    DrawTriangle(g,75,58,"Rechts");
    DrawTriangle(g,15,58,"Rechts");
    DrawTriangle(g,330,58,"Rechts");

    // The delay column at x=168 runs from y=100 to 162+(Grad-2)*80, with one downward head per gap
    // between delays; for Grad=2 that is 100 to 162 with one head at y=147.
    g.drawLine(168, 100,168, 162+(Grad-2)*80);
    for(int i=0;i<Grad-1;i++)
      DrawTriangle(g,168,147+i*80,"Unten");
   // Input and output stubs are three adjacent one-pixel lines at y=57 to 59, giving a thick line.
   g.drawLine(0, 57,36, 57);
   g.drawLine(0, 58,36, 58);
   g.drawLine(0, 59,36, 59);
   g.drawLine(350, 57,310, 57);
   g.drawLine(350, 58,310, 58);
   g.drawLine(350, 59,310, 59);
   g.drawLine(30, 58,300, 58);
   g.drawLine(168, 58,168, 82);
   DrawTriangle(g,168,70,"Unten");
   // The last link runs down to the bottom row at y=58+Grad*80, with its head at (Grad-1)*80+130.
   g.drawLine(168, 100+(Grad-1)*80,168, 58+Grad*80);
   DrawTriangle(g,168,(Grad-1)*80+130,"Unten");

   // Summer discs of radius 19 are centred at (50,55) and (290,55), drawn last so they cover the
   // line ends meeting there.
   g.setColor(Color.yellow);
    g.fillOval(31, 36,38,38);
    g.fillOval(271, 36,38,38);
    }
      else if(Form=="III")
      {
        super.paint(g);
        g.setColor(Color.blue);
        // Same 3-pixel frame as form II, scaled to 120-pixel rows.
        g.drawRoundRect(2,25,354,120*(Grad+1)+10,20,20);
        g.drawRoundRect(1,24,354,120*(Grad+1)+12,20,20);
        g.drawRoundRect(0,23,354,120*(Grad+1)+14,20,20);
      g.setColor(Color.black);
      // Rows 1 to Grad lie at y=58+i*120; each runs out to the side buses at x=40 and x=310, with
      // dots marking the junctions. Row 0 is the main path drawn further down.
      for (int i=1;i<Grad+1;i++)
      {
        g.drawLine(130, 58+i*120,215,  58+i*120);
        DrawTriangle(g,202,58+i*120,"Links");

        DrawTriangle(g,55,58+i*120,"Rechts");
        g.drawLine(100, 58+i*120,40,  58+i*120);
        g.fillOval(37,55+i*120,6,6);
        g.drawLine(230, 58+i*120,310,  58+i*120);
        g.fillOval(307,55+i*120,6,6);
        DrawTriangle(g,290,58+i*120,"Links");

        DrawTriangle(g,140,58+i*120,"Rechts");
      }
      g.setColor(Color.black);
      DrawTriangle(g,140,58,"Rechts");
      DrawTriangle(g,55,58,"Rechts");
      DrawTriangle(g,330,58,"Rechts");
      DrawTriangle(g,192,58,"Rechts");
      DrawTriangle(g,280,58,"Rechts");


      // The centre column gets upward heads between rows here, at y=157+i*120, and is drawn again
      // in full from y=58 to the last row below.
      g.drawLine(168, 100,168, 162+(Grad-2)*120);
      for(int i=0;i<Grad-1;i++)
        DrawTriangle(g,168,157+i*120,"Oben");
     // Side buses span all rows, from y=58 to 58+Grad*120.
     g.drawLine(40, 58+Grad*120,40, 58);
     g.drawLine(310, 58+Grad*120,310, 58);
   g.fillOval(37,55,6,6);
   g.fillOval(307,55,6,6);

       g.drawLine(0, 57,40, 57);
       g.drawLine(0, 58,40, 58);
       g.drawLine(0, 59,40, 59);
       g.drawLine(350, 57,310, 57);
       g.drawLine(350, 58,310, 58);
       g.drawLine(350, 59,310, 59);

       g.drawLine(30, 58,310, 58);
       g.drawLine(168, 58,168, 82);
       DrawTriangle(g,168,75,"Oben");
       g.drawLine(168, 58,168, 58+Grad*120);
       DrawTriangle(g,168,(Grad-1)*120+135,"Oben");

       // One summer disc per row on the centre column: disc i is centred at (168,120*i+60), two
       // pixels below its row line, e.g. spanning x 153 to 183 and y 45 to 75 for i=0.
       for (int i=0;i<Grad+1;i++)
       {
        g.setColor(Color.yellow);
        g.fillOval(153, 120*(i+1)-75,30,30);
       }
      }
      else if(Form=="State")
      {

        // This diagram consists of child components, so only arrowheads are drawn here, at
        // coordinates matching the positions set in jbInit.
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
   * Fills a black arrowhead with a 10-pixel base centred on (x,y) and its tip 10 pixels away: up
   * for "Oben", down for "Unten", right for "Rechts" and left for "Links". Any other string draws
   * nothing. S is compared with ==, which matches the literals passed throughout this class.
   */
  void DrawTriangle(Graphics g,int x,int y, String S)
  {
    if(S=="Oben")
    {
      g.setColor(Color.black);
      Polygon poly=new Polygon();
      poly.addPoint(x-5,y);
      poly.addPoint(x+5,y);
      poly.addPoint(x,y-10);
      g.fillPolygon(poly);
    }
    if(S=="Unten")
      {
      g.setColor(Color.black);
      Polygon poly=new Polygon();
      poly.addPoint(x-5,y);
      poly.addPoint(x+5,y);
      poly.addPoint(x,y+10);
      g.fillPolygon(poly);
    }
    if(S=="Rechts")
      {
      g.setColor(Color.black);
      Polygon poly=new Polygon();
      poly.addPoint(x,y-5);
      poly.addPoint(x,y+5);
      poly.addPoint(x+10,y);
      g.fillPolygon(poly);
    }
    if(S=="Links")
      {
      g.setColor(Color.black);
      Polygon poly=new Polygon();
      poly.addPoint(x,y-5);
      poly.addPoint(x,y+5);
      poly.addPoint(x-10,y);
      g.fillPolygon(poly);
    }

  }

  /**
   * Larger head, 20 pixels across, with its tip at x+10; unlike DrawTriangle it keeps the caller's
   * current colour.
   */
  void pfeilRechts(Graphics g,int x,int y)
  {
    Polygon Poly=new Polygon();
      Poly.addPoint(x,y-10);
      Poly.addPoint(x,y+10);
      Poly.addPoint(x+10,y);
    g.fillPolygon(Poly);
  }

  /**
   * Mirror of pfeilRechts, with its tip at x-10.
   */
  void pfeilLinks(Graphics g,int x,int y)
  {
    Polygon Poly=new Polygon();
      Poly.addPoint(x,y-10);
      Poly.addPoint(x,y+10);
      Poly.addPoint(x-10,y);
    g.fillPolygon(Poly);
  }

  /**
   * Downward head, 20 pixels wide, with its tip at y+10, in the current colour.
   */
  void pfeilUnten(Graphics g,int x,int y)
  {
    Polygon Poly=new Polygon();
      Poly.addPoint(x+10,y);
      Poly.addPoint(x-10,y);
      Poly.addPoint(x,y+10);
    g.fillPolygon(Poly);
  }

  /**
   * Upward head, 20 pixels wide, with its tip at y-10, in the current colour.
   */
  void pfeilOben(Graphics g,int x,int y)
  {
    Polygon Poly=new Polygon();
      Poly.addPoint(x+10,y);
      Poly.addPoint(x-10,y);
      Poly.addPoint(x,y-10);
    g.fillPolygon(Poly);
  }

  /**
   * Re-parses every state field into z whenever any of them changes. The first field that fails
   * stops the loop, shows a blue message and clears Fehler1, leaving that value and all later z
   * values as they were.
   */
  void ZustControl_textValueChanged(TextEvent e)
  {
    try
    {
      for (int i=0;i<Grad;i++)
      {
        // A text of 6 characters that begins z[i]'s own text is the cut made below, whose text
        // event lands here again: z[i] keeps the value parsed before the cut.
        String Text=FieldZust[i].getText();
        // Example: typing 3.14159 stores 3.14159 and cuts the field to 3.1415; on re-entry,
        // "3.1415" prefixes "3.14159" and is skipped. The double text covers short float texts:
        // 0.10000 is stored as 0.1 and cut to 0.1000, which prefixes 0.10000000149011612 but not
        // "0.1". A six-character entry that prefixes the current value's text likewise leaves z[i]
        // unchanged.
        if (Text.length()==6 && ((""+z[i]).startsWith(Text) | (""+(double)z[i]).startsWith(Text)))
          continue;
        // Float.valueOf throws NumberFormatException on empty or non-numeric text, which the catch
        // turns into the error message.
        z[i]=Float.valueOf(FieldZust[i].getText()).floatValue();
        // The cut comes only after parsing, so z keeps every digit typed.
        if (FieldZust[i].getText().length()>6)
          FieldZust[i].setText(FieldZust[i].getText().substring(0,6));
      }
      // The message is cleared only after the whole loop succeeds, while TheFrame.Loaded is 0 and
      // the coefficient fields are valid too.
      Fehler1=true;
      if (TheFrame.Loaded==0&Fehler1&Fehler2)
       TheFrame.Meldung.setText("");
    }
    catch (Exception ee)
    {
      TheFrame.Meldung.setForeground(Color.blue);
      TheFrame.Meldung.setText("!!! wrong state variables !!!");
      Fehler1=false;
    }
  }

  /**
   * Parses all Grad+1 a fields, then all b fields. A failure anywhere skips MatrixChange, so the
   * matrices keep the last fully valid coefficients, although a and b entries parsed before the
   * bad field are already updated.
   */
  void ParaControl_textValueChanged(TextEvent e)
  {
    try
    {
      for (int i=0;i<Grad+1;i++)
      {
        // The text is parsed before it is cut to the 6 characters shown, so a preset such as
        // -5.2846 keeps its last digit. A text that begins a[i]'s own text is that cut, whose
        // event lands here again, and a[i] keeps its value.
        String Text=FieldPara[i].getText();
        if (Text.length()==6 && (""+a[i]).startsWith(Text))
          continue;
        a[i]=Float.valueOf(FieldPara[i].getText()).floatValue();
        if (FieldPara[i].getText().length()>6)
          FieldPara[i].setText(FieldPara[i].getText().substring(0,6));
      }
      for (int i=0;i<Grad+1;i++)
      {
        String Text=FieldPara[i+Grad+1].getText();
        // Here only the float text is checked, so 0.10000 cut to 0.1000 is parsed again on
        // re-entry, giving the same 0.1.
        if (Text.length()==6 && (""+b[i]).startsWith(Text))
          continue;
        b[i]=Float.valueOf(FieldPara[i+Grad+1].getText()).floatValue();
        if (FieldPara[i+Grad+1].getText().length()>6)
          FieldPara[i+Grad+1].setText(FieldPara[i+Grad+1].getText().substring(0,6));
      }
      Fehler2=true;
      if (TheFrame.Loaded==0&Fehler1&Fehler2)
       TheFrame.Meldung.setText("");
      // Matrices are recomputed only after every coefficient field has parsed.
      MatrixChange(a,b);
    }
    catch (Exception ee)
    {
      TheFrame.Meldung.setForeground(Color.red);
      TheFrame.Meldung.setText("!!! wrong parameters !!!");
      Fehler2=false;
    }
  }

  /**
   * Zeroes TheFrame.Loaded, the condition both text handlers test before clearing the status
   * message.
   */
  void ZustControl_keyTyped(KeyEvent e)
  {
    TheFrame.Loaded=0;
  }

  /**
   * Same as for the state fields: any key typed in a coefficient field zeroes TheFrame.Loaded.
   */
  void ParaControl_keyTyped(KeyEvent e)
  {
    TheFrame.Loaded=0;
  }

  /**
   * Replaces all four matrices from MatrixMath. State and II share one formula family, in which B
   * depends on a alone, while III uses the III variants of a and b; any other Form leaves the
   * matrices as they were. Both arrays are expected to hold Grad+1 coefficients.
   */
  public void MatrixChange(float a[],float b[])
  {
    if (((Form=="II")|(Form=="State")))
    {
       AMatrix=MatrixMath.A_Matrix(a);
       BMatrix=MatrixMath.B_Matrix(a);
       CMatrix=MatrixMath.C_Matrix(a,b);
       DMatrix=MatrixMath.D_Matrix(a,b);
    }
    else if(Form=="III")
    {
       AMatrix=MatrixMath.A_MatrixIII(a,b);
       BMatrix=MatrixMath.B_MatrixIII(a,b);
       CMatrix=MatrixMath.C_MatrixIII(a,b);
       DMatrix=MatrixMath.D_MatrixIII(a,b);
    }
  }


  /**
   * Shows the frame made by Matrix, which jbInit calls before it registers this button's listener.
   */
  void buttonA_actionPerformed(ActionEvent e)
  {
    AMatrixFrame.show();
  }

  /**
   * Opens the B editor that Matrix created around BMatrix.
   */
  void buttonB_actionPerformed(ActionEvent e)
  {
    BMatrixFrame.show();
  }

  /**
   * Opens the C editor that Matrix created around CMatrix.
   */
  void buttonC_actionPerformed(ActionEvent e)
  {
    CMatrixFrame.show();
  }

  /**
   * Opens the D editor, which Matrix built with this panel and the current DMatrix.
   */
  void buttonD_actionPerformed(ActionEvent e)
  {
    DMatrixFrame.show();
  }

  void buttonZ_actionPerformed(ActionEvent e)
  {

  }

}
