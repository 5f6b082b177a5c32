package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds a preference store and a time source, together with two maps and a set. All three are
 * created empty for each instance and are not synchronized.
 */
final class SignalStore {
    private final PreferenceStore store;
    private final TimeSource clock;
    private final Map pending;
    private final Set seen;
    private final Map cache;

    public SignalStore(PreferenceStore preferenceStore, TimeSource timeSource) {
        this.store = preferenceStore;
        this.clock = timeSource;
        this.pending = new HashMap();
        this.seen = new HashSet();
        this.cache = new HashMap();
    }
}
