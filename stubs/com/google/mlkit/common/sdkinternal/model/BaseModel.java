// Stand-in for ML Kit's BaseModel enum (not served): the base models a remote model can be.
package com.google.mlkit.common.sdkinternal.model;

public enum BaseModel {
    TRANSLATE
}
