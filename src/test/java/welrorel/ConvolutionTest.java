/*
 * Drives the convolution applet's SignalFrame by dispatching AWT events and checks its results
 * through private fields read by reflection. One test sets each SignalChoice to rectangle, presses
 * START x*h, moves the ConvFrame slider to its end and checks that the result canvas holds a
 * triangle. The other sends three drag events to the input canvas and checks the drawn signal
 * between them.
 */
package welrorel;

import static org.junit.Assert.*;

import host.AppletHost;
import java.applet.Applet;
import java.awt.*;
import java.awt.event.*;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ConvolutionTest {

  /**
   * Depth-first over the whole component tree, so get(0) is the first match in child order,
   * however deeply nested.
   */
  static List<Component> all(Container c, Class<?> type) {
    List<Component> found = new ArrayList<>();
    for (Component child : c.getComponents()) {
      if (type.isInstance(child)) found.add(child);
      if (child instanceof Container) found.addAll(all((Container) child, type));
    }
    return found;
  }

  static Object field(Object o, String name) throws Exception {
    // getDeclaredField finds fields of the object's own class only.
    Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(o);
  }

  /** Rectangle for x and h, START x*h: the ConvFrame opens and y is a triangle, drawn up to the slider. */
  @Test
  public void rectangleConvolvedWithRectangleIsATriangle() throws Exception {
    Applet applet = new Applet();
    new AppletHost(applet, new String[0]);
    SignalFrame frame = new SignalFrame(applet, true);
    frame.show();
    for (Component c : all(frame, SignalChoice.class)) {
      SignalChoice choice = (SignalChoice) c;
      choice.select("rectangle");
      // Choice.select fires no ItemEvent, so the event is dispatched to reach the frame's
      // listener.
      choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, "rectangle", ItemEvent.SELECTED));
    }
    Button xhStart = (Button) field(all(frame, StartPanel.class).get(0), "xhStart");
    xhStart.dispatchEvent(new ActionEvent(xhStart, ActionEvent.ACTION_PERFORMED, "START"));

    ConvFrame conv = (ConvFrame) field(frame, "convFrame");
    assertTrue(conv.isVisible());
    assertEquals("Continuous Convolution", conv.getTitle());
    Scrollbar bar = (Scrollbar) all(conv, Scrollbar.class).get(0);
    // At the maximum the whole result is drawn; currX must then equal the slider value.
    bar.setValue(bar.getMaximum());
    bar.dispatchEvent(new AdjustmentEvent(bar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, bar.getValue()));
    ConvCanvas result = (ConvCanvas) field(conv, "result");
    assertEquals(bar.getValue(), field(result, "currX"));

    int[] y = (int[]) field(result, "y");
    int top = 0;
    // Strict > finds the first maximum, so a flat top is still split into a rising and a falling
    // part.
    for (int i = 1; i < y.length; i++) if (y[i] > y[top]) top = i;
    assertTrue(y[top] > 0);
    // Non-decreasing up to the peak, non-increasing after it and zero at both ends is the triangle
    // shape.
    for (int i = 1; i <= top; i++) assertTrue("rises up to the peak", y[i] >= y[i - 1]);
    for (int i = top + 1; i < y.length; i++) assertTrue("falls after it", y[i] <= y[i - 1]);
    assertEquals(0, y[0]);
    assertEquals(0, y[y.length - 1]);
    frame.dispose();
    conv.dispose();
  }

  /** A drag from right to left keeps each stroke: the second segment starts where the first ended. */
  @Test
  public void dragLeftKeepsTheEarlierStroke() throws Exception {
    Applet applet = new Applet();
    new AppletHost(applet, new String[0]);
    SignalFrame frame = new SignalFrame(applet, true);
    frame.show();
    SignalCanvas canvas = (SignalCanvas) field(frame, "inputSignal");
    for (int[] p : new int[][] {{200, 50}, {150, 50}, {100, 150}})
      canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_DRAGGED, 0, 0, p[0], p[1], 0, false));
    Signal s = canvas.getSignal();
    int high = s.getValue(200 - s.insetX);
    assertTrue(high > 0);
    // 175 lies between the first two points, both at y 50, so that stroke must still read the high
    // value after the later drag.
    assertEquals(high, s.getValue(175 - s.insetX));
    assertEquals(high, s.getValue(150 - s.insetX));
    // 125 lies between y 50 at x 150 and y 150 at x 100, so the signal there is lower.
    assertTrue(s.getValue(125 - s.insetX) < high);
    frame.dispose();
  }
}
