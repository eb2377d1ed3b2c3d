/*
 * Picks the UI language before any view exists by wrapping the base context in a locale read from
 * the "Language" entry of the "KO_EN_Translator" preferences. The entry is written only when it is
 * missing. A device default language of "ko" (for example ko-KR) stores "ko", and any other, such
 * as fr-FR, stores "en". Each failure point falls back to English.
 */
package app.ui.listener;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import app.db.LocaleContextWrapper;
import app.util.AppSettings;

public class BaseLocaleActivity extends AppCompatActivity {
    // Stores a default language on first launch, then wraps the context with the saved locale.
    @Override
    public void attachBaseContext(Context context) {
        String language;
        boolean hasKey;
        try {
            hasKey = context.getSharedPreferences("KO_EN_Translator", Context.MODE_PRIVATE).contains("Language");
        } catch (Exception ignored) {
            hasKey = false;
        }
        try {
            if (!hasKey) {
                String currentLang = Locale.getDefault().getLanguage();
                if ("ko".equals(currentLang)) {
                    AppSettings.putStringPref(context, "Language", "ko");
                } else {
                    AppSettings.putStringPref(context, "Language", "en");
                }
            }
        } catch (Exception e) {
            // If seeding fails, the saved value can't be relied on, so the activity attaches with
            // English and stops here.
            super.attachBaseContext(LocaleContextWrapper.createLocaleContext(context, "en"));
            return;
        }
        try {
            try {
                language = context.getSharedPreferences("KO_EN_Translator", Context.MODE_PRIVATE).getString("Language", "en");
            } catch (Exception ignored) {
                language = "en";
            }
            super.attachBaseContext(LocaleContextWrapper.createLocaleContext(context, language));
        } catch (Exception e) {
            super.attachBaseContext(LocaleContextWrapper.createLocaleContext(context, "en"));
        }
    }
}
