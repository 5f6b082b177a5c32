/*
 * Stand-in for the font-provider font info (shrunk om.b) that TypefaceCompatBase reads.
 */
package om;

import android.net.Uri;

public interface b {
    Uri d();
    int e();
    boolean f();
}
