package com.google.mlkit.vision.text.internal;

/**
 * Holds the factory together with the options passed in beside it.
 */
public final class TextRecognizerFactory {
	public final TextRecognizerTaskMap a;
	public final c.c.f.a.d.d_2 b;

	public TextRecognizerFactory(TextRecognizerTaskMap factory, c.c.f.a.d.d_2 options) {
		this.a = factory;
		this.b = options;
	}
}
