/*
 * Shows a list of strings at a text size taken from a saved preference. Tapping a row passes its
 * text to the listener's onCopy, and tapping its volume icon reads the text aloud. Holders route
 * both taps through small listener classes back to onItemClick and onSpeakButtonClick. All rows
 * share one TextToSpeech engine. Each speak tap shuts down the old engine, shows a progress bar in
 * place of the icon, records the row as ttsHolder and builds a new engine. That engine's init
 * callback picks the locale from the TypeTranslate preference and speaks. Neither tap does
 * anything without a listener.
 */
package app.history.ui;

import app.util.AppSettings;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.CopyTextListener;

import com.welvelia.koentranslator.R;

import java.util.ArrayList;
import java.util.Locale;

public class SpeakableTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Declares no methods. onItemClick casts the listener to CopyTextListener, so a listener of
     * another type makes a row tap do nothing beyond a printed stack trace.
     */
    public interface TextAdapterListener {

    }

    public Context context;
    /**
     * Null until the first speak tap; after that it holds the engine built by the most recent tap.
     */
    public TextToSpeech tts;
    // The row whose tap made tts.
    public SpeakableTextViewHolder ttsHolder;
    /**
     * Each row shows the string at its position, and a null list gives zero rows.
     */
    public ArrayList<String> texts;
    public TextAdapterListener listener;

    public SpeakableTextAdapter(Context context, ArrayList<String> texts, TextAdapterListener listener) {
        this.context = context;
        this.texts = texts;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return texts == null ? 0 : texts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ((SpeakableTextViewHolder) holder).textView.setText(texts.get(position));
            // The TransSize preference is read on every bind, defaulting to 18. It is applied in
            // sp, so it also scales with the system font setting. A changed preference appears on
            // rows as they are rebound.
            int savedSize = AppSettings.getIntPref(context, "TransSize", 18);
            ((SpeakableTextViewHolder) holder).textView.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, savedSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_text, parent, false);
        return new SpeakableTextViewHolder(itemView);
    }

    public class SpeakableTextViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public ImageView volumeButton;
        public ProgressBar progressBar;

        public SpeakableTextViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.translate_tv);
            volumeButton = itemView.findViewById(R.id.volume_img);
            progressBar = itemView.findViewById(R.id.progress_bar);
            itemView.setOnClickListener(new TextItemClickListener(this));
            volumeButton.setOnClickListener(new SpeakClickListener(this));
        }

        void onItemClick() {
            try {
                if (listener != null) {
                    // The text is looked up at tap time by the row's current adapter position.
                    // During removal that position is -1, the get throws, and the catch below
                    // drops the tap.
                    final String text = texts.get(getAdapterPosition());
                    ((CopyTextListener) listener).onCopy(text);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        void onSpeakButtonClick() {
            try {
                if (listener != null) {
                    // One tts field is shared by every row: the earlier engine is shut down, which
                    // also drops its pending init, so its row gets the icon back here.
                    if (tts != null) {
                        tts.shutdown();
                        ttsHolder.progressBar.setVisibility(View.GONE);
                        ttsHolder.volumeButton.setVisibility(View.VISIBLE);
                    }
                    // INVISIBLE rather than GONE keeps the icon's space in the layout while the
                    // progress bar shows.
                    volumeButton.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    // This is set before the engine is built, so when this engine's init arrives
                    // it finds this row as ttsHolder and goes on to speak.
                    ttsHolder = this;
                    tts = new TextToSpeech(context, new TtsInitListener(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Called through TtsInitListener once the engine from onSpeakButtonClick has started;
         * status is TextToSpeech.SUCCESS or an error code.
         */
        void onTtsInit(int status) {
            try {
                // A row whose engine a later tap replaced only gets its icon back below.
                if (ttsHolder != this) {
                    return;
                }
                if (status == TextToSpeech.SUCCESS) {
                    Locale locale;
                    // The preference is read at each init, so a change applies to the next speak
                    // tap without rebuilding the adapter; an unset key means Korean.
                    boolean useKorean = AppSettings.getBooleanPref(context, "TypeTranslate", true);
                    if (useKorean) {
                        locale = new Locale("ko", "KR");
                    } else {
                        locale = new Locale("en", "US");
                    }
                    int result = tts.setLanguage(locale);
                    if (result == TextToSpeech.LANG_MISSING_DATA ||
                            result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        AppSettings.showLanguageNotSupportedDialog(context);
                    } else {
                        // QUEUE_FLUSH drops anything still queued on this engine. The text is
                        // looked up by the row's position at init time.
                        tts.speak(texts.get(getAdapterPosition()), TextToSpeech.QUEUE_FLUSH, null);
                    }
                } else {
                    AppSettings.showSpeechNotSupportedDialog(context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Restored in every case, an exception included, so the icon comes back after
                // success and failure alike.
                progressBar.setVisibility(View.GONE);
                volumeButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
