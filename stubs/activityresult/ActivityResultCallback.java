// Stand-in for AndroidX's ActivityResultCallback.
package activityresult;
public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
