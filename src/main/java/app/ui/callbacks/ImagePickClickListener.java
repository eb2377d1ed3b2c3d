/*
 * Dialog option that asks the user to choose an image through a chooser, then closes the dialog.
 * It swaps first when TypeTranslate is true, the reverse of GalleryClickListener.
 */
package app.ui.callbacks;

import app.util.AppSettings;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.fragment.MainFragment;

public final class ImagePickClickListener implements View.OnClickListener {

    public final MainFragment fragment;
    public final Dialog dialog;

    public ImagePickClickListener(MainFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            if (fragment.getActivity() != null) {
                // Because the swap precedes the launch, a launch that throws still leaves the swap
                // applied.
                if (AppSettings.getBooleanPref(fragment.getActivity(), "TypeTranslate", true))
                    fragment.clickSwap();
                // Uses the same request code 1993 and chooser as GalleryClickListener, so the
                // activity cannot tell the two apart by code.
                fragment.getActivity().startActivityForResult(
                        Intent.createChooser(intent, "Select an image"), 1993);
            }

        } catch (Exception e) {
            AppSettings.showErrorDialog(fragment.getActivity(), fragment.getString(R.string.install_file_manager));
        }
        // Always reached, so the dialog closes even when the catch has shown install_file_manager.
        dialog.dismiss();
    }
}
