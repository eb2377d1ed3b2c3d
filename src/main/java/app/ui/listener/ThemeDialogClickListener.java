package app.ui.listener;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.activity.SettingActivity;

/**
 * Shows a single-choice dialog with sizeIndex already checked.
 */
public final class ThemeDialogClickListener implements View.OnClickListener {
   public final SettingActivity activity;
   public final String[] items;

   @Override
   public final void onClick(View view) {
      SettingActivity activity = this.activity;
      String[] items = this.items;
      b.b.c.j.a_2 builder = new b.b.c.j.a_2(activity);
      int checkedItem = activity.sizeIndex;
      SettingSizeDialogListener itemListener = new SettingSizeDialogListener(activity, items);
      // n is the items, p the listener, r the checked index, and q makes the list single-choice.
      AlertController.b_2 params = builder.a;
      params.n = items;
      params.p = itemListener;
      params.r = checkedItem;
      params.q = true;
      SettingDismissListener dismissListener = SettingDismissListener.INSTANCE;
      // The cancel button only closes the dialog, through the shared instance.
      params.g = params.a.getText(R.string.cancel);
      builder.a.h = dismissListener;
      builder.a().show();
   }

   public ThemeDialogClickListener(SettingActivity activity, String[] items) {
      this.activity = activity;
      this.items = items;
   }
}
