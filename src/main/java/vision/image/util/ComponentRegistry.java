/*
 * Builds a map from component class to provider out of a set of dependency entries, visited in the
 * set's iteration order.
 */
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

  public ComponentRegistry(Set<Dependency> dependencies) {
    Map unsatisfiedDependencyCounts = new HashMap();
    Iterator iterator = dependencies.iterator();
    Dependency dependency;
    for (;;) {
      while (iterator.hasNext()) {
        dependency = (Dependency) iterator.next();

        // Every stored class has a count of 0, so the check always passes; with two entries for
        // String, the first is stored, then the second finds a count of 0 and replaces it, so the
        // last one visited wins.
        if (!this.componentMap.containsKey(dependency.type) || Preconditions.checkNotNull((Integer) unsatisfiedDependencyCounts.get(dependency.type)).intValue() <= 0) {
          this.componentMap.put(dependency.type, dependency.provider);
          unsatisfiedDependencyCounts.put(dependency.type, 0);
        }
      }
      // The outer loop runs once; the method returns as soon as the iterator is used up.
      return;
    }
  }

  // Dependency: the class a component is looked up by, and the provider registered for it.
  public static class Dependency {
    public final Class<?> type;
    public final Provider<?> provider;

    public Dependency(Class<?> type, Provider<?> provider) {
      this.type = type;
      this.provider = provider;
    }
  }
}
