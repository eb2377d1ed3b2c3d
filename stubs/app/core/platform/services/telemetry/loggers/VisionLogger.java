// Stand-in for ML Kit's vision telemetry (not served): holds the vision library's logger factory.
package app.core.platform.services.telemetry.loggers;

import app.core.platform.services.telemetry.events.LoggerFactory;

public final class VisionLogger {
    public static LoggerFactory factory;
}
