// Stand-in for AndroidX Lifecycle's LifecycleOwner: the activities that own a lifecycle.
package androidx.lifecycle;

public interface LifecycleOwner {
}
