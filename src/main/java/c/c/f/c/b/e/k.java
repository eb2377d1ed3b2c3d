package c.c.f.c.b.e;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

/**
 * Creates one l per options object, all sharing the same component context.
 */
public final class k extends c.c.f.a.d.e_2 {
  public final mlkit.model.internal.MlKitContext b;

  public k(mlkit.model.internal.MlKitContext componentContext) {
    this.b = componentContext;
  }

  @Override
  public final Object a(Object obj) {
    TextRecognizerOptionsInterface options = (TextRecognizerOptionsInterface) obj;
    return new l(b, options);
  }
}
