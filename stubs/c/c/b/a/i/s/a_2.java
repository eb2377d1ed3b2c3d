// Stand-in for the Google data transport's retry strategy type (not served).
package c.c.b.a.i.s;

public interface a_2<TInput, TResult> {
}
