package c.c.f.c.b.e;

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
import c.c.b.b.h.l.a2;
import c.c.b.b.h.l.b2;
import c.c.b.b.h.l.c2;
import c.c.b.b.h.l.d7;
import c.c.b.b.h.l.e7;
import c.c.b.b.h.l.e9;
import c.c.b.b.h.l.f0;
import c.c.b.b.h.l.f7;
import c.c.b.b.h.l.f9;
import c.c.b.b.h.l.g9;
import c.c.b.b.h.l.h9;
import c.c.b.b.h.l.m8;
import c.c.b.b.h.l.n8;
import c.c.b.b.h.l.o6;
import c.c.b.b.h.l.p;
import c.c.b.b.h.l.p6;
import c.c.b.b.h.l.p9;
import c.c.b.b.h.l.s6;
import c.c.b.b.h.l.t6;
import c.c.b.b.h.l.u6;
import c.c.b.b.h.l.w6;
import c.c.b.b.h.l.x6;
import c.c.b.b.h.l.z1;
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

public final class l extends com.google.mlkit.common.sdkinternal.MLTask {

	public static final ImageUtils e = ImageUtils.instance;

	/**
	 * Shared across all instances. It is true until a detection succeeds and true again after release(),
	 * so the first run after a release is marked as such in logs.
	 */
	public static boolean d = true;

	public final int i_2;

	//Throttles logging.
	public final g9 h;

	public final i f;

	// Latency logger
	public final e9 g;

	/**
	 * The detector implementation depends on the installed Google Play services version or on an
	 * explicit option.
	 */
	public l(MlKitContext componentContext, c.c.f.c.b.d_2 options) {
		e9 logger = p9.a(options.a());

		Context context = componentContext.getApplicationContext();
		i detector = null;
		// The detector implementation depends on the installed Google Play services version
		if (GoogleApiAvailabilityLight.getInstance().getApkVersion(context) >= 204700000 || options.c()) {
			detector = new a_2(context, options);
		} else {
			detector = new b_2(context);
		}
		int modelType = options.d();
		this.g = logger;
		this.f = detector;
		this.h = new g9(MlKitContext.getInstance().getApplicationContext(), "mlkit:vision");
		this.i_2 = modelType;
	}

	@Override
	public synchronized void load() throws MlKitException {
		f.a();
	}

	@Override
	public synchronized void release() {
		// Resetting here makes the next detection count as a first run.
		d = true;
		f.b();
	}

	@Override
	public final synchronized Object run(InputImage image) throws MlKitException {
		ImageInput input = (ImageInput) image;
		c.c.f.c.b.a_2 result;

		long start = SystemClock.elapsedRealtime();

		try {
			result = this.f.c(input);
			g(d7.NO_ERROR, start, input);
			// Cleared only after a successful run and after it has been logged, so the logged flag
			// still reflects this run.
			d = false;
		} catch (MlKitException e) {
			d7 errorCode;
			// Error code 14 is reported as a missing model, and every other code as unknown.
			if (e.code != 14) {
				errorCode = d7.UNKNOWN_ERROR;
			} else {
				errorCode = d7.MODEL_NOT_DOWNLOADED;
			}
			g(errorCode, start, input);
			// The error is logged first and then rethrown unchanged to the caller.
			throw e;
		}

		return result;
	}

