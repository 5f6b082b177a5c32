/*
 * Accumulates capability bit flags with OR and exports them as an int under the key "capabilities"
 * in a new Bundle. For example, withCapability(1) followed by withCapability(4) stores 5.
 */
package unnamed;

import android.os.Bundle;

public final class CapabilityBundle {
    private int capabilities;

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("capabilities", this.capabilities);
        return bundle;
    }

    public final CapabilityBundle withCapability(int capability) {
        this.capabilities |= capability;
        return this;
    }
}
