/*
 * Holds the inputs of one decode step, namely input buffers with their sizes, flags and a sample
 * count and index. When recycled, it hands itself back to the Releaser it was built with.
 */
package unnamed;

import java.nio.ByteBuffer;

public class DecodeBuffer extends ReleasableBuffer {

    public ByteBuffer[] inputBuffers;
    public int[] sizes;
    public int flags;
    public int sampleCount, sampleIndex;

    private Releaser<DecodeBuffer> releaser;

    public DecodeBuffer(Releaser<DecodeBuffer> releaser) {
        this.releaser = releaser;
    }

    @Override
    public void recycle() {
        releaser.release(this);
    }
}
