// Stand-in for AndroidX SavedStateRegistry.
package state;
import android.os.Bundle;
import appcompat.StateProvider;
import java.util.HashMap;
import java.util.Map;
public final class StateRegistry {
    private final HashMap<String, StateProvider> providers = new HashMap<>();
    /**
     * A duplicate key replaces silently; AndroidX throws IllegalArgumentException.
     */
    public void registerProvider(String key, StateProvider provider) { this.providers.put(key, provider); }
    public void save(Bundle outState) {
        for (Map.Entry<String, StateProvider> entry : this.providers.entrySet()) {
            outState.putBundle(entry.getKey(), entry.getValue().saveState());
        }
    }
}