	/**
	 * Logs one detection. A per-event record goes out when the logger allows it, the latency joins
	 * an aggregate bucket, and a throttled model-load record goes out at most once per 30 minutes.
	 */
	public final void g(d7 errorCode, long elapsedRealtime, ImageInput image) {
		long elapsedTime = SystemClock.elapsedRealtime() - elapsedRealtime;
		e9 latencyLogger = this.g;
		e7 detectEvent = e7.ON_DEVICE_TEXT_DETECT;
		long detectNow = SystemClock.elapsedRealtime();
		if (latencyLogger.d(detectEvent, detectNow)) {
			latencyLogger.i.put(detectEvent, detectNow);
			w6 detectionDurationLogEvent = new w6();
			// The mask clears the sign bit, so a negative duration never reaches the log.
			detectionDurationLogEvent.a = elapsedTime & Long.MAX_VALUE;
			detectionDurationLogEvent.b = errorCode;
			detectionDurationLogEvent.c = Boolean.valueOf(d);
			detectionDurationLogEvent.e = Boolean.TRUE;
			detectionDurationLogEvent.d = Boolean.TRUE;
			m8 detectionLogEvent = new m8();
			detectionLogEvent.a = new x6(detectionDurationLogEvent);

			int format = image.format;
			int allocationByteCount;
			Bitmap bitmap;

			// Only bitmap input (-1) measures a byte count. NV21, YV12 and YUV_420_888 throw here,
			// and other formats log 0 bytes.
			switch (format) {
				case -1:
					// getAllocationByteCount needs API 19; older releases fall back to
					// getByteCount.
					if (Build.VERSION.SDK_INT >= 19) {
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

			t6 imageFormat;
			switch (format) {
				case -1:
					imageFormat = t6.BITMAP;
					break;
				case ImageFormat.YUV_420_888:
					imageFormat = t6.YUV_420_888;
					break;
				case ImageFormat.YV12:
					imageFormat = t6.YV12;
					break;
				case ImageFormat.NV16:
					imageFormat = t6.NV16;
					break;
				case ImageFormat.NV21:
					imageFormat = t6.NV21;
					break;
				default:
					imageFormat = t6.UNKNOWN_FORMAT;
					break;
			}
			s6 detectionSizeLogEvent = new s6();
			detectionSizeLogEvent.a = imageFormat;
			detectionSizeLogEvent.b = Integer.valueOf(allocationByteCount).intValue() & Integer.MAX_VALUE;
			detectionLogEvent.b = new u6(detectionSizeLogEvent);
			n8 metricEvent = new n8(detectionLogEvent);
			f7 metricEventBuilder = new f7();
			metricEventBuilder.c = Boolean.FALSE;
			metricEventBuilder.d = metricEvent;
			h9 summer = new h9(metricEventBuilder, 0);
			latencyLogger.b(summer, detectEvent, latencyLogger.c());
		}

		a2 aggregationKeyBuilder = new a2();
		aggregationKeyBuilder.a = errorCode;
		aggregationKeyBuilder.b = d;
		b2 aggregationKey = new b2(aggregationKeyBuilder);
		e7 aggregateEvent = e7.AGGREGATED_ON_DEVICE_TEXT_DETECTION;
		// A bucket is created lazily the first time the aggregate event is recorded.
		if (!latencyLogger.j.containsKey(aggregateEvent)) {
			latencyLogger.j.put(aggregateEvent, new p());
		}
		f0<Object, Long> latencies = latencyLogger.j.get(aggregateEvent);
		// Latencies are grouped by error code and first-run flag, so each combination gets its own
		// statistics.
		latencies.a(aggregationKey, elapsedTime);
		long aggregateNow = SystemClock.elapsedRealtime();
		if (latencyLogger.d(aggregateEvent, aggregateNow)) {
			latencyLogger.i.put(aggregateEvent, aggregateNow);
			for (Object key : latencies.n()) {
				List list = latencies.b(key);
				// Sorted so the percentile lookups below read from ordered data.
				Collections.sort(list);
				o6 statsBuilder = new o6();
				long sum = 0L;
				for (Long latency : (List<Long>) list) {
					sum = latency + sum;
				}
				// The mean uses integer division, so 10, 11 and 13 ms give 11. Lists here are
				// non-empty because each key was added with a value.
				statsBuilder.c = (sum / list.size()) & Long.MAX_VALUE;
				statsBuilder.a = e9.a(list, 100.0) & Long.MAX_VALUE;
				statsBuilder.f = e9.a(list, 75.0) & Long.MAX_VALUE;
				statsBuilder.e = e9.a(list, 50.0) & Long.MAX_VALUE;
				statsBuilder.d = e9.a(list, 25.0) & Long.MAX_VALUE;
				statsBuilder.b = e9.a(list, 0.0) & Long.MAX_VALUE;
				p6 stats = new p6(statsBuilder);
				int size = latencies.b(key).size();
				f7 aggregateEventBuilder = new f7();
				aggregateEventBuilder.c = Boolean.FALSE;
				z1 aggregatedLogEvent = new z1();
				aggregatedLogEvent.b = Integer.valueOf(size).intValue() & Integer.MAX_VALUE;
				aggregatedLogEvent.a = (b2) key;
				aggregatedLogEvent.c = stats;
				aggregateEventBuilder.e = new c2(aggregatedLogEvent);
				latencyLogger.b(new h9(aggregateEventBuilder, 0), aggregateEvent, latencyLogger.c());
			}
			// The bucket is dropped after flushing, so the next window starts empty.
			latencyLogger.j.remove(aggregateEvent);
		}

		long currentTimeMillis = System.currentTimeMillis();
		g9 logThrottler = this.h;
		int modelType = this.i_2;
		int value = errorCode.Z;
		long startTimeMillis = currentTimeMillis - elapsedTime;
		synchronized (logThrottler) {
			long now = SystemClock.elapsedRealtime();
			// A stored value of -1 means nothing has been sent yet. Otherwise a record is sent
			// only once more than 30 minutes (1,800,000 ms) have passed.
			if (logThrottler.b.get() == -1 || now - logThrottler.b.get() > TimeUnit.MINUTES.toMillis(30)) {
				TelemetryLoggingClient factory = logThrottler.a;

				TelemetryData modelLoadLogRequest = new TelemetryData(0, Arrays.asList(new MethodInvocation[]{new MethodInvocation(modelType, value, 0, startTimeMillis, currentTimeMillis, null, null, 0)}));
				Task<Void> logTask = factory.log(modelLoadLogRequest);
				// The listener takes this timestamp, so the throttle window is tied to this
				// attempt.
				f9 action = new f9(logThrottler, now);
				logTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, action);
			}
		}
	}
}
