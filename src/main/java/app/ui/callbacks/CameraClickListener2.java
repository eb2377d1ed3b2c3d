/*
 * Dialog option that opens the camera app with a content URI for a new image file as the output
 * target, then dismisses the dialog. It swaps only when TypeTranslate is false, which is the
 * reverse of CameraClickListener.
 */
package app.ui.callbacks;

import app.util.AppSettings;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.fragment.MainFragment;

import java.io.File;

public final class CameraClickListener2 implements View.OnClickListener {

    public final MainFragment fragment;
    public final Dialog dialog;

    public CameraClickListener2(MainFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        try {
            if (fragment.getActivity() != null) {
                // The swap runs before the file is created, so it stays in effect even if a later
                // step throws.
                if (!AppSettings.getBooleanPref(fragment.getActivity(), "TypeTranslate", true)) {
                    fragment.clickSwap();
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File photoFile = fragment.createImageFile();
                // A failure in createImageFile or getUriForFile lands in the catch, which shows
                // the no_camera message.
                Uri photoURI = FileProvider.getUriForFile(fragment.getActivity(),
                        "com.example.koentranslator.fileprovider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Request code 1994 is the same one CameraClickListener uses, so both deliver
                // their result to the activity in the same way.
                fragment.getActivity().startActivityForResult(intent, 1994);
            }
        } catch (Exception e) {
            AppSettings.showErrorDialog(fragment.getActivity(), fragment.getString(R.string.no_camera));
            e.printStackTrace();
        }
        // Runs on every path, including a missing activity, so the dialog never stays open.
        dialog.dismiss();
    }
}
