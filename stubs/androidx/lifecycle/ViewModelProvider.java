// Stand-in for AndroidX's ViewModelProvider and its Factory.
package androidx.lifecycle;
import viewmodel.CreationExtras;
public class ViewModelProvider {
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras);
    }
}
