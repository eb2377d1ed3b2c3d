/*
 * Runs on-device text recognition as an ML Kit task and records telemetry for each run. The
 * constructor picks one TextDetector implementation, and load, release and run pass their work to
 * it under the instance lock. Every run, whether it succeeds or throws, ends in logDetection. That
 * method may emit a per-call duration record and always adds the latency to an aggregation bucket
 * keyed by error code and firstRun. It then flushes per-key statistics when the logger allows, and
 * sends a method-invocation telemetry record unless the throttle's lastFailureTime is set and no
 * more than 30 minutes old.
 */
package com.google.mlkit.vision.text.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.os.Build;
import android.os.SystemClock;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.internal.mlkit_vision_text.AggregationKeyBuilder;
import com.google.android.gms.internal.mlkit_vision_text.AggregationKey;
import com.google.android.gms.internal.mlkit_vision_text.AggregatedDetection;
import com.google.android.gms.internal.mlkit_vision_text.ErrorCode;
import com.google.android.gms.internal.mlkit_vision_text.EventKind;
import com.google.android.gms.internal.mlkit_vision_text.EventLogger;
import com.google.android.gms.internal.mlkit_vision_text.Multimap;
import com.google.android.gms.internal.mlkit_vision_text.LogRecordBuilder;
import com.google.android.gms.internal.mlkit_vision_text.ModelLoadFailureListener;
import com.google.android.gms.internal.mlkit_vision_text.ModelLoadLogThrottle;
import com.google.android.gms.internal.mlkit_vision_text.LogRecord;
import com.google.android.gms.internal.mlkit_vision_text.DetectionRecord;
import com.google.android.gms.internal.mlkit_vision_text.DetectionMetric;
import com.google.android.gms.internal.mlkit_vision_text.LatencyStatsBuilder;
import com.google.android.gms.internal.mlkit_vision_text.LatencyBucket;
import com.google.android.gms.internal.mlkit_vision_text.LatencyStats;
import com.google.android.gms.internal.mlkit_vision_text.EventLoggers;
import com.google.android.gms.internal.mlkit_vision_text.ImageInfoBuilder;
import com.google.android.gms.internal.mlkit_vision_text.LoggedImageFormat;
import com.google.android.gms.internal.mlkit_vision_text.ImageInfo;
import com.google.android.gms.internal.mlkit_vision_text.DetectionDurationBuilder;
import com.google.android.gms.internal.mlkit_vision_text.DetectionDuration;
import com.google.android.gms.internal.mlkit_vision_text.AggregatedDetectionBuilder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import app.core.ml.model.runtime.InputImage;
import mlkit.model.MlKitException;
import mlkit.model.internal.MlKitContext;
import vision.image.ImageInput;
import vision.image.util.ImageUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TextRecognizerTask extends com.google.mlkit.common.sdkinternal.MLTask {

	public static final ImageUtils imageUtils = ImageUtils.instance;

	/**
	 * Shared across all instances. It is true until a detection succeeds and true again after release(),
	 * so the first run after a release is marked as such in logs.
	 */
	public static boolean firstRun = true;

	/**
	 * Passed as the first argument of each MethodInvocation telemetry record.
	 */
	public final int modelType;

	//Throttles logging.
	public final ModelLoadLogThrottle logThrottler;

	/**
	 * Chosen once in the constructor; every load, release and detect call goes to this object.
	 */
	public final TextDetector detector;

	// Latency logger
	public final EventLogger latencyLogger;

	public TextRecognizerTask(MlKitContext componentContext, com.google.mlkit.vision.text.TextRecognizerOptionsInterface options) {
		EventLogger logger = EventLoggers.forLibrary(options.getLoggingLibraryName());

		Context context = componentContext.getApplicationContext();
		TextDetector detector = null;
		// The detector implementation depends on the installed Google Play services version
		if (GoogleApiAvailabilityLight.getInstance().getApkVersion(context) >= 204700000 || options.isBundledModel()) {
			// Also used whenever options.isBundledModel() is true, whatever the installed version.
			detector = new NewerPlayServicesTextDetector(context, options);
		} else {
			// Used only when the version is below 204700000 and no bundled model is requested.
			detector = new OnDeviceTextDetector(context);
		}
		int modelType = options.getModelType();
		this.latencyLogger = logger;
		this.detector = detector;
		// Built from the process-wide MlKitContext's application context, not from
		// componentContext, with the tag "mlkit:vision".
		this.logThrottler = new ModelLoadLogThrottle(MlKitContext.getInstance().getApplicationContext(), "mlkit:vision");
		this.modelType = modelType;
	}

	/**
	 * Holds the instance lock, so loading cannot overlap run or release on this task.
	 */
	@Override
	public synchronized void load() throws MlKitException {
		detector.load();
	}

	@Override
	public synchronized void release() {
		firstRun = true;
		detector.release();
	}

	@Override
	public final synchronized Object run(InputImage image) throws MlKitException {
		// The cast fails with ClassCastException for any InputImage that is not an ImageInput.
		ImageInput input = (ImageInput) image;
		com.google.mlkit.vision.text.Text result;

		// Taken just before detect, so the logged duration covers detection alone.
		long start = SystemClock.elapsedRealtime();

		try {
			result = this.detector.detect(input);
			// Logged before firstRun is cleared, so the first successful run is itself recorded
			// with firstRun true.
			logDetection(ErrorCode.NO_ERROR, start, input);
			firstRun = false;
		} catch (MlKitException e) {
			ErrorCode errorCode;
			// Exception code 14 is logged as MODEL_NOT_DOWNLOADED; every other code as
			// UNKNOWN_ERROR.
			if (e.code != 14) {
				errorCode = ErrorCode.UNKNOWN_ERROR;
			} else {
				errorCode = ErrorCode.MODEL_NOT_DOWNLOADED;
			}
			logDetection(errorCode, start, input);
			// The same exception is rethrown after logging, and firstRun stays unchanged on
			// failure.
			throw e;
		}

		return result;
	}

	public final void logDetection(ErrorCode errorCode, long elapsedRealtime, ImageInput image) {
		// Duration in milliseconds measured with elapsedRealtime, which wall-clock changes do not
		// affect.
		long elapsedTime = SystemClock.elapsedRealtime() - elapsedRealtime;
		EventLogger latencyLogger = this.latencyLogger;
		EventKind detectEvent = EventKind.ON_DEVICE_TEXT_DETECT;
		long detectNow = SystemClock.elapsedRealtime();
		// shouldLog decides whether a per-call record is sent now; if so, the time is stored in
		// lastLogTimes before the record is built.
		if (latencyLogger.shouldLog(detectEvent, detectNow)) {
			latencyLogger.lastLogTimes.put(detectEvent, detectNow);
			DetectionDurationBuilder detectionDurationLogEvent = new DetectionDurationBuilder();
			// Masking with Long.MAX_VALUE clears the sign bit so the field is non-negative; a
			// duration of 120 stays 120.
			detectionDurationLogEvent.durationMillis = elapsedTime & Long.MAX_VALUE;
			detectionDurationLogEvent.errorCode = errorCode;
			detectionDurationLogEvent.isFirstRun = Boolean.valueOf(firstRun);
			detectionDurationLogEvent.e = Boolean.TRUE;
			detectionDurationLogEvent.d = Boolean.TRUE;
			DetectionRecord detectionLogEvent = new DetectionRecord();
			detectionLogEvent.duration = new DetectionDuration(detectionDurationLogEvent);

			int format = image.format;
			int allocationByteCount;
			Bitmap bitmap;

			// Byte count is measured only for bitmaps (format -1): getAllocationByteCount on
			// KitKat and later, getByteCount before. Formats without a case here, NV16 included,
			// log 0 bytes.
			switch (format) {
				case -1:
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
						bitmap = image.bitmap;
						Preconditions.checkNotNull(bitmap);
						allocationByteCount = bitmap.getAllocationByteCount();
					} else {
						bitmap = image.bitmap;
						Preconditions.checkNotNull(bitmap);
						allocationByteCount = bitmap.getByteCount();
					}
					break;
				case ImageFormat.NV21:
				case ImageFormat.YV12:
					Preconditions.checkNotNull(null);
					throw new NullPointerException();
				case ImageFormat.YUV_420_888:
					Preconditions.checkNotNull(null);
					throw new NullPointerException();
				default:
					allocationByteCount = 0;
					break;
			}

			LoggedImageFormat imageFormat;
			// Maps the input's format to the logged enum, so NV16 logs 0 bytes above but still its
			// own format; any format without a case logs UNKNOWN_FORMAT.
			switch (format) {
				case -1:
					imageFormat = LoggedImageFormat.BITMAP;
					break;
				case ImageFormat.YUV_420_888:
					imageFormat = LoggedImageFormat.YUV_420_888;
					break;
				case ImageFormat.YV12:
					imageFormat = LoggedImageFormat.YV12;
					break;
				case ImageFormat.NV16:
					imageFormat = LoggedImageFormat.NV16;
					break;
				case ImageFormat.NV21:
					imageFormat = LoggedImageFormat.NV21;
					break;
				default:
					imageFormat = LoggedImageFormat.UNKNOWN_FORMAT;
					break;
			}
			ImageInfoBuilder detectionSizeLogEvent = new ImageInfoBuilder();
			detectionSizeLogEvent.format = imageFormat;
			detectionSizeLogEvent.byteCount = allocationByteCount & Integer.MAX_VALUE;
			detectionLogEvent.imageInfo = new ImageInfo(detectionSizeLogEvent);
			DetectionMetric metricEvent = new DetectionMetric(detectionLogEvent);
			LogRecordBuilder metricEventBuilder = new LogRecordBuilder();
			metricEventBuilder.c = Boolean.FALSE;
			metricEventBuilder.detection = metricEvent;
			LogRecord summer = new LogRecord(metricEventBuilder, 0);
			latencyLogger.log(summer, detectEvent, latencyLogger.getVersion());
		}

		// Every call, throttled or not, adds its latency to the
		// AGGREGATED_ON_DEVICE_TEXT_DETECTION bucket under a key of error code and firstRun; the
		// bucket is created on first use.
		AggregationKeyBuilder aggregationKeyBuilder = new AggregationKeyBuilder();
		aggregationKeyBuilder.errorCode = errorCode;
		aggregationKeyBuilder.isFirstRun = firstRun;
		AggregationKey aggregationKey = new AggregationKey(aggregationKeyBuilder);
		EventKind aggregateEvent = EventKind.AGGREGATED_ON_DEVICE_TEXT_DETECTION;
		if (!latencyLogger.latencyBuckets.containsKey(aggregateEvent)) {
			latencyLogger.latencyBuckets.put(aggregateEvent, new LatencyBucket());
		}
		Multimap<Object, Long> latencies = latencyLogger.latencyBuckets.get(aggregateEvent);
		latencies.put(aggregationKey, elapsedTime);
		long aggregateNow = SystemClock.elapsedRealtime();
		// When the aggregate event may be logged, each key's latencies become one summary record.
		// The whole bucket is then removed, so the next window starts empty.
		if (latencyLogger.shouldLog(aggregateEvent, aggregateNow)) {
			latencyLogger.lastLogTimes.put(aggregateEvent, aggregateNow);
			for (Object key : latencies.keySet()) {
				List list = latencies.get(key);
				// Sorted ascending in place before the percentile calls below.
				Collections.sort(list);
				LatencyStatsBuilder statsBuilder = new LatencyStatsBuilder();
				// Mean is integer division of the sum: latencies 10, 20 and 31 sum to 61 and give
				// a mean of 20.
				long sum = 0L;
				for (Long latency : (List<Long>) list) {
					sum = latency + sum;
				}
				statsBuilder.meanMillis = (sum / list.size()) & Long.MAX_VALUE;
				// Max, p75, median, p25 and min all come from EventLogger.percentile on the sorted
				// list.
				statsBuilder.maxMillis = EventLogger.percentile(list, 100.0) & Long.MAX_VALUE;
				statsBuilder.p75Millis = EventLogger.percentile(list, 75.0) & Long.MAX_VALUE;
				statsBuilder.medianMillis = EventLogger.percentile(list, 50.0) & Long.MAX_VALUE;
				statsBuilder.p25Millis = EventLogger.percentile(list, 25.0) & Long.MAX_VALUE;
				statsBuilder.minMillis = EventLogger.percentile(list, 0.0) & Long.MAX_VALUE;
				LatencyStats stats = new LatencyStats(statsBuilder);
				int size = latencies.get(key).size();
				LogRecordBuilder aggregateEventBuilder = new LogRecordBuilder();
				aggregateEventBuilder.c = Boolean.FALSE;
				AggregatedDetectionBuilder aggregatedLogEvent = new AggregatedDetectionBuilder();
				// Count of latencies gathered under this key since the bucket was last flushed.
				aggregatedLogEvent.count = size & Integer.MAX_VALUE;
				aggregatedLogEvent.aggregationKey = (AggregationKey) key;
				aggregatedLogEvent.latencyStats = stats;
				aggregateEventBuilder.aggregatedDetection = new AggregatedDetection(aggregatedLogEvent);
				latencyLogger.log(new LogRecord(aggregateEventBuilder, 0), aggregateEvent, latencyLogger.getVersion());
			}
			latencyLogger.latencyBuckets.remove(aggregateEvent);
		}

		long currentTimeMillis = System.currentTimeMillis();
		ModelLoadLogThrottle logThrottler = this.logThrottler;
		int modelType = this.modelType;
		int value = errorCode.code;
		// Wall-clock start is derived by subtracting the elapsed duration from now: now 1,000,500
		// and elapsed 500 give 1,000,000.
		long startTimeMillis = currentTimeMillis - elapsedTime;
		// The throttle's lock covers both the check and the send, so concurrent callers cannot
		// interleave them.
		synchronized (logThrottler) {
			long now = SystemClock.elapsedRealtime();
			// Sends when no failure time is recorded (-1) or the last one is more than 30 minutes
			// old; otherwise this telemetry record is dropped.
			if (logThrottler.lastFailureTime.get() == -1 || now - logThrottler.lastFailureTime.get() > TimeUnit.MINUTES.toMillis(30)) {
				TelemetryLoggingClient factory = logThrottler.client;

				// One MethodInvocation carries modelType, the error code's numeric value and the
				// start and end wall-clock times.
				TelemetryData modelLoadLogRequest = new TelemetryData(0, Arrays.asList(new MethodInvocation[]{new MethodInvocation(modelType, value, 0, startTimeMillis, currentTimeMillis, null, null, 0)}));
				Task<Void> logTask = factory.log(modelLoadLogRequest);
				// If sending fails, the listener runs on the main thread and is given now, the
				// time this send was attempted.
				ModelLoadFailureListener action = new ModelLoadFailureListener(logThrottler, now);
				logTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, action);
			}
		}
	}
}
