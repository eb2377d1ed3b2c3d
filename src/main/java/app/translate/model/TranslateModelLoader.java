package app.translate.model;

import app.encoding.proto.r4;

public final class TranslateModelLoader {
	public static final c.c.b.b.e.o.h LOGGER = new c.c.b.b.e.o.h("TranslateModelLoader", "");
	public final ModelLoader model;
	public final BackoffState backoff;
	public c.c.b.b.n.j<Void> loadTask;
	public c.c.b.b.n.a_2 completion;

	public TranslateModelLoader(ModelLoader model, BackoffState backoff) {
		this.model = model;
		this.backoff = backoff;
	}

	/**
	 * Throws with code 13 when the file is absent, so returning normally means the file exists.
	 */
	public final void verifyModelFile() throws c.c.f.a.a_2 {
		if (!this.model.hasModelFile()) {
			LOGGER.b("TranslateModelLoader", "No existing model file");
			throw new c.c.f.a.a_2("No existing model file", 13);
		}
	}

	/**
	 * Only the first call, or the first after an attempt finishes, starts a new chain. Other calls
	 * attach to the pending loadTask.
	 */
	public final c.c.b.b.n.j<Void> load(c.c.f.a.c.b_2 options) {
		r4 executor = r4.INSTANCE;
		c.c.b.b.e.o.o.e(c.c.f.a.d.g_2.a().c);
		if (this.loadTask == null) {
			LOGGER.b("TranslateModelLoader", "Initial loading, check for model updates.");
			this.completion = new c.c.b.b.n.a_2();
			c.c.b.b.n.k timeoutSource = new c.c.b.b.n.k<>(this.completion.a);
			double delay = this.backoff.delaySeconds;
			// Start the download check after the current backoff delay
			c.c.f.a.d.g_2.a().c.postDelayed(new TimeoutRunnable(timeoutSource), (long)(delay * 1000.0));
			this.loadTask = timeoutSource.a.j(executor, new DownloadModelContinuation(this, options)).i(executor, new ModelDownloadHandler(this));
		}

		return this.loadTask.i(executor, new ModelReadyContinuation(this));
	}
}
