/*
 * Click handler that builds a new single-choice AlertDialog over the given items on each click,
 * preselecting activity.transSizeIndex and passing a pick to SettingTransSizeDialogListener.
 */
package app.ui.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.activity.SettingActivity;

public final class LanguageDialogClickListener implements View.OnClickListener {
   public final SettingActivity activity;
   public final String[] items;

   @Override
   public final void onClick(View view) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      // Read at click time, so each dialog reflects the current index; -1 leaves no item checked.
      int checkedItem = activity.transSizeIndex;
      SettingTransSizeDialogListener itemListener = new SettingTransSizeDialogListener(activity, items);
      // The items form a single-choice list with checkedItem checked.
      builder.setSingleChoiceItems(items, checkedItem, itemListener);
      DialogDismissListener dismissListener = DialogDismissListener.INSTANCE;
      // The positive button carries the cancel label and only dismisses through the shared
      // DialogDismissListener.
      builder.setPositiveButton(activity.getText(R.string.cancel), dismissListener);
      builder.create().show();
   }

   public LanguageDialogClickListener(SettingActivity activity, String[] items) {
      this.activity = activity;
      this.items = items;
   }
}
