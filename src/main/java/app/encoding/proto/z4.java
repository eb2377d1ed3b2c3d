package app.encoding.proto;

/**
 * Attaches a suppressed exception to the one being thrown.
 */
public class z4 {
    public static final z4 a = new z4();

    public void a(Throwable thrown, Throwable suppressed) {
        thrown.addSuppressed(suppressed);
    }
}
