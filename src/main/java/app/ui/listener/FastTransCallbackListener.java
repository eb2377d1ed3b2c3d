/*
 * Ties a FastTransActivity to the CopyableTextListener callback type; the class declares no
 * methods of its own and only carries the activity reference.
 */
package app.ui.listener;

import com.welvelia.koentranslator.activity.FastTransActivity;

import app.history.ui.CopyableTextAdapter.CopyableTextListener;

public final class FastTransCallbackListener implements CopyableTextListener {
   public final FastTransActivity activity;

   public FastTransCallbackListener(FastTransActivity activity) {
      this.activity = activity;
   }
}
