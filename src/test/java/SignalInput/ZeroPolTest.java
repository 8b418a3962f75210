/*
 * JUnit tests that drive the pole-zero editor ZPFrame through the handlers its buttons call and
 * through synthetic mouse events on its plot box zPBox1. They check the pole and zero lists it
 * prints, and check that a system update writes the new order back into the owning DiagramFrame or
 * DiagramFrameCont and rebuilds its editor. Each ZPFrame is built with one owner and null for the
 * other kind.
 */
package SignalInput;

import static org.junit.Assert.*;

import SolleLia.DiagramFrame;
import SolleLia.DiagramFrameCont;
import TellaFen.Complex;
import TellaFen.ZPWerte;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import org.junit.Test;

public class ZeroPolTest {

  /**
   * Invokes the first method of that exact runtime class with the given name, whatever its access,
   * passing one null argument; inherited methods are not searched, and the test fails with the
   * name if none matches.
   */
  static void call(Object o, String name) throws Exception {
    for (Method m : o.getClass().getDeclaredMethods())
      if (m.getName().equals(name)) {
        m.setAccessible(true);
        m.invoke(o, new Object[] {null});
        return;
      }
    fail(name);
  }

  /** Moves the mouse to x+iy on the plot and clicks there. */
  static void place(ZPFrame zp, double x, double y) throws Exception {
    // Polls until the box has a nonzero centre, for at most 200 × 10 ms, then goes on regardless.
    for (int i = 0; zp.zPBox1.MitteX == 0 && i < 200; i++) Thread.sleep(10);
    int px = zp.zPBox1.MitteX + (int) Math.round(x * zp.zPBox1.Normx);
    // Screen y grows downward, so the imaginary part is subtracted; with Normy 100, y = 0.5 lands
    // 50 pixels above MitteY.
    int py = zp.zPBox1.MitteY - (int) Math.round(y * zp.zPBox1.Normy);
    zp.zPBox1.dispatchEvent(new MouseEvent(zp.zPBox1, MouseEvent.MOUSE_MOVED, 0, 0, px, py, 0, false));
    zp.zPBox1.dispatchEvent(new MouseEvent(zp.zPBox1, MouseEvent.MOUSE_CLICKED, 0, 0, px, py, 1, false));
  }

  /** Poles -0.5±0.5i and zero -0.25 placed, then "system update" and "diagram update": the new diagram shows them again. */
  static ZPFrame placeAndUpdate(ZPFrame zp) throws Exception {
    zp.show();
    // Conjugate-pole mode, so the single click below yields both -0.5±0.5i, as the first assertion
    // shows.
    zp.PolCon_actionPerformed(null);
    place(zp, -0.5, 0.5);
    zp.ZeroReal_actionPerformed(null);
    place(zp, -0.25, 0);
    assertEquals("(1) -0.5+0.5i\n(2) -0.5-0.5i", zp.textAreaPol.getText());
    assertEquals("(1) -0.25+0.0i", zp.textAreaZero.getText());
    zp.SystemUpdate_actionPerformed(null);
    zp.UpDateButton_actionPerformed(null);
    // The update hides this frame.
    assertFalse(zp.isShowing());
    return zp;
  }

  static void assertRebuilt(ZPWerte zp) {
    assertEquals(2, zp.Pole.length);
    // Taking the absolute imaginary part lets the conjugate pair pass in either order.
    for (Complex p : zp.Pole) {
      assertEquals(-0.5, p.real(), 1e-4);
      assertEquals(0.5, Math.abs(p.imag()), 1e-4);
    }
    assertEquals(1, zp.Zero.length);
    assertEquals(-0.25, zp.Zero[0].real(), 1e-4);
  }

  @Test
  public void zeroPolSystemUpdateRebuildsTheDigitalSystem() throws Exception {
    DiagramFrame polZero = new DiagramFrame();
    polZero.ZeroPolFrame = new ZPFrame(polZero, null, "Digital", new ZPWerte());
    ZPFrame first = placeAndUpdate(polZero.ZeroPolFrame);
    assertEquals(2, polZero.jCSpinOrder.getIntValue());
    // The owner now holds a freshly built editor, not the one that was clicked.
    assertNotSame(first, polZero.ZeroPolFrame);
    assertRebuilt(polZero.ZeroPolFrame.ZP);
  }

  @Test
  public void zeroPolContSystemUpdateRebuildsTheAnalogSystem() throws Exception {
    DiagramFrameCont polZeroCont = new DiagramFrameCont();
    polZeroCont.ZeroPolFrame = new ZPFrame(null, polZeroCont, "Analog", new ZPWerte());
    placeAndUpdate(polZeroCont.ZeroPolFrame);
    assertEquals(2, polZeroCont.jCSpinBox3.getIntValue());
    assertRebuilt(polZeroCont.ZeroPolFrame.ZP);
  }

  /** zustand: order 2, load parameter lowPass, pole-zero diagram: the poles of z^2+0.0641z+0.314 are listed. */
  @Test
  public void poleZeroDiagramOfLowPassPresetListsItsPoles() throws Exception {
    DiagramFrame f = new DiagramFrame();
    f.show();
    f.jCSpinOrder.setIntValue(2);
    // The handlers are reached by reflection and called in this order: set the order, load the
    // preset, open the diagram.
    call(f, "jCSpinOrder_spinBoxChangeEnd");
    call(f, "menuItem9_actionPerformed");
    call(f, "ZPButton_actionPerformed");
    String text = f.ZeroPolFrame.textAreaPol.getText();
    assertTrue(text, f.ZeroPolFrame.isShowing());
    assertTrue(text, text.contains("-0.032+0.559i") && text.contains("-0.032-0.559i"));
  }

  /** More zeros than poles: system update refuses with a message and leaves the order. */
  @Test
  public void systemUpdateWithMoreZerosThanPolesIsRefused() throws Exception {
    DiagramFrame owner = new DiagramFrame();
    ZPFrame zp = new ZPFrame(owner, null, "Digital", new ZPWerte());
    zp.show();
    zp.ZeroCon_actionPerformed(null);
    // A conjugate zero pair with no poles is placed, so zeros outnumber poles.
    place(zp, 0.5, 0.5);
    zp.SystemUpdate_actionPerformed(null);
    assertEquals("There are too many zeros ad pols !!! (musst be at least equal)", owner.Meldung.getText());
    assertEquals(1, owner.jCSpinOrder.getIntValue());
  }
}
