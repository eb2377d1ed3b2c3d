// Stand-in for ML Kit's per-library event logger lookup (not served): forLibrary(name) gives the logger.
package com.google.android.gms.internal.mlkit_common;

public class LibraryLogger {
    public static LibraryLogger forLibrary(String libraryName) {
        return new LibraryLogger();
    }
}
