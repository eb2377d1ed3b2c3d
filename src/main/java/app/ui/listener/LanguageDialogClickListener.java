package app.ui.listener;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.activity.SettingActivity;

/**
 * Shows a single-choice dialog with transSizeIndex already checked.
 */
public final class LanguageDialogClickListener implements View.OnClickListener {
   public final SettingActivity activity;
   public final String[] items;

   @Override
   public final void onClick(View view) {
      SettingActivity activity = this.activity;
      String[] items = this.items;
      b.b.c.j.a_2 builder = new b.b.c.j.a_2(activity);
      int checkedItem = activity.transSizeIndex;
      SettingTransSizeDialogListener itemListener = new SettingTransSizeDialogListener(activity, items);
      // In these builder params, n is the items, p the click listener, r the checked index and q
      // makes the list single-choice.
      AlertController.b_2 params = builder.a;
      params.n = items;
      params.p = itemListener;
      params.r = checkedItem;
      params.q = true;
      DialogDismissListener dismissListener = DialogDismissListener.INSTANCE;
      // The cancel button only closes the dialog.
      params.g = params.a.getText(R.string.cancel);
      builder.a.h = dismissListener;
      builder.a().show();
   }

   public LanguageDialogClickListener(SettingActivity activity, String[] items) {
      this.activity = activity;
      this.items = items;
   }
}
