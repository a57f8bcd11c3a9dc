/*
 * Builds views and dialogs in code from the stored context. Each call returns a new widget that
 * the caller must still add to a layout or show. Colors are passed as resource ids and resolved
 * with getColor; text sizes are in sp. createDialog returns the builder rather than a dialog, so
 * callers can add a view and buttons before showing it.
 */
package views;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

// A 0 resource or size and a null argument leave the default.
public class ViewFactory {
    public final Context context;

    public ViewFactory(Context context) {
        this.context = context;
    }

    // Margins are given as left, top, right, bottom.
    public static LinearLayout.LayoutParams layoutParams(int[] margins, int width, int height) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        // margins must hold at least four values, in pixels, as setMargins takes them.
        params.setMargins(margins[0], margins[1], margins[2], margins[3]);
        return params;
    }

    /**
     * Padding and typeface are always applied, so a padding of 0 clears the TextView's default
     * padding and a typefaceStyle of 0 gives the normal face.
     */
    public TextView createText(String text, int textColorRes, int textSizeSp, int typefaceStyle, int padLeft, int padTop, int padRight, int padBottom, boolean html, Drawable background) {
        TextView textView = new TextView(this.context);
        if (text != null) {
            // Flag 0 is FROM_HTML_MODE_LEGACY; this two-argument fromHtml needs API 24.
            textView.setText(html ? Html.fromHtml(text, 0) : text);
        }
        if (textColorRes != 0) {
            textView.setTextColor(this.context.getColor(textColorRes));
        }
        if (textSizeSp != 0) {
            // The one-argument setTextSize takes sp, so 16 gives 16 sp.
            textView.setTextSize(textSizeSp);
        }
        textView.setTypeface(null, typefaceStyle);
        textView.setPadding(padLeft, padTop, padRight, padBottom);
        if (background != null) {
            textView.setBackground(background);
        }
        return textView;
    }

    public ImageView createImage(Bitmap bitmap, Drawable drawable, ImageView.ScaleType scaleType, View.OnClickListener listener) {
        ImageView imageView = new ImageView(this.context);
        // Keeps the image's aspect ratio when its box is resized.
        imageView.setAdjustViewBounds(true);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        // When both a bitmap and a drawable are given, the drawable is set last and replaces the
        // bitmap.
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
        if (scaleType != null) {
            imageView.setScaleType(scaleType);
        }
        if (listener != null) {
            imageView.setOnClickListener(listener);
        }
        return imageView;
    }

    public Button createButton(int backgroundColorRes, int textColorRes, String text) {
        // The text is always set, so a null text gives an empty label.
        Button button = new Button(this.context);
        button.setText(text);
        if (backgroundColorRes != 0) {
            // A flat color replaces the button's default background drawable.
            button.setBackgroundColor(this.context.getColor(backgroundColorRes));
        }
        if (textColorRes != 0) {
            button.setTextColor(this.context.getColor(textColorRes));
        }
        return button;
    }

    public AlertDialog createProgressDialog(int iconRes, String message) {
        // Not cancelable, so back or a tap outside cannot close it; the caller must dismiss it.
        return new AlertDialog.Builder(this.context).setIcon(iconRes).setTitle(message).setView(new ProgressBar(this.context)).setCancelable(false).create();
    }

    public AlertDialog.Builder createDialog(String title, Drawable icon, String message, int theme) {
        // A theme of 0 uses the context's default alert dialog theme; a null icon or message shows
        // none.
        return new AlertDialog.Builder(this.context, theme).setTitle(title).setIcon(icon).setMessage(message);
    }
}
