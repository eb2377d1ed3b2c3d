package com.google.mlkit.vision.text.internal;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TextRecognizerTaskMapCreator implements ComponentFactory {
	/**
	 * The factory holds no fields, so this one instance can serve every container lookup.
	 */
	public static final TextRecognizerTaskMapCreator INSTANCE = new TextRecognizerTaskMapCreator();

	@Override
	public final Object create(ComponentContainer container) {
		// Registered factory that builds the task map from the container's component context.
		return new TextRecognizerTaskMap(container.get(mlkit.model.internal.MlKitContext.class));
	}
}
