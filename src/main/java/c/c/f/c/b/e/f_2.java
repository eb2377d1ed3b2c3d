package c.c.f.c.b.e;

import c.c.b.b.h.l.ma;

public final class f_2 implements ma {
  public static final f_2 a = new f_2();

  @Override
  public final Object a(Object obj) {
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
