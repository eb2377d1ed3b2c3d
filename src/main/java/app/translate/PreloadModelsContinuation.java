/*
 * Runs once the preceding task has finished, starts downloads of the models a translator needs and
 * hands back one task covering them all. It must run on the ML task handler's thread. The
 * languages come from the translator's LanguagePair: none when source and target match, otherwise
 * each of the two that is not English. Each gets a BaseTranslateModel whose loader is fetched from
 * the translator's loader registry and asked to load with the shared download conditions.
 */
package app.translate;

import android.os.Handler;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import mlkit.model.remote.DownloadConditions;

import app.encoding.proto.EmptyImmutableList;
import app.encoding.proto.SingletonImmutableList;
import app.encoding.proto.ImmutableList;
import app.encoding.proto.CapacityGrowth;
import app.encoding.proto.ImmutableArrayView;

import com.google.mlkit.nl.translate.TranslatorImpl;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Requests a download task for each non-English language of the pair and combines the tasks with
 * Tasks.whenAll.
 */
public final class PreloadModelsContinuation implements Continuation {

    public final TranslatorImpl translator;

    public PreloadModelsContinuation(TranslatorImpl translator, DownloadConditions options) {
        this.translator = translator;
    }

    @Override
    public final Object then(Task task) {
        // Download options come from the static TranslatorImpl.DOWNLOAD_CONDITIONS, not from the constructor
        // argument.
        DownloadConditions modelOptions = TranslatorImpl.DOWNLOAD_CONDITIONS;
        // Throws NullPointerException at once if translator is null.
        translator.getClass();
        Handler mlHandler = com.google.mlkit.common.sdkinternal.MLTaskExecutor.getInstance().handler;
        // Fails unless the current thread is the one behind the ML task handler.
        Preconditions.checkHandlerThread(mlHandler);
        Object[] objects = new Object[4];
        LanguagePair pair = translator.options;
        String sourceLanguage = pair.sourceLanguage;
        String targetLanguage = pair.targetLanguage;
        ImmutableList languages = EmptyImmutableList.INSTANCE;
        // Examples: de to fr gives [de, fr], en to fr gives [fr], de to en gives [de], and de to
        // de or en to en gives an empty list.
        if (!sourceLanguage.equals(targetLanguage)) {
            Object[] newObjects = new Object[4];
            int i = 0;
            if (!sourceLanguage.equals("en")) {
                newObjects[0] = sourceLanguage;
                i = 1;
            }
            if (!targetLanguage.equals("en")) {
                int minimumCapacity = i + 1;
                if (4 < minimumCapacity) {
                    int newCapacity = CapacityGrowth.expandedCapacity(4, minimumCapacity);
                    newObjects = Arrays.copyOf(newObjects, newCapacity);
                }
                newObjects[i] = targetLanguage;
                i = minimumCapacity;
            }
            // i counts the chosen tags, 0 to 2; one tag gets a singleton list, and two get a
            // copied list.
            if (i != 0) {
                if (i != 1) {
                    languages = ImmutableList.copyOf(i, newObjects);
                    languages.size();
                } else {
                    Object object = newObjects[0];
                    languages = new SingletonImmutableList<>(object);
                }
            }
        } else {
            languages = EmptyImmutableList.INSTANCE;
        }
        int i = 0;

        Iterator<String> iterator = languages.iterator();
        while (iterator.hasNext()) {  // runs at most twice
            String tag = iterator.next();

            BaseTranslateModel model = new BaseTranslateModel(tag);

            // Each load call returns its own task, which is kept in objects.
            Task<Void> downloadSuccess = translator.loaderRegistry.get().getOrCreateLoader(model, true).load(modelOptions);

            downloadSuccess.getClass();
            ++i;
            int length = objects.length;
            if (length < i) {
                objects = Arrays.copyOf(objects, CapacityGrowth.expandedCapacity(length, i));
            }
            objects[i - 1] = downloadSuccess;
        }
        // Only the first i slots hold tasks; with no languages, whenAll receives an empty
        // collection.
        ImmutableArrayView<Task<?>> checked = ImmutableArrayView.of(objects, i);
        return Tasks.whenAll(checked);
    }
}
