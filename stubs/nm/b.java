/*
 * Stand-in for the font-family resource entry (shrunk nm.b) that TypefaceCompatBase reads.
 */
package nm;

public interface b {
    c[] a();
}
