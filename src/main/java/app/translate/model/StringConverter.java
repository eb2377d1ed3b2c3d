package app.translate.model;

/**
 * Transforms an input string into an output string.
 */
public interface StringConverter {
	/**
	 * Implementations map one string to another. ModelFiles holds one as its transformer.
	 */
	String convert(String string);
}
