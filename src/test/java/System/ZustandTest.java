package System;

import static org.junit.Assert.*;

import SolleLia.DiagramFrame;
import SolleLia.DiagramFrameCont;
import java.awt.Choice;
import java.awt.TextField;
import java.awt.event.TextEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Test;

public class ZustandTest {

  /** Calls the one-argument handler an adapter calls, as the adapter does. */
  static void call(Object o, String name) throws Exception {
    for (Method m : o.getClass().getDeclaredMethods())
      if (m.getName().equals(name)) {
        m.setAccessible(true);
        m.invoke(o, new Object[] {null});
        return;
      }
    fail(name);
  }

  /** Types into an editor field: the text changes and the field's text listeners hear of it. */
  static void type(TextField f, String text) {
    f.setText(text);
    f.dispatchEvent(new TextEvent(f, TextEvent.TEXT_VALUE_CHANGED));
  }

  /** Buttons A..D open the editors; the matrices typed there, z[k+1]=Az[k]+Bx[k], y=Cz+Dx, give the output. */
  @Test
  public void zustandEditorsDefineTheDiscreteSystem() throws Exception {
    DiagramFrame f = new DiagramFrame();
    f.show();
    f.jCSpinOrder.setIntValue(2);
    call(f, "jCSpinOrder_spinBoxChangeEnd");
    SystemFrame s = f.systemFrame1;
    s.buttonA_actionPerformed(null);
    s.buttonB_actionPerformed(null);
    s.buttonC_actionPerformed(null);
    s.buttonD_actionPerformed(null);
    assertTrue(s.AMatrixFrame.isShowing() && s.DMatrixFrame.isShowing());
    double[][] a = {{0.5, 1}, {-0.25, 0}};
    double[] b = {1, 2}, c = {1, -1};
    for (int i = 0; i < 2; i++) {
      for (int j = 0; j < 2; j++) type(s.AMatrixFrame.FieldA[i][j], "" + a[i][j]);
      type(s.BMatrixFrame.FieldB[i], "" + b[i]);
      type(s.CMatrixFrame.FieldC[i], "" + c[i]);
    }
    type(s.DMatrixFrame.FieldD, "2");
    ((Choice) field(f, "choiceModus")).select("continuous");
    call(f, "buttonStart_actionPerformed");

    float[] x = f.Input.Ampl, y = f.Output.Ampl;
    double z0 = 0, z1 = 0;
    for (int k = 0; k < x.length; k++) {
      assertEquals("y[" + k + "]", c[0] * z0 + c[1] * z1 + 2 * x[k], y[k], 1e-4);
      double n0 = a[0][0] * z0 + a[0][1] * z1 + b[0] * x[k];
      z1 = a[1][0] * z0 + a[1][1] * z1 + b[1] * x[k];
      z0 = n0;
    }
  }

  /** In the continuous frame the typed A..D are sampled: for z1'=x, z2'=z1, y=z2+x at T=1/Sampler this is exact. */
  @Test
  public void zustandContEditorsDefineTheContinuousSystem() throws Exception {
    DiagramFrameCont f = new DiagramFrameCont();
    f.show();
    SystemFrameCont s = f.systemFrame1;
    s.buttonA_actionPerformed(null);
    s.buttonB_actionPerformed(null);
    s.buttonC_actionPerformed(null);
    s.buttonD_actionPerformed(null);
    type(s.AMatrixFrame.FieldA[1][0], "1");
    type(s.BMatrixFrame.FieldB[0], "1");
    type(s.CMatrixFrame.FieldC[1], "1");
    type(s.DMatrixFrame.FieldD, "1");
    call(f, "buttonStart_actionPerformed");

    double T = 1.0 / f.Sampler, z1 = 0, z2 = 0;
    float[] x = f.Input.Ampl, y = f.Output.Ampl;
    for (int k = 0; k < x.length; k++) {
      assertEquals("y[" + k + "]", z2 + x[k], y[k], 1e-4);
      z2 = z2 + T * z1 + T * T / 2 * x[k];
      z1 = z1 + T * x[k];
    }
  }

  /** Text that does not parse leaves its element (and the owner's D) as it was; the other fields still count. */
  @Test
  public void fieldThatDoesNotParseLeavesItsElement() {
    SystemFrameCont s = new DiagramFrameCont().systemFrame1;
    type(s.AMatrixFrame.FieldA[0][0], "3x");
    type(s.AMatrixFrame.FieldA[0][1], "5");
    assertEquals(0, s.AMatrix.getElement(0, 0), 0);
    assertEquals(5, s.AMatrix.getElement(0, 1), 0);
    type(s.DMatrixFrame.FieldD, "");
    assertEquals(0, s.DMatrix, 0);
  }

  static Object field(Object o, String name) throws Exception {
    Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(o);
  }
}
