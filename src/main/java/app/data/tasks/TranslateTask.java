package app.data.tasks;

import android.os.AsyncTask;

import app.util.AppSettings;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * Translates text piece by piece over HTTP and joins the pieces into one string for the callback.
 */
public class TranslateTask extends AsyncTask<Void, Void, String> {
    public String text;
    public String baseHost;
    public String sourceLang;
    public String targetLang;
    public TranslationResultCallback callback;

    public TranslateTask(String text, String baseHost, String sourceLang, String targetLang, TranslationResultCallback callback) {
        this.text = text;
        this.baseHost = baseHost;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.callback = callback;
    }

    @Override
    public String doInBackground(Void... arg0) {
        String textToTranslate = text;
        ArrayList<String> sentences = new ArrayList<>();
        // Long texts are split per line, and long lines into chunks of up to 300 characters
        try {
            if (textToTranslate.length() < 300) {
                sentences.add(textToTranslate);
            } else {
                String datas[] = textToTranslate.split("\\n");
                for (int i = 0; i < datas.length; i++) {
                    // A "\n" marker between lines is passed through untranslated, so the line
                    // breaks survive. For example, "a\nb" of 300+ characters becomes [a, "\n", b].
                    if (i > 0) sentences.add("\n");
                    if (datas[i].length() < 300) {
                        sentences.add(datas[i]);
                    } else {
                        AppSettings.splitText(sentences, datas[i], 300);
                    }
                }
            }
        } catch (Exception | OutOfMemoryError ex) {
            // If splitting fails, even partway, the whole text is added once more and will be
            // translated as one piece.
            sentences.add(textToTranslate);
        }

        String substring;
        // This is measured on the whole text, not the piece, so one long input turns off the
        // short-word parsing for every piece.
        boolean isShortText = text.length() < 200;
        StringBuilder mainResult = new StringBuilder();
        for (String str : sentences) {
            String str2 = baseHost;
            String str3 = sourceLang;
            String str4 = targetLang;
            if (str.equals("\n")) {
                substring = "\n";
            } else if (str.trim().isEmpty()) {
                substring = "";
            } else {
                String encoded;
                try {
                    // Percent-encoding keeps spaces, "&" and non-ASCII characters from breaking
                    // the query string.
                    encoded = URLEncoder.encode(str, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    encoded = str;
                }
                String decoded = AppSettings.decodeBase64((str2 + "LmNvbS90cmFuc2xhdGVfYS90P2NsaWVudD1hdCZzYz0xJnY9Mi4wJnNsPSVzJnRsPSVzJmhsPW5sJmllPVVURi04Jm9lPVVURi04JnRleHQ9JXM=").getBytes());
                String url = String.format(decoded, str3, str4, encoded);
                try {
                    StringBuilder response = new StringBuilder();
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                    httpURLConnection.setRequestProperty("User-Agent", "AndroidTranslate/2.5.3 2.5.3 (gzip)");
                    httpURLConnection.setRequestProperty("http.protocol.content-charset", "UTF-8");
                    // A non-200 status leaves the response empty, which leads to the fallback
                    // below.
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        Charset charset = Charset.forName("UTF-8");
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), charset));
                        while (true) {
                            String line = bufferedReader.readLine();
                            if (line == null) {
                                break;
                            }
                            response.append(line);
                            // readLine drops line endings, so "\n" is appended to keep the
                            // response's line structure for the parser.
                            response.append("\n");
                        }
                    }
                    String resultHTML = response.toString();
                    if (resultHTML.length() > 0) {
                        // Fewer than three space-separated parts, for example "good morning",
                        // counts as a simple word.
                        boolean isSimpleWord = str.split(" ").length < 3;
                        substring = AppSettings.parseTranslation(resultHTML, isSimpleWord && isShortText);
                        if (substring == null) {
                            substring = AppSettings.translate(str, str2, str3, str4);
                        }
                    } else {
                        substring = AppSettings.translate(str, str2, str3, str4);
                    }
                } catch (Exception unused) {
                    substring = AppSettings.translate(str, str2, str3, str4);
                }
            }
            // Empty pieces are skipped without checking for cancellation, so the check happens
            // only after a non-empty piece.
            if (substring.length() > 0) {
                if (isCancelled()) {
                    break;
                }
                // A piece that ends a sentence gets a trailing space, so the next piece does not
                // run into it.
                if (substring.endsWith(".") || substring.endsWith("!") || substring.endsWith("?")) {
                    mainResult.append(substring);
                    mainResult.append(" ");
                } else {
                    mainResult.append(substring);
                }
            }
        }
        return mainResult.toString();
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        if (callback != null) {
            callback.onTranslated(result);
        }
    }

    public interface TranslationResultCallback {
        void onTranslated(String translatedText);
    }
}
