package vision.image.util;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Registry of component providers keyed by class. */
public class ComponentRegistry {
  // Final Fields
  public final Map<Class<?>, Provider<?>> componentMap = new HashMap<>();

  /**
   * Walks the dependency set once; an empty set leaves componentMap empty.
   */
  public ComponentRegistry(Set<Dependency> dependencies) {
    Map unsatisfiedDependencyCounts = new HashMap();
    Iterator iterator = dependencies.iterator();
    Dependency dependency;
    for (;;) {
      while (iterator.hasNext()) {
        dependency = (Dependency) iterator.next();

        if (!this.componentMap.containsKey(null) || ((Integer)Preconditions.checkNotNull((Integer) unsatisfiedDependencyCounts.get(null))).intValue() <= 0) {
          this.componentMap.put(null, null);
          unsatisfiedDependencyCounts.put(null, 0);
        }
      }
      // The outer loop runs only once, returning as soon as the iterator is exhausted.
      return;
    }
  }

  // Dependency
  public static class Dependency {}
}
