/*
 * Drives StartAll once for each row of STARTS. An AppletHost passes the AppletName parameter, the
 * start button gets a synthetic click, and a newly showing frame of the listed class must appear.
 * Where a title is listed it must match. Where a help handler is listed it is called by
 * reflection, and the URL it prints must end in the help page and name an existing file. Every
 * frame opened during a row is disposed before the next row.
 */
package DrateDex;

import static org.junit.Assert.*;

import host.AppletHost;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class StartAllTest {

  // AppletName, frame class, its title, help handler, help page
  static final String[][] STARTS = {
    {"block", "SolleLia.DiagramFrame", "discrete LTI-system (order =3 )", "menuhelp_actionPerformed", "DiagramApplet.html"},
    {"blockCont", "SolleLia.DiagramFrameCont", "continuous LTI-system (order =4 )", "menuhelp_actionPerformed", "DiagramAppletcont.html"},
    {"zustand", "SolleLia.DiagramFrame", "discrete LTI-system state diagram", "menuhelp_actionPerformed", "Zustand.html"},
    {"zustandCont", "SolleLia.DiagramFrameCont", "continuous LTI-system state diagram", "menuhelp_actionPerformed", "Zustand.html"},
    {"sampling", "Renranex.MainFrame", null, "buttonhelp_actionPerformed", "sampling.html"},
    {"zeroPol", "SignalInput.ZPFrame", "pole-zero diagram", null, null},
    {"zeroPolCont", "SignalInput.ZPFrame", "pole-zero diagram", null, null},
    {"convolution", "welrorel.SignalFrame", "Discrete Convolution", null, null},
    {"convolutionCont", "welrorel.SignalFrame", "Continuous Convolution", null, null},
    {"wiener", "wiener.Main", "Wiener-filtering", "buttonHelp_actionPerformed", "wien.html"},
    {"fourier", "Vellavik.FrameFourier", null, "buttonControl1_actionPerformed", "fourier.html"},
  };

  /**
   * Sends a press and then a release at (5, 5) inside the button, the two events that make one
   * click.
   */
  static void press(StartAll applet) {
    applet.buttonControl1.dispatchEvent(new MouseEvent(applet.buttonControl1, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
    applet.buttonControl1.dispatchEvent(new MouseEvent(applet.buttonControl1, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false));
  }

  /** Each AppletName opens its frame on a press of "start Applet"; its help names a page that exists. */
  @Test
  public void eachStartOpensItsFrameAndItsHelpPage() throws Exception {
    for (String[] start : STARTS) {
      StartAll applet = new StartAll();
      AppletHost host = new AppletHost(applet, new String[] {"AppletName=" + start[0]});
      assertEquals("start Applet", applet.buttonControl1.getLabel());
      // Frames that exist before the press are kept aside, so only the frames the press opens are
      // checked and later disposed.
      List<Frame> before = Arrays.asList(Frame.getFrames());
      press(applet);
      Frame opened = null;
      for (Frame f : Frame.getFrames())
        if (!before.contains(f) && f.isShowing() && f.getClass().getName().equals(start[1])) opened = f;
      assertNotNull(start[0] + " opens " + start[1], opened);
      if (start[2] != null) assertEquals(start[0], start[2], opened.getTitle());
      if (start[3] != null) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The help handler's URL is read from what it prints, so standard output goes into a
        // buffer and is restored in finally even if the call throws.
        System.setOut(new PrintStream(printed, true));
        try {
          Method help = opened.getClass().getDeclaredMethod(start[3], ActionEvent.class);
          help.setAccessible(true);
          // The cast makes null the single ActionEvent argument rather than a null varargs array.
          help.invoke(opened, (ActionEvent) null);
        } finally {
          System.setOut(out);
        }
        // The second space-separated word of the trimmed output is taken as the URL; output with
        // no space throws ArrayIndexOutOfBoundsException.
        String url = printed.toString().trim().split(" ")[1];
        assertTrue(url, url.endsWith("/" + start[4]));
        // Going through URI needs a file: URL, since new File rejects any other scheme with
        // IllegalArgumentException.
        assertTrue(url, new File(new URL(url).toURI()).exists());
      }
      for (Frame f : Frame.getFrames()) if (!before.contains(f)) f.dispose();
      host.frame.dispose();
    }
  }
}
