/*
 * Static helpers that join prefixes, numbers and suffixes through StringBuilder or concatenation,
 * some returning the finished String and some returning the builder for further appending. A few
 * unrelated helpers sit alongside them: int arithmetic, an unmodifiable map copy, logging an error
 * into a new RemoteException, and reading a binder interface from a Parcel. There is no shared
 * state; every method works only on its arguments. Methods that take a StringBuilder append to it
 * in place, so the caller's builder keeps the added text.
 */
package app.text.util;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.AdsLogger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {

    /**
     * Appends the long in decimal after prefix; for example, (16, "id=", 42L) gives "id=42".
     * Capacity only sizes the initial buffer and the builder grows past it, but a negative
     * capacity throws NegativeArraySizeException.
     */
    public static String buildStringWithLong(int capacity, String prefix, long value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String buildStringWithLongAndSuffix(int capacity, String prefix, long value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix).toString();
    }

    /**
     * Plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative value instead of
     * failing.
     */
    public static int sumFour(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /**
     * Evaluates (multiplicand * multiplier) / divisor + addend with integer division, so the
     * remainder is dropped: (7, 3, 2, 1) gives 21 / 2 + 1 = 10 + 1 = 11. A zero divisor throws
     * ArithmeticException, and the product can overflow before the division.
     */
    public static int multiplyDivideAdd(int multiplicand, int multiplier, int divisor, int addend) {
        return multiplicand * multiplier / divisor + addend;
    }

    /**
     * Appends to the caller's builder, so the returned string also holds any text the builder had
     * before the call.
     */
    public static String appendViewText(RecyclerView view, StringBuilder builder) {
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager()
                + ", context:" + view.getContext());
        return builder.toString();
    }

    public static String concatWithInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatWithObject(String prefix, Fragment value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Under string concatenation a null argument becomes the text "null" rather than throwing.
     */
    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Writes into the given builder and returns a snapshot of all its contents, so a second call
     * on the same builder repeats the earlier text in its result.
     */
    public static String appendTwoAndBuild(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendThreeAndBuild(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static String appendFourAndBuild(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String text) {
        builder.append(parser.getPositionDescription());
        builder.append(text);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending.
     */
    public static StringBuilder newBuilderWith(int capacity, String text) {
        return new StringBuilder(capacity).append(text);
    }

    /**
     * Adds base to the string's hash and multiplies, all in int arithmetic that wraps on overflow;
     * for "a" (hash 97), base 31 and multiplier 2 the result is (97 + 31) * 2 = 256.
     */
    public static int hashCodeScaled(String s, int base, int multiplier) {
        return ((s.hashCode() + base) * multiplier);
    }

    public static StringBuilder buildMixedWithInts(int capacity, String prefix, int a, String middle, int b) {
        return new StringBuilder(capacity).append(prefix).append(a).append(middle).append(b);
    }

    public static StringBuilder buildMixedWithLong(int capacity, String prefix, long value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderOf(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder concatBuilder(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * Copies the entries into a new HashMap before wrapping it, so later changes to the argument
     * are not seen through the result, while keys and values themselves are shared; writes to the
     * result throw UnsupportedOperationException, and a null map throws NullPointerException.
     */
    public static Map copyUnmodifiable(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * Returns nothing; the caller reads the outcome from its own builder.
     */
    public static void appendMixed(StringBuilder builder, String a, long value, String b) {
        builder.append(a);
        builder.append(value);
        builder.append(b);
    }

    public static void appendFourStrings(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static void copyMap(HashMap map) {
        Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * Logs first and then returns the exception instead of throwing it, so the caller decides
     * whether to throw; the returned exception carries no message or cause.
     */
    public static RemoteException logAndCreateRemoteException(String msg, Throwable t) {
        AdsLogger.logError(msg, t);
        return new RemoteException();
    }

    /**
     * Recycles the parcel after reading the binder, so the caller must not use the parcel after
     * this call.
     */
    public static IObjectWrapper readInterfaceFromParcel(Parcel parcel) {
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    /**
     * Same shape as the long variant above but for int values; for example, (8, "n=", 5) gives
     * "n=5".
     */
    public static String buildWithInt(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String buildWithIntAndSuffix(int capacity, String prefix, int value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix).toString();
    }

    /**
     * Example: (0, "x", 3, "-", 4) gives "x3-4"; a zero capacity is fine because the builder
     * grows.
     */
    public static String buildWithTwoInts(int capacity, String prefix, int a, String middle, int b) {
        return new StringBuilder(capacity).append(prefix).append(a).append(middle).append(b).toString();
    }
}
