// Stand-in for AndroidX's FragmentManager.
package androidx.fragment.app;
import java.util.ArrayDeque;
import java.util.HashMap;
public class FragmentManager {
    public final ArrayDeque<LaunchedFragmentInfo> mLaunchedFragments = new ArrayDeque<>();
    public final FragmentStore mFragmentStore = new FragmentStore();
    public static final class LaunchedFragmentInfo {
        public final String mWho;
        public final int mRequestCode;
        public LaunchedFragmentInfo(String who, int requestCode) { this.mWho = who; this.mRequestCode = requestCode; }
    }
    public static final class FragmentStore {
        public final HashMap<String, Fragment> active = new HashMap<>();
        /**
         * Searches only this map; AndroidX also searches each active fragment's children.
         */
        public Fragment findFragmentByWho(String who) { return this.active.get(who); }
    }
}
