// Stand-in for ML Kit's vision telemetry (not served): the trace flags (none set).
package app.core.platform.services.telemetry.events;

public final class TraceFlags {
    public static int flags;
}
