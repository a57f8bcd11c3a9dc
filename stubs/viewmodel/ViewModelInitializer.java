// Stand-in for AndroidX's ViewModelInitializer.
package viewmodel;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function1;
public final class ViewModelInitializer<T extends ViewModel> {
    public final Class<T> clazz;
    public final Function1<CreationExtras, T> initializer;
    public ViewModelInitializer(Class<T> clazz, Function1<CreationExtras, T> initializer) { this.clazz = clazz; this.initializer = initializer; }
}
