// Stand-in for ML Kit's telemetry internals (not served): the error codes a detection is logged with.
package c.c.b.b.h.l;

public enum d7 {
    NO_ERROR(0),
    UNKNOWN_ERROR(1),
    MODEL_NOT_DOWNLOADED(2);

    public final int Z;

    d7(int code) {
        this.Z = code;
    }
}
