package app.encoding.proto;

/**
 * The UTF-8 encoder Utf8Utils uses.
 */
public final class Utf8Processor {
}
