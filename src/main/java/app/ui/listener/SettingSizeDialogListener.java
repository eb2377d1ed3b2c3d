/*
 * Applies the input text size picked in a list dialog. labels are the dialog's entries and must be
 * numeric, so choosing "18" stores 18 under "InputSize".
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.app.Activity;

import com.welvelia.koentranslator.activity.SettingActivity;

import app.util.AppSettings;

public final class SettingSizeDialogListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;
    public final String[] labels;

    public SettingSizeDialogListener(SettingActivity activity, String[] labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        activity.getClass();
        // A label that is not an integer throws NumberFormatException here, before any state
        // changes.
        AppSettings.putIntPref(activity, "InputSize", Integer.parseInt(labels[position]));
        activity.inputSizeIndex = position;
        activity.inputSizeTV.setText(labels[position]);
        // RESULT_OK tells the caller that a setting changed.
        activity.setResult(Activity.RESULT_OK);
        dialogInterface.dismiss();
    }
}
