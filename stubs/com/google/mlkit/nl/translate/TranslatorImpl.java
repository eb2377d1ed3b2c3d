/*
 * Stand-in for ML Kit's TranslatorImpl (not served): the translator client, joined to the tree's
 * classes. translate runs TranslateCallable on the translator's TranslateJni and logs through
 * TranslateCompletionListener; close runs TranslatorCloser. Factory builds translators; the tree's
 * TranslatorImplRegistrar builds the Factory.
 */
package com.google.mlkit.nl.translate;

import android.os.SystemClock;

import androidx.annotation.RecentlyNonNull;

import app.encoding.proto.LanguagePairMessageBuilder;
import app.encoding.proto.LanguagePairMessage;
import app.translate.LanguagePair;
import app.translate.TranslateCallable;
import app.translate.TranslateCompletionListener;
import app.translate.Translator;
import app.translate.TranslatorCloser;
import app.translate.model.ModelFiles;
import app.translate.model.ModelLoaderRegistry;
import app.translate.model.ModelStore;
import app.translate.model.TranslationMonitor;
import app.translate.model.TranslatorInitializer;
import app.translate.model.TranslatorLogger;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Provider;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import mlkit.model.remote.DownloadConditions;

public class TranslatorImpl implements Translator {
    public static final DownloadConditions DOWNLOAD_CONDITIONS = new DownloadConditions(false, false);
    public final LanguagePair options;
    public final Provider<ModelLoaderRegistry> loaderRegistry;
    public final AtomicReference<TranslateJni> jniRef;
    public final TranslatorLogger logger;
    public final Executor executor;
    public final Task<Void> libraryLoadTask;
    public final CancellationTokenSource cancellation = new CancellationTokenSource();
    private com.google.mlkit.common.sdkinternal.CloseGuard closeGuard;

    TranslatorImpl(LanguagePair options, Provider<ModelLoaderRegistry> registry, TranslateJni jni, TranslatorLogger logger, Executor executor, Task<Void> ready) {
        this.options = options;
        this.loaderRegistry = registry;
        this.jniRef = new AtomicReference<>(jni);
        this.logger = logger;
        this.executor = executor;
        this.libraryLoadTask = ready;
    }

    @Override
    public Task<String> translate(@RecentlyNonNull String text) {
        Preconditions.checkNotNull(text, "Input can't be null");
        TranslateJni jni = jniRef.get();
        Preconditions.checkState(jni != null, "Translator has been closed");
        boolean isCached = jni.isLoaded();
        long startTime = SystemClock.elapsedRealtime();
        return jni.callAfterLoad(executor, new TranslateCallable(jni, text), cancellation.getToken())
                .addOnCompleteListener(new TranslateCompletionListener(this, text, isCached, startTime));
    }

    @Override
    public void close() {
        closeGuard.close();
    }

    public static class Factory {
        private final Provider<ModelLoaderRegistry> registry;
        private final TranslationMonitor jniFactory;
        private final ModelStore store;
        private final com.google.mlkit.common.sdkinternal.ExecutorSelector executors;
        private final TranslatorInitializer initializer;
        private final com.google.mlkit.common.sdkinternal.CloseGuard.Factory closeGuards;

        public Factory(Provider<ModelLoaderRegistry> registry, TranslationMonitor jniFactory, ModelStore store, ModelFiles files,
                com.google.mlkit.common.sdkinternal.ExecutorSelector executors, TranslatorInitializer initializer, com.google.mlkit.common.sdkinternal.CloseGuard.Factory closeGuards) {
            this.registry = registry;
            this.jniFactory = jniFactory;
            this.store = store;
            this.executors = executors;
            this.initializer = initializer;
            this.closeGuards = closeGuards;
        }

        public TranslatorImpl create(LanguagePair options) {
            TranslateJni jni = jniFactory.create(options);
            LanguagePairMessageBuilder config = LanguagePairMessage.newBuilder();
            config.setSourceLanguage(options.sourceLanguage);
            config.setTargetLanguage(options.targetLanguage);
            TranslatorImpl translator = new TranslatorImpl(options, registry, jni,
                    new TranslatorLogger(store.logger, config.build()), executors.getExecutor(options.executor), initializer.getLoadTask());
            translator.closeGuard = closeGuards.create(translator, new TranslatorCloser(translator));
            jni.pin();
            return translator;
        }
    }
}
