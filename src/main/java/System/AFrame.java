package System;

import TellaFen.DoubleSquareMatrix;

import borland.jbcl.control.LabelControl;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.TextEvent;
import java.awt.event.WindowEvent;

/**
 * Editor of the state matrix A, one field per element. The matrix given is edited in place, so
 * the owner reads the new values at its next UpDate.
 */
public class AFrame extends Frame
{
  XYLayout xYLayout1 = new XYLayout();
  public DoubleSquareMatrix A;
  TextField FieldA[][];
  LabelControl labelControl1 = new LabelControl();

  public AFrame(DoubleSquareMatrix A)
  {
    try
    {
      this.A=A;
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  void jbInit() throws Exception
  {
    int n=A.rows();
    this.setBackground(Color.lightGray);
    this.setTitle("matrix A");
    xYLayout1.setWidth(85*n+70);
    xYLayout1.setHeight(30*n+30);
    this.setLayout(xYLayout1);
    this.setSize(85*n+70, 30*n+60);
    labelControl1.setFont(new Font("Dialog", Font.BOLD, 20));
    labelControl1.setText("A =");
    this.add(labelControl1, new XYConstraints(10, 15*n, 45, 30));
    FieldA=new TextField[n][n];
    for(int i=0;i<n;i++)
      for(int j=0;j<n;j++)
      {
        FieldA[i][j]=new TextField(""+A.getElement(i,j)+"",6);
        FieldA[i][j].setBackground(Color.green);
        FieldA[i][j].addTextListener(new AFrame_FieldA_textAdapter(this));
        this.add(FieldA[i][j], new XYConstraints(60+85*j, 15+30*i, 80, 20));
      }
    this.addWindowListener(new AFrame_this_windowAdapter(this));
  }

  /**
   * Re-reads every field. A field that does not parse leaves its element as it was.
   */
  void FieldA_textValueChanged(TextEvent e)
  {
    for(int i=0;i<A.rows();i++)
      for(int j=0;j<A.rows();j++)
      {
        try
        {
          A.setElement(i,j,Double.valueOf(FieldA[i][j].getText()).doubleValue());
        }
        catch(Exception ee)
        {
        }
      }
  }

  void this_windowClosing(WindowEvent e)
  {
    this.setVisible(false);
  }
}
