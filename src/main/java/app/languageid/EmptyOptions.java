/*
 * Empty final class; LanguageIdentifierOptions takes one in its constructor without storing it.
 */
package app.languageid;

public final class EmptyOptions {}
