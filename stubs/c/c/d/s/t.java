// Stand-in for Firebase Functions' HttpsCallableResult (not served): the data a callable
// function answered with (a), JSON objects as maps and arrays as lists.
package c.c.d.s;

public final class t {
    public final Object a;

    public t(Object data) {
        this.a = data;
    }
}
