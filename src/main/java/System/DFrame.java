package System;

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
 * Editor of the scalar D. A double cannot be edited in place, so each new value is also written
 * to the owner's DMatrix.
 */
public class DFrame extends Frame
{
  XYLayout xYLayout1 = new XYLayout();
  public double D;
  // Zuordnung des Vaters: genau einer ist gesetzt
  SystemFrame Vater1;
  SystemFrameCont Vater2;
  TextField FieldD;
  LabelControl labelControl1 = new LabelControl();

  public DFrame(SystemFrame Vater1, double D)
  {
    try
    {
      this.Vater1=Vater1;
      this.D=D;
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  public DFrame(SystemFrameCont Vater2, double D)
  {
    try
    {
      this.Vater2=Vater2;
      this.D=D;
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  void jbInit() throws Exception
  {
    this.setBackground(Color.lightGray);
    this.setTitle("D");
    xYLayout1.setWidth(155);
    xYLayout1.setHeight(60);
    this.setLayout(xYLayout1);
    this.setSize(155, 90);
    labelControl1.setFont(new Font("Dialog", Font.BOLD, 20));
    labelControl1.setText("D =");
    this.add(labelControl1, new XYConstraints(10, 10, 45, 30));
    FieldD=new TextField(""+D+"",6);
    FieldD.setBackground(Color.green);
    FieldD.addTextListener(new DFrame_FieldD_textAdapter(this));
    this.add(FieldD, new XYConstraints(60, 15, 80, 20));
    this.addWindowListener(new DFrame_this_windowAdapter(this));
  }

  /**
   * Text that does not parse leaves D and the owner's DMatrix as they were.
   */
  void FieldD_textValueChanged(TextEvent e)
  {
    try
    {
      D=Double.valueOf(FieldD.getText()).doubleValue();
      if (Vater1!=null)
        Vater1.DMatrix=D;
      else
        Vater2.DMatrix=D;
    }
    catch(Exception ee)
    {
    }
  }

  void this_windowClosing(WindowEvent e)
  {
    this.setVisible(false);
  }
}
