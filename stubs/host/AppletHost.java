// Applet-host stand-in: no registry serves an applet viewer for this JDK, so this does the
// viewer's part and no more. Usage: java host.AppletHost <applet class> [name=value ...]
// It gives the applet its parameters, the folder its classes load from as code and document
// base, and a context whose showDocument prints the URL (there is no browser); then it puts
// the applet in a frame, calls init() and start(), and shows it.
package host;

import java.applet.*;
import java.awt.*;
import java.awt.event.*;
import java.io.InputStream;
import java.net.URL;
import java.util.*;

public class AppletHost implements AppletStub, AppletContext {
  Applet applet;
  Hashtable parameters = new Hashtable();
  public Frame frame;

  public AppletHost(Applet applet, String[] params) {
    this.applet = applet;
    for (int i = 0; i < params.length; i++) {
      int eq = params[i].indexOf('=');
      parameters.put(params[i].substring(0, eq), params[i].substring(eq + 1));
    }
    applet.setStub(this);
    frame = new Frame(applet.getClass().getName());
    frame.add(applet, BorderLayout.CENTER);
    frame.setSize(320, 120);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        AppletHost.this.applet.stop();
        AppletHost.this.applet.destroy();
        frame.dispose();
      }
    });
    applet.init();
    applet.start();
    frame.setVisible(true);
  }

  public static void main(String[] args) throws Exception {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    new AppletHost(applet, Arrays.copyOfRange(args, 1, args.length));
  }

  // AppletStub
  public boolean isActive() { return true; }
  public URL getDocumentBase() { return getCodeBase(); }
  public URL getCodeBase() { return applet.getClass().getProtectionDomain().getCodeSource().getLocation(); }
  public String getParameter(String name) { return (String) parameters.get(name); }
  public AppletContext getAppletContext() { return this; }
  public void appletResize(int width, int height) { frame.setSize(width, height); }

  // AppletContext
  public AudioClip getAudioClip(URL url) { return Applet.newAudioClip(url); }
  public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
  public Applet getApplet(String name) { return null; }
  public Enumeration<Applet> getApplets() { return Collections.enumeration(Collections.singletonList(applet)); }
  public void showDocument(URL url) { showDocument(url, "_self"); }
  public void showDocument(URL url, String target) { System.out.println("showDocument " + url + " " + target); }
  public void showStatus(String status) { System.out.println(status); }
  public void setStream(String key, InputStream stream) {}
  public InputStream getStream(String key) { return null; }
  public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
