/*
 * Translates text over HTTP on a background thread and gives the joined result to the callback on
 * the main thread. The text is first cut into pieces. Text under 300 characters stays whole.
 * Longer text is split per line, with "\n" pieces between lines, and any line of 300 or more
 * characters goes through AppSettings.splitText. Each non-blank piece is URL-encoded and requested
 * from an address built from baseHost. The reply is parsed by AppSettings.parseTranslation.
 * AppSettings.translate takes over when the reply is empty, cannot be parsed, or the request
 * throws.
 */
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
    public String doInBackground(Void... params) {
        ArrayList<String> sentences = new ArrayList<>();
        // Long texts are split per line, and long lines into chunks of up to 300 characters
        try {
            // Example: a 250-character text stays one piece. A 500-character text of three short
            // lines becomes line one, "\n", line two, "\n", line three.
            if (text.length() < 300) {
                sentences.add(text);
            } else {
                String lines[] = text.split("\\n");
                for (int i = 0; i < lines.length; i++) {
                    if (i > 0) sentences.add("\n");
                    if (lines[i].length() < 300) {
                        sentences.add(lines[i]);
                    } else {
                        AppSettings.splitText(sentences, lines[i], 300);
                    }
                }
            }
        } catch (Exception | OutOfMemoryError ex) {
            // The whole text is appended after any pieces already added, even when the failure is
            // running out of memory.
            sentences.add(text);
        }

        String translated;
        // Measured on the whole text, not the piece. The parser gets true only when the text is
        // under 200 characters and the piece has fewer than three space-separated parts.
        boolean isShortText = text.length() < 200;
        StringBuilder mainResult = new StringBuilder();
        for (String piece : sentences) {
            if (piece.equals("\n")) {
                // Line markers bypass the request, so the output keeps the input's line breaks.
                translated = "\n";
            } else if (piece.trim().isEmpty()) {
                // Blank pieces produce an empty result, which the length check below skips.
                translated = "";
            } else {
                String encoded;
                try {
                    encoded = URLEncoder.encode(piece, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    encoded = piece;
                }
                String decoded = AppSettings.decodeBase64((baseHost + "LmNvbS90cmFuc2xhdGVfYS90P2NsaWVudD1hdCZzYz0xJnY9Mi4wJnNsPSVzJnRsPSVzJmhsPW5sJmllPVVURi04Jm9lPVVURi04JnRleHQ9JXM=").getBytes());
                // The decoded pattern is filled in order with the source language, the target
                // language and the encoded piece.
                String url = String.format(decoded, sourceLang, targetLang, encoded);
                try {
                    StringBuilder response = new StringBuilder();
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                    httpURLConnection.setRequestProperty("User-Agent", "AndroidTranslate/2.5.3 2.5.3 (gzip)");
                    httpURLConnection.setRequestProperty("http.protocol.content-charset", "UTF-8");
                    // Any status other than 200 leaves the response empty, which sends the piece
                    // to AppSettings.translate.
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        Charset charset = Charset.forName("UTF-8");
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), charset));
                        while (true) {
                            String line = bufferedReader.readLine();
                            if (line == null) {
                                break;
                            }
                            response.append(line);
                            // readLine strips line endings, so they are added back.
                            response.append("\n");
                        }
                    }
                    String resultHTML = response.toString();
                    if (resultHTML.length() > 0) {
                        boolean isSimpleWord = piece.split(" ").length < 3;
                        translated = AppSettings.parseTranslation(resultHTML, isSimpleWord && isShortText);
                        // A null from the parser also falls back to AppSettings.translate.
                        if (translated == null) {
                            translated = AppSettings.translate(piece, baseHost, sourceLang, targetLang);
                        }
                    } else {
                        translated = AppSettings.translate(piece, baseHost, sourceLang, targetLang);
                    }
                } catch (Exception unused) {
                    translated = AppSettings.translate(piece, baseHost, sourceLang, targetLang);
                }
            }
            if (translated.length() > 0) {
                // Cancellation is checked only after a piece returns text, so the current request
                // still finishes and its result is dropped.
                if (isCancelled()) {
                    break;
                }
                // Example: "Hello." then "World" joins to "Hello. World", while "Hi" then "there"
                // joins to "Hithere".
                if (translated.endsWith(".") || translated.endsWith("!") || translated.endsWith("?")) {
                    mainResult.append(translated);
                    mainResult.append(" ");
                } else {
                    mainResult.append(translated);
                }
            }
        }
        return mainResult.toString();
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        if (callback != null) {
            // AsyncTask skips onPostExecute after cancel, so a cancelled run never reaches this
            // callback.
            callback.onTranslated(result);
        }
    }

    public interface TranslationResultCallback {
        void onTranslated(String translatedText);
    }
}
