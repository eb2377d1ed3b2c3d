/*
 * Stand-in for ML Kit's MlKitContext (not served): the component container the ML Kit clients
 * take their parts from. It is a firebase ComponentRuntime over the tree's component factories
 * (the translate registrars in app.translate and mlkit.model.registrar). ML Kit starts it from its
 * own content provider; here getInstance() starts it with the running application (again if that
 * application changes, as between Robolectric tests).
 */
package mlkit.model.internal;

import android.annotation.SuppressLint;
import android.content.Context;

import app.encoding.proto.ModelStorage;
import app.encoding.proto.MlKitEventLogger;
import app.translate.BaseTranslateModelRegistrar;
import app.translate.ModelManagerRegistrar;
import app.translate.TranslationClientRegistrar;
import app.translate.TranslationEngineRegistrar;
import app.translate.TranslationMonitorRegistrar;
import app.translate.TranslationStateRegistrar;
import app.translate.TranslationStoreRegistrar;
import app.translate.TranslatorComponentRegistrar;
import app.translate.TranslatorImplRegistrar;
import app.translate.TranslatorInitRegistrar;
import app.translate.model.BackoffState;
import app.translate.model.ModelFiles;
import app.translate.model.ModelLoaderFactory;
import app.translate.model.ModelLoaderRegistry;
import app.translate.model.ModelStore;
import app.translate.model.StringConverter;
import app.translate.model.TranslationMonitor;
import app.translate.model.TranslatorInitializer;
import app.translate.model.TranslatorManager;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;
import com.google.mlkit.nl.translate.TranslatorImpl;

import java.util.Collections;

import mlkit.model.registrar.ModelSetRegistrar;
import mlkit.model.remote.RemoteModelManager;

public class MlKitContext {
    private static MlKitContext instance;
    private final Context context;
    private final ComponentRuntime runtime;

    private MlKitContext(Context context) {
        this.context = context;
        // No registrars are discovered here (the registrar list is empty), so get can only serve
        // the components listed below. ML Kit gathers its registrars from the libraries present in
        // the app.
        this.runtime = new ComponentRuntime(com.google.mlkit.common.sdkinternal.WorkerThreadExecutor.INSTANCE, Collections.emptyList(),
                Component.of(context, Context.class),
                Component.of(this, MlKitContext.class),
                Component.of(new MlKitEventLogger(), MlKitEventLogger.class),
                Component.of(new ModelStorage(context), ModelStorage.class),
                Component.of((StringConverter) value -> value, StringConverter.class),
                Component.of(new com.google.mlkit.common.sdkinternal.model.ModelTaskRunner(), com.google.mlkit.common.sdkinternal.model.ModelTaskRunner.class),
                Component.of(new com.google.mlkit.common.sdkinternal.ModelLoaderConfig(), com.google.mlkit.common.sdkinternal.ModelLoaderConfig.class),
                Component.of(new com.google.mlkit.common.sdkinternal.ExecutorSelector(), com.google.mlkit.common.sdkinternal.ExecutorSelector.class),
                Component.of(new com.google.mlkit.common.sdkinternal.CloseGuard.Factory(), com.google.mlkit.common.sdkinternal.CloseGuard.Factory.class),
                Component.builder(BackoffState.class).factory(TranslationStateRegistrar.INSTANCE).build(),
                Component.builder(ModelStore.class).add(Dependency.required(MlKitEventLogger.class))
                        .factory(TranslationStoreRegistrar.INSTANCE).build(),
                Component.builder(ModelFiles.class).add(Dependency.required(ModelStorage.class))
                        .add(Dependency.required(StringConverter.class)).add(Dependency.required(ModelStore.class))
                        .add(Dependency.required(com.google.mlkit.common.sdkinternal.model.ModelTaskRunner.class))
                        .factory(TranslationEngineRegistrar.INSTANCE).build(),
                Component.builder(ModelLoaderFactory.class).add(Dependency.required(MlKitContext.class))
                        .add(Dependency.required(Context.class)).add(Dependency.required(ModelStore.class))
                        .add(Dependency.required(ModelFiles.class)).add(Dependency.required(com.google.mlkit.common.sdkinternal.model.ModelTaskRunner.class))
                        .add(Dependency.required(com.google.mlkit.common.sdkinternal.ModelLoaderConfig.class))
                        .factory(TranslationClientRegistrar.INSTANCE).build(),
                Component.builder(ModelLoaderRegistry.class).add(Dependency.required(BackoffState.class))
                        .add(Dependency.required(ModelLoaderFactory.class))
                        .factory(ModelManagerRegistrar.INSTANCE).build(),
                Component.builder(TranslationMonitor.class).add(Dependency.required(ModelFiles.class))
                        .add(Dependency.required(com.google.mlkit.common.sdkinternal.model.ModelTaskRunner.class)).add(Dependency.required(ModelStore.class))
                        .factory(TranslationMonitorRegistrar.INSTANCE).build(),
                Component.builder(TranslatorInitializer.class).add(Dependency.required(Context.class))
                        .add(Dependency.required(com.google.mlkit.common.sdkinternal.model.ModelTaskRunner.class))
                        .factory(TranslatorInitRegistrar.INSTANCE).build(),
                Component.builder(TranslatorManager.class).add(Dependency.required(MlKitEventLogger.class))
                        .add(Dependency.required(ModelLoaderRegistry.class))
                        .add(Dependency.required(TranslatorInitializer.class))
                        .factory(TranslatorComponentRegistrar.INSTANCE).build(),
                Component.builder(TranslatorImpl.Factory.class).add(Dependency.requiredProvider(ModelLoaderRegistry.class))
                        .add(Dependency.required(TranslationMonitor.class)).add(Dependency.required(ModelStore.class))
                        .add(Dependency.required(ModelFiles.class)).add(Dependency.required(com.google.mlkit.common.sdkinternal.ExecutorSelector.class))
                        .add(Dependency.required(TranslatorInitializer.class))
                        .add(Dependency.required(com.google.mlkit.common.sdkinternal.CloseGuard.Factory.class))
                        .factory(TranslatorImplRegistrar.INSTANCE).build(),
                Component.intoSetBuilder(RemoteModelManager.Registration.class)
                        .add(Dependency.requiredProvider(TranslatorManager.class))
                        .factory(BaseTranslateModelRegistrar.INSTANCE).build(),
                Component.builder(RemoteModelManager.class).add(Dependency.setOf(RemoteModelManager.Registration.class))
                        .factory(ModelSetRegistrar.factory).build());
    }

    @SuppressLint("PrivateApi")
    public static synchronized MlKitContext getInstance() {
        try {
            Context application = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            // A different application object gets a whole new component runtime, so anything
            // fetched from the old one, such as a ModelStore or TranslatorImpl.Factory, is not
            // shared with later callers.
            if (instance == null || instance.context != application) {
                instance = new MlKitContext(application);
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            // Only a failed reflective lookup reaches this line. ML Kit throws this same exception
            // type when getInstance is called before the context has been initialized.
            throw new IllegalStateException("MlKitContext has not been initialized", e);
        }
    }

    public Context getApplicationContext() {
        return context;
    }

    public <T> T get(Class<T> type) {
        return runtime.get(type);
    }
}
