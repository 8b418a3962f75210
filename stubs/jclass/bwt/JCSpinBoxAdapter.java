// Stand-in for KL Group JClass BWT's JCSpinBoxAdapter, written from its callers in this tree.
package jclass.bwt;

public class JCSpinBoxAdapter implements JCSpinBoxListener {
  public void spinBoxChangeEnd(JCSpinBoxEvent e) {}
}
