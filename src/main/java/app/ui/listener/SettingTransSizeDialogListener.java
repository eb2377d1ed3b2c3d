/*
 * Applies the translation text size picked in a list dialog. The chosen label, such as "20", is
 * parsed and stored under "TransSize", and its position is kept in transSizeIndex.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.app.Activity;

import com.welvelia.koentranslator.activity.SettingActivity;

import app.util.AppSettings;

public final class SettingTransSizeDialogListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;
    public final String[] labels;

    public SettingTransSizeDialogListener(SettingActivity activity, String[] labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        activity.getClass();
        AppSettings.putIntPref(activity, "TransSize", Integer.parseInt(labels[position]));
        activity.transSizeIndex = position;
        activity.transSizeTV.setText(labels[position]);
        // RESULT_OK lets the screen that opened settings know that a size changed.
        activity.setResult(Activity.RESULT_OK);
        dialogInterface.dismiss();
    }
}
