/*
 * Stateless dialog handler that dismisses the dialog for any button, shared through one INSTANCE.
 */
package app.ui.listener;

import android.content.DialogInterface;

public final class SettingDismissListener implements DialogInterface.OnClickListener {
   public static final SettingDismissListener INSTANCE = new SettingDismissListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
