// Stand-in for ML Kit language identification's timing and error message (not served).
package c.c.b.b.h.i;

public final class a7 extends h2 {
    public long startTimeMillis;
    public boolean success;
    public f_2 errorCode;

    public static a7.a_2 p() {
        return new a7.a_2();
    }

    public static void q(a7 message, long startTimeMillis) {
        message.startTimeMillis = startTimeMillis;
    }

    public static void r(a7 message, f_2 errorCode) {
        message.errorCode = errorCode;
    }

    public static void s(a7 message, boolean success) {
        message.success = success;
    }

    public static final class a_2 extends h2.b_2<a7> {
        a_2() {
            super(new a7());
        }
    }
}
