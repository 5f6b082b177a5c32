/*
 * Pushback stream whose close releases its owner's resource before closing the wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

final class PushbackStreamWrapper extends PushbackInputStream {
    final StreamOwner owner;

    PushbackStreamWrapper(StreamOwner owner, InputStream inputStream, int size) {
        super(inputStream, 1);
        this.owner = owner;
    }

    @Override
    public final synchronized void close() throws IOException {
        // Runs before super.close(), so the release happens first on every close.
        ResourceReleaser.release(this.owner.resource);
        super.close();
    }
}
