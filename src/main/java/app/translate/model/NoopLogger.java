/*
 * Empty class; ModelLoaderFactory passes a new instance to each ModelLoader it builds.
 */
package app.translate.model;

public final class NoopLogger {
}
