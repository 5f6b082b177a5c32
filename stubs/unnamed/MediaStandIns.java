/*
 * Stand-ins used by the media pieces DecodeBuffer and RestoreHelper: ExoPlayer decoder and DRM
 * internals under invented names.
 */
package unnamed;

interface DrmKeyCallback {}

abstract class ReleasableBuffer {
    public abstract void recycle();
}

interface Releaser<T> {
    void release(T buffer);
}
