// Stand-in for Borland JBCL's GridBagConstraints2, written from its caller (DrateDex.StartAll):
// java.awt.GridBagConstraints with all eleven values given at once.
package borland.jbcl.layout;

import java.awt.Insets;

public class GridBagConstraints2 extends java.awt.GridBagConstraints {
  public GridBagConstraints2(int gridx, int gridy, int gridwidth, int gridheight, double weightx, double weighty,
                             int anchor, int fill, Insets insets, int ipadx, int ipady) {
    super(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill, insets, ipadx, ipady);
  }
}
