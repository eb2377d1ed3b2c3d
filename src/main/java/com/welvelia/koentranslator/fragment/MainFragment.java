/*
 * Runs a two-pane translation screen: the user types, dictates or picks an image, and the fragment
 * shows the translation and can speak, copy, share or favorite it. The TypeTranslate preference
 * sets the direction everywhere, with source "en" when true and "ko" when false, and the swap
 * button flips it. translate picks an online client, a task-based service or ML Kit's on-device
 * translator, and the online client falls back to the device path on failure. Image text comes
 * from on-device recognition or the annotateImage cloud function. Listener classes that hold this
 * fragment deliver most async results back into its public methods, such as showTranslation.
 */
package com.welvelia.koentranslator.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import app.util.AppSettings;

import app.history.ui.SpeakableTextAdapter;
import app.translate.api.TranslateClient;
import app.ui.callbacks.CameraClickListener;
import app.ui.callbacks.CameraClickListener2;
import app.ui.callbacks.CopyTextListener;
import app.ui.callbacks.DetectCompleteListener;
import app.ui.callbacks.DetectErrorListener;
import app.ui.callbacks.DetectFailureListener;
import app.ui.callbacks.DismissClickListener;
import app.ui.callbacks.FavoriteResultListener;
import app.ui.callbacks.GalleryClickListener;
import app.ui.callbacks.ImagePickClickListener;
import app.ui.callbacks.JsonConverter;
import app.ui.callbacks.OcrResultListener;
import app.ui.callbacks.SpeakTextInitListener;
import app.ui.callbacks.TextResultCallback;
import app.ui.callbacks.TranslateChainListener;
import app.ui.callbacks.TranslateErrorListener;
import app.ui.callbacks.TranslateResultListener;
import app.ui.callbacks.TranslateSuccessListener;
import app.ui.callbacks.TtsInitListener;
import app.db.DatabaseManager;
import app.data.tasks.LoadTranslationTask;
import app.data.tasks.SaveFavoriteTask;
import app.data.tasks.SaveHistoryTask;
import app.data.tasks.TranslateTask;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.functions.FunctionCallContinuation;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.FunctionsComponent;
import com.google.firebase.functions.HttpsCallOptions;
import com.google.gson.JsonPrimitive;
import com.google.mlkit.common.sdkinternal.WorkerThreadExecutor;

import com.welvelia.koentranslator.R;
import com.welvelia.koentranslator.activity.MainActivity;
import com.welvelia.koentranslator.model.TranslateResponse;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.mlkit.nl.translate.TranslatorImpl;
import com.google.mlkit.vision.text.TextRecognizerOptions;
import com.google.mlkit.vision.text.internal.TextRecognizerImpl;
import vision.image.ImageInput;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Handles every click in one onClick switch keyed by view id, so a new button needs both a
 * setOnClickListener call in onCreateView and a case here.
 */
public class MainFragment extends Fragment implements View.OnClickListener {

    /**
     * Absolute path of the camera file last made by createImageFile. An empty string means there
     * is none, and deleteTempImage resets it to empty after removing the file.
     */
    public String imagePath = "";
    @Bind(R.id.edit_text)
    public EditText editText;
    @Bind(R.id.text_view)
    public TextView textView;
    @Bind(R.id.send_button)
    public FloatingActionButton sendButton;
    @Bind(R.id.micro_button)
    public FloatingActionButton microButton;
    @Bind(R.id.swap_button)
    public FloatingActionButton swapButton;
    @Bind(R.id.close_button)
    public FloatingActionButton closeButton;
    @Bind(R.id.volume_button_1)
    public FloatingActionButton volumeButton1;
    @Bind(R.id.progress_bar)
    public ProgressBar progressBar;
    @Bind(R.id.copy_button_1)
    public FloatingActionButton copyButton1;
    @Bind(R.id.image_button)
    public FloatingActionButton imageButton;
    @Bind(R.id.card_title_tv_1)
    public TextView cardTitleTV1;
    @Bind(R.id.card_title_tv_2)
    public TextView cardTitleTV2;
    @Bind(R.id.favorite_button)
    public FloatingActionButton favoriteButton;
    @Bind(R.id.share_button)
    public FloatingActionButton shareButton;
    @Bind(R.id.volume_button_2)
    public FloatingActionButton volumeButton2;
    @Bind(R.id.copy_button_2)
    public FloatingActionButton copyButton2;
    @Bind(R.id.progress_bar_2)
    public ProgressBar progressBar2;
    @Bind(R.id.translate_progress_bar)
    public ProgressBar translateProgress;
    @Bind(R.id.google_img)
    public ImageView googleImg;
    @Bind(R.id.recycler_view)
    public RecyclerView recyclerView;
    @Bind(R.id.detect_progress_bar)
    public ProgressBar detectProgress;
    /**
     * The single speech engine shared by both speak buttons. Each click shuts down the engine it
     * replaces before assigning a new one.
     */
    public TextToSpeech tts;
    /**
     * The input text at the moment showTranslation last ran. The favorite button saves this text,
     * not the current input, so a saved pair matches what produced the displayed translation.
     */
    public String lastInputText;
    /**
     * Working copy of the translation with the "\n###dict" marker removed. swap, the second speak
     * button, copy and share each overwrite it before use.
     */
    public String sharedText;

