/*
 * Stateless dialog button handler that dismisses the dialog whichever button was pressed, so a
 * single shared INSTANCE serves every caller.
 */
package app.ui.listener;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
   public static final DialogDismissListener INSTANCE = new DialogDismissListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
