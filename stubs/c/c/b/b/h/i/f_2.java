// Stand-in for ML Kit language identification's error codes (not served).
package c.c.b.b.h.i;

public enum f_2 {
    NO_ERROR,
    UNKNOWN_ERROR
}
