/*
 * Click handler that builds a fresh AlertDialog on every click, listing the given items as choices
 * and handing a pick to SettingSizeDialogListener.
 */
package app.ui.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.activity.SettingActivity;

/**
 * Shows a single-choice dialog with inputSizeIndex already checked.
 */
public final class ThemeDialogClickListener implements View.OnClickListener {
   public final SettingActivity activity;
   public final String[] items;

   @Override
   public final void onClick(View view) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      // inputSizeIndex is read at click time, so the dialog shows the current value; -1 leaves no
      // item checked.
      int checkedItem = activity.inputSizeIndex;
      SettingSizeDialogListener itemListener = new SettingSizeDialogListener(activity, items);
      // The items form a single-choice list with checkedItem checked.
      builder.setSingleChoiceItems(items, checkedItem, itemListener);
      SettingDismissListener dismissListener = SettingDismissListener.INSTANCE;
      // The positive button carries the cancel label and only dismisses through
      // SettingDismissListener.
      builder.setPositiveButton(activity.getText(R.string.cancel), dismissListener);
      builder.create().show();
   }

   public ThemeDialogClickListener(SettingActivity activity, String[] items) {
      this.activity = activity;
      this.items = items;
   }
}
