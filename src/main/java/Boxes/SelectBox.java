package Boxes;

import borland.jbcl.control.ChoiceControl;
import borland.jbcl.control.FieldControl;
import borland.jbcl.control.GroupBox;
import borland.jbcl.control.LabelControl;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Scrollbar;
import java.awt.SystemColor;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Auswahlbox mit einem Auswahlfeld und bis zu zwei Scrollbars. Abgeleitet von GroupBox.
 * Enthält Unterboxen zur genaueren Signalbestimmung (z.B. t_p)
 *
 * @see MyGroupBox
 */
public class SelectBox extends GroupBox {
  /**
   * The size is fixed. getPreferredSize copies it so callers cannot change the shared instance.
   */
  private static final Dimension d = new Dimension(250,125);
  private static final Color basicColor = SystemColor.control;
  // Indizes der Scrollbars (für setValues)
  public static final byte SCROLLBAR1 = 0;
  public static final byte SCROLLBAR2 = 1;
  public static final byte SCROLLBAR3 = 2;
  // LayoutManager und Schriftarten
  XYLayout xYLayout1 = new XYLayout();
  private Font f1 = new Font("Dialog", Font.PLAIN, 12);
  private Font f2 = new Font("Dialog", Font.BOLD | Font.ITALIC, 14);
  private Font f3 = new Font("Dialog", Font.PLAIN, 10);
  // Flag, das angibt ob ein Event der Auswahlbox geworfen worden ist
  public boolean valuesChanged = false;
  // Feldbeschreibungsvariablen (Labels und Scrollbars werden in jbInit dynamisch erzeugt)
  private byte anzahl;
  private LabelControl[] Texte;
  private ChoiceControl Auswahl = new ChoiceControl();
  private Scrollbar[] Schieber;
  // Wenn varyEnabled[i] == true (i zählt die Feldbeschreibungen durch), wird beim Auswählen
  // eines bestimmten Items varyTexte[] angezeigt
  private boolean[] varyEnabled;
  private String[] defaultTexte;
  private String[][] varyTexte; // Für jedes Item der Auswahl wird das Feld [..] ausgelesen
  // Vektor values enthält ScrollbarValues (s.d.) für das jeweilige Item
  private ScrollbarValues[][] values;
  private ScrollbarValues defaultValues = new ScrollbarValues(50,15,1,100);
  // Die letztgenannten Variablen führen die Zahlen der Feldbeschreibung
  private LabelControl[] Zahlen;
  /**
   * Die aTexte enthalten bis zu 3 Feldbeschreibungstexte (der erste für die Auswahl, die weiteren
   * für je einen Scrollbar). Ist ein Scrollbar inaktiv, so wird im Eingangs-Feld einfach "" eingetragen
   */
  public SelectBox(String aLabel, String[] aTexte, String[] aItems) {
    defaultTexte = aTexte;
    try {
      jbInit(aLabel, aItems);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit(String aLabel, String[] aItems) throws Exception {
    // Initialisierung des XYLayouts
    setLayout(xYLayout1);
    this.setBackground(basicColor);
    this.setFont(f2);
    this.setLabel(aLabel);
    // Initialisierung des Auswahlfelds
    Auswahl.setFont(f1);
    Auswahl.setItems(aItems);
    Auswahl.addItemListener(new SelectBox_Auswahl_itemAdapter());
    add(Auswahl,new XYConstraints(85,10,130,-1));
    // Veränderliche Anzahl der Scrollbars für diese Unterbox - entsprechend der Dimension von aTexte[]
    anzahl = (byte) defaultTexte.length;
    if (anzahl>3) anzahl=3; // Nicht mehr als 3 Feldbeschreibungen.
    // Erzeugung der notwendigen Objekte
    Texte = new LabelControl[anzahl];
    Schieber = new Scrollbar[anzahl-1];
    varyEnabled = new boolean[anzahl];
    varyTexte = new String[anzahl][];
    values = new ScrollbarValues[anzahl][];
    Zahlen = new LabelControl[anzahl];
    // Konfiguration des Texts und des Scrollbars (ein Scrollbar wird mit 2 Labels verlinkt)
    for (byte i = 0; i < anzahl; i++) {
      Texte[i] = new LabelControl();
      Texte[i].setFont(f1); Texte[i].setText(defaultTexte[i]+":");
      // Rows are 30 pixels apart, and a scrollbar sits 5 pixels lower than its label.
      add(Texte[i],new XYConstraints(5, 30*i+10, 80, -1));
      if(i >= 1) {
        Schieber[i-1] = new Scrollbar(Scrollbar.HORIZONTAL);
        Schieber[i-1].addAdjustmentListener(new SelectBox_Schieber_adjustmentAdapter());
        add(Schieber[i-1],new XYConstraints(85,30*i+15,100, -1));
        Zahlen[i-1] = new LabelControl(); Zahlen[i-1].setFont(f3); Zahlen[i-1].setAlignment(Label.RIGHT);
        add(Zahlen[i-1],new XYConstraints(190,30*i+15, 22, -1));
        if (defaultTexte[i] == "") Schieber[i-1].setEnabled(false);
      }
    }
    // No item values exist yet, so every scrollbar gets defaultValues.
    selectValue(); // Aktualisiere
  }
  // Unterklassen implementieren die Adapter für die Ereignisbehandlung
  class SelectBox_Auswahl_itemAdapter implements ItemListener {
    public void itemStateChanged(ItemEvent e) {
      checkEvent(e);
    }
  }

  class SelectBox_Schieber_adjustmentAdapter implements AdjustmentListener {
    public void adjustmentValueChanged(AdjustmentEvent e) {
      checkEvent(e);
    }
  }
  // Größenanpassung
  public void paint(Graphics g){
    super.paint(g); setSize(getPreferredSize());
  }
  // Enable/Disable aller Unterelemente
  public void setEnabled(boolean yes) {
    // Enabling also turns on scrollbars that were disabled for an empty description. They stay on
    // until the next item change.
    super.setEnabled(yes);
    Component[] c = this.getComponents();
    for (int i=0; i<c.length; i++) {
      if (c[i] instanceof FieldControl) ((FieldControl) c[i]).setEditInPlace(yes);
      c[i].setEnabled(yes);
    }
  }

  public Dimension getPreferredSize() {
    return new Dimension(d);
  }

  public Dimension getMinimumSize(){
    return getPreferredSize();
  }
  // Lese aktualisierte (aktuell eingestellte) Werte aus
  public String getSelectedItem() {
    return Auswahl.getSelectedItem();
  }
  public int[] getValues() {
    // Returns one entry per scrollbar, in the order of the descriptions after the first.
    int[] Ausgabe = new int[Schieber.length];
    for (int i=0; i<Schieber.length; i++) Ausgabe[i] = Schieber[i].getValue();
    return Ausgabe;
  }
  // Update aller Zahlenlabels
  protected void setZahlen() {
    for (int i=0; i<anzahl-1; i++) Zahlen[i].setText(String.valueOf(Schieber[i].getValue()));
  }
  // Update der Text-Labels
  protected void selectText() {
    int index = Auswahl.getSelectedIndex();
    for (int i=0; i<anzahl; i++) {
      String newText;
      // Fields without varyTexte keep their current text, including one set through setText.
      if (varyEnabled[i]) {
        // A selected item beyond the end of the list falls back to the default text.
        if (varyTexte[i].length >= index+1) newText = varyTexte[i][index]; else newText = defaultTexte[i];
        Texte[i].setText(newText);
        // Der erste Text gehört zur Auswahl und hat keinen Scrollbar
        if (i >= 1) Schieber[i-1].setEnabled(newText != "");
      }
    }
  }
  // Setze für alle Scrollbar-Felder die (durch das ausgewählte Item) vorgegebenen Werte
  protected void selectValue() {
    int index = Auswahl.getSelectedIndex();
    for (int i=0; i<anzahl-1; i++) {
      // Item-specific values win. Otherwise defaultValues apply.
      if (!(values[i] == null) && !(values[i][index] == null)) ScrollbarValues.setThisValues(Schieber[i],values[i][index]);
      else ScrollbarValues.setThisValues(Schieber[i],defaultValues);
    }
    setZahlen();
  }
  // Setzen der Default-Scrollbarwerte, bei denen keine values vorgesehen sind
  public void setDefaultValues(ScrollbarValues values) {
    // Takes effect at once for every item without its own values.
    defaultValues = values;
    selectValue();
  }
  // Setzt für das Item mit dem String aktItem den/die Wert/e values im aktuellen Schieberfeld
  public void setValues(String aktItem, byte index, ScrollbarValues aktValues) {
    // If several items match, the last one wins.
    int anz = Auswahl.getItemCount(); int find = -1;
    for (int i=0; i<anz; i++) if (Auswahl.getItem(i) == aktItem) find = i;
    // index counts scrollbars, not descriptions, so it must stay below anzahl-1. An unknown item
    // or an invalid index is ignored silently.
    if (!(find<0) && !(index<0) && !(index>=anzahl-1)) {
      // The array is sized to the item count at first use.
      if (values[index] == null) values[index] = new ScrollbarValues[anz];
      values[index][find] = aktValues;
      selectValue();
    }
  }

  /**
   * An item change refreshes the texts before the values, while a scrollbar move only updates the
   * numbers. Nothing in this class resets valuesChanged.
   */
  public void checkEvent(AWTEvent e) {
    if (e instanceof ItemEvent) {
      selectText(); selectValue();
    }
    else setZahlen();
    valuesChanged = true;
  }
  // Setzen eines Strings in die Feldbeschreibungen
  public void setText(int index, String neuerText) {
    // Index 0 is the choice label. A field with varyTexte is overwritten by the next selectText.
    if (!(index<0) && !(index>=Texte.length)) {
      Texte[index].setText(neuerText);
    }
  }
  // Setzen der varyTexte
  public void varyTextEnabled(byte index, String[] newVaryTexte) {
    if (!(index<0) && !(index>=anzahl)) {
      varyEnabled[index] = true; varyTexte[index] = newVaryTexte;
      selectText();
    }
  }
}
