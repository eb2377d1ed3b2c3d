// Stand-in for ML Kit's BaseModel enum (not served): the base models a remote model can be.
package c.c.f.a.d.p;

public enum a_2 {
    TRANSLATE
}
