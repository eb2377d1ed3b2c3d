// Stand-in for ML Kit's logged model download status enum (not served).
package c.c.b.b.h.h;

public enum f5 {
    EXPLICITLY_REQUESTED,
    DOWNLOADING
}
