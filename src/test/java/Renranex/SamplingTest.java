package Renranex;

import static org.junit.Assert.*;

import SignalInput.SignalAbtFrame;
import TellaFen.ComplexMath;
import borland.jbcl.control.ButtonControl;
import host.AppletHost;
import java.applet.Applet;
import java.awt.*;
import java.awt.event.*;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import jclass.bwt.JCSpinBox;
import org.junit.After;
import org.junit.Test;

public class SamplingTest {

  MainFrame m;

  /** As StartAll opens it for AppletName=sampling. */
  MainFrame start() {
    Applet applet = new Applet();
    new AppletHost(applet, new String[0]);
    m = new MainFrame(applet);
    m.show();
    m.UpDate();
    return m;
  }

  @After
  public void close() {
    for (Frame f : Frame.getFrames()) f.dispose();
  }

  @Test
  public void sineOf2HzSampledAt10HzShowsCopiesAndLowpassReturnsIt() throws Exception {
    sine(start(), 2);
    assertEquals(10, m.jCSpinBox1.getIntValue());
    double top = spectrum(2);
    for (int hz : new int[] {-12, -8, -2, 8, 12}) assertEquals(top, spectrum(hz), 0.1 * top);
    for (int hz : new int[] {-10, -5, 0, 5, 10}) assertTrue(spectrum(hz) < top / 3);
    assertNull("no filter, nothing to reconstruct", m.signalAbtFrame);

    m.checkboxControl1.setChecked(true);
    m.checkboxControl1_itemStateChanged(null);
    assertEquals(10, m.scrollbar1.getValue());
    assertTrue(m.signalAbtFrame.isShowing());
    assertTrue(correlation(2, 0) > 0.99);

    // Bandpass around fa passes the copies at 8 and 12 Hz: 2 sin(2 pi 2 t) cos(2 pi 10 t).
    m.checkboxControl2.setChecked(true);
    m.checkboxControl2_itemStateChanged(null);
    assertFalse(m.checkboxControl1.isChecked());
    // Widest bandpass: 12*fa + 6*width + 1 = 511 columns pass.
    assertEquals(65, m.scrollbar1.getMaximum() - m.scrollbar1.getVisibleAmount());
    assertTrue(correlation(2, 10) > 0.99);

    m.checkboxControl2.setChecked(false);
    m.checkboxControl2_itemStateChanged(null);
    assertFalse(m.signalAbtFrame.isShowing());
  }

  @Test
  public void sampledAt3HzTheSineAliasesTo1Hz() throws Exception {
    sine(start(), 2);
    m.jCSpinBox1.setIntValue(3);
    m.jCSpinBox1_spinBoxChangeEnd(null);
    m.checkboxControl1.setChecked(true);
    m.checkboxControl1_itemStateChanged(null);
    // Filter width 3 Hz: a drag redraws the filter; the reconstruction follows at its end, told
    // by a last event that is not adjusting or by the mouse release (on X11 both come).
    SignalAbtFrame before = m.signalAbtFrame;
    width(4, true);
    assertEquals(6 * 4 + 1, m.fFTBoxAbt.FFT_C22.length);
    assertSame(before, m.signalAbtFrame);
    width(4, false);
    assertNotSame(before, m.signalAbtFrame);
    before = m.signalAbtFrame;
    width(3, true);
    m.scrollbar1_mouseReleased(null);
    assertNotSame(before, m.signalAbtFrame);
    before = m.signalAbtFrame;
    width(3, false);
    assertSame(before, m.signalAbtFrame);
    assertTrue("-sin(2 pi t)", correlation(1, 0) < -0.85);
  }

  @Test
  public void numberOfPeriodsRepeatsSignals1And2() {
    start();
    m.jCSpinBox2.setIntValue(3);
    m.jCSpinBox2_spinBoxChangeEnd(null);
    assertEquals(3, m.outputSignal1.Mal);
    assertEquals(3, m.outputSignal2.Mal);
    assertTrue(m.outputSignal1.isShowing() && m.outputSignal2.isShowing());
    assertEquals(303, m.signal1.Ampl.length);
    for (int i = 0; i < 200; i++) assertEquals(m.signal1.Ampl[i], m.signal1.Ampl[i + 100], 0);
    // 1 Hz sine sampled at 10 Hz: samples every 0.1 s, 0 at the zero crossings.
    int samples = 0;
    for (int i = 0; i < 303; i++)
      if (m.signal2.Ampl[i] != 0) {
        samples++;
        assertEquals(m.signal1.Ampl[i], m.signal2.Ampl[i], 0);
        assertEquals(0, i % 10);
      }
    assertEquals(3 * 8, samples);
  }

