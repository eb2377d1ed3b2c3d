// Stand-in for ML Kit's logged error code enum (not served).
package c.c.b.b.h.h;

public enum a5 {
    NO_ERROR
}
