package vision.image.util;

import com.google.firebase.components.ComponentContainer;

import java.util.Set;

/** Creates a component registry from the container's dependencies. */
public final class ComponentFactory implements com.google.firebase.components.ComponentFactory {
  // Final Fields
  public static final ComponentFactory INSTANCE = new ComponentFactory();

  // Factory Delegate
  @Override
  public final Object create(ComponentContainer container) {
    // Each call builds a new registry from the container's current dependency set; nothing is
    // cached.
    Set set = container.setOf(ComponentRegistry.Dependency.class);
    return new ComponentRegistry(set);
  }
}
