// Stand-in for AndroidX's insets controller.
package insets;
public abstract class InsetsController {
    public abstract void hideSystemBars();
    public abstract void showBarsBySwipe();
}
