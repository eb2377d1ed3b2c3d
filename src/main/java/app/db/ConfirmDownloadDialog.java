package app.db;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welvelia.koentranslator.R;

public class ConfirmDownloadDialog extends Dialog {
    public DialogCallback callback;
    public Context context;

    public interface DialogCallback {
    }

    public ConfirmDownloadDialog(Context context, DialogCallback dialogCallback_) {
        super(context);
        this.callback = dialogCallback_;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, or the
        // call throws.
        requestWindowFeature(1);
        setContentView(R.layout.my_custom_dialog);
        // Not cancelable, so the dialog closes only through the yes or no buttons, each of which
        // dismisses it first.
        setCancelable(false);
        CheckBox checkBox = (CheckBox) findViewById(R.id.show_again_checkbox);
        TextView textView = (TextView) findViewById(R.id.dialog_yes_button);
        TextView textView2 = (TextView) findViewById(R.id.dialog_no_button);
        textView.setOnClickListener(new DownloadClickListener(this));
        textView2.setOnClickListener(new SkipDownloadClickListener(this));
        checkBox.setOnCheckedChangeListener(new ShowDownloadCheckListener(this));
    }
}
