/*
 * Handles completion of a text-detection task whose result is a JSON array. On failure it hides
 * the progress view and shows an error dialog. On success it fills the input field with the
 * detected full text. Both paths then delete the temporary image.
 */
package app.ui.callbacks;

import app.util.AppSettings;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.fragment.MainFragment;

public final class DetectCompleteListener implements OnCompleteListener<Object> {
    public final MainFragment fragment;

    public DetectCompleteListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<Object> task) {
        try {
            if (!task.isSuccessful()) {
                fragment.detectProgress.setVisibility(View.GONE);
                AppSettings.showErrorDialog(fragment.getActivity(), fragment.getString(R.string.something_went_wrong));
            } else {
                // "fullTextAnnotation" of the first element of the result array
                JsonElement annotationNode = ((JsonElement) task.getResult()).getAsJsonArray().get(0).getAsJsonObject().get("fullTextAnnotation");
                // A picture with no text has no such node, which reads as empty text.
                JsonObject annotation = annotationNode != null ? annotationNode.getAsJsonObject() : new JsonObject();
                fragment.detectProgress.setVisibility(View.GONE);
                // A result like [{"fullTextAnnotation": {"text": "Hello\n"}}] gives "Hello\n"; a
                // missing text node, as in the empty-object case, gives "".
                JsonElement textNode = annotation.get("text");
                fragment.setInputText(textNode != null ? textNode.getAsString() : "");
            }
            // Reached on both branches. An exception before it, such as get(0) on an empty array,
            // skips this step and leaves the progress view showing.
            fragment.deleteTempImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
