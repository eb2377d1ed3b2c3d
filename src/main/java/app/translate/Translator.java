/*
 * Contract for a translator: translate yields its result as a Task, and close, tied to ON_DESTROY,
 * also runs when a Lifecycle it observes is destroyed.
 */
package app.translate;

import com.google.android.gms.tasks.Task;
import androidx.annotation.RecentlyNonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

public interface Translator extends Closeable, LifecycleObserver {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public abstract void close();

    public abstract Task<String> translate(@RecentlyNonNull String text);
}
