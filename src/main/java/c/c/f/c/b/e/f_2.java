package c.c.f.c.b.e;

import com.google.android.gms.internal.mlkit_vision_text.Function;

public final class f_2 implements Function {
  public static final f_2 a = new f_2();

  @Override
  public final Object apply(Object obj) {
    c.c.f.c.b.a_2.d_2 block = (c.c.f.c.b.a_2.d_2) obj;
    String str = block.a;
    // A null text field is mapped to the empty string, so callers never receive null from this
    // function.
    if (str == null) {
      return "";
    } else {
      return str;
    }
  }
}
