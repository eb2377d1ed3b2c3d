// Stand-in for the Google data transport's retry function type (not served): one request made
// from an input.
package c.c.b.a.h;

public interface b_2<TInput, TResult, TException extends Throwable> {
    TResult a(TInput input);
}
