package app.translate.model;

/**
 * TranslateModelLoader.load posts this after the backoff delay. Running it calls b(null) on the
 * stored source.
 */
public final class TimeoutRunnable implements Runnable {
	public final c.c.b.b.n.k source;

	public TimeoutRunnable(c.c.b.b.n.k completion) {
		this.source = completion;
	}

	@Override
	public final void run() {
		c.c.b.b.n.k completion = this.source;
		c.c.b.b.e.o.h logger = TranslateModelLoader.LOGGER;
		completion.b(null);
	}
}
