package SolleLia;

import static org.junit.Assert.*;

import borland.jbcl.control.ButtonControl;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import javax.swing.DebugGraphics;
import org.junit.Test;

public class DiagramFrameTest {

  /** Runs r as the user's event would, then the text events the fields' peers posted meanwhile. */
  static void edt(Runnable r) throws Exception {
    EventQueue.invokeAndWait(r);
    EventQueue.invokeAndWait(() -> {});
  }

  /** The component of c labelled label (a button or checkbox), or the choice offering it. */
  static Component find(Container c, String label) {
    for (Component k : c.getComponents()) {
      if (k instanceof ButtonControl && label.equals(((ButtonControl) k).getLabel())
          || k instanceof Checkbox && label.equals(((Checkbox) k).getLabel()))
        return k;
      if (k instanceof Choice)
        for (int i = 0; i < ((Choice) k).getItemCount(); i++)
          if (label.equals(((Choice) k).getItem(i))) return k;
      Component inner = k instanceof Container ? find((Container) k, label) : null;
      if (inner != null) return inner;
    }
    return null;
  }

  /** A click on the button, a tick on the checkbox or a pick in the choice labelled label. */
  static void use(Container c, String label) {
    Component k = find(c, label);
    if (k instanceof ButtonControl) {
      k.dispatchEvent(new MouseEvent(k, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
      k.dispatchEvent(new MouseEvent(k, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
      return;
    }
    if (k instanceof Checkbox) ((Checkbox) k).setState(true);
    else ((Choice) k).select(label);
    k.dispatchEvent(new ItemEvent((java.awt.ItemSelectable) k, ItemEvent.ITEM_STATE_CHANGED, label, ItemEvent.SELECTED));
  }

  static void type(TextField f, String text) {
    f.setText(text);
    f.dispatchEvent(new TextEvent(f, TextEvent.TEXT_VALUE_CHANGED));
  }

  /** The texts painter draws. */
  public static List<String> texts(Consumer<Graphics> painter) {
    List<String> texts = new ArrayList<>();
    painter.accept(new DebugGraphics(new BufferedImage(700, 300, BufferedImage.TYPE_INT_RGB).getGraphics()) {
      public void drawString(String s, int x, int y) { texts.add(s); }
    });
    return texts;
  }

  /** The values a SpecFrame box plots. */
  static float[] plot(Object box) throws Exception {
    return (float[]) get(box, "y");
  }

  /** The field called name in o, whatever its access. */
  static Object get(Object o, String name) throws Exception {
    Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(o);
  }

  /** A drag in an input dialog's plot box to the middle of sample k of steps, at the given amplitude. */
  static void drag(Component box, float k, int steps, float amplitude) throws Exception {
    int w = (int) get(box, "DimensionX"), h = (int) get(box, "DimensionY"), rand = (int) get(box, "Rand");
    int x = rand + Math.round((k + 0.5f) * w / steps), y = h / 2 + rand - Math.round(100 * amplitude);
    box.dispatchEvent(new MouseEvent(box, MouseEvent.MOUSE_DRAGGED, 0, 0, x, y, 0, false));
  }

  static int peak(float[] m) {
    int p = 256;
    for (int i = 256; i < m.length; i++) if (m[i] > m[p]) p = i;
    return p;
  }

  /** block: Delta-Impuls from the input dialog, lowPass preset, continuous run gives h[n] = b[n] - sum a[k]h[n-k]. */
  @Test
  public void blockLowPassGivesTheDecayingImpulseResponse() throws Exception {
    DiagramFrame f = new DiagramFrame("III", 3);
    edt(() -> {
      f.show();
      f.SignalChange_actionPerformed(null);
      use(f.MyInputFrame, "standard signal");
      use(f.MyInputFrame, "Delta-Impuls");
      use(f.MyInputFrame, "ok");
      f.menuItem9_actionPerformed(null);
    });
    edt(() -> {
      f.choiceModus.select("continuous");
      f.buttonStart_actionPerformed(null);
    });
    assertFalse(f.MyInputFrame.isShowing());
    assertEquals(1, f.Input.Ampl[0], 0);
    assertEquals("loaded filter: lowPass filter(5 Hz) {input Signal should  had 81 sampler}", f.Meldung.getText());
    float[] y = f.Output.Ampl;
    double[] h = new double[y.length];
    for (int n = 0; n < y.length; n++) {
      h[n] = n <= 3 ? f.b[n] : 0;
      for (int k = 1; k <= 3 && k <= n; k++) h[n] -= f.a[k] * h[n - k];
      assertEquals("y[" + n + "]", h[n], y[n], 1e-4);
    }
    assertTrue(y[0] > 0.08 && Math.abs(y[80]) < 1e-4);
  }

  /** blockCont: filter 1 loaded into a form II and a form III system of order 4 gives one output. */
  @Test
  public void blockContFormsIIAndIIIGiveTheSameOutput() throws Exception {
    DiagramFrameCont ii = new DiagramFrameCont("II", 4), iii = new DiagramFrameCont("III", 4);
    for (DiagramFrameCont f : new DiagramFrameCont[] {ii, iii})
      edt(() -> {
        f.show();
        f.menuItem9_actionPerformed(null);
      });
    edt(() -> {
      ii.buttonStart_actionPerformed(null);
      iii.buttonStart_actionPerformed(null);
    });
    assertEquals("filter is loaded  ...", iii.Meldung.getText());
    float max = 0;
    for (int i = 0; i < ii.Output.Ampl.length; i++) {
      assertEquals("y[" + i + "]", ii.Output.Ampl[i], iii.Output.Ampl[i], 1e-3);
      max = Math.max(max, Math.abs(ii.Output.Ampl[i]));
    }
    assertTrue(max > 0.1);
  }

  /** zustand: the order-2 lowPass preset becomes matrices that act like its form II; spectra peak at 1 Hz. */
  @Test
  public void zustandPresetMatricesActLikeTheBlockAndSpectraPeakAtTheInput() throws Exception {
    DiagramFrame f = new DiagramFrame(), block = new DiagramFrame("II", 2);
    edt(() -> {
      f.show();
      f.jCSpinOrder.setIntValue(2);
      f.jCSpinOrder_spinBoxChangeEnd(null);
      block.show();
      f.menuItem9_actionPerformed(null);
      block.menuItem9_actionPerformed(null);
    });
    edt(() -> {
      for (DiagramFrame d : new DiagramFrame[] {f, block}) {
        d.choiceModus.select("continuous");
        d.buttonStart_actionPerformed(null);
      }
      f.InSpec_actionPerformed(null);
      f.OutSpec_actionPerformed(null);
    });
    assertArrayEquals(block.Output.Ampl, f.Output.Ampl, 1e-4f);
    assertTrue(f.InputFFTFrame.isShowing() && f.OutputFFTFrame.isShowing());
    // 1 Hz over 80 steps is bin 512/80 = 6.4 right of the middle; in one period the lobes of +f and
    // -f overlap and pull the peak a bin or so lower.
    assertEquals(512 / 80.0, peak(plot(f.InputFFTFrame.fFTBox1)) - 256, 1.5);
    assertEquals(512 / 80.0, peak(plot(f.OutputFFTFrame.fFTBox1)) - 256, 1.5);
  }

  /** zustandCont: the input spectrum peaks at 1 Hz and its phase is the discrete frame's, not shifted. */
  @Test
  public void zustandContInputSpectrumPeaksAtTheInputWithItsPhase() throws Exception {
    DiagramFrameCont f = new DiagramFrameCont();
    edt(() -> {
      f.show();
      f.InSpec_actionPerformed(null);
    });
    assertTrue(f.InputFFTFrame.isShowing());
    assertEquals(512 / 100.0, peak(plot(f.InputFFTFrame.fFTBox1)) - 256, 1.5);
    float[] phase = new DiagramFrame().InputFFT(f.Input.Ampl).FFT_Phas;
    assertArrayEquals(phase, plot(f.InputFFTFrame.fFTBox2), 0f);
  }

  /** blockCont, direct form III: the diagram drawn for its buffer carries its labels, the blue title among them. */
  @Test
  public void blockContFormIIIDiagramCarriesItsLabels() throws Exception {
    DiagramFrameCont c = new DiagramFrameCont("III", 2);
    BufferedImage b = new BufferedImage(400, 20, BufferedImage.TYPE_INT_RGB);
    edt(() -> {
      c.show();
      c.systemFrame1.paintIt(b.getGraphics());
    });
    int blue = 0;
    for (int x = 0; x < 400; x++)
      for (int y = 0; y < 20; y++) if ((b.getRGB(x, y) & 0xffffff) == 0x0000ff) blue++;
    assertTrue(blue > 50);
  }

  /**
   * The input dialogs hand over the sine their type choice shows: on ok at once, and after "standard signal" is ticked;
   * blockCont's hands over as many samples as its precision shows, 51 for freehand and 101 back on standard.
   */
  @Test
  public void inputDialogsHandOverTheSignalTheyShow() throws Exception {
    DiagramFrame f = new DiagramFrame("III", 3);
    DiagramFrameCont c = new DiagramFrameCont("II", 4);
    edt(() -> {
      f.SignalChange_actionPerformed(null);
      use(f.MyInputFrame, "ok");
    });
    assertEquals(81, f.Input.Ampl.length);
    assertEquals(Math.sin(2 * Math.PI * 20 / 80), f.Input.Ampl[20], 1e-4);
    edt(() -> {
      f.SignalChange_actionPerformed(null);
      use(f.MyInputFrame, "standard signal");
      use(f.MyInputFrame, "ok");
      c.SignalChange_actionPerformed(null);
      use(c.MyInputFrame, "standard signal");
      use(c.MyInputFrame, "ok");
    });
    assertEquals(Math.sin(2 * Math.PI * 20 / 80), f.Input.Ampl[20], 1e-4);
    assertArrayEquals(new SignalInput.Signal("sin", 1f, 101, 1f).Ampl, c.Input.Ampl, 0);
    edt(() -> {
      c.SignalChange_actionPerformed(null);
      use(c.MyInputFrame, "freedraw signal");
      use(c.MyInputFrame, "ok");
    });
    assertEquals(51, c.Input.Ampl.length);
    edt(() -> {
      c.SignalChange_actionPerformed(null);
      use(c.MyInputFrame, "standard signal");
      use(c.MyInputFrame, "ok");
    });
    assertArrayEquals(new SignalInput.Signal("sin", 1f, 101, 1f).Ampl, c.Input.Ampl, 0);
  }

  /**
   * Freehand in blockCont and block: a drag sets the sample under the cursor, and a drag that is
   * then cancelled leaves the signal ok handed over as it was.
   */
  @Test
  public void freehandDragsSetTheSampleUnderTheCursorAndCancelKeepsTheAcceptedSignal() throws Exception {
    DiagramFrameCont c = new DiagramFrameCont("II", 4);
    DiagramFrame f = new DiagramFrame("III", 3);
    Component cBox = c.MyInputFrame.groupBox1, fBox = (Component) get(f.MyInputFrame, "groupBox1");
    edt(() -> {
      c.SignalChange_actionPerformed(null);
      use(c.MyInputFrame, "freedraw signal");
      f.SignalChange_actionPerformed(null);
      use(f.MyInputFrame, "freedraw signal");
    });
    texts(cBox::paint);
    texts(fBox::paint);
    drag(cBox, 40, 50, 0.5f);
    drag(fBox, 70, 80, 0.5f);
    float[] accepted = c.MyInputFrame.InputSignal.Ampl.clone();
    assertEquals(0.5f, accepted[40], 0);
    assertEquals(0.5f, f.MyInputFrame.InputSignal.Ampl[70], 0);
    edt(() -> {
      use(c.MyInputFrame, "ok");
      use(f.MyInputFrame, "ok");
      c.SignalChange_actionPerformed(null);
      f.SignalChange_actionPerformed(null);
    });
    drag(cBox, 10, 50, -0.5f);
    drag(fBox, 10, 80, -0.5f);
    edt(() -> {
      use(c.MyInputFrame, "cancel");
      use(f.MyInputFrame, "cancel");
    });
    assertArrayEquals(accepted, c.Input.Ampl, 0);
    assertEquals(0, f.Input.Ampl[10], 0);
  }

  /** A zero output fitted by "zoom y" (zoom 2000) and its spectrum: the fine grids read 0.02, 0.04, not 0.01, 0.03. */
  @Test
  public void fineGridsAreLabelledInHundredths() throws Exception {
    DiagramFrame block = new DiagramFrame("III", 3), zustand = new DiagramFrame();
    DiagramFrameCont blockCont = new DiagramFrameCont("II", 4);
    edt(() -> {
      block.show();
      blockCont.show();
      for (Container f : new Container[] {block, blockCont}) {
        use(f, "start");
        use(f, "zoom y");
      }
      zustand.OutSpec_actionPerformed(null);
    });
    List<String> hundredths = Arrays.asList("0.02", "0.04", "-0.02", "-0.04");
    assertTrue(texts(block.OutputSignal::paintIt).containsAll(hundredths));
    assertTrue(texts(blockCont.OutputSignal::paintIt).containsAll(hundredths));
    assertTrue(texts(zustand.OutputFFTFrame.fFTBox1::paint).containsAll(hundredths.subList(0, 2)));
  }

  /** block: "zoom y" fits an output whose only peak is negative, -0.5 from b0 = -0.5 and a Delta-Impuls. */
  @Test
  public void zoomYFitsANegativePeak() throws Exception {
    DiagramFrame f = new DiagramFrame("II", 2);
    edt(() -> {
      f.show();
      type(f.systemFrame1.FieldPara[3], "-0.5");
      f.SignalChange_actionPerformed(null);
      use(f.MyInputFrame, "standard signal");
      use(f.MyInputFrame, "Delta-Impuls");
      use(f.MyInputFrame, "ok");
      f.choiceModus.select("continuous");
      use(f, "start");
      use(f, "zoom y");
    });
    assertEquals(-0.5, f.Output.Ampl[0], 1e-6);
    assertEquals(f.OutputSignal.DimensionY, f.OutputSignal.Zoom);
  }

  /** block, direct form II in step mode: each step goes on from the true states, not from their 6-character text. */
  @Test
  public void stepModeGoesOnFromTheTrueStates() throws Exception {
    DiagramFrame f = new DiagramFrame("II", 2);
    String[] coefficients = {"1", "-0.9", "0.2", "0.5", "1", "0.25"};
    edt(() -> {
      f.show();
      for (int i = 0; i < 6; i++) type(f.systemFrame1.FieldPara[i], coefficients[i]);
      f.SignalChange_actionPerformed(null);
      use(f.MyInputFrame, "standard signal");
      use(f.MyInputFrame, "Delta-Impuls");
      use(f.MyInputFrame, "ok");
    });
    for (int n = 0; n < 15; n++) edt(() -> use(f, "start"));
    double w1 = 0, w2 = 0, y = 0;
    for (int n = 0; n < 15; n++) {
      double w = (n == 0 ? 1 : 0) + 0.9 * w1 - 0.2 * w2;
      y = 0.5 * w + w1 + 0.25 * w2;
      w2 = w1;
      w1 = w;
    }
    assertEquals("15", f.FieldK.getText());
    assertEquals(y, f.Output.Ampl[14], 1e-5);
  }

  /** Form III starts from the states typed in: order 1 gives the output of form II, 1, 1.5, 0.75, ... */
  @Test
  public void formIIIStartsFromTheTypedState() throws Exception {
    DiagramFrame ii = new DiagramFrame("II", 1), iii = new DiagramFrame("III", 1);
    for (DiagramFrame f : new DiagramFrame[] {ii, iii})
      edt(() -> {
        f.show();
        type(f.systemFrame1.FieldPara[1], "-0.5");
        type(f.systemFrame1.FieldPara[3], "1");
        f.SignalChange_actionPerformed(null);
        use(f.MyInputFrame, "standard signal");
        use(f.MyInputFrame, "Delta-Impuls");
        use(f.MyInputFrame, "ok");
        type(f.systemFrame1.FieldZust[0], "1");
        f.choiceModus.select("continuous");
        use(f, "start");
      });
    assertEquals(1.5, ii.Output.Ampl[1], 1e-6);
    assertArrayEquals(ii.Output.Ampl, iii.Output.Ampl, 1e-6f);
  }

  @Test
  public void coefficientTextThatDoesNotParseShowsWrongParameters() {
    DiagramFrame f = new DiagramFrame("III", 3);
    DiagramFrameCont c = new DiagramFrameCont("II", 4);
    type(f.systemFrame1.FieldPara[1], "0.5x");
    type(c.systemFrame1.FieldPara[1], "");
    assertEquals("!!! wrong parameters !!!", f.Meldung.getText());
    assertEquals("!!! wrong parameters !!!", c.Meldung.getText());
  }

  /**
   * Only orders 2..7 have presets; the message shows on the first press, after the state fields' text events.
   * Presets with more digits than the 6 a field shows are used whole: block order 7 lowPass, blockCont order 6.
   */
  @Test
  public void presetsForOrderOneAreNotAvailableAndTheOthersAreUsedWithAllTheirDigits() throws Exception {
    DiagramFrame f = new DiagramFrame("III", 1), f7 = new DiagramFrame("II", 7);
    DiagramFrameCont c = new DiagramFrameCont("II", 1), c6 = new DiagramFrameCont("II", 6);
    for (Frame frame : new Frame[] {f, c, f7, c6}) edt(frame::show);
    edt(() -> {
      f.menuItem9_actionPerformed(null);
      c.menuItem9_actionPerformed(null);
      f7.menuItem9_actionPerformed(null);
      c6.menuItem9_actionPerformed(null);
    });
    assertEquals("!!!! filter not available !!!!", f.Meldung.getText());
    assertEquals("!!! filter not available !!!", c.Meldung.getText());
    assertEquals("-5.284", f7.systemFrame1.FieldPara[1].getText());
    assertEquals(-5.2846f, f7.a[1], 0);
    assertEquals(1008300f, c6.a[5], 0);
  }

  /** A new order resets the state number to 1, and show opens that state. */
  @Test
  public void afterAnOrderChangeShowOpensTheStateTheSpinSays() {
    DiagramFrame f = new DiagramFrame();
    f.jCSpinOrder.setIntValue(3);
    f.jCSpinOrder_spinBoxChangeEnd(null);
    f.jCSpinBox2.setIntValue(3);
    f.jCSpinBox2_spinBoxChangeEnd(null);
    f.jCSpinOrder.setIntValue(2);
    f.jCSpinOrder_spinBoxChangeEnd(null);
    f.buttonShow_actionPerformed(null);
    assertEquals(1, f.jCSpinBox2.getIntValue());
    assertTrue(f.ZustandSignal[0].isShowing());

    DiagramFrameCont c = new DiagramFrameCont();
    c.jCSpinBox2.setIntValue(2);
    c.jCSpinBox2_spinBoxChangeEnd(null);
    c.jCSpinBox3.setIntValue(1);
    c.jCSpinBox3_spinBoxChangeEnd(null);
    c.buttonShow_actionPerformed(null);
    assertTrue(c.ZustandSignal[0].isShowing());
  }
}
