// Stand-in for ML Kit's vision telemetry (not served): the trace used while tracing is off.
package app.core.platform.services.telemetry.events;

public final class TraceDefaults {
    public static final Trace noop = new Trace("");
}