  @Test
  public void okOfTheInputDialogUpdatesAllThreeSignals() throws Exception {
    start();
    m.checkboxControl1.setChecked(true);
    m.checkboxControl1_itemStateChanged(null);
    SignalAbtFrame before = m.signalAbtFrame;
    new Robot().waitForIdle();   // the window system has placed it
    before.setLocation(30, 40);
    new Robot().waitForIdle();
    sine(m, 3);
    assertSame(m.MyInputFrame.InputSignal, m.Input);
    assertFalse(m.MyInputFrame.isVisible());
    for (int i = 0; i < 101; i++) assertEquals(Math.sin(2 * Math.PI * 3 * i / 100.0), m.signal1.Ampl[i], 1e-3);
    assertEquals(m.signal1.Ampl[30], m.signal2.Ampl[30], 0);
    assertEquals(0, m.signal2.Ampl[31], 0);
    assertTrue(spectrum(3) > 3 * spectrum(1));
    assertNotSame(before, m.signalAbtFrame);
    assertTrue(m.signalAbtFrame.isShowing());
    assertEquals(new Point(30, 40), m.signalAbtFrame.getLocation());
    assertTrue(correlation(3, 0) > 0.99);
  }

  /** Amplitude "-" down to 0: the spectrum is zoomed to 2000 and its fine grid reads 0.02, 0.04, not 0.01, 0.03. */
  @Test
  public void zeroSignalSpectrumGridIsLabelledInHundredths() {
    start().SignalChange_actionPerformed(null);
    Checkbox box = (Checkbox) all(m.MyInputFrame, Checkbox.class).get(0);   // "standard signal"
    box.setState(true);
    box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box, ItemEvent.SELECTED));
    for (Component c : all(m.MyInputFrame, ButtonControl.class))
      if (((ButtonControl) c).getLabel().equals("-")) for (int i = 0; i < 10; i++) click(c);
    for (Component c : all(m.MyInputFrame, ButtonControl.class))
      if (((ButtonControl) c).getLabel().equals("ok")) click(c);
    assertEquals(2000, m.fFTBoxAbt.Zoom);
    assertTrue(SolleLia.DiagramFrameTest.texts(m.fFTBoxAbt::paintIt).containsAll(java.util.Arrays.asList("0.02", "0.04")));
  }

  void width(int hz, boolean adjusting) {
    m.scrollbar1.setValue(hz);
    m.scrollbar1_adjustmentValueChanged(new AdjustmentEvent(m.scrollbar1, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, hz, adjusting));
  }

  static List<Component> all(Container c, Class<?> type) {
    List<Component> found = new ArrayList<>();
    for (Component child : c.getComponents()) {
      if (type.isInstance(child)) found.add(child);
      if (child instanceof Container) found.addAll(all((Container) child, type));
    }
    return found;
  }

  static void click(Component b) {
    b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_PRESSED, 0, 0, 2, 2, 1, false));
    b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_RELEASED, 0, 0, 2, 2, 1, false));
  }

  /** select input signal; standard signal, type Sin, frequency hz (typed, Enter); ok. */
  static void sine(MainFrame m, int hz) {
    m.SignalChange_actionPerformed(null);
    for (Component c : all(m.MyInputFrame, Checkbox.class)) {
      Checkbox box = (Checkbox) c;
      if (box.getLabel().equals("standard signal")) {
        box.setState(true);
        box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box, ItemEvent.SELECTED));
      }
    }
    // Ticking "standard signal" leaves the type open (a zero signal) until one is picked.
    Choice type = (Choice) all(m.MyInputFrame, Choice.class).get(0);
    type.select("Sin( 2.pi.F.t )");
    type.dispatchEvent(new ItemEvent(type, ItemEvent.ITEM_STATE_CHANGED, type.getSelectedItem(), ItemEvent.SELECTED));
    // The frequency spin comes before the precision spin.
    TextField field = (TextField) all((Container) all(m.MyInputFrame, JCSpinBox.class).get(0), TextField.class).get(0);
    field.setText("" + hz);
    field.dispatchEvent(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, ""));
    for (Component c : all(m.MyInputFrame, ButtonControl.class))
      if (((ButtonControl) c).getLabel().equals("ok")) click(c);
  }

  /** Largest spectrum magnitude around the column of hz (6 px per Hz, 0 Hz in the middle). */
  double spectrum(int hz) {
    int x0 = m.fFTBoxAbt.getWidth() / 2;
    double max = 0;
    for (int c = x0 + 6 * hz - 2; c <= x0 + 6 * hz + 2; c++) max = Math.max(max, ComplexMath.abs(m.fFTBoxAbt.FFT_C1[c]));
    return max;
  }

  /** Correlation of the plotted reconstruction with sin(2 pi f t) cos(2 pi g t); 85 points, 6/512 s apart. */
  double correlation(double f, double g) throws Exception {
    Field field = SignalAbtFrame.class.getDeclaredField("FFTy");
    field.setAccessible(true);
    float[] y = (float[]) field.get(m.signalAbtFrame);
    double sy = 0, ss = 0, yy = 0;
    for (int i = 0; i < y.length; i++) {
      double t = i * 6.0 / 512, s = Math.sin(2 * Math.PI * f * t) * Math.cos(2 * Math.PI * g * t);
      sy += s * y[i];
      ss += s * s;
      yy += y[i] * y[i];
    }
    return sy / Math.sqrt(ss * yy);
  }
}
