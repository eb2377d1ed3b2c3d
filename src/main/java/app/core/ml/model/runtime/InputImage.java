package app.core.ml.model.runtime;

/** An image a recognizer task can run on. */
public interface InputImage {
}
