// Stand-in for Borland JBCL's ExceptionDialog, written from its callers in this tree: a modal
// dialog showing an exception's message; getShowCount tells how many are open.
package borland.jbcl.control;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class ExceptionDialog extends Dialog {
  private static int showCount;

  public ExceptionDialog(Frame frame, String title, Exception ex, boolean fullTitleFormat) {
    super(frame, title, true);
    add(new Label(String.valueOf(ex.getMessage())));
    pack();
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        dispose();
      }
    });
  }

  public static int getShowCount() {
    return showCount;
  }

  /**
   * Showing blocks until the dialog is closed.
   */
  public void setVisible(boolean visible) {
    if (!visible) {
      super.setVisible(false);
      return;
    }
    showCount++;
    super.setVisible(true);
    showCount--;
  }
}
