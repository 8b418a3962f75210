/*
 * Drives the Wiener filter applet's Main frame by calling its event handlers directly with null
 * events, then compares the noisy input x and filtered output y with the clean signal Bird.Daten
 * by Euclidean distance. Plot windows are opened through their buttons and their private drawing
 * arrays are read by reflection. close calls the end button's handler after every test so the
 * frame is shut down.
 */
package wiener;

import static org.junit.Assert.*;

import host.AppletHost;
import java.applet.Applet;
import java.awt.Checkbox;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Test;

public class WienerTest {
  Main m;

  Main open() {
    Applet applet = new Applet() {};
    new AppletHost(applet, new String[0]);
    m = new Main(applet);
    m.show();
    return m;
  }

  @After
  public void close() {
    // m stays null if a test failed before open.
    if (m != null) m.buttonEnd_actionPerformed(null);
  }

  static Object field(Object o, String name) throws Exception {
    Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(o);
  }

  static double dist(float[] a, float[] b) {
    double d = 0;
    // Runs over the length of b, so a must be at least as long; each squared difference is
    // computed in float and summed in double.
    for (int i = 0; i < b.length; i++) d += (a[i] - b[i]) * (a[i] - b[i]);
    return Math.sqrt(d);
  }

  void choose(int s, int n, int g) {
    // Choice.select fires no event, so each handler is called right after its choice, in the order
    // signal, noise, filter.
    m.choiceS.select(s);
    m.choiceS_itemStateChanged(null);
    m.choiceN.select(n);
    m.choiceN_itemStateChanged(null);
    m.choiceG.select(g);
    m.choiceG_itemStateChanged(null);
  }

  /** Bird plus 0-4 kHz noise at factor 0.5: y is closer to s than x; calculate shows x under its label; the windows draw. */
  @Test
  public void wienerFilterCleansTheNoisyBird() throws Exception {
    open();
    choose(1, 1, 0);
    // The scrollbar value 5 must show as the factor 0.5 in labelControl1.
    m.scrollbar1.setValue(5);
    m.scrollbar1_adjustmentValueChanged(null);
    m.buttonControl1_actionPerformed(null);
    assertEquals("0.5", m.labelControl1.getText());
    float[] s = Bird.Daten, x = m.XSignal.getData(), y = m.YSignal.getData();
    // y must be less than 70% as far from s as the noisy x is.
    assertTrue(dist(y, s) < 0.7 * dist(x, s));
    m.buttony_actionPerformed(null);
    m.buttonControl1_actionPerformed(null);
    assertSame(m.XSignal, field(m.XBox, "mySignal"));
    assertEquals("x ( t )", m.labelControl13.getText());

    m.buttonLeist_actionPerformed(null);
    Checkbox[] boxes = new Checkbox[4];
    // The first four children of the panel are taken as its checkboxes; setState fires no event,
    // so the handler is called below.
    for (int i = 0; i < 4; i++) boxes[i] = (Checkbox) m.checkboxPanel1.getComponent(i);
    boxes[0].setState(true);
    boxes[3].setState(true);
    m.checkboxPanel1_itemStateChanged(null);
    assertTrue(m.Leistung.isShowing());
    // flag mirrors the checked boxes, and the curves of both checked boxes must have been
    // computed.
    assertArrayEquals(new boolean[] {true, false, false, true}, (boolean[]) field(m.Leistung.box, "flag"));
    float[][] curves = (float[][]) field(m.Leistung.box, "y");
    assertNotNull(curves[0]);
    assertNotNull(curves[3]);
    assertTrue(m.Leistung.box.Zoom > 0);

    choose(1, 1, 1);
    m.buttonG_actionPerformed(null);
    assertTrue(m.GSpec.isShowing());
    float[] g = (float[]) field(field(m.GSpec, "box"), "y");
    assertEquals(4096, g.length);
    assertEquals(1, g[0], 1e-3);
    // 4096 magnitude samples starting at 1 that never rise from one sample to the next.
    for (int i = 1; i < g.length; i++) assertTrue("|G| falls", g[i] <= g[i - 1]);
    m.buttonH_actionPerformed(null);
    assertTrue(m.HSpec.isShowing());
    assertNotNull(field(field(m.HSpec, "box"), "y"));
  }

  /** Bird through the highpass G, with no noise: |G| is 0 at 0 Hz, yet H there is 0 and y is s. */
  @Test
  public void highpassWithoutNoiseGivesBackTheBird() throws Exception {
    open();
    choose(1, 0, 2);
    m.buttonControl1_actionPerformed(null);
    float[] s = Bird.Daten, y = m.YSignal.getData();
    // The distance to an all-zero array is the norm of s, so y must lie within 10% of that norm.
    assertTrue(dist(y, s) < 0.1 * dist(new float[s.length], s));
  }

  /** Signal "zero" and "No Noise": nothing is computed, and the H window shows nothing. */
  @Test
  public void nothingToFilterLeavesHEmpty() throws Exception {
    open();
    m.buttonH_actionPerformed(null);
    assertFalse(m.calculated);
    assertNull(m.Hfunction);
    assertTrue(m.HSpec.isShowing());
    // The H window is shown even with nothing computed, but its box holds no curve.
    assertNull(field(field(m.HSpec, "box"), "y"));
  }
}
