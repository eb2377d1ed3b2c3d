package vision.image.util;

import app.core.components.registry.Container;
import app.core.components.registry.Factory;

import java.util.Set;

/** Creates a component registry from the container's dependencies. */
public final class ComponentFactory implements Factory {
  // Final Fields
  public static final ComponentFactory INSTANCE = new ComponentFactory();

  // Factory Delegate
  @Override
  public final Object create(Container container) {
    // Each call builds a new registry from the container's current dependency set; nothing is
    // cached.
    Set set = container.setOf(ComponentRegistry.Dependency.class);
    return new ComponentRegistry(set);
  }
}
