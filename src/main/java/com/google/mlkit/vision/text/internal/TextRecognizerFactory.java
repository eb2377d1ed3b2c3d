package com.google.mlkit.vision.text.internal;

/**
 * Holds the task map together with the executor selector passed in beside it.
 */
public final class TextRecognizerFactory {
	public final TextRecognizerTaskMap taskMap;
	public final com.google.mlkit.common.sdkinternal.ExecutorSelector executorSelector;

	/**
	 * Both are stored as passed. The factory creator fills them from the component container.
	 */
	public TextRecognizerFactory(TextRecognizerTaskMap taskMap, com.google.mlkit.common.sdkinternal.ExecutorSelector executorSelector) {
		this.taskMap = taskMap;
		this.executorSelector = executorSelector;
	}
}
