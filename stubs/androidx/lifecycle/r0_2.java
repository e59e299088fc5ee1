// Stand-in for AndroidX SavedStateHandle under its compiled short name: a map of saved values.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class r0_2 {
    private final Map<String, Object> values = new HashMap<>();

    public <T> T f(String key) {
        return (T) values.get(key);
    }

    public <T> void k(String key, T value) {
        values.put(key, value);
    }
}
