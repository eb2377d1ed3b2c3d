// Stand-in for ML Kit's vision telemetry (not served): reads the trace settings (none are set here).
package app.core.platform.services.telemetry.events;

public final class TraceConfig {
    public static void initialize() {
    }
}
