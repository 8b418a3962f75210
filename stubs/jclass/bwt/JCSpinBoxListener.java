// Stand-in for KL Group JClass BWT's JCSpinBoxListener, written from its callers in this tree.
package jclass.bwt;

public interface JCSpinBoxListener extends java.util.EventListener {
  void spinBoxChangeEnd(JCSpinBoxEvent e);
}
