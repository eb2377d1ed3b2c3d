/*
 * Builds a context whose resources use a given language code. An empty code returns a wrapper
 * around the unchanged context. Any other code also becomes the JVM default locale and is applied
 * through the path that suits the device's API level.
 */
package app.db;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

public class LocaleContextWrapper extends ContextWrapper {
    public LocaleContextWrapper(Context context) {
        super(context);
    }

    public static ContextWrapper createLocaleContext(Context context, String language) {
        Configuration configuration = context.getResources().getConfiguration();
        // language must not be null, because equals is called on it and would throw
        // NullPointerException.
        if (!language.equals("")) {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(locale);
            } else {
                configuration.locale = locale;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // From API 17 the returned wrapper wraps a new configuration context. On older
                // devices the passed context's resources are updated in place, and that same
                // context is wrapped.
                context = context.createConfigurationContext(configuration);
            } else {
                context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
            }
        }
        return new LocaleContextWrapper(context);
    }
}
