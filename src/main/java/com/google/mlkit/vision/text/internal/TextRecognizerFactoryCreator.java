package com.google.mlkit.vision.text.internal;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TextRecognizerFactoryCreator implements ComponentFactory {
	/**
	 * The class holds no state, so one shared instance serves every container.
	 */
	public static final TextRecognizerFactoryCreator INSTANCE = new TextRecognizerFactoryCreator();

	@Override
	public final Object create(ComponentContainer container) {
		// Registered factory that builds the recognizer factory from the container's task map and
		// executor selector.
		return new TextRecognizerFactory(container.get(TextRecognizerTaskMap.class), container.get(com.google.mlkit.common.sdkinternal.ExecutorSelector.class));
	}
}
