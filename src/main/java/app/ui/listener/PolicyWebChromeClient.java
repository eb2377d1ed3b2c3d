/*
 * WebChromeClient for PolicyActivity that supplies a fallback video poster and hides the page
 * progress bar once loading completes.
 */
package app.ui.listener;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.view.View;

import com.welvelia.koentranslator.activity.PolicyActivity;

public class PolicyWebChromeClient extends WebChromeClient {
   public final PolicyActivity activity;

   @Override
   public Bitmap getDefaultVideoPoster() {
      // When the platform gives no default poster, a blank 50 by 50 ARGB_8888 bitmap is returned
      // instead of null.
      return super.getDefaultVideoPoster() == null ? Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888) : super.getDefaultVideoPoster();
   }

   @Override
   public void onProgressChanged(WebView view, int progress) {
      super.onProgressChanged(view, progress);
      // Only progress exactly 100 hides the bar; a null bar is skipped, and errors while hiding it
      // are logged instead of thrown.
      if (progress == 100) {
         try {
            ProgressBar progressBar = this.activity.mProgressBar;
            if (progressBar != null) {
               progressBar.setVisibility(View.GONE);
            }
         } catch (Exception e) {
            Log.e("ss", "null error");
         }
      }

   }

   public PolicyWebChromeClient(PolicyActivity activity) {
      this.activity = activity;
   }
}
