/*
 * Copies a non-empty string to the system clipboard as plain text and confirms it with a short
 * toast, serving as the copy action of SpeakableTextAdapter's listener.
 */
package app.ui.callbacks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import app.history.ui.SpeakableTextAdapter;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.fragment.MainFragment;

public final class CopyTextListener implements SpeakableTextAdapter.TextAdapterListener {

    public final MainFragment fragment;

    public CopyTextListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCopy(final String text) {
        try {
            // Empty text does nothing. Null text throws here, and the catch only prints the trace.
            if (!text.isEmpty()) {
                if (fragment.getActivity() != null) {
                    ClipboardManager clipboard = (ClipboardManager) fragment.getActivity()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", text);
                    // The toast follows setPrimaryClip, so a missing clipboard service yields
                    // neither a copy nor a toast.
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(fragment.getActivity(), fragment.getString(R.string.copied), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
