/*
 * Shows a time signal rebuilt from a complex spectrum passed to the constructor. jbInit lays out a
 * plot and a close button, reorders the spectrum into a zero-padded array of 512 or 1024 entries,
 * runs FourierMath.inverseTransform on it and plots the real part of the first 85 samples. Closing
 * the window or pressing the button only hides the frame.
 */
package SignalInput;

import TellaFen.Complex;
import TellaFen.FourierMath;

import borland.jbcl.control.BevelPanel;
import borland.jbcl.control.ButtonControl;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class SignalAbtFrame extends Frame
   implements WindowListener{
   XYLayout xYLayout1 = new XYLayout();
   OutputSignalBoxCont signal; //SignalField
   int M=1;
   BevelPanel bevelPanel1 = new BevelPanel();
   ButtonControl buttonControl1 = new ButtonControl();

  Complex FFT_C2[];
  public Complex[]  FFT;
  Complex inverse[];
  float FFTx[];
  float FFTy[];
  /**
   * FFT_C2 must be stored before jbInit runs, because jbInit reads it. An exception during setup
   * is printed, not rethrown.
   */
  public SignalAbtFrame(Complex[] FFT_C2) {
    try {
      this.FFT_C2=FFT_C2;
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    this.setBackground(Color.lightGray);
    this.addWindowListener(this);
    xYLayout1.setWidth(300);
    xYLayout1.setHeight(330);
    this.setTitle("reconstructed signal");
    buttonControl1.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
    buttonControl1.setLabel("close");
    buttonControl1.addActionListener(new
                             SignalAbtFrame_buttonControl1_actionAdapter(this));
    this.setLayout(xYLayout1);
    this.setSize(300,330);

    signal=new OutputSignalBoxCont(M);
    signal.Zoom=80;
    signal.setBackground(SystemColor.window);
    signal.setForeground(Color.blue);
    signal.setLabel("        reconstructed signal");
    add(signal, new XYConstraints(5/*HGap*/, /*VGap*/5, 290/*Breit*/, 200/*Hoch*/));
    add(bevelPanel1, new XYConstraints(4, 210, 286, 30));
    bevelPanel1.add(buttonControl1, new XYConstraints(5, 4, 276, 18));
       FFTx= new float[85];
   FFTy= new float[85];
    // The array is 1024 long when the input has more than 512 entries, otherwise 512. Slots beyond
    // half the input length become zeros.
    if(FFT_C2.length>512) FFT= new Complex[1024];
  else  FFT= new Complex[512];
   // The upper half of FFT_C2 goes to the front and the lower half to the back, with zeros in the
   // middle. For 256 input entries, FFT[0]=FFT_C2[128] and FFT[511]=FFT_C2[127], and i from 128 to
   // 255 writes zeros.
   for(int i=0; i< FFT.length/2; i++){
        if(i<FFT_C2.length/2){
        FFT[i]= FFT_C2[FFT_C2.length/2+i];
        FFT[FFT.length-1-i]= FFT_C2[FFT_C2.length/2-1-i];
        }
        else{
        FFT[i]= new Complex(0,0);
        FFT[FFT.length-1-i]= new Complex(0,0);
        }
    }
    inverse=FourierMath.inverseTransform(FFT);
      for(int i=0; i< 85; i++){
        // The step 0.0119047619 is about 1/84, so the 85 x values run from 0 to about 1.0.
        FFTx[i]=i*0.0119047619f;
        FFTy[i]=(float) inverse[i].real();
      }
      signal.Draw(FFTx,FFTy);
  }

   // Überschreiben :
  public void windowClosing(WindowEvent e) {
     // The frame is hidden rather than disposed, so it can be shown again.
     this.setVisible(false);
  }
   public void windowOpened(WindowEvent e){}
   public void windowClosed(WindowEvent e){}
   public void windowIconified(WindowEvent e){}// Fenster ikon.
   public void windowDeiconified(WindowEvent e){} // Sym. verlassen
   public void windowActivated(WindowEvent e){}    //aktiviert
   public void  windowDeactivated(WindowEvent e){}
   void buttonControl1_actionPerformed(ActionEvent e) {
     this.setVisible(false);
   }

}
