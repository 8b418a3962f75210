/*
 * Builds and runs an interactive Wiener-filter demonstration frame opened by an applet. An
 * original signal s passes through a chosen channel G, and scaled noise is added to give x. A
 * Wiener filter H, computed from power-density estimates of s and of that noise, turns x into an
 * estimate y. Choice boxes and the noise scrollbar change the inputs and mark derived results
 * stale, and each button that needs x, H or y first calls BerechneWiener when calculated is false.
 * The G and H spectrum frames and the power-density frame are refreshed only while showing, and
 * PDS_calc caches which densities are already drawn.
 */
package wiener;

import Boxes.LeistFrame;
import Boxes.SpecFrame;

import TellaFen.Complex;
import TellaFen.ComplexMath;
import TellaFen.FourierMath;
import TellaFen.TransferFunction;

import Signs.Sign;

import borland.jbcl.control.BevelPanel;
import borland.jbcl.control.ButtonControl;
import borland.jbcl.control.CheckboxPanel;
import borland.jbcl.control.ChoiceControl;
import borland.jbcl.control.LabelControl;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.ScrollPane;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;

/**
 * Acts as its own WindowListener, so closing the window hides it and the three child frames
 * instead of disposing them.
 */
public class Main extends Frame implements WindowListener {
    /**
     * Per-arrow values: index i across x1, y1, direction and length is handed to the Sign
     * constructor for arrow[i] in jbInit; arrows 0 to 5 go into the main diagram panel, and arrows
     * 6 and 7 go into the filter panel.
     */
    private final   int[]       x1=         {  2, 95,244,318,255,318, 0,184};
    private final   int[]       y1=         {208,208,208,143,127,108,59, 59};
    private final   byte[]      direction=  {  1, 1,  1,  4,  1,  4,  1,  1};
    private final   int[]       length=     { 21,47, 71, 62, 60, 16,103,100};

    /**
     * Their order fixes indices 0 to 3 for s, n, x and y in PDS_calc, in SpecUpDate and in the
     * draw slots of the power-density frame.
     */
    private static final String[]  checkboxLabels1 =   { "ss","nn","xx","yy"};

    /**
     * Set only at the end of a full BerechneWiener run and cleared by changed() and by the
     * scrollbar; the x, H and y handlers recompute whenever it is false.
     */
    boolean calculated=false;          //Wurde Wienerfilter schon berechnet
    /**
     * One flag per checkboxLabels1 entry: true means that density was already drawn into the
     * power-density frame and need not be estimated again.
     */
    boolean[] PDS_calc=new boolean[4]; //Wurde PDS schon berechnet
    private byte ss,nn,xx,yy;
    /**
     * Number of samples and spectrum bins that every loop here walks, so the spectra from Signal
     * and the G arrays from GFunc must hold at least len entries.
     */
    int len=8192;
    /**
     * calcG never reads index 0, since the allpass entry is prebuilt; indexes 1 and 2 are the
     * lowpass and highpass cutoffs, in the same unit as f_sampling.
     */
    float[] f_filter={0,0,0};          //Grenzfrequenzen der Filter
    float f_sampling;
    AppletContext AC;
    URL help;
    Applet Vater;

    /**Construct the frame*/
    public Main(Applet Vater) {
        // Any exception from jbInit, including a malformed help URL, is only printed, so the frame
        // may stay partly built.
        try {
            this.Vater=Vater;
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }

    }

