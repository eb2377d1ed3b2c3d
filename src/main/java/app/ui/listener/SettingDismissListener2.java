/*
 * Shared stateless button listener whose single INSTANCE closes its dialog; the settings download
 * notice uses it for its OK button.
 */
package app.ui.listener;

import android.content.DialogInterface;

public final class SettingDismissListener2 implements DialogInterface.OnClickListener {
    public static final SettingDismissListener2 INSTANCE = new SettingDismissListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        dialogInterface.dismiss();
    }
}
