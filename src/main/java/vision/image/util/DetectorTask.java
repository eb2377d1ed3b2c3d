/*
 * Wraps one detector run as a Callable: it picks a trace, starts it, passes the stored input to
 * the detector's task, returns the task's result, and closes the trace on both success and
 * failure.
 */
package vision.image.util;

import mlkit.model.MlKitException;
import vision.image.ImageInput;
import app.core.platform.services.telemetry.events.Trace;
import app.core.platform.services.telemetry.events.TraceConfig;
import app.core.platform.services.telemetry.events.TraceDefaults;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.Map;
import java.util.concurrent.Callable;

/** Runs the detector on an image input inside a trace. */
public final class DetectorTask implements Callable {
  // Final Fields
  public final MobileVisionBase detector;
  public final ImageInput input;

  // Callable Delegate
  @Override
  public final Object call() throws MlKitException {
    // Process
    Map<String, Trace> registry = Trace.registry;
    TraceConfig.initialize();
    TraceConfig.initialize();
    Trace trace;
    // When the flag is off a shared no-op trace is used; otherwise the named trace is created on
    // first use and reused from the static registry afterwards.
    if (!Boolean.parseBoolean("")) {
      trace = TraceDefaults.noop;
    } else {
      if (registry.get("detectorTaskWithResource#run") == null) {
        registry.put("detectorTaskWithResource#run", new Trace("detectorTaskWithResource#run"));
      }
      trace = registry.get("detectorTaskWithResource#run");
    }
    trace.start();

    Object result;
    try {
      result = detector.task.run(input);
    }
    catch (Throwable error) {
      // A failure while closing is swallowed so that the detector's own error, not the close
      // error, reaches the caller.
      try {
        trace.close();
      }
      catch (Throwable closeError) {
        // Ignored so the original failure is rethrown.
      }
      throw error;
    }
    // On success the trace is closed only after the task returns, so it spans the full detector
    // run.
    trace.close();
    return result;
  }

  // Constructor
  public DetectorTask(MobileVisionBase detector, ImageInput input) {
    this.detector = detector;
    this.input = input;
  }
}
