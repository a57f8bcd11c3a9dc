// Stand-in for the ad SDK's settings: set up once by initialize; holds the flag values.
package adsconfig;
import com.google.android.gms.internal.ads.zzbbp;
import java.util.HashMap;
public final class AdsSettings {
    public static AdsSettings instance;
    public final FlagStore flagStore = new FlagStore();
    public static synchronized void initialize(android.content.Context context) {
        if (instance == null) instance = new AdsSettings();
    }
    public static final class FlagStore {
        public final HashMap<zzbbp, Object> values = new HashMap<>();
        public Object zzb(zzbbp flag) { return this.values.containsKey(flag) ? this.values.get(flag) : flag.defaultValue; }
    }
}
