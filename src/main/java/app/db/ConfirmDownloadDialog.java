/*
 * Shows a non-cancelable, title-less prompt from a custom layout that asks whether to download a
 * model. Each of its three controls gets its own listener, and those listeners reach back through
 * this dialog's public fields. The yes and no buttons both dismiss the dialog and then use
 * callback, while the checkbox writes a preference through context.
 */
package app.db;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welvelia.koentranslator.R;

public class ConfirmDownloadDialog extends Dialog {
    public DialogCallback callback;
    public Context context;

    /**
     * Declares no methods, so the click listeners cast it to SplashDialogListener and read that
     * class's fields directly.
     */
    public interface DialogCallback {
    }

    public ConfirmDownloadDialog(Context context, DialogCallback callback) {
        super(context);
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FEATURE_NO_TITLE must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.my_custom_dialog);
        // Back presses and outside taps cannot close it, so the dialog only goes away through the
        // yes or no button.
        setCancelable(false);
        CheckBox checkBox = findViewById(R.id.show_again_checkbox);
        TextView yesButton = findViewById(R.id.dialog_yes_button);
        TextView noButton = findViewById(R.id.dialog_no_button);
        yesButton.setOnClickListener(new DownloadClickListener(this));
        noButton.setOnClickListener(new SkipDownloadClickListener(this));
        checkBox.setOnCheckedChangeListener(new ShowDownloadCheckListener(this));
    }
}
