/*
 * Stand-ins used by the small utility pieces (BufferedIterator, Node, IndexedView, StreamPump,
 * UriLoader and others).
 */
package unnamed;

import android.net.Uri;
import com.google.common.base.Preconditions;
import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

class BaseCache<K, V> {
    BaseCache(int maxSize) {}
}

interface BaseClock {}

interface BaseHolder {}

abstract class BaseIterator implements Iterator<Object> {}

class BaseResult {
    BaseResult(String text, Object data, boolean cached, int status) {}
}

interface Builder {}

interface DataSource {}


abstract class IndexedIteratorBase {
    IndexedIteratorBase(IndexedList list, Object initial) {}
    abstract Object elementAt(int i);
}

interface IndexedList {
    Object get(int index);
}

interface LoaderContext {}

interface LoadOptions {}

interface LoadParams {
    interface Builder {}
}

interface LoadResult {}

interface Mapper {
    Object apply(Object obj);
}

class MediaViewHolderFactory {
    static Object appendToUri(Uri uri, String obj) { return null; }
}

class NullChecks {
    static <T> T checkProvided(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}


interface RequestInfo {
    interface RequestError {}
}

class ResourceReleaser {
    static void release(Object resource) {}
}

class SharedState {}

class SharedValue {}

class StreamOwner {
    Object resource;
}

class StreamUtil {
    static void copy(InputStream from, OutputStream to) throws IOException {
        ByteStreams.copy(from, to);
    }
}

interface TaskSource {}

class ThrowableUtil {
    static void addSuppressed(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