    public MainFragment() {
        // Empty constructor is required for Fragment.
    }

    /**
     * Picks a layout, binds the views, wires the buttons and the input watcher, and applies the
     * stored text sizes. Every step after the bind call depends on the bound fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view;
        // The second layout is used only when AppStyle is false and the device is in portrait.
        // Landscape, or AppStyle true (the default), gives content_main.
        if (AppSettings.getBooleanPref(getActivity(), "AppStyle", true) || !(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)) {
            view = inflater.inflate(R.layout.content_main, container, false);
        } else {
            view = inflater.inflate(R.layout.content_main_2, container, false);
        }

        // Fields are null until this bind call and null again after onDestroyView unbinds. Callbacks that
        // arrive late therefore check editText and textView for null.
        ButterKnife.bind(this, view);

        // Must run after binding, because it writes into the bound card title views.
        updateLanguageTitles();
        sendButton.setOnClickListener(this);
        swapButton.setOnClickListener(this);
        microButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        volumeButton1.setOnClickListener(this);
        copyButton1.setOnClickListener(this);
        imageButton.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        volumeButton2.setOnClickListener(this);
        copyButton2.setOnClickListener(this);

        // Keeps the output in step with the input. Clearing the input clears the translation and
        // hides the close button and googleImg. Any non-empty input shows the close button again.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // The watcher can still fire after onDestroyView has nulled the fields. In
                    // that case the branch is skipped.
                    if (editText != null) {
                        if (editText.getText().toString().isEmpty()) {
                            showTranslation("");
                            closeButton.setVisibility(View.GONE);
                            googleImg.setVisibility(View.GONE);
                        } else {
                            if (closeButton.getVisibility() == View.GONE) {
                                closeButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Both sizes are in sp and default to 18 when no preference is stored. applyTextSizes
        // repeats these two lines when the settings change.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppSettings.getIntPref(getActivity(), "InputSize", 18));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppSettings.getIntPref(getActivity(), "TransSize", 18));

        // showTranslation later attaches adapters to this list, and RecyclerView shows nothing
        // without a layout manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each speak click shuts down the engine it replaces, so only the most recent one is
        // left to stop here.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    /**
     * Asks the system recognizer for speech in the source language: en_US when TypeTranslate is
     * true, ko_KR otherwise. The prompt follows the same choice.
     */
    public final void startVoiceInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, AppSettings.getBooleanPref(getActivity(), "TypeTranslate", true) ? "en_US" : "ko_KR");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                AppSettings.getBooleanPref(getActivity(), "TypeTranslate", true) ? getString(R.string.please_speak) : getString(R.string.please_speak_2));
        try {
            if (getActivity() != null) {
                // The activity starts the request, so the recognized text arrives in the host
                // activity's result callback under request code 1992, not in this fragment.
                getActivity().startActivityForResult(intent, 1992);
            }
        } catch (Exception e) {
            // Reached when starting the intent throws, for example when no recognizer activity is
            // installed.
            AppSettings.showVoiceNotSupportedDialog(getActivity());
        }
    }

    /**
     * Any exception thrown inside a case is printed and swallowed, so a failing button leaves the
     * screen as it was instead of crashing.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                // Opens a title-less dialog with five buttons. Four listeners get both this
                // fragment and the dialog, so they can act on the fragment and close the dialog.
                // Cancel only dismisses it.
                case R.id.image_button: {
                    if (getActivity() != null) {
                        Dialog dialog = new Dialog(getActivity());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_choose_image);
                        Button btnGallery = dialog.findViewById(R.id.pick_image_btn);
                        btnGallery.setOnClickListener(new GalleryClickListener(this, dialog));
                        Button btnImage = dialog.findViewById(R.id.pick_image_btn_2);
                        btnImage.setOnClickListener(new ImagePickClickListener(this, dialog));
                        Button btnCamera = dialog.findViewById(R.id.capture_image_btn);
                        btnCamera.setOnClickListener(new CameraClickListener2(this, dialog));
                        Button btnCamera2 = dialog.findViewById(R.id.capture_image_btn_2);
                        btnCamera2.setOnClickListener(new CameraClickListener(this, dialog));
                        Button btnCancel = dialog.findViewById(R.id.cancel_btn);
                        btnCancel.setOnClickListener(new DismissClickListener(dialog));
                        dialog.show();
                    }
                    break;
                }
                // Does nothing for empty input. Otherwise it hands the action to MainActivity, and
                // only when that is the host.
                case R.id.send_button: {
                    if (!editText.getText().toString().isEmpty()) {
                        if (getActivity() != null) {
                            if (getActivity() instanceof MainActivity) {
                                ((MainActivity) getActivity()).onActionPerformed();
                            }
                        }
                    }
                    break;
                }
                case R.id.micro_button: {
                    startVoiceInput();
                    break;
                }
                // Flips the direction, relabels the cards, then moves the current translation into
                // the input. For example, a displayed "cat\nkitten\n###dict" becomes the input
                // "cat\nkitten".
                case R.id.swap_button: {
                    if (AppSettings.getBooleanPref(getActivity(), "TypeTranslate", true)) {
                        AppSettings.putBooleanPref(getActivity(), "TypeTranslate", false);
                    } else {
                        AppSettings.putBooleanPref(getActivity(), "TypeTranslate", true);
                    }
                    updateLanguageTitles();
                    sharedText = textView.getText().toString();
                    if (sharedText.contains("\n###dict")) {
                        sharedText = sharedText.replace("\n###dict", "");
                    }
                    setInputText(sharedText);
                    // Runs after setInputText, so showTranslation records the new input as
                    // lastInputText and clears the old output.
                    showTranslation("");
                    googleImg.setVisibility(View.GONE);
                    break;
                }
                case R.id.close_button: {
                    setInputText("");
                    showTranslation("");
                    googleImg.setVisibility(View.GONE);
                    break;
                }
                // A fresh engine is built for each click. progressBar is shown before the engine
                // is created, and SpeakTextInitListener receives this fragment once initialization
                // finishes.
                case R.id.volume_button_1: {
                    if (!editText.getText().toString().isEmpty()) {
                        // The earlier engine is shut down, dropping its pending init, so the
                        // other speaker's progress bar is hidden here.
                        if (tts != null) {
                            tts.shutdown();
                            progressBar2.setVisibility(View.GONE);
                        }
                        progressBar.setVisibility(View.VISIBLE);
                        tts = new TextToSpeech(getActivity(), new SpeakTextInitListener(this));
                    }
                    break;
                }
                case R.id.copy_button_1: {
                    if (!editText.getText().toString().isEmpty()) {
                        if (getActivity() != null) {
                            // Copies the raw input text. Both the toast and the copy are skipped
                            // when no clipboard service is returned.
                            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("label", editText.getText().toString());
                            if (clipboard != null) {
                                clipboard.setPrimaryClip(clip);
                                Toast.makeText(getActivity(), getString(R.string.copied), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    break;
                }
                // Same pattern as the first speak button, but for the translation, with the
                // dictionary marker stripped into sharedText first. It uses progressBar2 and
                // TtsInitListener.
                case R.id.volume_button_2: {
                    sharedText = textView.getText().toString();
                    if (!sharedText.isEmpty()) {
                        if (sharedText.contains("\n###dict")) {
                            sharedText = sharedText.replace("\n###dict", "");
                        }
                        if (tts != null) {
                            tts.shutdown();
                            progressBar.setVisibility(View.GONE);
                        }
                        progressBar2.setVisibility(View.VISIBLE);
                        tts = new TextToSpeech(getActivity(), new TtsInitListener(this));
                    }
                    break;
                }
                case R.id.copy_button_2: {
                    sharedText = textView.getText().toString();
                    if (!sharedText.isEmpty()) {
                        if (getActivity() != null) {
                            if (sharedText.contains("\n###dict")) {
                                sharedText = sharedText.replace("\n###dict", "");
                            }
                            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("label", sharedText);
                            if (clipboard != null) {
                                clipboard.setPrimaryClip(clip);
                                Toast.makeText(getActivity(), getString(R.string.copied), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    break;
                }
                // Sends the translation, marker removed, as plain text to whatever app handles
                // ACTION_SEND. If none exists, the exception is absorbed by the catch below.
                case R.id.share_button: {

                    sharedText = textView.getText().toString();
                    if (!sharedText.isEmpty()) {
                        if (sharedText.contains("\n###dict")) {
                            sharedText = sharedText.replace("\n###dict", "");
                        }
                        Intent sharingIntent = new Intent();
                        sharingIntent.setAction(Intent.ACTION_SEND);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, sharedText);
                        sharingIntent.setType("text/plain");
                        startActivity(sharingIntent);
                    }
                    break;
                }
                // Needs both a recorded input and a shown translation. It stores the translation
                // exactly as displayed, together with the direction's source code, and
                // FavoriteResultListener receives the outcome.
                case R.id.favorite_button: {
                    if (!lastInputText.isEmpty()) {
                        if (!textView.getText().toString().isEmpty()) {
                            new SaveFavoriteTask(DatabaseManager.getInstance(getActivity()), lastInputText, textView.getText().toString(), AppSettings.getBooleanPref(getActivity(), "TypeTranslate", true) ? "en" : "ko", new FavoriteResultListener(this)).execute();
                        }
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends a bitmap to the annotateImage callable function for text detection. The JPEG at
     * quality 100 is Base64-encoded with NO_WRAP, so the content is one line with no breaks inside
     * the JSON string.
     */
    public final void recognizeImage(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        String encodedImage = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);

        // Look up the callable functions instance of the default app for the "us-central1" region
        TaskCompletionSource<Void> providerInstalled = FirebaseFunctions.providerInstalled;
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        Preconditions.checkNotNull(firebaseApp, "You must call FirebaseApp.initializeApp first.");
        firebaseApp.getName();
        FunctionsComponent component = firebaseApp.get(FunctionsComponent.class);
        Preconditions.checkNotNull(component, "Functions component does not exist.");
        FirebaseFunctions functions;
        // Get-or-create on the component's per-region cache under its lock, so all callers reuse
        // one FirebaseFunctions for "us-central1".
        synchronized (component) {
            functions = component.instances.get("us-central1");
            FirebaseApp componentApp = component.app;
            componentApp.getName();
            String projectId = componentApp.getOptions().getProjectId();
            if (functions == null) {
                functions = new FirebaseFunctions(component.app, component.context, projectId, "us-central1", component.contextProvider);
                component.instances.put("us-central1", functions);
            }
        }

        // The payload has the form
        // {"image":{"content":<base64>},"features":[{"type":"TEXT_DETECTION"}]}. It is sent as a
        // JSON string.
        com.google.gson.JsonObject request = new com.google.gson.JsonObject();

        com.google.gson.JsonObject requestImage = new com.google.gson.JsonObject();
        requestImage.add("content", new JsonPrimitive(encodedImage));

        request.add("image", requestImage);

        com.google.gson.JsonArray features = new com.google.gson.JsonArray();

        com.google.gson.JsonObject feature = new com.google.gson.JsonObject();
        feature.add("type", new JsonPrimitive("TEXT_DETECTION"));
        features.add(feature);

        request.add("features", features);

        HttpsCallOptions options = new HttpsCallOptions();

        String requestJson = request.toString();

        Task providerTask = FirebaseFunctions.providerInstalled.getTask();
        com.google.firebase.functions.CallContextContinuation providerContinuation = new com.google.firebase.functions.CallContextContinuation(functions);
        Executor mainExecutor = TaskExecutors.MAIN_THREAD;
        // The call is chained after the provider task, and both continuations run on the main thread. The JSON
        // result is then converted and passed to DetectCompleteListener.
        Task callTask = providerTask.continueWithTask(mainExecutor, providerContinuation);
        // Names the callable function and carries the serialized request along with default call
        // options.
        FunctionCallContinuation callContinuation = new FunctionCallContinuation(functions, "annotateImage", requestJson, options);
        callTask.continueWithTask(mainExecutor, callContinuation).continueWith(JsonConverter.INSTANCE).addOnCompleteListener(new DetectCompleteListener(this));

    }

    /**
     * Reads text from an image and shows detectProgress first. When TypeTranslate is true, or when
     * offline, it uses on-device recognition. Otherwise it uses the cloud path through
     * recognizeImage. Each path has its own success and failure listeners.
     */
    public void processImageUri(Uri imageUri) {
        try {
            if (getActivity() != null) {
                detectProgress.setVisibility(View.VISIBLE);
                if (AppSettings.getBooleanPref(getActivity(), "TypeTranslate", true)) {

                    ImageInput image = ImageInput.loadFromUri(getActivity(), imageUri);
                    TextRecognizerImpl recognizer = com.google.mlkit.MlKitClients.getTextRecognizer(TextRecognizerOptions.DEFAULT_OPTIONS);

                    recognizer.process(image).addOnSuccessListener(new TranslateResultListener(this)).addOnFailureListener(new DetectFailureListener(this));

                } else {
                    if (AppSettings.isNetworkAvailable(getActivity())) {
                        Bitmap imageBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                        // Scales the longer side to 1200 and keeps the aspect ratio. For example,
                        // 3000 wide by 4000 high gives 900 by 1200, a square becomes 1200 by 1200,
                        // and 600 by 400 is enlarged to 1200 by 800.
                        int maxDimension = 1200;
                        int originalWidth = imageBitmap.getWidth();
                        int originalHeight = imageBitmap.getHeight();
                        int resizedWidth = maxDimension;
                        int resizedHeight = maxDimension;
                        if (originalHeight > originalWidth) {
                            resizedHeight = maxDimension;
                            resizedWidth = (int) ((float) resizedHeight * originalWidth / originalHeight);
                        } else if (originalWidth > originalHeight) {
                            resizedWidth = maxDimension;
                            resizedHeight = (int) ((float) resizedWidth * originalHeight / originalWidth);
                        }
                        // filter false means no bilinear smoothing is applied when scaling.
                        Bitmap resizedBitmap = Bitmap.createScaledBitmap(imageBitmap, resizedWidth, resizedHeight, false);
                        recognizeImage(resizedBitmap);
                    } else {

                        // Without a network, the device still attempts recognition and also shows
                        // the internet-needed dialog. Both happen on this one path.
                        ImageInput image = ImageInput.loadFromUri(getActivity(), imageUri);
                        TextRecognizerImpl recognizer = com.google.mlkit.MlKitClients.getTextRecognizer(TextRecognizerOptions.DEFAULT_OPTIONS);

                        recognizer.process(image).addOnSuccessListener(new TranslateSuccessListener(this)).addOnFailureListener(new DetectErrorListener(this));
                        AppSettings.showErrorDialog(getActivity(), getString(R.string.internet_needed));
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            if (getActivity() != null) {
                Toast.makeText(getActivity(), "out of memory, please restart app and try again", Toast.LENGTH_SHORT).show();
            }
            e.printStackTrace();
        }
    }

    /**
     * Reapplies the stored sizes after a settings change. When dictionary results are showing, it
     * rebinds the list items too, so they can pick up the new sizes.
     */
    public void applyTextSizes() {
        if (editText != null && textView != null) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppSettings.getIntPref(getActivity(), "InputSize", 18));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppSettings.getIntPref(getActivity(), "TransSize", 18));
            if (recyclerView.getVisibility() == View.VISIBLE) {
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Translates with ML Kit on the device, but only once the ModelDownload preference is true.
     * Otherwise it shows an error, hides the spinner and returns.
     */
    public final void translateOffline() {
        if (getActivity() != null) {

            if (!AppSettings.getBooleanPref(getActivity(), "ModelDownload", false)) {
                AppSettings.showErrorDialog(getActivity(), getString(R.string.first_open));
                if (translateProgress != null) {
                    translateProgress.setVisibility(View.GONE);
                }

                return;
            }
            app.translate.Translator translator;
            if (AppSettings.getBooleanPref(getActivity(), "TypeTranslate", true)) {
                app.translate.LanguagePair options = new app.translate.LanguagePair("en", "ko", null);
                translator = com.google.mlkit.MlKitClients.getTranslator(options);
            } else {
                app.translate.LanguagePair options = new app.translate.LanguagePair("ko", "en", null);
                translator = com.google.mlkit.MlKitClients.getTranslator(options);
            }

            // Registers the translator as an observer, so it follows this fragment's lifecycle
            // events.
            getLifecycle().addObserver(translator);
            TranslatorImpl translatorImpl = (TranslatorImpl) translator;
            mlkit.model.remote.DownloadConditions conditions = TranslatorImpl.DOWNLOAD_CONDITIONS;
            WorkerThreadExecutor executor = WorkerThreadExecutor.INSTANCE;

            // Chains the model preload, on the worker executor, after the library load. On success
            // TranslateChainListener gets the fragment and the translator. Any failure along the
            // chain goes to TranslateErrorListener.
            translatorImpl.libraryLoadTask.continueWithTask(executor, new app.translate.PreloadModelsContinuation(translatorImpl, conditions)).addOnSuccessListener(new TranslateChainListener(this, translator)).addOnFailureListener(new TranslateErrorListener(this));
        }
    }

    /**
     * Reads the views at call time, so it must run after showTranslation has filled textView. The
     * service tag is stored with the record. The online client path passes "1".
     */
    public final void saveTranslation(String service) {
        new SaveHistoryTask(DatabaseManager.getInstance(getActivity()), editText.getText().toString(), textView.getText().toString(), AppSettings.getBooleanPref(getActivity(), "TypeTranslate", true) ? "en" : "ko", service).execute();
    }

    /**
     * The one place that displays output. It hides the spinner and the list, shows the text, and
     * records the input. Text with the "\n###dict" marker is then moved into the list.
     */
    public void showTranslation(String text) {

        if (textView != null) {
            // Checking textView alone covers these fields too, because all of them are bound and
            // unbound together.
            translateProgress.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);

            textView.setText(text);

            lastInputText = editText.getText().toString();

            // Dictionary results are shown line by line in the list instead of the text view
            if (text.contains("\n###dict")) {
                // For example, "a\n\nb\n###dict" becomes "a\n\nb" and splits into ["a","","b"],
                // and the empty entry is dropped, leaving two rows. INVISIBLE keeps textView's
                // space, while the list takes over the display.
                String dictText = text.replace("\n###dict", "");
                String[] lines = dictText.split("\n");

                ArrayList<String> texts = new ArrayList<>();

                for (String line : lines) {
                    if (!line.isEmpty()) {
                        texts.add(line);
                    }
                }

                SpeakableTextAdapter adapter = new SpeakableTextAdapter(getActivity(), texts, new CopyTextListener(this));
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setAdapter(adapter);
                textView.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * cardTitleTV1 names the source language and cardTitleTV2 the target. Landscape uses the _2
     * string variants. It also tells MainActivity the direction.
     */
    public void updateLanguageTitles() {
        if (AppSettings.getBooleanPref(getActivity(), "TypeTranslate", true)) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                cardTitleTV1.setText(getString(R.string.english));
                cardTitleTV2.setText(getString(R.string.vietnamese));
            } else {
                cardTitleTV1.setText(getString(R.string.english_2));
                cardTitleTV2.setText(getString(R.string.vietnamese_2));
            }
            if (getActivity() != null) {
                ((MainActivity) getActivity()).updateLanguageLabels(true);
            }

        } else {

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                cardTitleTV1.setText(getString(R.string.vietnamese));
                cardTitleTV2.setText(getString(R.string.english));
            } else {
                cardTitleTV1.setText(getString(R.string.vietnamese_2));
                cardTitleTV2.setText(getString(R.string.english_2));
            }

            if (getActivity() != null) {
                ((MainActivity) getActivity()).updateLanguageLabels(false);
            }

        }
    }

    /**
     * Hides googleImg, shows the spinner and starts LoadTranslationTask for the current input and
     * source code. OcrResultListener receives the result.
     */
    public void translateOnline() {
        try {
            googleImg.setVisibility(View.GONE);
            translateProgress.setVisibility(View.VISIBLE);
            new LoadTranslationTask(DatabaseManager.getInstance(getActivity()), new OcrResultListener(this), editText.getText().toString(), AppSettings.getBooleanPref(getActivity(), "TypeTranslate", true) ? "en" : "ko", "0").execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a network and HelpType other than 2, it translates online. HelpType 1 uses
     * TranslateClient, and any other value uses TranslateTask with explicit source and target
     * codes. No network or HelpType 2 goes straight to the device translator.
     */
    public final void translate() {

        if (getActivity() != null) {
            if (AppSettings.isNetworkAvailable(getActivity()) && AppSettings.getLongPref(getActivity(), "HelpType", 0L) != 2L) {
                if (AppSettings.getLongPref(getActivity(), "HelpType", 0L) == 1L) {

                    // An unsuccessful response, a missing body or a failed call falls back to
                    // translateOffline. Only a successful result is shown and saved to history.
                    TranslateClient.getInstance(getActivity()).translate(getActivity(), new Callback<TranslateResponse>() {
                        @Override
                        public void onResponse(Call<TranslateResponse> call, Response<TranslateResponse> response) {
                            try {
                                if (response.isSuccessful() && response.body() != null) {
                                    showTranslation(response.body().getResponseData().getTranslatedText());
                                    saveTranslation("1");
                                } else {
                                    translateOffline();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<TranslateResponse> call, Throwable t) {
                            translateOffline();
                        }
                    }, editText.getText().toString());

                } else {
                    // Source and target always form the two opposite codes. For example,
                    // TypeTranslate true gives "en" to "ko". TextResultCallback receives this
                    // fragment to handle the result.
                    new TranslateTask(editText.getText().toString(), getString(R.string.text2)
                            , AppSettings.getBooleanPref(getActivity(), "TypeTranslate", true) ? "en" : "ko",
                            AppSettings.getBooleanPref(getActivity(), "TypeTranslate", true) ? "ko" : "en", new TextResultCallback(this)).execute();
                }
            } else {
                translateOffline();
            }

        }
    }

    /**
     * Goes through onClick, so a swap triggered from outside gets the same preference flip and
     * text movement as a tap.
     */
    public void clickSwap() {
        if (swapButton != null) {
            swapButton.performClick();
        }
    }

    /**
     * Places the cursor at the end of the new text. Setting the text also fires the input watcher,
     * so an empty string clears the translation.
     */
    public void setInputText(String text) {
        if (editText != null) {
            editText.setText(text);
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * Creates a new JPEG file in the app's pictures directory, or in internal files when external
     * storage is unavailable. Every existing file there is deleted first, so at most one capture
     * remains from earlier calls.
     */
    public final File createImageFile() throws IOException {
        String imageFileName = "JPEG_" + System.currentTimeMillis();
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        if (storageDir == null) {
            storageDir = getActivity().getFilesDir();
        }

        if (storageDir.isDirectory()) {
            for (File child : storageDir.listFiles()) {
                child.delete();
            }
        }

        // createTempFile inserts generated characters between the prefix and ".jpg", so two calls
        // in the same millisecond still get distinct files.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        imagePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Removes the file recorded by createImageFile, if any, and resets the path. A second call
     * does nothing.
     */
    public void deleteTempImage() {
        if (!imagePath.isEmpty()) {
            File file = new File(imagePath);
            if (file.exists()) {
                file.delete();
            }
            imagePath = "";

        }
    }
}
