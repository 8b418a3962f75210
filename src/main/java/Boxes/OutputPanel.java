package Boxes;

import borland.jbcl.layout.XYLayout;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.SystemColor;

/**
 * Ausgabebereich für ein Signal. Abgeleitet von Panel. Enthält einen ScrollPane,
 * um den Zeichenbereich verschiebbar zu machen.
 *
 * @see MyGroupBox
 */
public class OutputPanel extends Panel {
  XYLayout xYLayout1 = new XYLayout();
  XYLayout xYLayout2 = new XYLayout();
  ScrollPane sp = new ScrollPane();
  MyGroupBox mgb;
  // Darzustellende Signal-Teile / -Eigenschaften
  public static final byte CLEAR = 0; // Bereich bleibt leer
  public static final byte REAL = 1;
  public static final byte IMAGINARY = 2;
  public static final byte COMPLEX = 3;
  public static final byte MODULUS = 4;
  public static final byte PHASE = 8;
  // Einstellungen
  private byte Rand = 5; // Breite des umliegenden Rands (wird nicht eingezeichnet)
  byte ausgabeArt = PHASE; // Konstante, die angibt, welche(r) Signalausschnitt(e) / -eigenschaft(en) dargestellt werden sollen
  int width = 500; int widthZoomed = width; int height = 200; int x0= COSY.CENTER; int y0 = COSY.CENTER; float zoom = 0.00f;

  public OutputPanel() {
    try {
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public OutputPanel(byte Rand, int width, int height, int x0, int y0, byte ausgabeArt) {
    // widthZoomed was initialized from the default width 500, so it must be set again here. All
    // fields must be set before jbInit, because the MyGroupBox constructor reads width and height.
    this.Rand = Rand; this.width = width; this.widthZoomed = width; this.height = height; this.x0 = x0; this.y0 = y0; this.ausgabeArt = ausgabeArt;
    try {
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    this.setBackground(SystemColor.controlHighlight);
    mgb = new MyGroupBox(this);
    add(sp, null);
    sp.add(mgb,null);
  }
  // Weitergabe des zu zeichnenden Signals
  public void Draw(Signal mySignal) {
    mgb.Draw(mySignal);
  }

  public void paint(Graphics g){
    // For example, a 510x210 panel with Rand 5 gives a 500x200 pane at (5,5).
    super.paint(g);
    // Größenupdate des ScrollPanes
    Dimension d = getSize(); d.width -= Rand*2; d.height -= Rand*2; sp.setBounds(Rand,Rand,d.width,d.height);
  }

  /**
   * param is a percentage. 150 gives zoom 1.5 and, for width 500, widthZoomed 750. The integer
   * division truncates.
   */
  public void setZoom(int param) {
    zoom = ((float) param)/100;
    widthZoomed = width*param/100;
    mgb.xYLayout1.setWidth(widthZoomed);
    Graphics g = this.getGraphics();
    paintComponents(g);
    if (g != null) g.dispose();
  }

  public void setOutputStyle(byte style) {
    ausgabeArt = style; mgb.repaint();
  }
}
