// Stand-in for Borland JBCL's ExceptionDialog, written from its one caller in this tree
// (DataSetException, inside the data-set engine that no applet runs): a plain dialog.
package borland.jbcl.control;

import java.awt.Dialog;
import java.awt.Frame;

public class ExceptionDialog extends Dialog {
  public ExceptionDialog(Frame frame, String title, Exception ex, boolean fullTitleFormat) {
    super(frame, title, true);
  }

  public static int getShowCount() {
    return 0;
  }
}
