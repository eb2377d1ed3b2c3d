/*
 * Runnable that puts a given input text and its translation into the main fragment, carrying both
 * values from construction to run time.
 */
package app.ui.listener;

import com.welvelia.koentranslator.activity.MainActivity;
import com.welvelia.koentranslator.fragment.MainFragment;

public final class MainTextRunnable implements Runnable {
    public final MainActivity activity;
    public final String editText;
    public final String textValue;

    public MainTextRunnable(MainActivity activity, String editText, String textValue) {
        this.activity = activity;
        this.editText = editText;
        this.textValue = textValue;
    }

    @Override
    public final void run() {
        MainFragment mainFragment = activity.mainFragment;
        // If the fragment has not been created yet, both values are dropped without error.
        if (mainFragment != null) {
            mainFragment.setInputText(editText);
            activity.mainFragment.showTranslation(textValue);
        }
    }
}
