/*
 * Stores the inverse of the dialog's checkbox in the ShowDownload preference, so a checked box
 * saves false and an unchecked box saves true, using the dialog's context.
 */
package app.db;

import android.widget.CompoundButton;

import app.util.AppSettings;

public final class ShowDownloadCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ConfirmDownloadDialog dialog;

    public ShowDownloadCheckListener(ConfirmDownloadDialog confirmDownloadDialog) {
        this.dialog = confirmDownloadDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppSettings.putBooleanPref(this.dialog.context, "ShowDownload", !isChecked);
    }
}
