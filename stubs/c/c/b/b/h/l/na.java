// Stand-in for ML Kit's telemetry internals (not served): an object shared by the recognizer package.
package c.c.b.b.h.l;

public final class na {
}
