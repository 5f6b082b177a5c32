/*
 * Result that adds a Uri to a text message, using fixed base values.
 */
package unnamed;

import android.net.Uri;

public final class UriResult extends BaseResult {
    public final Uri uri;

    public UriResult(String text, Uri uri) {
        super(text, null, false, 1);
        this.uri = uri;
    }
}
