package c.c.f.c.b.e;

/**
 * Creates one l per options object, all sharing the same component context.
 */
public final class k extends com.google.mlkit.common.sdkinternal.LazyInstanceMap {
  public final mlkit.model.internal.MlKitContext b;

  public k(mlkit.model.internal.MlKitContext componentContext) {
    this.b = componentContext;
  }

  @Override
  public final Object create(Object obj) {
    c.c.f.c.b.d_2 options = (c.c.f.c.b.d_2) obj;
    return new l(b, options);
  }
}
