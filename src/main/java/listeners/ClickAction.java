/*
 * Carries two untyped arguments whose real types depend on the kind, and casts them on click. Kind
 * 1 writes the certificate bitmap to one fixed file name, so a new save replaces an older one, and
 * reports the path or the failure in a toast. Kind 2 is an option click; its text ends in
 * DataCallback, which stores it as the answer for currentIndex when the callback is kind 5.
 */
package listeners;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.zenrarix.javatodotnet.MainActivity;

import helpers.DataCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Kind 1 (MainActivity, Bitmap) saves the certificate as a PNG in Downloads; kind 2
 * (AtomicReference, DataCallback) keeps the clicked option and hands its text on.
 */
public class ClickAction implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public ClickAction(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1:
                MainActivity activity = (MainActivity) this.first;
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File file = new File(dir, "certificate.png");
                // mkdirs returns false when the folder already exists; the result is ignored, and
                // a folder that could not be made shows up as the IOException below.
                dir.mkdirs();
                // try-with-resources closes the stream on success and on failure.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) this.second).compress(Bitmap.CompressFormat.PNG, 100, out);
                    Toast.makeText(activity, "Saved to " + file.getPath(), Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    Toast.makeText(activity, "Could not save the certificate.", Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                RadioButton option = (RadioButton) view;
                ((AtomicReference) this.first).set(option);
                ((DataCallback) this.second).accept(option.getText().toString());
                break;
        }
    }
}
