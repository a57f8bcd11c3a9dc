package helpers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;

import com.zenrarix.javatodotnet.MainActivity;

import java.util.ArrayList;

/**
 * Kinds: 0 dismiss the tutorial, 1 start the quiz with the name entered, 2 open the tutorial, 3
 * open the chosen cross-marketing link.
 */
public class DialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public DialogClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 2:
                // Kind 5 does not read the view, so null is passed.
                new ButtonClickListener(activity, 5).onClick(null);
                // Falls through: either tutorial button marks the tutorial as seen.
            case 0:
                activity.editor.putBoolean("tutorialShown", true).apply();
                dialog.dismiss();
                break;
            case 1:
                // The field is found by the android.R.id.edit id set when the dialog was built;
                // because of trim, a name of only spaces counts as empty.
                String name = ((EditText) ((AlertDialog) dialog).findViewById(android.R.id.edit)).getText().toString().trim();
                if (name.isEmpty()) {
                    Toast.makeText(activity, "Please enter your name first.", Toast.LENGTH_SHORT).show();
                    // An empty name starts nothing, and the dialog still closes because its button
                    // was pressed.
                    break;
                }
                activity.userName = name;
                // Answers from an earlier run are cleared, and the quiz restarts at question 1.
                activity.userAnswers.clear();
                activity.currentIndex = 1;
                activity.showQuestion(1);
                break;
            case 3:
                // The list shows the names in the map's order.
                String link = (String) new ArrayList(activity.crossMarketingLinks.values()).get(which);
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                break;
        }
    }
}
