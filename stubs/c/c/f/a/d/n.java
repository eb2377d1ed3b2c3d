// Stand-in for an ML Kit common component (not served) that the translate model loaders are handed;
// the tree only passes it along.
package c.c.f.a.d;

public class n {
}
