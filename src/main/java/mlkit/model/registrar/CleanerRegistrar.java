/*
 * Builds the shared Cleaner component and starts a background thread named MlKitCleaner. That
 * thread runs a CleanerLoop over the cleaner's queue and reference set.
 */
package mlkit.model.registrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import mlkit.model.internal.Cleaner;
import mlkit.model.internal.CleanerLoop;
import mlkit.model.internal.CleanerReference;
import mlkit.model.internal.CleanupAction;

public final class CleanerRegistrar implements ComponentFactory {
   public static final ComponentFactory factory = new CleanerRegistrar();

   @Override
   public final Object create(ComponentContainer container) {
      Cleaner cleaner = new Cleaner();
      Runnable runnableFinalizer = CleanupAction.INSTANCE;
      // Creates a reference that tracks the cleaner itself, with CleanupAction as the runnable to
      // run. It is added to the same set that the loop thread watches.
      CleanerReference reference = new CleanerReference(cleaner, cleaner.queue, cleaner.references, runnableFinalizer);
      cleaner.references.add(reference);
      Thread thread = new Thread(new CleanerLoop(cleaner.queue, cleaner.references), "MlKitCleaner");
      // The thread is a daemon, so it does not keep the JVM alive when the other threads finish.
      thread.setDaemon(true);
      thread.start();
      return cleaner;
   }
}
