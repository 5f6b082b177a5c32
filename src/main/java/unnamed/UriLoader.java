/*
 * Contract for a component that loads resources by Uri. It covers load requests, prefetch, cache
 * queries, size reservation and release. It also handles listener registration and the lifecycle
 * calls prepare and stop.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface UriLoader {

    DataSource getDataSource();

    boolean isEnabled();

    void release(Uri uri);

    void stop();

    void requestLoad(Uri uri, LoadParams.Builder params, ResultListener listener);

    void prefetch(Uri uri);

    boolean isCached(Uri uri);

    long getSize();

    LoadResult loadResource(Uri uri, boolean isThumbnail);

    void addListener(LoadCallback listener);

    void removeListener(LoadCallback listener);

    void prepare();

    boolean reserve(Uri uri, long size);

    /**
     * Both exception types carry the Uri that caused the failure, so callers can tell which
     * resource it was.
     */
    final class MissingUriException extends IOException {
        public final Uri uri;

        public MissingUriException(Uri uri) {
            this.uri = uri;
        }
    }

    final class InvalidUriException extends IOException {
        public final Uri uri;

        public InvalidUriException(Uri uri) {
            this.uri = uri;
        }
    }

    /**
     * Receives the outcome of a requestLoad call.
     */
    interface ResultListener {
        void onResult(LoadResult result);
    }

    /**
     * Creates a loader from a context, request info and options.
     */
    interface LoaderFactory {
        UriLoader create(LoaderContext context, RequestInfo info, LoadOptions options);
    }

    interface LoadCallback {
        void onComplete();

        boolean onError(Uri uri, RequestInfo.RequestError error, boolean fatal);
    }
}
