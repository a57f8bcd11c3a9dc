// Stand-in for AndroidX ContextCompat.
package content;
import android.content.Context;
import android.graphics.drawable.Drawable;
public class ContextHelper {
    public static Drawable getDrawable(Context context, int id) { return context.getDrawable(id); }
    /**
     * Needs API 23, unlike ContextCompat.
     */
    public static int getColor(Context context, int id) { return context.getColor(id); }
}
