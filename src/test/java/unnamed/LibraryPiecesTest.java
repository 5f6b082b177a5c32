/*
 * Checks two helper classes. Capabilities asked of CapabilityBundle are combined into one int, so
 * 2 and 4 give 6. Recycling a DecodeBuffer hands that same buffer, once, to the releaser it was
 * built with.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    @Test
    public void capabilityBundleKeepsEveryCapabilityAsked() {
        assertEquals(6, new CapabilityBundle().withCapability(2).withCapability(4).toBundle().getInt("capabilities"));
    }

    @Test
    public void recycledDecodeBufferGoesBackToItsReleaser() {
        List<DecodeBuffer> released = new ArrayList<>();
        DecodeBuffer buffer = new DecodeBuffer(released::add);
        buffer.recycle();
        assertEquals(1, released.size());
        assertSame(buffer, released.get(0));
    }
}
