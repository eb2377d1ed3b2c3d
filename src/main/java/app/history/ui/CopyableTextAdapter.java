/*
 * Shows a list of strings in a RecyclerView. Tapping a row copies its text to the clipboard, and
 * tapping its volume icon reads the text aloud. Each holder routes its two click targets through
 * small listener classes back to onItemClick and onSpeakButtonClick. The adapter holds a single
 * TextToSpeech engine for all rows. Each speak tap shuts down the earlier engine, swaps the icon
 * for a progress bar, records the row in ttsHolder and builds a new engine. That engine's init
 * callback sets the locale chosen by useKorean and speaks. Neither tap does anything unless a
 * listener was given.
 */
package app.history.ui;

import app.util.AppSettings;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.FastTransCallbackListener;

import com.welvelia.koentranslator.R;

import java.util.ArrayList;
import java.util.Locale;

public class CopyableTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Declares no methods. onItemClick casts the listener to FastTransCallbackListener to reach
     * its activity, so a listener of another type makes a row tap copy nothing; the cast failure
     * is only printed.
     */
    public interface CopyableTextListener {

    }

    public Context context;
    /**
     * Null until the first speak tap; after that it holds the engine built by the most recent tap.
     */
    public TextToSpeech tts;
    // The row whose tap made tts.
    public CopyableTextViewHolder ttsHolder;
    /**
     * Each row shows the string at its position, and a null list gives zero rows.
     */
    public ArrayList<String> texts;
    /**
     * Chosen once by the caller and read in onTtsInit: true speaks with the ko-KR locale, false
     * with en-US.
     */
    public boolean useKorean;
    public CopyableTextListener listener;

    public CopyableTextAdapter(Context context, ArrayList<String> texts,
                               CopyableTextListener listener, boolean useKorean) {
        this.context = context;
        this.texts = texts;
        this.listener = listener;
        this.useKorean = useKorean;
    }

    @Override
    public int getItemCount() {
        return texts == null ? 0 : texts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception here, such as a wrong holder type or an index out of range, is only
        // printed, and the row keeps the text it already showed.
        try {
            ((CopyableTextViewHolder) holder).textView.setText(texts.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches rows itself;
        // the parent only supplies layout parameters.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_text_2, parent, false);
        return new CopyableTextViewHolder(itemView);
    }

    public class CopyableTextViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public ImageView volumeButton;
        public ProgressBar progressBar;

        public CopyableTextViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.translate_tv);
            volumeButton = itemView.findViewById(R.id.volume_img);
            progressBar = itemView.findViewById(R.id.progress_bar);
            // The holder is the target of both listeners, so the adapter needs no per-position
            // listener objects.
            itemView.setOnClickListener(new CopyClickListener(this));
            volumeButton.setOnClickListener(new SpeakButtonClickListener(this));
        }

        void onItemClick() {
            try {
                if (listener != null) {
                    // The position is read at tap time, so the copied text is the list's current
                    // entry for this row. During removal getAdapterPosition gives -1, the get
                    // throws, and the outer catch drops the tap.
                    final String text = texts.get(getAdapterPosition());
                    Activity activity = ((FastTransCallbackListener) listener).activity;
                    // copy the tapped text to the clipboard
                    try {
                        // An empty string is never copied, and the toast appears only after a
                        // clipboard service was found and set.
                        if (!text.isEmpty()) {
                            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                            // The clip's label only describes the clip; what is pasted is the
                            // text.
                            ClipData clip = ClipData.newPlainText("label", text);
                            if (clipboard != null) {
                                clipboard.setPrimaryClip(clip);
                                Toast.makeText(activity, activity.getString(R.string.copied), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
                    // The init callback arrives later, after this constructor returns, and
                    // onTtsInit does the actual speaking.
                    tts = new TextToSpeech(context, new SpeechInitListener(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Called through SpeechInitListener once the engine made in onSpeakButtonClick has
         * started; status is TextToSpeech.SUCCESS or an error code.
         */
        void onTtsInit(int status) {
            try {
                // A row whose engine a later tap replaced only gets its icon back below.
                if (ttsHolder != this) {
                    return;
                }
                if (status == TextToSpeech.SUCCESS) {
                    Locale locale;
                    if (useKorean) {
                        locale = new Locale("ko", "KR");
                    } else {
                        locale = new Locale("en", "US");
                    }
                    // A locale with missing data or no support leads to a dialog; any other
                    // result, including variants of a supported language, goes on to speak.
                    int result = tts.setLanguage(locale);
                    if (result == TextToSpeech.LANG_MISSING_DATA ||
                            result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        AppSettings.showLanguageNotSupportedDialog(context);
                    } else {
                        // QUEUE_FLUSH drops anything still queued on this engine. The text is
                        // looked up by the row's position at init time, not at tap time.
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