    //Component initialization
    void jbInit() throws Exception  {
        this.setBackground(Color.lightGray);
        this.setTitle("Wiener-filtering");
        //manueller Aufbau des Applets

        xYLayout1.setWidth(700);
        xYLayout1.setHeight(680);

        // All eight arrows are built first; they are split between two panels further down.
        for (int i=0;i<8;i++) {
             arrow[i]=new Sign((byte)1,x1[i],y1[i],length[i],direction[i]);
        }
        GSpec=new SpecFrame();
        GSpec.setTitle("spectrum: G(jw)");
        HSpec=new SpecFrame();
        HSpec.setTitle("spectrum: H(jw)");
        Leistung=new LeistFrame(); //Erzeugen
        Leistung.setTitle("power density");

        buttons.setFont(new Font("Dialog", Font.BOLD, 16));
        buttons.setLabel("s ( t ) ");
        buttons.addActionListener(new Main_buttons_actionAdapter(this));
        buttonG.setFont(new Font("Dialog", Font.BOLD, 16));
        buttonG.setLabel("G ( j w )");
        buttonG.addActionListener(new Main_buttonG_actionAdapter(this));
        buttonn.setFont(new Font("Dialog", Font.BOLD, 16));
        buttonn.setLabel("n ( t )");
        buttonn.addActionListener(new Main_buttonn_actionAdapter(this));
        buttonx.setFont(new Font("Dialog", Font.BOLD, 16));
        buttonx.setLabel("x ( t )");
        buttonx.addActionListener(new Main_buttonx_actionAdapter(this));
        buttonH.setFont(new Font("Dialog", Font.BOLD, 16));
        buttonH.setLabel("H ( j w )");
        buttonH.addActionListener(new Main_buttonH_actionAdapter(this));
        buttony.setFont(new Font("Dialog", Font.BOLD, 16));
        buttony.setLabel("y ( t )");
        buttony.addActionListener(new Main_buttony_actionAdapter(this));
        labelControl8.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 14));
        labelControl8.setText("original signal");
        labelControl9.setFont(new Font("Dialog", Font.BOLD, 14));
        labelControl9.setText("v ( t )");
        labelControl10.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 14));
        labelControl10.setText("noise");
        labelControl11.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 14));
        labelControl11.setText("Wiener filter");
        labelControl12.setAlignment(Label.CENTER);
        labelControl12.setFont(new Font("Dialog", Font.BOLD, 16));
        labelControl12.setText("s ( t )");
        labelControl13.setAlignment(Label.CENTER);
        labelControl13.setFont(new Font("Dialog", Font.BOLD, 16));
        labelControl13.setText("x ( t )");
        choiceS.setItems(new String[] {"zero","bird","cuckoo clock","music","spoken \"hi\""});
        buttonLeist.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        buttonLeist.setLabel("power density");
        choiceN.setItems(new String[] {"No Noise","0-4 kHz","0-2 kHz","0-1 kHz","1-3 kHz","lowpass filtered","highpass filtered"});
        choiceG.setItems(new String[] {"allpass","lowpass","highpass"});
        buttonControl1.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        buttonControl1.setLabel("calculate Wiener filter");
        buttonControl1.addActionListener(new Main_buttonControl1_actionAdapter(this));
        checkboxPanel1.setFont(new Font("Dialog", Font.BOLD, 12));
        checkboxPanel1.setLabels(checkboxLabels1);
        checkboxPanel1.setOrientation(0);
        checkboxPanel1.addItemListener(new Main_checkboxPanel1_itemAdapter(this));
        buttonPlayS.setFont(new Font("Monospaced", Font.BOLD | Font.ITALIC, 12));
        buttonPlayS.setLabel("play sound");
        buttonPlayS.addActionListener(new Main_buttonPlayS_actionAdapter(this));
        buttonPlayX.setFont(new Font("Monospaced", Font.BOLD | Font.ITALIC, 12));
        buttonPlayX.setLabel("play sound");
        buttonPlayX.addActionListener(new Main_buttonPlayX_actionAdapter(this));
        buttonPlayY.setFont(new Font("Monospaced", Font.BOLD | Font.ITALIC, 12));
        buttonPlayY.setLabel("play sound");
        buttonEnd.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        buttonEnd.setLabel("applet end");
        labelCom.setAlignment(Label.CENTER);
        labelCom.setText(" ");
        scrollbar1.addAdjustmentListener(new Main_scrollbar1_adjustmentAdapter(this));
        buttonHelp.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
        buttonHelp.setLabel("help");
        buttonHelp.addActionListener(new Main_buttonHelp_actionAdapter(this));
        labelCom.setForeground(Color.red);
        buttonEnd.addActionListener(new Main_buttonEnd_actionAdapter(this));
        buttonPlayY.addActionListener(new Main_buttonPlayY_actionAdapter(this));
        choiceG.addItemListener(new Main_choiceG_itemAdapter(this));
        choiceN.addItemListener(new Main_choiceN_itemAdapter(this));
        buttonLeist.addActionListener(new Main_buttonLeist_actionAdapter(this));
        choiceS.addItemListener(new Main_choiceS_itemAdapter(this));
        this.setLayout(xYLayout1);
        this.setSize(700,680);

        // Absolute layout: bevelPanel2 holds the block diagram below the two signal views, with
        // the filter section bevelPanel1 and the top toolbar bevelPanel3 nested inside it.
        this.add(bevelPanel2, new XYConstraints(0, 305, 690,300));
          bevelPanel2.add(buttonG, new XYConstraints(143, 169, 101, 97));
          bevelPanel2.add(buttons, new XYConstraints(23, 200, 72, 30));
          bevelPanel2.add(buttonn, new XYConstraints(284, 80, 82, 28));
          bevelPanel2.add(bevelPanel1, new XYConstraints(387, 148, -1, 143));
            bevelPanel1.add(buttonx, new XYConstraints(5, 27, 80, 25));
            bevelPanel1.add(buttonH, new XYConstraints(104, 29, 80, 80));
            bevelPanel1.add(buttony, new XYConstraints(204, 27, 80, 25));
            bevelPanel1.add(labelControl11, new XYConstraints(101, 4, 94, 22));
            bevelPanel1.add(buttonPlayX, new XYConstraints(4, 76, 90, 20));
            bevelPanel1.add(buttonPlayY, new XYConstraints(196, 76, 90, 20));
            for (int i=6;i<8;i++) {
              bevelPanel1.add(arrow[i]);
            }
          bevelPanel2.add(labelControl8, new XYConstraints(5, 168, 106, 30));
          bevelPanel2.add(labelControl9, new XYConstraints(249, 187, 41, 21));
          bevelPanel2.add(labelControl10, new XYConstraints(204, 54, 48, 23));
          bevelPanel2.add(bevelPanel3, new XYConstraints(2, 2, 682, -1));
            bevelPanel3.add(buttonLeist, new XYConstraints(135, 3, 162, 33));
            bevelPanel3.add(buttonEnd, new XYConstraints(6, 4, 83, 29));
            bevelPanel3.add(buttonHelp, new XYConstraints(591, 3, 85, 30));
            bevelPanel3.add(checkboxPanel1, new XYConstraints(313, 1, 250, 34));
          bevelPanel2.add(choiceS, new XYConstraints(3, 233, 129, 23));
          bevelPanel2.add(choiceN, new XYConstraints(255, 53, 142, 22));
          bevelPanel2.add(choiceG, new XYConstraints(143, 269, 101, 22));
          bevelPanel2.add(buttonPlayS, new XYConstraints(16, 257, 90, 20));
          for (int i=0;i<6;i++) {
              bevelPanel2.add(arrow[i]);
          }
          bevelPanel2.add(plus1);
          bevelPanel2.add(line1);
          bevelPanel2.add(cross1);
          bevelPanel2.add(scrollbar1,  new XYConstraints(143, 126, 70, -1));
          scrollbar1.setBlockIncrement(1);
          bevelPanel2.add(labelControl1, new XYConstraints(220, 121, -1, -1));
          bevelPanel2.add(buttonControl1,  new XYConstraints(430, 80, 190, 34));
        // The left panel shows SBox (s or n) and the right panel shows XBox (x or y), each inside
        // a scroll pane.
        this.add(bevelPanel4, new XYConstraints(2, 2, 270, 270));
          bevelPanel4.add(scrollPane1, new XYConstraints(5, 5, 260, 260));
            scrollPane1.add(SBox, null);
        this.add(bevelPanel5, new XYConstraints(420, 2, 270, 270));
        bevelPanel5.add(scrollPane2, new XYConstraints(5, 5, 260, 260));
        this.add(labelControl12, new XYConstraints(273, 27, 44, 27));
        this.add(labelControl13, new XYConstraints(376, 232, 42, 21));
        this.add(labelCom, new XYConstraints(150, 277, 400, 26));
          scrollPane2.add(XBox, null);

        // Resolved one directory above the applet's code base; a malformed result throws out of
        // jbInit.
        help=new URL(Vater.getCodeBase(),"../wien.html");
        AC=Vater.getAppletContext();
        this.addWindowListener(this);

        //Initialisieren
        scrollbar1.setValues(0,2,0,12);
        labelControl1.setFont(new Font("Dialog", Font.BOLD, 16));
        labelControl1.setText("0.0");
        // Both cutoffs start at 1000, and the sampling rate 8192 equals len.
        f_filter[1]=1000;f_filter[2]=f_filter[1];
        f_sampling=8192;
        // The allpass entry 0 of the G cache is made here, so calcG finds it non-null and never
        // builds it; Gfunction starts as this allpass.
        GfunctionArr[0]=TransferFunction.GFunc(0,1,0,1,len);
        Gfunction=GfunctionArr[0];

        //Signale initialisieren
        SSignal.setSpecialData();
        NSignal.fillPDSwithZero(0);
        SSignal.fillPDSwithZero(0);

    }

    //Hides this frame and all child frames when the window is closed
    public void windowClosing(WindowEvent e) {
        this.setVisible(false);
        HSpec.setVisible(false);
        GSpec.setVisible(false);
        Leistung.setVisible(false);
    }
    public void windowOpened(WindowEvent e) {}
    public void windowClosed(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowActivated(WindowEvent e) {}
    public void windowDeactivated(WindowEvent e) {}

    /**
     * Loads the chosen original signal, shows it in the left view, and drops its cached density
     * and every result derived from it.
     */
    void choiceS_itemStateChanged(ItemEvent e) {
        labelCom.setText("load Signal...");
        SSignal.setAktNumber(choiceS.getSelectedIndex());
        SBox.setLabel("      s ( t )");
        labelControl12.setText("s ( t )");
        SBox.Draw(SSignal);
        PDS_calc[0]=false;
        changed();
        labelCom.setText("");
    }

    /**
     * Clears x, y, their cached densities and calculated, then refreshes the selected densities.
     * That refresh reruns the filter only if the power-density frame is showing with x or y
     * checked. N2Signal is left as it is and is rebuilt on the next filter run.
     */
    void changed() {
        XSignal.clear();YSignal.clear();
        PDS_calc[2]=false;PDS_calc[3]=false;
        calculated=false;
        SpecUpDate();
    }

 //Berechnen des Wienerfilters
    void BerechneWiener() {
      // With a zero signal and no noise there is nothing to filter; it returns with calculated
      // still false, so each later x, H or y request tries again.
      if ((choiceS.getSelectedIndex()==0)&&(choiceN.getSelectedIndex()==0)) {
        return;
      }

        //x(t) und n2(t) berechnen
        labelCom.setText("Calculate x(t)...");
        // x = real part of the inverse transform of S·G plus f·n: the spectrum of s is multiplied
        // bin by bin with G and reordered by FourierMath.sort before the inverse transform.
        Complex[] in=SSignal.getSpectrum();
        Complex[] out=new Complex[in.length];
        for (int i=0;i<len;i++)
            out[i]=ComplexMath.multiply(in[i],Gfunction[i]);

        Complex[] inver=FourierMath.inverseTransform(FourierMath.sort(out));

        // A scrollbar value of 7 gives f = 0.7, so each noise sample n[i] is added as 0.7·n[i]; a
        // value of 0 adds no noise.
        float f=scrollbar1.getValue()/(float)10;
        float[] n=NSignal.getData();
        float[] n2=new float[n.length];
        float[] Ausg0=new float[len];
        for (int i=0;i<len;i++) {
            n2[i]=f*n[i];
            Ausg0[i]=(float)inver[i].real()+n2[i];
        }

        // Stored so that the noise density used for H is that of the noise actually added, not
        // that of the unscaled n.
        N2Signal.setData(n2);
        XSignal.setData(Ausg0);

        //H(jw) Berechnen
        labelCom.setText("Calculate H(jw)...");
        // Estimated with len points to match the len bins of G and H.
        float[] LSS=SSignal.getPDSEstimation(len);
        float[] LNN=N2Signal.getPDSEstimation(len);
        Hfunction=new Complex[len];

        // Wiener filter per bin: H = Pss·conj(G) / (Pss·|G|² + Pnn), where Pnn is the density of
        // the scaled noise. With Pnn = 0 and G nonzero this reduces to conj(G)/|G|² = 1/G. A bin
        // where the denominator is 0 has no signal to pass, so H is 0 there.
        for (int i=0;i<len; i++) {
           Complex G_C=ComplexMath.conjugate(Gfunction[i]);
           float ABSG=(float)ComplexMath.abs(Gfunction[i])*(float)ComplexMath.abs(Gfunction[i]);
           // Example: Pss = 4, G = 1 and Pnn = 1 give nenner = 5 and H = 4/5 = 0.8; more noise in
           // a bin lowers H there.
           float nenner=LSS[i]*ABSG+LNN[i];
           Hfunction[i]=(nenner==0) ? Complex.ZERO : ComplexMath.divide(ComplexMath.multiply(LSS[i],G_C),nenner);
        }

        //y(t) berechnen
        labelCom.setText("Calculate y(t)...");
        // y = real part of the inverse transform of X·H; the spectrum of x is computed from the
        // samples just stored, and the filtered spectrum is also kept in YSignal.
        Complex[] in2=XSignal.calculateSpectrum();
        Complex[] in3=new Complex[in2.length];
        for (int i=0;i<len;i++)
            in3[i]=ComplexMath.multiply(in2[i],Hfunction[i]);

        YSignal.setSpectrum(in3);
        inver=FourierMath.inverseTransform(FourierMath.sort(in3));
        float[] Ausg1=new float[len];
        for (int i=0;i<len;i++)
            Ausg1[i]=(float)inver[i].real();
        YSignal.setData(Ausg1);

      labelCom.setText(" ");
      // Set before SpecUpDate, so the x and y density requests in that call do not rerun the
      // filter.
      calculated=true;
      // The new x is shown under its own label, not under a y label left from before.
      XBox.setLabel("      x ( t )");
      labelControl13.setText("x ( t )");
      XBox.Draw(XSignal);
      if (HSpec.isShowing()) HSpec.draw(Hfunction);
      // The x and y densities are redrawn from the signals just replaced.
      PDS_calc[2]=false;PDS_calc[3]=false;
      SpecUpDate();
    }

    /**
     * Shows s in the left view without recomputing anything.
     */
    void buttons_actionPerformed(ActionEvent e) {
        SBox.setLabel("      s ( t )");
        labelControl12.setText("s ( t )");
        SBox.Draw(SSignal);
    }

    void buttonn_actionPerformed(ActionEvent e) {
        SBox.setLabel("      n ( t )");
        labelControl12.setText("n ( t )");
        SBox.Draw(NSignal);
    }

    /**
     * No calculation is needed, because Gfunction is set from jbInit on, starting as the allpass.
     */
    void buttonG_actionPerformed(ActionEvent e) {
        GSpec.show();
        GSpec.draw(Gfunction);
    }

    /**
     * This handler and the H, y and play handlers below run the filter lazily whenever calculated
     * is false.
     */
    void buttonx_actionPerformed(ActionEvent e) {
        if (!calculated) BerechneWiener();
        XBox.setLabel("      x ( t )");
        labelControl13.setText("x ( t )");
        XBox.Draw(XSignal);
    }

    void buttonH_actionPerformed(ActionEvent e) {
        if (!calculated) BerechneWiener();
        HSpec.show();          //Sichtbar Machen
        HSpec.draw(Hfunction); //Zeichen des Filters
    }

    /**
     * y shares the right view with x, and the label beside it tells which one is shown.
     */
    void buttony_actionPerformed(ActionEvent e) {
        if (!calculated) BerechneWiener();
        XBox.setLabel("      y ( t )");
        labelControl13.setText("y ( t )");
        XBox.Draw(YSignal);
    }

    /**
     * show() must come first, because SpecUpDate does nothing while the power-density frame is
     * hidden.
     */
    void buttonLeist_actionPerformed(ActionEvent e) {
        Leistung.show();
        SpecUpDate();
    }

    /**
     * For each density in checkboxLabels1 order: if its checkbox is selected, it is estimated and
     * drawn into slot i only when PDS_calc[i] is false, and the slot is then marked for drawing;
     * an unselected slot is cleared. The frame is repainted once after the loop.
     */
    void SpecUpDate() {
        if (Leistung.isShowing()) {
            String[] selLab=checkboxPanel1.getSelectedLabels();
            for (int i=0;i<checkboxLabels1.length;i++) {
               boolean yes=false;
               for (int j=0;j<selLab.length;j++) {
                   if (checkboxLabels1[i]==selLab[j]) {
                       yes=true;
                   }
               }
               float[] FFT=null;
               if (yes) {
                 // Once the flag is set, later refreshes reuse the drawn curve; changed() and the
                 // scrollbar reset it for x and y.
                 if (!PDS_calc[i]) {//Nachgucken, ob schon berechnet
                   PDS_calc[i]=true;
                   switch (i) {
                       case 0:labelCom.setText("calculate power density spectrum of s(t)");
                              FFT=SSignal.getPDSEstimation();break;
                       case 1:labelCom.setText("calculate power density spectrum of n(t)");
                              FFT=NSignal.getPDSEstimation();break;
                       case 2:labelCom.setText("calculate power density spectrum of x(t)");
                              // The x and y densities need a filter run first when the results are
                              // stale.
                              if (!calculated) BerechneWiener();
                              FFT=XSignal.getPDSEstimation();break;
                       case 3:labelCom.setText("calculate power density spectrum of y(t)");
                              if (!calculated) BerechneWiener();
                              FFT=YSignal.getPDSEstimation();break;
                   }
                   Leistung.box.Draw(FFT,(byte)i);
                }
                Leistung.box.setDraw((byte)i);
               } else
                Leistung.box.clearDraw((byte)i);
            }
            Leistung.box.repaintIt();
            labelCom.setText(" ");
            Leistung.show();
        }
    }

    /**
     * Items 5 and 6 are filtered noise: selInd-4 maps them to G-cache entries 1 (lowpass) and 2
     * (highpass), shared with choiceG and its 1000 cutoff. The other items pass a null filter. A
     * noise change drops its density, the scaled copy and all x and y results.
     */
    void choiceN_itemStateChanged(ItemEvent e) {
        labelCom.setText("Calculate noise...");
        int selInd=choiceN.getSelectedIndex();
        Complex[] Filter=null;
        if (selInd>=5) {
           this.calcG(selInd-4);
           Filter=GfunctionArr[selInd-4];
        }
        NSignal.setNoiseData(selInd,Filter);
        SBox.setLabel("      n ( t )");
        labelControl12.setText("n ( t )");
        SBox.Draw(NSignal);
        PDS_calc[1]=false;
        N2Signal.clear();
        changed();
        labelCom.setText("");
    }

    /**
     * Builds each cache entry once, so later changes to f_filter do not reach an entry that is
     * already built; a call with 0 changes nothing. fnorm = π·fc/fs, and the pole is z_pol =
     * (1-fnorm)/(1+fnorm).
     */
    void calcG(int selInd) {
        if (GfunctionArr[selInd]==null) { //berechnen
           float fnorm=(float)Math.PI*(f_filter[selInd]/f_sampling);
           // With fc = 1000 and fs = 8192: fnorm ≈ 0.3835 and z_pol ≈ 0.4456. The lowpass gets a2
           // = a1 ≈ 0.2772, and the highpass gets a2 ≈ 0.7228 and a1 ≈ -0.7228, both with b2 = 1
           // and b1 ≈ -0.4456.
           float z_pol=(1-fnorm)/(1+fnorm);
           float a2=0,a1=0,b2=0,b1=0;
           switch (selInd) {
              case 1:a2=a1=(float)0.5-(float)0.5*z_pol;
                     b2=1;b1=-z_pol;break;
              case 2:a2=(float)0.5+(float)0.5*z_pol;a1=-a2;
                     b2=1;b1=-z_pol;break;
           }
           GfunctionArr[selInd]=TransferFunction.GFunc(a2,a1,b2,b1,len);
        }
    }

    /**
     * The selected index picks the same cache entry as calcG: 0 allpass, 1 lowpass, 2 highpass,
     * matching the choiceG items.
     */
    void choiceG_itemStateChanged(ItemEvent e) {
        labelCom.setText("calculate G-function...");
        int selInd=choiceG.getSelectedIndex();
        calcG(selInd);
        Gfunction=GfunctionArr[selInd];
        if (GSpec.isShowing()) GSpec.draw(Gfunction);
        changed();
        // H follows G, so an open H window gets the H of the new G.
        if (HSpec.isShowing() && !calculated) BerechneWiener();
        labelCom.setText("");
    }

    void buttonPlayS_actionPerformed(ActionEvent e) {
        SSignal.playSound();
    }

    void buttonPlayX_actionPerformed(ActionEvent e) {
        if (!calculated) BerechneWiener();
        XSignal.playSound();
    }

    void buttonPlayY_actionPerformed(ActionEvent e) {
        if (!calculated) BerechneWiener();
        YSignal.playSound();
    }

    /**
     * Hides the same four frames as windowClosing; nothing is disposed.
     */
    void buttonEnd_actionPerformed(ActionEvent e) {
        this.setVisible(false);
        HSpec.setVisible(false);
        GSpec.setVisible(false);
        Leistung.setVisible(false);
    }

    /**
     * Opens the help page in a new browser window through the applet context.
     */
    void buttonHelp_actionPerformed(ActionEvent e) {
        AC.showDocument(help,"_blank");
    }

    /**
     * Old AWT 1.0 event hook: it hides the frame on a destroy event and returns false, so the
     * event counts as not handled.
     */
    public boolean handleEvent(Event e) {
        if (e.id==Event.WINDOW_DESTROY) {
            this.setVisible(false);
        }
            return false;
    }

    /**
     * A value of 7 shows as 0.7. Changing the noise factor keeps s, n and G but drops the scaled
     * noise, x, y and their densities; unlike changed(), it does not refresh the power-density
     * frame.
     */
    void scrollbar1_adjustmentValueChanged(AdjustmentEvent e) {
        labelControl1.setText(Float.toString(scrollbar1.getValue()/10F));
        XSignal.clear();YSignal.clear();
        PDS_calc[2]=false;PDS_calc[3]=false;
        calculated=false;
        N2Signal.clear();
    }

    /**
     * Each checkbox toggle redraws the power-density frame, estimating only densities not yet
     * cached.
     */
    void checkboxPanel1_itemStateChanged(ItemEvent e) {
        SpecUpDate();
    }

    /**
     * Forces a filter run even when the results are current.
     */
    void buttonControl1_actionPerformed(ActionEvent e) {
        BerechneWiener();
    }

//---------------Klassen Variablen--------------------------

    XYLayout xYLayout1 = new XYLayout();
    ButtonControl buttons = new ButtonControl();
    ButtonControl buttonG = new ButtonControl();
    ButtonControl buttonn = new ButtonControl();
    ButtonControl buttonx = new ButtonControl();
    ButtonControl buttonH = new ButtonControl();
    ButtonControl buttony = new ButtonControl();
    ButtonControl buttonLeist = new ButtonControl();
    ButtonControl buttonPlayS = new ButtonControl();
    ButtonControl buttonPlayX = new ButtonControl();
    ButtonControl buttonPlayY = new ButtonControl();
    ButtonControl buttonEnd = new ButtonControl();
    ButtonControl buttonHelp = new ButtonControl();
    ButtonControl buttonControl1 = new ButtonControl();
    LabelControl labelControl1 = new LabelControl();
    LabelControl labelControl8 = new LabelControl();
    LabelControl labelControl9 = new LabelControl();
    LabelControl labelControl10 = new LabelControl();
    LabelControl labelControl11 = new LabelControl();
    LabelControl labelControl12 = new LabelControl();
    LabelControl labelControl13 = new LabelControl();
    LabelControl labelCom = new LabelControl();
    BevelPanel bevelPanel1 = new BevelPanel();
    BevelPanel bevelPanel2 = new BevelPanel();
    BevelPanel bevelPanel3 = new BevelPanel();
    BevelPanel bevelPanel4 = new BevelPanel();
    BevelPanel bevelPanel5 = new BevelPanel();
    ScrollPane scrollPane1 = new ScrollPane();
    ScrollPane scrollPane2 = new ScrollPane();
    Scrollbar scrollbar1 = new Scrollbar(Scrollbar.HORIZONTAL);
    CheckboxPanel checkboxPanel1 = new CheckboxPanel();
    /**
     * SBox is the left view for s or n, and XBox is the right view for x or y.
     */
    OutputBox SBox=new OutputBox();
    OutputBox XBox=new OutputBox();
    Signal SSignal=new Signal(5);
    Signal XSignal=new Signal();
    Signal VSignal=new Signal();
    Signal YSignal=new Signal();
    Signal NSignal=new Signal(7);
    /**
     * Noise scaled by the scrollbar factor, rebuilt on each filter run.
     */
    Signal N2Signal=new Signal();
    /**
     * Gfunction is the selected channel and is always one of the GfunctionArr entries. Those
     * entries are indexed 0 allpass, 1 lowpass and 2 highpass, and they also supply the filters
     * for filtered noise.
     */
    Complex[] Gfunction;
    Complex[][] GfunctionArr=new Complex[3][];
    /**
     * A new array on each completed BerechneWiener run; null before the first one.
     */
    Complex[] Hfunction;
    LeistFrame Leistung;
    SpecFrame GSpec,HSpec;
    ChoiceControl choiceS = new ChoiceControl();
    ChoiceControl choiceN = new ChoiceControl();
    ChoiceControl choiceG = new ChoiceControl();
    Sign[] arrow=new Sign[8];
    Sign line1=new Sign((byte)4,335,213,52,(byte)5);
    Sign plus1=new Sign((byte)3,315,205);
    Sign cross1=new Sign((byte)2,315,124);
}
