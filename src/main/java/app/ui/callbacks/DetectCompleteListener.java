package app.ui.callbacks;

import app.util.AppSettings;

import android.view.View;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.fragment.MainFragment;

/**
 * Handles completion of the detection task and reads the recognized text from its JSON result.
 */
public final class DetectCompleteListener implements c.c.b.b.n.e_2 {
    public final MainFragment fragment;

    public DetectCompleteListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(c.c.b.b.n.j task) {
        try {
            // On an unsuccessful task, the progress indicator is hidden and a generic error is
            // shown.
            if (!task.p()) {
                fragment.detectProgress.setVisibility(View.GONE);
                AppSettings.showErrorDialog(fragment.p(), fragment.L(R.string.something_went_wrong));
            } else {
                // "fullTextAnnotation" of the first element of the result array
                c.c.e.a0.s.e_2 annotationNode = ((c.c.e.n) task.l()).b().k.get(0).c().a.c("fullTextAnnotation");
                // A missing node becomes null and the cast then throws. The catch swallows this,
                // so detectProgress stays visible and the temp image is not deleted.
                c.c.e.q annotation = ((c.c.e.n) (annotationNode != null ? annotationNode.q : null)).c();
                fragment.detectProgress.setVisibility(View.GONE);
                c.c.e.a0.s.e_2 textNode = annotation.a.c("text");
                fragment.setInputText(((c.c.e.n) (textNode != null ? textNode.q : null)).f());
            }
            // Only reached when no exception occurred.
            fragment.deleteTempImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
