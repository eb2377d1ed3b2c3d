// Stand-in for ML Kit's telemetry internals (not served): the logged image formats.
package c.c.b.b.h.l;

public enum t6 {
    UNKNOWN_FORMAT,
    NV16,
    NV21,
    YV12,
    YUV_420_888,
    BITMAP
}
