/*
 * Static helpers for a translator app that also gathers ad-view signals and wraps several platform
 * APIs. translate builds a request URL from a caller-supplied prefix joined to Base64 text, then
 * fetches and parses the JSON reply; on any failure it hands the same arguments to
 * translateFallback, which uses a simpler request and parseJsonResult. The dialog helpers tell the
 * user about speech or language problems. The JSON signal builders describe a view's size,
 * position, visibility and containers in dp, reading switches from FlagReader.INSTANCE and sharing
 * singletons such as MobileAdsSettingManager and ExceptionReporter. The rest convert WorkManager
 * enums to and from ints, read and write one SharedPreferences file, follow request redirects,
 * load interpolators, animate along paths and split or interleave text.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.animation.TypeConverter;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.Trace;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Property;
import android.util.Xml;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RecentlyNonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.PathInterpolatorCompat;
import androidx.work.BackoffPolicy;
import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;

import androidx.appcompat.app.AlertDialog;

import app.db.CancelClickListener;
import app.db.CloseClickListener;
import app.db.DismissNoOpListener;
import app.db.EmptyClickListener;
import app.db.IgnoreClickListener;
import app.db.InstallTtsDataListener;
import app.db.NoEngineDialogListener;
import app.db.OpenGoogleSearchListener;
import app.db.OpenTtsEngineListener;
import app.text.util.StringUtils;

import com.welvelia.koentranslator.R;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.RequestFunction;
import com.google.android.datatransport.runtime.retries.RetryStrategy;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.util.AdDebugLogUpdater;
import com.google.android.gms.ads.internal.util.ViewUtils;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdConfiguration;
import com.google.android.gms.internal.ads.AdDebugLoggingState;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.CharMatcher;
import com.google.android.gms.internal.ads.ClientUtil;
import com.google.android.gms.internal.ads.CompletedFuture;
import com.google.android.gms.internal.ads.DebugSettingSwitch;
import com.google.android.gms.internal.ads.ExceptionReporter;
import com.google.android.gms.internal.ads.ExceptionReportingSwitch;
import com.google.android.gms.internal.ads.FlagReader;
import com.google.android.gms.internal.ads.InitializationListener;
import com.google.android.gms.internal.ads.InitializationUnavailableStatus;
import com.google.android.gms.internal.ads.MediationAdapterInitializer;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.NoOpExceptionReporter;
import com.google.android.gms.internal.ads.SdkVersionInfo;
import com.google.android.gms.internal.ads.Splitter;
import com.google.android.gms.internal.ads.VerboseLoggingSwitch;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class AppSettings {


    /**
     * Returns the translation of query from language source to language to. The query is
     * URL-encoded as UTF-8, and the raw query is used if that encoding is unsupported. On a
     * non-200 status, an empty body, a null parse result or any exception thrown inside the try,
     * the same arguments go to translateFallback. So the result can be "" but never null.
     */
    public static String translate(String query, String urlPrefix, String source, String to) {
        String encodedQuery;
        try {
            encodedQuery = URLEncoder.encode(query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encodedQuery = query;
        }

        // urlPrefix is joined to the Base64 text before decoding, so the joined string must decode
        // as a whole. decodeBase64 throws IllegalArgumentException on malformed Base64, and
        // because this line sits outside the try, that exception reaches the caller instead of
        // triggering the fallback.
        final String urlTemplate = decodeBase64((urlPrefix + "YXBpcy5jb20vdHJhbnNsYXRlX2Evc2luZ2xlP2NsaWVudD1ndHgmZHQ9dCZkdD1iZCZkaj0xJmR0PWV4JmR0PWxkJmR0PW1kJmR0PXFjYSZkdD1ydyZkdD1ybSZkdD1zcyZkdD1hdCZzbD0lcyZ0bD0lcyZxPSVz").getBytes());
        // The decoded template's %s placeholders are filled in the order source, to, encoded
        // query; a template with a different count or order would misplace or reject the values.
        final String url = String.format(urlTemplate, source, to, encodedQuery);
        try {

            StringBuilder builder = new StringBuilder();
            URL endpoint = new URL(url);
            final HttpURLConnection connection = (HttpURLConnection) endpoint.openConnection();

            // Request headers must be set before getResponseCode, which opens the connection;
            // HttpURLConnection throws IllegalStateException if properties are set after it is
            // connected.
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/42.0.2311.152 Safari/537.36");
            connection.setRequestProperty("http.protocol.content-charset", "UTF-8");

            int statusCode = connection.getResponseCode();
            // Any status other than 200 leaves builder empty, which sends control to
            // translateFallback below.
            if (statusCode == HttpURLConnection.HTTP_OK) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), Charset.forName("UTF-8")));
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                    // Each line gets a trailing newline, so the body always ends in "\n"; the JSON
                    // parser accepts that trailing whitespace.
                    builder.append("\n");
                }
            }

            String responseString = builder.toString();
            if (responseString.length() > 0) {
                // Dictionary terms are requested only for short queries. "good morning" splits
                // into 2 parts, so includeDictionary is true; "how are you" gives 3 parts, so it
                // is false. Two spaces in a row count as an extra empty part, so "a  b" also gives
                // 3.
                String result = parseTranslation(responseString, query.split(" ").length < 3);
                if (result == null) {
                    return translateFallback(source, urlPrefix, to, query);
                }
                return result;
            } else {
                return translateFallback(source, urlPrefix, to, query);
            }
        } catch (Exception e) {
            // Covers malformed URLs, I/O errors and JSON failures alike; each of them retries
            // through the fallback request.
            return translateFallback(source, urlPrefix, to, query);
        }


    }

    /**
     * The parameter order here is (source, urlPrefix, to, query), unlike translate; callers must
     * pass urlPrefix second. Any exception, including a Base64 decode failure, yields "", so this
     * method never returns null.
     */
    public static String translateFallback(String source, String urlPrefix, String to, String query) {
        try {
            String translateUrl = decodeBase64((urlPrefix + "YXBpcy5jb20vdHJhbnNsYXRlX2Evc2luZ2xlP2NsaWVudD1ndHgmc2w9JXMmdGw9JXMmZHQ9dCZxPSVz").getBytes());

            // Placeholders are filled as source, to, encoded query, the same order as in
            // translate.
            String urlStr = String.format(translateUrl, source, to, URLEncoder.encode(query, "UTF-8"));
            URL url = new URL(urlStr);
            URLConnection conn = url.openConnection();
            conn.setRequestProperty("User-Agent", "Mozilla/5.0");

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));

            StringBuilder stringBuilderResult = new StringBuilder();
            String inputLine;
            while ((inputLine = reader.readLine()) != null) {
                // Lines are joined without separators, unlike translate, which adds a newline
                // after each line.
                stringBuilderResult.append(inputLine);
            }
            reader.close();

            return parseJsonResult(stringBuilderResult.toString());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Expects a nested array whose first element is a list of segments, each segment an array
     * whose first element is a text piece. For [[["Hi ","x"],["there","y"]]] the pieces are joined
     * to "Hi there". A reply that is not an array, or has a non-array element where one is
     * expected, gives "".
     */
    public static String parseJsonResult(String jsonData) {
        try {
            JSONArray jsonArr = new JSONArray(jsonData);
            JSONArray jsonResultArray = (JSONArray) jsonArr.get(0);

            StringBuilder jsonStringBuilder = new StringBuilder();
            for (int j = 0; j < jsonResultArray.length(); j++) {
                jsonStringBuilder.append(((JSONArray) jsonResultArray.get(j)).get(0).toString());
            }
            // When the joined text is longer than 100 characters its last character is dropped, so
            // 101 characters become 100; texts of 100 or fewer are returned whole.
            if (jsonStringBuilder.length() > 100) {
                jsonStringBuilder.setLength(jsonStringBuilder.length() - 1);
            }
            return jsonStringBuilder.toString();
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Joins the "trans" value of every entry in the "sentences" array, skipping entries without
     * it. A missing "sentences" key throws JSONException, which is swallowed, so the method
     * returns null and translate falls back.
     */
    public static String parseTranslation(String response, boolean includeDictionary) {
        try {
            JSONObject json = new JSONObject(response);
            StringBuilder stringBuilder = new StringBuilder();
            JSONArray sentences = json.getJSONArray("sentences");
            for (int i = 0; i < json.getJSONArray("sentences").length(); i++) {
                if (json.getJSONArray("sentences").getJSONObject(i).has("trans")) {
                    String trans = json.getJSONArray("sentences").getJSONObject(i).getString("trans");
                    stringBuilder.append(trans);
                }
            }
            // The dictionary part starts with the marker "\n\n###dict", and each term after it
            // ends in a newline. A term is skipped when it already occurs, ignoring case under the
            // default locale, anywhere in the text built so far, including earlier terms. With
            // translation "Bank" and terms ["bank","shore"], only "shore" is added.
            if (json.has("dict") && includeDictionary) {
                stringBuilder.append("\n\n###dict");
                JSONArray dictArray = json.getJSONArray("dict");
                for (int i = 0; i < dictArray.length(); i++) {
                    JSONArray termbase = json.getJSONArray("dict").getJSONObject(i).getJSONArray("terms");
                    for (int j = 0; j < json.getJSONArray("dict").getJSONObject(i).getJSONArray("terms").length(); j++) {
                        String txt = json.getJSONArray("dict").getJSONObject(i).getJSONArray("terms").getString(j);
                        if (!stringBuilder.toString().toLowerCase(Locale.getDefault()).contains(txt.toLowerCase(Locale.getDefault()))) {
                            stringBuilder.append(txt);
                            stringBuilder.append("\n");
                        }
                    }
                }
            }

            // An empty result becomes null so the caller switches to the fallback. A reply with no
            // translated sentences but a "dict" section still returns text, because the marker
            // alone makes the length non-zero.
            if (stringBuilder.length() > 0) {
                return stringBuilder.toString();
            }
        } catch (Exception e) {

        }
        return null;
    }
    /**
     * OK passes control to InstallTtsDataListener, built with the same context. Cancel uses the
     * shared CancelClickListener. Exceptions thrown while building or showing the dialog are
     * printed and not rethrown.
     */
    public static void showLanguageNotSupportedDialog(final Context context) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(context.getString(R.string.language_not_support));
            builder.setPositiveButton(context.getString(R.string.dialog_ok), new InstallTtsDataListener(context));
            builder.setNegativeButton(context.getString(R.string.cancel), CancelClickListener.INSTANCE);

            builder.create().show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows message with a single OK button whose listener is the shared EmptyClickListener;
     * failures are printed and swallowed.
     */
    public static void showErrorDialog(final Context context, String message) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(message);
            builder.setPositiveButton(context.getString(R.string.dialog_ok), EmptyClickListener.INSTANCE);
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Chooses between two dialogs depending on whether the text-to-speech package named in the
     * call below is installed. Either way the dialog is shown once, and exceptions are printed,
     * not rethrown.
     */
    public static void showSpeechNotSupportedDialog(Context context) {
        try {
            Dialog dialog;
            PackageManager pm = context.getPackageManager();
            boolean installed = false;
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, so
                // reaching the next line means it is installed.
                pm.getPackageInfo("com.google.android.tts", PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                installed = false;
            }

            // If the package is installed, the no_engine message is shown and
            // NoEngineDialogListener handles OK. Otherwise speech_not_supported is shown and
            // OpenTtsEngineListener handles OK.
            if (installed) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(context.getString(R.string.no_engine));
                builder.setPositiveButton(context.getString(R.string.dialog_ok), new NoEngineDialogListener(context));
                builder.setNegativeButton(context.getString(R.string.cancel), CloseClickListener.INSTANCE);

                dialog = builder.create();
            } else
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(context.getString(R.string.speech_not_supported));
                builder.setPositiveButton(context.getString(R.string.dialog_ok), new OpenTtsEngineListener(context));
                builder.setNegativeButton(context.getString(R.string.cancel), DismissNoOpListener.INSTANCE);

                dialog = builder.create();
            }

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * OK hands the context to OpenGoogleSearchListener and Cancel uses IgnoreClickListener; any
     * exception is printed and swallowed.
     */
    public static void showVoiceNotSupportedDialog(final Context context) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(context.getString(R.string.voice_not_supported));
            builder.setPositiveButton(context.getString(R.string.dialog_ok), new OpenGoogleSearchListener(context));
            builder.setNegativeButton(context.getString(R.string.cancel), IgnoreClickListener.INSTANCE);

            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs callable with the current thread's StrictMode policy widened to permit disk reads and
     * writes. If the callable throws, the error is logged and reported, and null is returned, so
     * null can mean either a null result or a failure.
     */
    @Deprecated
    public static <T> T runWithLaxStrictMode(Context context, Callable<T> callable) {
        try {
            StrictMode.ThreadPolicy allowAll = StrictMode.getThreadPolicy();
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(allowAll).permitDiskReads().permitDiskWrites().build());
                return callable.call();
            } finally {
                // Restoring the saved policy in finally keeps the wider policy from staying on
                // this thread after the call, even when the callable throws.
                StrictMode.setThreadPolicy(allowAll);
            }
        } catch (Throwable e) {
            AdsLogger.logError("Unexpected exception.", e);
            // Lazily create the shared exception reporter
            synchronized (ExceptionReporter.LOCK) {
                // The null check runs under ExceptionReporter.LOCK so concurrent failures create
                // only one reporter. A real reporter is built only when the reporting switch is on
                // and the EXCEPTION_REPORTING_DISABLED flag is off; otherwise a
                // NoOpExceptionReporter is stored.
                if (ExceptionReporter.instance == null) {
                    if (ExceptionReportingSwitch.INSTANCE.get().booleanValue() && !FlagReader.INSTANCE.flags.get(AdsFlag.EXCEPTION_REPORTING_DISABLED).booleanValue()) {
                        ExceptionReporter.instance = new ExceptionReporter(context, SdkVersionInfo.current());
                    } else {
                        ExceptionReporter.instance = new NoOpExceptionReporter();
                    }
                }
            }
            // The report call runs outside the lock, using whichever reporter was stored first.
            ExceptionReporter.instance.report(e, "StrictModeUtil.runWithLaxStrictMode");
            return null;
        }
    }


    /**
     * Asks the ads library to refresh its debug-logging enablement, but only when the
     * developer-options setting reads as on.
     */
    public static void updateAdDebugLogging(final Context context) {
        boolean show = false;
        // Only on API 17 and above with the DebugSettingSwitch set is the developer-options setting read.
        // If reading it fails, show stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && DebugSettingSwitch.INSTANCE.get().booleanValue()) {
            try {
                show = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
            } catch (Exception e) {
                AdsLogger.logWarning("Fail to determine debug setting.", e);
            }
        }
        if (!show) {
            return;
        }
        boolean enabled;
        // The AdDebugLoggingState.enabled flag is read under its own lock. An update is scheduled only when it is still
        // false.
        synchronized (AdDebugLoggingState.LOCK) {
            enabled = AdDebugLoggingState.enabled;
        }
        if (!enabled) {
            // updateEnablement returns a future, which is passed to AdsLogger.logFutureFailure
            // with a label rather than awaited here.
            CompletedFuture update = new AdDebugLogUpdater(context).updateEnablement();
            AdsLogger.logDebug("Updating ad debug logging enablement.");
            AdsLogger.logFutureFailure(update, "AdDebugLogUpdater.updateEnablement");
        }
    }


    /**
     * With the limit enabled and no override, version 15299999 is supported and 15300000 is not.
     */
    public static boolean isVersionSupported(int version) {
        FlagReader settings = FlagReader.INSTANCE;
        // True if VERSION_LIMIT_ENABLED is off, or VERSION_LIMIT_OVERRIDDEN is on, or the version is at most 15299999.
        return !settings.flags.get(AdsFlag.VERSION_LIMIT_ENABLED).booleanValue() || settings.flags.get(AdsFlag.VERSION_LIMIT_OVERRIDDEN).booleanValue() || version <= 15299999;
    }

    /**
     * Builds the signal object for a native ad view: "frame" with its size and screen position in
     * dp, "visible_bounds", and "native_template_type" when the flag is on. A null view returns an
     * empty object. A failure while measuring is logged, and whatever keys were already added are
     * kept.
     */
    public static JSONObject getNativeAdSignals(Context context, View view) {
        int[] locationOnScreen;
        String templateName;
        int templateIndex;
        JSONObject json = new JSONObject();
        if (view == null) {
            return json;
        }
        try {
            locationOnScreen = getLocationOnScreen(view);
            int[] maxVisibleSize = {view.getMeasuredWidth(), view.getMeasuredHeight()};
            // The largest visible size is the minimum of the view's measured size and that of
            // every ViewGroup ancestor. A 400x300 view inside a 360x600 parent gives 360x300 (in
            // px, before the dp conversion).
            for (ViewParent parent = view.getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
                ViewGroup viewGroup = (ViewGroup) parent;
                maxVisibleSize[0] = Math.min(viewGroup.getMeasuredWidth(), maxVisibleSize[0]);
                maxVisibleSize[1] = Math.min(viewGroup.getMeasuredHeight(), maxVisibleSize[1]);
            }
            JSONObject frame = new JSONObject();
            frame.put("width", ClientUtil.INSTANCE.units.pixelsToDp(context, view.getMeasuredWidth()));
            frame.put("height", ClientUtil.INSTANCE.units.pixelsToDp(context, view.getMeasuredHeight()));
            frame.put("x", ClientUtil.INSTANCE.units.pixelsToDp(context, locationOnScreen[0]));
            frame.put("y", ClientUtil.INSTANCE.units.pixelsToDp(context, locationOnScreen[1]));
            frame.put("maximum_visible_width", ClientUtil.INSTANCE.units.pixelsToDp(context, maxVisibleSize[0]));
            frame.put("maximum_visible_height", ClientUtil.INSTANCE.units.pixelsToDp(context, maxVisibleSize[1]));
            frame.put("relative_to", "window");
            json.put("frame", frame);
            Rect rect = new Rect();
            // getGlobalVisibleRect returns false when no part of the view is visible. In that case
            // the bounds are reported as 0x0 at the view's screen location.
            if (view.getGlobalVisibleRect(rect)) {
                json.put("visible_bounds", getRectSignals(context, rect));
            } else {
                JSONObject visibleBounds = new JSONObject();
                visibleBounds.put("width", 0);
                visibleBounds.put("height", 0);
                visibleBounds.put("x", ClientUtil.INSTANCE.units.pixelsToDp(context, locationOnScreen[0]));
                visibleBounds.put("y", ClientUtil.INSTANCE.units.pixelsToDp(context, locationOnScreen[1]));
                visibleBounds.put("relative_to", "window");
                json.put("visible_bounds", visibleBounds);
            }
        } catch (Exception e) {
            AdsLogger.logWarning("Unable to get native ad view bounding box");
        }
        if (FlagReader.INSTANCE.flags.get(AdsFlag.NATIVE_TEMPLATE_SIGNAL_ENABLED).booleanValue()) {
            ViewParent templateParent = view.getParent();
            if (templateParent != null) {
                try {
                    // Calls getTemplateTypeName on the direct parent through reflection. A parent
                    // without that method yields "", and access or invocation errors are logged
                    // and also yield "".
                    templateName = (String) templateParent.getClass().getMethod("getTemplateTypeName").invoke(templateParent);
                } catch (NoSuchMethodException e) {
                    templateName = "";
                } catch (SecurityException | IllegalAccessException | InvocationTargetException e) {
                    AdsLogger.logError("Cannot access method getTemplateTypeName: ", e);
                    templateName = "";
                }
            } else {
                templateName = "";
            }
            try {
                // Switches on the string's hash first, but the equals test decides: a name with a
                // matching hash and different text still maps to -1.
                switch (templateName.hashCode()) {
                    case -2066603854:
                        if (templateName.equals("small_template")) {
                            templateIndex = 0;
                            break;
                        }
                        templateIndex = -1;
                        break;
                    case 2019754500:
                        if (templateName.equals("medium_template")) {
                            templateIndex = 1;
                            break;
                        }
                        templateIndex = -1;
                        break;
                    default:
                        templateIndex = -1;
                        break;
                }
                // Maps "small_template" to 1, "medium_template" to 2 and every other name,
                // including "", to 0.
                int templateType = 0;
                if (templateIndex == 0) {
                    templateType = 1;
                } else if (templateIndex == 1) {
                    templateType = 2;
                }
                json.put("native_template_type", templateType);
            } catch (JSONException e) {
                AdsLogger.logError("Could not log native template signal to JSON", e);
            }
        }
        return json;
    }

    /**
     * A null view returns an empty object without the "contained_in_scroll_view" key, and so does
     * any exception.
     */
    public static JSONObject getScrollViewSignals(View view) {
        JSONObject json = new JSONObject();
        if (view != null) {
            boolean contained = false;
            try {
                // Flag CHECK_SCROLL_VIEW_ANCESTOR chooses the test. One counts any ScrollView ancestor. The other needs an
                // AdapterView ancestor that reports a position other than -1 for this view.
                if (FlagReader.INSTANCE.flags.get(AdsFlag.CHECK_SCROLL_VIEW_ANCESTOR).booleanValue()) {
                    ViewParent parent = view.getParent();
                    while (parent != null && !(parent instanceof ScrollView)) {
                        parent = parent.getParent();
                    }
                    if (parent != null) {
                        contained = true;
                    }
                } else {
                    ViewParent parent = view.getParent();
                    while (parent != null && !(parent instanceof AdapterView)) {
                        parent = parent.getParent();
                    }
                    // getPositionForView returns -1 when the view is not inside any item of that
                    // AdapterView. A missing AdapterView ancestor is also treated as -1, which
                    // leaves contained false.
                    if ((parent == null ? -1 : ((AdapterView) parent).getPositionForView(view)) != -1) {
                        contained = true;
                    }
                }
                json.put("contained_in_scroll_view", contained);
            } catch (Exception e) {
            }
        }
        return json;
    }

    /**
     * A null view returns an empty object. A null context or a missing keyguard service reports
     * is_keyguard_locked as false instead of failing.
     */
    public static JSONObject getLockScreenSignals(Context context, View view) {
        JSONObject json = new JSONObject();
        if (view == null) {
            return json;
        }
        try {
            json.put("can_show_on_lock_screen", ViewUtils.isShownWhenLocked(view));
            boolean keyguardLocked = false;
            if (context != null) {
                Object service = context.getSystemService(Context.KEYGUARD_SERVICE);
                KeyguardManager keyguardManager = service instanceof KeyguardManager ? (KeyguardManager) service : null;
                if (keyguardManager != null && keyguardManager.isKeyguardLocked()) {
                    keyguardLocked = true;
                }
            }
            json.put("is_keyguard_locked", keyguardLocked);
        } catch (JSONException e) {
            AdsLogger.logWarning("Unable to get lock screen information");
        }
        return json;
    }

    /**
     * Returns an empty object when assetViews or adView is null. Entries whose view has been garbage
     * collected are skipped.
     */
    public static JSONObject getAssetViewsSignals(Context context, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> clickableViews, View adView) {
        JSONObject json = new JSONObject();
        if (assetViews == null || adView == null) {
            return json;
        }
        // Asset positions are made relative to the ad view. An asset at screen (120,340) inside an
        // ad view at (100,300) gets x=20, y=40 in px before the dp conversion.
        int[] adViewLocation = getLocationOnScreen(adView);
        for (Map.Entry<String, WeakReference<View>> entry : assetViews.entrySet()) {
            View assetView = entry.getValue().get();
            if (assetView != null) {
                int[] assetLocation = getLocationOnScreen(assetView);
                JSONObject asset = new JSONObject();
                JSONObject frame = new JSONObject();
                try {
                    frame.put("width", ClientUtil.INSTANCE.units.pixelsToDp(context, assetView.getMeasuredWidth()));
                    frame.put("height", ClientUtil.INSTANCE.units.pixelsToDp(context, assetView.getMeasuredHeight()));
                    frame.put("x", ClientUtil.INSTANCE.units.pixelsToDp(context, assetLocation[0] - adViewLocation[0]));
                    frame.put("y", ClientUtil.INSTANCE.units.pixelsToDp(context, assetLocation[1] - adViewLocation[1]));
                    frame.put("relative_to", "ad_view");
                    asset.put("frame", frame);
                    Rect rect = new Rect();
                    // getLocalVisibleRect gives the rect in the asset's own coordinates, which
                    // getRectSignals labels "self". A hidden asset falls back to 0x0 bounds at its
                    // offset from the ad view.
                    if (assetView.getLocalVisibleRect(rect)) {
                        asset.put("visible_bounds", getRectSignals(context, rect));
                    } else {
                        JSONObject visibleBounds = new JSONObject();
                        visibleBounds.put("width", 0);
                        visibleBounds.put("height", 0);
                        visibleBounds.put("x", ClientUtil.INSTANCE.units.pixelsToDp(context, assetLocation[0] - adViewLocation[0]));
                        visibleBounds.put("y", ClientUtil.INSTANCE.units.pixelsToDp(context, assetLocation[1] - adViewLocation[1]));
                        visibleBounds.put("relative_to", "ad_view");
                        asset.put("visible_bounds", visibleBounds);
                    }
                    // Only TextView assets carry text colour, text size in px and the text itself.
                    if (assetView instanceof TextView) {
                        TextView textView = (TextView) assetView;
                        asset.put("text_color", textView.getCurrentTextColor());
                        asset.put("font_size", textView.getTextSize());
                        asset.put("text", textView.getText());
                    }
                    // An asset counts as clickable only if it is listed in clickableViews and the view
                    // itself is clickable.
                    asset.put("is_clickable", clickableViews != null && clickableViews.containsKey(entry.getKey()) && assetView.isClickable());
                    json.put(entry.getKey(), asset);
                } catch (JSONException e) {
                    AdsLogger.logWarning("Unable to get asset views information");
                }
            }
        }
        return json;
    }

    /**
     * start supplies the start coordinates and end the end coordinates.
     */
    public static JSONObject getClickSignals(String assetId, Context context, Point start, Point end) {
        // Holds "click_point" with end as x/y and start as start_x/start_y, each in dp, plus
        // "asset_id". If building the point fails, clickPoint stays null, and org.json's put with
        // a null value removes the key, so "click_point" is omitted. A null start or end throws
        // outside the JSONException catch, is logged by the outer catch, and leaves json empty.
        JSONObject json = new JSONObject();
        try {
            JSONObject clickPoint = null;
            try {
                JSONObject point = new JSONObject();
                point.put("x", ClientUtil.INSTANCE.units.pixelsToDp(context, end.x));
                point.put("y", ClientUtil.INSTANCE.units.pixelsToDp(context, end.y));
                point.put("start_x", ClientUtil.INSTANCE.units.pixelsToDp(context, start.x));
                point.put("start_y", ClientUtil.INSTANCE.units.pixelsToDp(context, start.y));
                clickPoint = point;
            } catch (JSONException e) {
                AdsLogger.logError("Error occurred while putting signals into JSON object.", e);
            }
            json.put("click_point", clickPoint);
            json.put("asset_id", assetId);
        } catch (Exception e) {
            AdsLogger.logError("Error occurred while grabbing click signals.", e);
        }
        return json;
    }


    public static boolean shouldShowTestAd(Context context, AdConfiguration adConfig) {
        // Returns false whenever adConfig.testAdsAllowed is false. When TEST_AD_OVERRIDE_ENABLED is set, TEST_AD_OVERRIDE_VALUE alone decides the result.
        if (!adConfig.testAdsAllowed) {
            return false;
        }
        FlagReader flags = FlagReader.INSTANCE;
        if (flags.flags.get(AdsFlag.TEST_AD_OVERRIDE_ENABLED).booleanValue()) {
            return flags.flags.get(AdsFlag.TEST_AD_OVERRIDE_VALUE).booleanValue();
        }
        // TEST_AD_PACKAGES is a ';'-separated list of package names matched exactly. With
        // "a.b;c.d", an app whose package is "c.d" shows test ads and "c.de" does not.
        String packageList = flags.flags.get(AdsFlag.TEST_AD_PACKAGES);
        if (packageList.isEmpty() || context == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (String name : Splitter.on(new CharMatcher(';')).split(packageList)) {
            if (name.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads an int count followed by that many pairs of a UTF-encoded URI string and a boolean. A
     * null blob, or a count of zero or less, gives empty triggers. An IOException part way keeps
     * the pairs already read and prints the error.
     */
    public static ContentUriTriggers deserializeUris(byte[] blob) {
        ContentUriTriggers triggers = new ContentUriTriggers();
        if (blob == null) {
            return triggers;
        }
        ByteArrayInputStream fis = new ByteArrayInputStream(blob);
        ObjectInputStream ois = null;
        try {
            try {
                ois = new ObjectInputStream(fis);
                int size = ois.readInt();
                while (size > 0) {
                    triggers.add(Uri.parse(ois.readUTF()), ois.readBoolean());
                    size--;
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }

        } finally {
            // ois is null when the stream header could not be read, so only the byte stream needs
            // closing then.
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
            try {
                fis.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }

        }
        return triggers;
    }


    /**
     * Works under the settings lock. If either the initializing or initialized flag is already set, it returns without
     * doing anything.
     */
    public static void initializeMobileAds(@RecentlyNonNull Context context) {
        MobileAdsSettingManager settings = MobileAdsSettingManager.getInstance();
        synchronized (settings.lock) {
            if (settings.initializing || settings.initialized) {
                return;
            }
            // The flag is set before the null check, so a call with a null context still marks
            // initialization as started, and later calls return early at the check above.
            settings.initializing = true;
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            try {
                // Creates the shared MediationAdapterInitializer on first use; this runs under
                // settings.lock, so only one instance is made.
                if (MediationAdapterInitializer.instance == null) {
                    MediationAdapterInitializer.instance = new MediationAdapterInitializer();
                }
                MediationAdapterInitializer.instance.initialize(context, null);
                // ensureManager must run before settings.manager is used below.
                settings.ensureManager(context);
                settings.manager.addInitializationListener(new InitializationListener());
                settings.manager.initialize();
                settings.manager.b2(null, ObjectWrapper.wrap(null));
                Objects.requireNonNull(settings.requestConfiguration);
                Objects.requireNonNull(settings.requestConfiguration);
                AdsFlag.load(context);
                // When INITIALIZATION_ALWAYS_AVAILABLE is off and the version string does not end
                // in "0", the initialization status is replaced with
                // InitializationUnavailableStatus.
                if (!FlagReader.INSTANCE.flags.get(AdsFlag.INITIALIZATION_ALWAYS_AVAILABLE).booleanValue() && !settings.getVersionString().endsWith("0")) {
                    AdsLogger.logInfo("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                    settings.initializationStatus = new InitializationUnavailableStatus(settings);
                }
            } catch (RemoteException e) {
                AdsLogger.logWarning("MobileAdsSettingManager initialization failed", e);

            }
        }
    }

    public static void setRequestConfiguration(@RecentlyNonNull RequestConfiguration requestConfiguration) {
        MobileAdsSettingManager settings = MobileAdsSettingManager.getInstance();
        Objects.requireNonNull(settings);
        Preconditions.checkArgument(true, "Null passed to setRequestConfiguration.");
        // The new configuration is stored even when settings.manager is still null.
        synchronized (settings.lock) {
            RequestConfiguration previousConfiguration = settings.requestConfiguration;
            settings.requestConfiguration = requestConfiguration;
            if (settings.manager == null) {
                return;
            }
            Objects.requireNonNull(previousConfiguration);
        }
    }


    /**
     * Converts a Rect to dp. Rect(10,20,110,70) gives width 100 px and height 50 px, at x=10 and
     * y=20, before the dp conversion.
     */
    public static JSONObject getRectSignals(Context context, Rect rect) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("width", ClientUtil.INSTANCE.units.pixelsToDp(context, rect.right - rect.left));
        json.put("height", ClientUtil.INSTANCE.units.pixelsToDp(context, rect.bottom - rect.top));
        json.put("x", ClientUtil.INSTANCE.units.pixelsToDp(context, rect.left));
        json.put("y", ClientUtil.INSTANCE.units.pixelsToDp(context, rect.top));
        json.put("relative_to", "self");
        return json;
    }


    /**
     * Cached value of Trace.TRACE_TAG_APP, read through reflection together with
     * isTagEnabledMethod and only meaningful once that Method is set.
     */
    public static long traceTagApp;
    /**
     * Cached reflective handle for Trace.isTagEnabled(long). While it is null, isTraceEnabled
     * first tries the public Trace.isEnabled.
     */
    public static Method isTagEnabledMethod;



    /**
     * Returns false below API 18. Otherwise it tries Trace.isEnabled and falls back to calling
     * isTagEnabled through reflection with the cached tag.
     */
    @SuppressLint("NewApi")
    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return false;
        }
        try {
            // On platforms where Trace.isEnabled does not exist at runtime, the call throws
            // NoSuchMethodError, which is swallowed so the reflective path below runs instead.
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError e) {

        } catch (NoClassDefFoundError e) {

        }
        try {
            if (isTagEnabledMethod == null) {
                Field traceTagAppField = Trace.class.getField("TRACE_TAG_APP");
                traceTagApp = traceTagAppField.getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            Boolean result = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
            return result;
        } catch (Exception e) {
            // Exceptions thrown inside isTagEnabled are unwrapped. A RuntimeException cause is
            // rethrown as is, and any other cause is wrapped. Other reflection failures are
            // logged, and the method returns false.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
        }
        return false;
    }



    /**
     * stateToInt and intToState are inverses over the codes 0 to 5, so FAILED goes to 3 and back
     * to FAILED; changing one mapping without the other breaks the round trip.
     */
    public static int stateToInt(WorkInfo.State state) {
        switch(state){
            case ENQUEUED:
                return 0;
            case RUNNING:
                return 1;
            case SUCCEEDED:
                return 2;
            case FAILED:
                return 3;
            case BLOCKED:
                return 4;
            case CANCELLED:
                return 5;
            default:
                throw new IllegalArgumentException("Could not convert " + state + " to int");
        }
    }

    /**
     * Only 0 and 1 are valid; any other value throws IllegalArgumentException.
     */
    public static BackoffPolicy intToBackoffPolicy(int value) {
        switch (value) {
            case 0:
                return BackoffPolicy.EXPONENTIAL;
            case 1:
                return BackoffPolicy.LINEAR;
            default:
                throw new IllegalArgumentException("Could not convert " + value + " to BackoffPolicy");
        }
    }

    /**
     * Valid codes are 0 to 4; any other value throws IllegalArgumentException.
     */
    public static NetworkType intToNetworkType(int value) {
        switch (value) {
            case 0:
                return NetworkType.NOT_REQUIRED;
            case 1:
                return NetworkType.CONNECTED;
            case 2:
                return NetworkType.UNMETERED;
            case 3:
                return NetworkType.NOT_ROAMING;
            case 4:
                return NetworkType.METERED;
            default:
                throw new IllegalArgumentException("Could not convert " + value + " to NetworkType");
        }
    }

    /**
     * Inverse of stateToInt; codes outside 0 to 5 throw IllegalArgumentException.
     */
    public static WorkInfo.State intToState(int value) {
        switch (value) {
            case 0:
                return WorkInfo.State.ENQUEUED;
            case 1:
                return WorkInfo.State.RUNNING;
            case 2:
                return WorkInfo.State.SUCCEEDED;
            case 3:
                return WorkInfo.State.FAILED;
            case 4:
                return WorkInfo.State.BLOCKED;
            case 5:
                return WorkInfo.State.CANCELLED;
            default:
                throw new IllegalArgumentException("Could not convert " + value + " to State");
        }
    }




    /**
     * Every preference helper uses the private file "KO_EN_Translator". The getters return
     * defaultValue on any exception, including a null context or a stored value of another type.
     */
    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        try {
            return context.getSharedPreferences("KO_EN_Translator", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int getIntPref(Context context, String key, int defaultValue) {
        try {
            return context.getSharedPreferences("KO_EN_Translator", Context.MODE_PRIVATE).getInt(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long getLongPref(Context context, String key, long defaultValue) {
        try {
            return context.getSharedPreferences("KO_EN_Translator", Context.MODE_PRIVATE).getLong(key, defaultValue);
        } catch (final Exception e) {
            return defaultValue;
        }
    }

    /**
     * A null context is ignored. commit writes synchronously on the calling thread, and its
     * boolean result is not checked.
     */
    public static void putBooleanPref(Context context, String key, boolean value) {
        if (context == null)
            return;
        SharedPreferences prefs = context.getSharedPreferences("KO_EN_Translator", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value).commit();
    }

    public static void putIntPref(Context context, String key, int value) {
        if (context == null)
            return;
        SharedPreferences prefs = context.getSharedPreferences("KO_EN_Translator", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value).commit();
    }

    public static void putStringPref(Context context, String key, String value) {
        if (context == null)
            return;
        SharedPreferences prefs = context.getSharedPreferences("KO_EN_Translator", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value).commit();
    }

    /**
     * Unlike the other put helpers, there is no null check here, so a null context throws
     * NullPointerException.
     */
    public static void putLongPref(Context context, String key, long value) {
        SharedPreferences prefs = context.getSharedPreferences("KO_EN_Translator", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value).commit();
    }

    /**
     * format goes through String.format, so a stray '%' in it throws.
     */
    public static void logDebugFormat(String tag, String format, Object... args) {
        // The log tag is built by tagOf.
        Log.d(tagOf(tag), String.format(format, args));
    }


    /**
     * Builds every log tag in this group from the fixed text "TransportRuntime." and the given
     * tag, using StringUtils.concatTwo.
     */
    public static String tagOf(String tag) {
        return StringUtils.concatTwo("TransportRuntime.", tag);
    }

    /**
     * Formats exactly one argument into format before logging at debug level.
     */
    public static void logDebug(String tag, String format, Object arg) {
        Log.d(tagOf(tag), String.format(format, arg));
    }

    public static void logError(String tag, String message, Throwable t) {
        Log.e(tagOf(tag), message, t);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tagOf(tag), message);
    }


    /**
     * Sends input through requestMaker and follows redirects until a response has no redirect URL
     * or the request budget runs out. With nRetries below 1, a single request is made and no
     * redirect is followed. With nRetries=3 and every reply redirecting, three requests are sent
     * and the third response is returned even though it still carries a redirect.
     */
    public static <TInput, TResult, TException extends Throwable> TResult sendWithRedirects(
            int nRetries,
            TInput input,
            RequestFunction<TInput, TResult, TException> requestMaker,
            RetryStrategy<TInput, TResult> urlFactory) {
        if (nRetries < 1) {
            return requestMaker.apply(input);
        }
        TResult response;
        do {
            response = requestMaker.apply(input);
            // Inputs and responses are cast to the CctTransportBackend request and response types,
            // so other types throw ClassCastException here.
            CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) input;
            CctTransportBackend.HttpResponse result = (CctTransportBackend.HttpResponse) response;
            URL redirect = result.redirectUrl;
            if (redirect != null) {
                logDebug("CctTransportBackend", "Following redirect to: %s", redirect);
                // The redirected request keeps the original body and API key and only changes the
                // URL.
                input = (TInput) new CctTransportBackend.HttpRequest(
                        result.redirectUrl, request.requestBody, request.apiKey);
            } else {
                input = null;
            }
        } while (input != null && (--nRetries) >= 1);
        return response;
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * A null view gives {0, 0} instead of throwing.
     */
    public static int[] getLocationOnScreen(View view) {
        int[] location = new int[2];
        if (view != null) {
            view.getLocationOnScreen(location);
        }
        return location;
    }

    /**
     * Converts the event's raw screen coordinates to view-local ones, truncating to int. A raw
     * (250.7, 400.2) over a view at screen (200, 300) gives (50, 100).
     */
    public static Point getTouchPoint(MotionEvent motionEvent, View view) {
        int[] location = getLocationOnScreen(view);
        return new Point(((int) motionEvent.getRawX()) - location[0], ((int) motionEvent.getRawY()) - location[1]);
    }

    /**
     * Verbose ad logging needs both the "Ads" tag loggable at VERBOSE and VerboseLoggingSwitch on.
     */
    public static boolean isLoggable() {
        return AdsLogger.isLoggable(Log.VERBOSE) && VerboseLoggingSwitch.INSTANCE.get().booleanValue();
    }

    public static void logVerbose(String message) {
        if (isLoggable()) {
            Log.v("Ads", message);
        }
    }

    public static void logVerboseWithThrowable(String message, Throwable throwable) {
        if (isLoggable()) {
            Log.v("Ads", message, throwable);
        }
    }

    /**
     * A null context, or any exception, reports the network as available, while a missing
     * ConnectivityManager reports it as unavailable.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return true;
        }
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            boolean hasInternetConnection;

            // Below API 23 a network that is connected or still connecting counts.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                hasInternetConnection =
                        activeNetwork != null && activeNetwork.isConnectedOrConnecting();
                return hasInternetConnection;
            }
            // From API 23 the active network must offer cellular or Wi-Fi transport, so an active
            // network with only another transport, such as Ethernet, reports false.
            Network activeNetwork = connectivityManager.getActiveNetwork();
            NetworkCapabilities networkCapabilities =
                    activeNetwork != null
                            ? connectivityManager.getNetworkCapabilities(activeNetwork)
                            : null;
            return networkCapabilities != null
                    && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Reads interpolator elements until the end tag that closes the parser's starting depth. Each
     * recognised start tag builds a new interpolator, and the last one read is returned; no
     * element gives null. An unknown tag name throws RuntimeException.
     */
    public static Interpolator parseInterpolator(Context context, XmlPullParser xmlPullParser)
            throws XmlPullParserException, IOException {
        Interpolator parsed;
        Interpolator interpolator = null;
        int depth = xmlPullParser.getDepth();
        while (true) {
            int next = xmlPullParser.next();
            // Parsing stops at the end tag that closes the starting depth, or at the end of the
            // document.
            if ((next == XmlPullParser.END_TAG && xmlPullParser.getDepth() <= depth) || next == XmlPullParser.END_DOCUMENT) {
                return interpolator;
            }
            if (next == XmlPullParser.START_TAG) {
                AttributeSet attrs = Xml.asAttributeSet(xmlPullParser);
                String name = xmlPullParser.getName();
                if (name.equals("linearInterpolator")) {
                    parsed = new LinearInterpolator();
                } else if (name.equals("accelerateInterpolator")) {
                    parsed = new AccelerateInterpolator(context, attrs);
                } else if (name.equals("decelerateInterpolator")) {
                    parsed = new DecelerateInterpolator(context, attrs);
                } else if (name.equals("accelerateDecelerateInterpolator")) {
                    parsed = new AccelerateDecelerateInterpolator();
                } else if (name.equals("cycleInterpolator")) {
                    parsed = new CycleInterpolator(context, attrs);
                } else if (name.equals("anticipateInterpolator")) {
                    parsed = new AnticipateInterpolator(context, attrs);
                } else if (name.equals("overshootInterpolator")) {
                    parsed = new OvershootInterpolator(context, attrs);
                } else if (name.equals("anticipateOvershootInterpolator")) {
                    parsed = new AnticipateOvershootInterpolator(context, attrs);
                } else if (name.equals("bounceInterpolator")) {
                    parsed = new BounceInterpolator();
                } else {
                    if (!name.equals("pathInterpolator")) {
                        throw new RuntimeException(StringUtils.newBuilderOf("Unknown interpolator name: ").append(
                                xmlPullParser.getName()).toString());
                    }
                    // PathInterpolatorCompat receives the parser as well as the attributes.
                    parsed = new PathInterpolatorCompat(context, attrs, xmlPullParser);
                }
                interpolator = parsed;
            }
        }
    }

    /**
     * From API 21, AnimationUtils loads the resource directly. Below it, the three fast-out and
     * linear-out-slow-in platform ids are mapped to androidx implementations without parsing, and
     * any other resource is parsed with parseInterpolator.
     */
    public static Interpolator loadInterpolator(Context context, int resId) {
        Interpolator interpolator;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return AnimationUtils.loadInterpolator(context, resId);
        }
        try {
            if (resId == android.R.interpolator.fast_out_linear_in) {
                return new FastOutLinearInInterpolator();
            }
            if (resId == android.R.interpolator.fast_out_slow_in) {
                return new FastOutSlowInInterpolator();
            }
            if (resId == android.R.interpolator.linear_out_slow_in) {
                return new LinearOutSlowInInterpolator();
            }
            XmlResourceParser animation = context.getResources().getAnimation(resId);
            try {
                context.getResources();
                context.getTheme();
                interpolator = parseInterpolator(context, animation);
                return interpolator;
            } finally {
                // Closing in finally releases the resource parser whether parsing succeeds or
                // throws.
                animation.close();
            }
        } catch (XmlPullParserException e) {
            // Parser errors are rethrown as Resources.NotFoundException with the id in hex. Id
            // 2131427329 appears as 0x7f0b0001, and the original exception is kept as the cause.
            Resources.NotFoundException notFound = new Resources.NotFoundException("Can't load animation resource ID #0x" + Integer.toHexString(resId));
            notFound.initCause(e);
            throw notFound;
        } catch (IOException e) {
            Resources.NotFoundException notFound =
                    new Resources.NotFoundException("Can't load animation resource ID #0x" + Integer.toHexString(resId));
            notFound.initCause(e);
            throw notFound;
        }
    }

    /**
     * From API 21 the animator moves the PointF property along path itself. Below that, a float
     * from 0 to 1 drives PathProperty, which turns each fraction into a point on the path.
     */
    public static <T> ObjectAnimator animatePath(T target, Property<T, PointF> property, Path path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return ObjectAnimator.ofObject(target, property, (TypeConverter) null, path);
        }
        return ObjectAnimator.ofFloat(
                target, new PathProperty<>(property, path), 0.0f, 1.0f);
    }

    /**
     * Moves a PointF property along a path by the fraction of the path's length it is set to, the
     * way androidx.transition's PathProperty does (that class is not public).
     */
    static final class PathProperty<T> extends Property<T, Float> {
        private final Property<T, PointF> property;
        private final PathMeasure pathMeasure;
        private final float pathLength;
        private final float[] position = new float[2];
        private final PointF point = new PointF();
        private float fraction;

        /**
         * The length is measured once, with forceClosed false, and covers the contour PathMeasure
         * starts on, which is the path's first contour.
         */
        PathProperty(Property<T, PointF> property, Path path) {
            super(Float.class, property.getName());
            this.property = property;
            this.pathMeasure = new PathMeasure(path, false);
            this.pathLength = pathMeasure.getLength();
        }

        @Override
        public Float get(T object) {
            return fraction;
        }

        @Override
        public void set(T target, Float fraction) {
            this.fraction = fraction;
            // The fraction is scaled to a distance along the path, so 0.5 on a 200-unit path
            // samples the point at distance 100.
            pathMeasure.getPosTan(pathLength * fraction, position, null);
            point.x = position[0];
            point.y = position[1];
            // The same PointF instance is passed on every call, so a receiver that keeps the point
            // must copy it.
            property.set(target, point);
        }
    }


    /**
     * Malformed input throws IllegalArgumentException.
     */
    public static String decodeBase64(byte[] data) {
        // The decoded bytes become a String using the platform default charset.
        return new String(Base64.decode(data, Base64.DEFAULT));
    }


    /**
     * The banner width in dp is widthPixels divided by density, truncated. 1080 px at density 2.75
     * gives 392.7, so 392.
     */
    public static AdSize getAdSize(AppCompatActivity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

    }


    public static WindowManager.LayoutParams createOverlayLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                0, 0,
                PixelFormat.TRANSPARENT);
        // The flags passed to the constructor are replaced by the OVERLAY_WINDOW_FLAGS value read
        // from FlagReader.
        layoutParams.flags = FlagReader.INSTANCE.flags.get(AdsFlag.OVERLAY_WINDOW_FLAGS).intValue();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        return layoutParams;
    }


    /**
     * Splits globalText into pieces shorter than maxLen and appends them to paragraphs. Pieces
     * start at each whitespace or '.', so "Hi there. Bye." becomes "Hi", " there", ".", " Bye",
     * ".". Pieces are gathered into chunks, which are then merged into paragraphs. With maxLen 10
     * the result is "Hi there." and " Bye.".
     */
    public static void splitText(ArrayList<String> paragraphs, String globalText, int maxLen) {
        String[] words = globalText.split("(?=[\\s.])");
        int index = 0;
        String last = "";
        while (words.length > index) {
            StringBuilder chunk = new StringBuilder();
            while (words.length > index
                    && (chunk.length() == 0 || chunk.length() + words[index].length() < maxLen)) {
                chunk.append(words[index++]);
                // A chunk also ends once it ends in '.', '!' or '?', which keeps sentences from
                // running together inside one chunk.
                if (chunk.toString().endsWith(".") || chunk.toString().endsWith("!") || chunk.toString().endsWith("?"))
                    break;
            }
            String text = chunk.toString();
            // Chunks are merged into last while the combined length stays below maxLen. When that
            // limit is reached, last is emitted and the current chunk starts the next paragraph.
            // At the end of the input, whatever is pending is emitted.
            if (last.length() + text.length() < maxLen) {
                last = StringUtils.concatTwo(last, text);
                if (index >= words.length) {
                    paragraphs.add(last);
                }
            } else {
                paragraphs.add(last);
                if (index >= words.length) {
                    paragraphs.add(text);
                }
                last = text;
            }
        }
    }

    /**
     * Tries the market: URI first. If no activity handles it, the method retries with a web store
     * URL, and if that also fails it shows a short toast.
     */
    public static void openMarketPage(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            } catch (Exception e2) {
                Toast.makeText(context, "No activity found to handle intent view", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Alternates characters, starting with mainLetters, which must be equal in length to
     * stuffLetters or one character longer; any other difference throws IllegalArgumentException.
     * "ace" with "bd" gives "abcde".
     */
    public static String interleave(String mainLetters, String stuffLetters) {
        int lenOfCombinedString;
        int diff = mainLetters.length() - stuffLetters.length();
        if (diff < 0 || diff > 1)
            throw new IllegalArgumentException("Invalid input received");

        // Both branches compute the same total length, used only as the builder's initial
        // capacity.
        if (mainLetters.length() > stuffLetters.length()) {
            lenOfCombinedString = mainLetters.length() + stuffLetters.length();
        } else {
            lenOfCombinedString = stuffLetters.length() + mainLetters.length();
        }

        StringBuilder combinedString = new StringBuilder(lenOfCombinedString);

        for (int i = 0; i < mainLetters.length(); i++) {
            combinedString.append(mainLetters.charAt(i));
            if (stuffLetters.length() > i) {
                combinedString.append(stuffLetters.charAt(i));
            }
        }
        return combinedString.toString();
    }
}
