// Stand-in for AndroidX's DialogFragment.
package androidx.fragment.app;
public class DialogFragment extends Fragment {
    public boolean mShowsDialog = true;
    public android.app.Dialog mDialog;
}
