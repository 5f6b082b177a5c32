/*
 * Maps each input, cast to String, through MediaViewHolderFactory.appendToUri with the Uri fixed
 * at construction.
 */
package unnamed;

import android.net.Uri;

public final class UriAppender implements Mapper {
    public final Uri uri;
    public final MediaViewHolderFactory owner;

    public UriAppender(MediaViewHolderFactory mediaViewHolderFactory, Uri uri) {
        owner = mediaViewHolderFactory;
        this.uri = uri;
    }

    @Override
    public final Object apply(Object obj) {
        return MediaViewHolderFactory.appendToUri(uri, (String) obj);
    }
}
