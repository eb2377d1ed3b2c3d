// Stand-in for ML Kit's telemetry internals (not served): the logged event kinds.
package c.c.b.b.h.l;

public enum e7 {
    ON_DEVICE_TEXT_DETECT,
    AGGREGATED_ON_DEVICE_TEXT_DETECTION
}
