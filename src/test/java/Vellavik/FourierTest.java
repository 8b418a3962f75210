/*
 * Drives the Fourier applet frame through its AWT controls and checks the time signal it computes
 * from the chosen spectrum. Each test builds the frame inside an AppletHost, sends the event a
 * user's input would give to a Choice or Scrollbar, then polls until the frame swaps in a new
 * signalZeit object before reading its samples. Private fields of the frame's parts are read by
 * reflection, and close ends the frame after every test.
 */
package Vellavik;

import static org.junit.Assert.*;

import Boxes.Signal;
import TellaFen.Complex;
import host.AppletHost;
import java.applet.Applet;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Test;

public class FourierTest {
  FrameFourier f;

  void open() {
    Applet applet = new Applet() {};
    new AppletHost(applet, new String[0]);
    f = new FrameFourier(applet);
    f.show();
  }

  @After
  public void close() {
    // Presses the close button's handler so the frame and its thread end after each test; f is
    // still null if open never ran.
    if (f != null) f.buttonControl2_actionPerformed(null);
  }

  static Object field(Object o, String name) throws Exception {
    // getDeclaredField looks only at the object's own class, so a field inherited from a
    // superclass is not found here.
    Field fl = o.getClass().getDeclaredField(name);
    fl.setAccessible(true);
    return fl.get(o);
  }

  static <T> T find(Container c, Class<T> type) {
    // Searches direct children only; a control nested one level deeper gives null, and the caller
    // then fails on it.
    for (Component child : c.getComponents())
      if (type.isInstance(child)) return type.cast(child);
    return null;
  }

  /** Picks an item as a user would; the frame's polling thread then redraws. */
  Signal choose(Container box, String item) throws Exception {
    Signal before = f.signalZeit;
    Choice c = find(box, Choice.class);
    // Choice.select alone fires no ItemEvent, so the event is dispatched by hand to reach the
    // frame's listener.
    c.select(item);
    c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
    return redrawn(before);
  }

  Signal redrawn(Signal before) throws Exception {
    // Polls every 20 ms, at most 100 times (about 2 s), for the reference to change; assertNotSame
    // fails the test if it never does.
    for (int i = 0; i < 100 && f.signalZeit == before; i++) Thread.sleep(20);
    assertNotSame(before, f.signalZeit);
    Thread.sleep(50);
    return f.signalZeit;
  }

  static int peak(Complex[] x) {
    int top = 0;
    // Strict > keeps the first index on ties, so a flat top reports its leftmost sample.
    for (int i = 1; i < x.length; i++) if (x[i].mod() > x[top].mod()) top = i;
    return top;
  }

  /** Rectangle modulus: x(t) is an si; linear phase shifts it; zoom and Re/Im change the plot. */
  @Test
  public void rectangleGivesSiAndTheControlsChangeThePlots() throws Exception {
    open();
    Complex[] x = f.signalZeit.Werte;
    // Centre index of an odd-length sample array, e.g. 901 samples give 450.
    int c = (x.length - 1) / 2;
    assertEquals(c, peak(x));
    boolean negativeLobe = false;
    for (int k = 1; k < c; k++) {
      assertEquals(x[c - k].real(), x[c + k].real(), 1e-9);
      assertEquals(0, x[c + k].imag(), 1e-9);
      // Set once any sample falls below -10% of the peak, which an si has and a purely positive
      // bump does not.
      negativeLobe |= x[c + k].real() < -0.1 * x[c].real();
    }
    assertTrue(negativeLobe);

    x = choose(f.selectPhase, "linear").Werte;
    assertNotEquals(c, peak(x));

    Signal before = f.signalZeit;
    Scrollbar zoom = find(f.zoomZeit, Scrollbar.class);
    // The scrollbar value 5 must end up as zoom 2.0 in the time plot; the cast unboxes the Float
    // read by reflection.
    zoom.setValue(5);
    zoom.dispatchEvent(new AdjustmentEvent(zoom, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 5));
    redrawn(before);
    assertEquals(2.0f, (float) field(f.outputZeit, "zoom"), 0);

    f.checkboxControl2.setState(false);
    // Checkbox.setState fires no event, so the handler is called directly.
    f.checkboxControl_itemStateChanged(null);
    assertEquals(1, (byte) field(f.outputZeit, "ausgabeArt"));

    f.buttonControl2_actionPerformed(null);
    assertFalse(f.isVisible());
    assertNull(f.runner);
  }

  /** Dirac at position 0 is one spike at the centre; with linear phase x(t) is still a constant, not NaN. */
  @Test
  public void diracAtPositionZeroWithLinearPhaseGivesAConstant() throws Exception {
    open();
    choose(f.selectBetrag, "dirac");
    Signal before = f.signalZeit;
    Scrollbar position = find(f.selectBetrag, Scrollbar.class);
    position.setValue(0);
    position.dispatchEvent(new AdjustmentEvent(position, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 0));
    redrawn(before);
    Complex[] x = choose(f.selectPhase, "linear").Werte;
    // NaN > 0 is false, so this also fails when the samples are NaN or all zero.
    assertTrue(x[0].mod() > 0);
    // Every sample's modulus must match the first within a relative 1e-6.
    for (Complex v : x) assertEquals(x[0].mod(), v.mod(), 1e-6 * x[0].mod());
  }

  /** The si-function modulus is sampled longer (901 points) and gives a rectangle in time. */
  @Test
  public void siModulusGivesARectangle() throws Exception {
    open();
    Complex[] x = choose(f.selectBetrag, "si-function").Werte;
    assertEquals(901, f.signalFrequenz.getSamples());
    assertEquals(901, x.length);
    double top = x[450].real();
    // 30 samples from the centre lies inside the rectangle and 200 lies outside, each within 10%
    // of the top value.
    assertEquals(top, x[450 + 30].real(), 0.1 * top);
    assertEquals(0, x[450 + 200].real(), 0.1 * top);
  }
}
