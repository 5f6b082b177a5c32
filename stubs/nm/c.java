/*
 * Stand-in for the font-file resource entry (shrunk nm.c) that TypefaceCompatBase reads.
 */
package nm;

public interface c {
    String a();
    int b();
    int e();
    boolean f();
}
