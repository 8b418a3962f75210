/*
 * Edits a DoubleVector C through a single row of text fields, one per component, writing parsed
 * values back into that same vector object. jbInit builds the row from the dimension, each text
 * change re-parses every field, and closing only hides the window.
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
 * Editor of the output vector C, a row of fields. The vector given is edited in place.
 */
public class CFrame extends Frame
{
  XYLayout xYLayout1 = new XYLayout();
  public DoubleVector C;
  TextField FieldC[];
  LabelControl labelControl1 = new LabelControl();

  public CFrame(DoubleVector C)
  {
    try
    {
      this.C=C;
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  void jbInit() throws Exception
  {
    int n=C.dimension();
    this.setBackground(Color.lightGray);
    this.setTitle("vector C");
    // Width grows 85 per component plus 70 for the label, e.g. three components give 325.
    xYLayout1.setWidth(85*n+70);
    xYLayout1.setHeight(60);
    this.setLayout(xYLayout1);
    this.setSize(85*n+70, 90);
    labelControl1.setFont(new Font("Dialog", Font.BOLD, 20));
    labelControl1.setText("C =");
    this.add(labelControl1, new XYConstraints(10, 10, 45, 30));
    FieldC=new TextField[n];
    for(int i=0;i<n;i++)
    {
      FieldC[i]=new TextField(""+C.getComponent(i)+"",6);
      FieldC[i].setBackground(Color.green);
      FieldC[i].addTextListener(new CFrame_FieldC_textAdapter(this));
      // Each field starts at x = 60+85*i, so with width 80 a 5-pixel gap separates neighbours.
      this.add(FieldC[i], new XYConstraints(60+85*i, 15, 80, 20));
    }
    this.addWindowListener(new CFrame_this_windowAdapter(this));
  }

  /**
   * Re-reads every field. A field that does not parse leaves its component as it was.
   */
  void FieldC_textValueChanged(TextEvent e)
  {
    // The loop bound comes from C, so C's dimension must still equal the field count from jbInit.
    for(int i=0;i<C.dimension();i++)
    {
      try
      {
        C.setComponent(i,Double.valueOf(FieldC[i].getText()).doubleValue());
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
