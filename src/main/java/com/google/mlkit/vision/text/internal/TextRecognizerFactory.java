package com.google.mlkit.vision.text.internal;

/**
 * Holds the task map together with the executor selector passed in beside it.
 */
public final class TextRecognizerFactory {
	public final TextRecognizerTaskMap taskMap;
	public final c.c.f.a.d.d_2 executorSelector;

	public TextRecognizerFactory(TextRecognizerTaskMap taskMap, c.c.f.a.d.d_2 executorSelector) {
		this.taskMap = taskMap;
		this.executorSelector = executorSelector;
	}
}
