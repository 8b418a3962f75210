/*
 * Edits a DoubleVector B through a column of text fields, one per component, writing parsed values
 * back into that same vector object. jbInit sizes the window from the dimension and builds one
 * field per component, and every text change re-parses all fields. Closing only hides the window.
 */
package System;

import TellaFen.DoubleVector;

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
 * Editor of the input vector B, a column of fields. The vector given is edited in place.
 */
public class BFrame extends Frame
{
  XYLayout xYLayout1 = new XYLayout();
  public DoubleVector B;
  TextField FieldB[];
  LabelControl labelControl1 = new LabelControl();

  public BFrame(DoubleVector B)
  {
    try
    {
      this.B=B;
      // B must be assigned before jbInit, which reads its dimension and components.
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  void jbInit() throws Exception
  {
    int n=B.dimension();
    this.setBackground(Color.lightGray);
    this.setTitle("vector B");
    xYLayout1.setWidth(155);
    xYLayout1.setHeight(30*n+30);
    this.setLayout(xYLayout1);
    // The window is 30 taller than the layout, e.g. three components give a layout height of 120
    // and a window height of 150.
    this.setSize(155, 30*n+60);
    labelControl1.setFont(new Font("Dialog", Font.BOLD, 20));
    labelControl1.setText("B =");
    this.add(labelControl1, new XYConstraints(10, 15*n, 45, 30));
    FieldB=new TextField[n];
    for(int i=0;i<n;i++)
    {
      FieldB[i]=new TextField(""+B.getComponent(i)+"",6);
      FieldB[i].setBackground(Color.green);
      FieldB[i].addTextListener(new BFrame_FieldB_textAdapter(this));
      this.add(FieldB[i], new XYConstraints(60, 15+30*i, 80, 20));
    }
    this.addWindowListener(new BFrame_this_windowAdapter(this));
  }

  /**
   * Re-reads every field. A field that does not parse leaves its component as it was.
   */
  void FieldB_textValueChanged(TextEvent e)
  {
    // All fields are re-read on any change, so the dimension must still match the field count
    // built in jbInit.
    for(int i=0;i<B.dimension();i++)
    {
      try
      {
        B.setComponent(i,Double.valueOf(FieldB[i].getText()).doubleValue());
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
