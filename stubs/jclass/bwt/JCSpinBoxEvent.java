// Stand-in for KL Group JClass BWT's JCSpinBoxEvent, written from its callers in this tree: its
// source is the spin box whose value a user changed.
package jclass.bwt;

public class JCSpinBoxEvent extends java.util.EventObject {
  public JCSpinBoxEvent(JCSpinBox source) {
    super(source);
  }
}
