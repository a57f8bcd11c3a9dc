/*
 * Routes button taps and navigation-drawer choices for MainActivity by kind. A page move sets
 * currentIndex and then listens on that page's child of the contents location; the value reaches
 * DataCallback kind 4, which renders it. Menu ids 100 and 101 open dialogs whose buttons go to
 * DialogClickListener, and every drawer choice closes the drawer. Links are looked up by key in
 * socialSources and opened with an ACTION_VIEW intent.
 */
package helpers;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;
import com.zenrarix.javatodotnet.MainActivity;

import database.DatabaseRef;

/**
 * Kinds: 0 previous page, 1 next page, 2 open the drawer, 3 GitHub, 4 LinkedIn, 5 tutorial; 6 is
 * the navigation menu: a heading's page, 100 the quiz, 101 more apps.
 */
public class ButtonClickListener implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;
    public final int kind;

    public ButtonClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Pages are the menu ids 1 to size - 1.
                if (activity.currentIndex > 1) {
                    openPage(activity.currentIndex - 1);
                }
                break;
            case 1:
                // With six menu entries the last page is 5, so next from page 5 does nothing.
                if (activity.currentIndex < activity.menuItems.size() - 1) {
                    openPage(activity.currentIndex + 1);
                }
                break;
            case 2:
                activity.drawerLayout.openDrawer(Gravity.START);
                break;
            case 3:
                openLink("github");
                break;
            case 4:
                openLink("linkedin");
                break;
            case 5:
                openLink("tutorial");
                break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainActivity activity = this.activity;
        int id = item.getItemId();
        if (id == 100) {
            EditText nameInput = new EditText(activity);
            // The fixed id lets DialogClickListener kind 1 read the name back from the dialog with
            // findViewById.
            nameInput.setId(android.R.id.edit);
            activity.viewFactory.createDialog("Take the quiz", null, "Your name, as it goes on the certificate:", 0).setView(nameInput).setPositiveButton("Start", new DialogClickListener(activity, 1)).show();
        } else if (id == 101) {
            // The names are the map's keys in iteration order; DialogClickListener kind 3 picks
            // the link at the same position in values(), so both lists must come from the same
            // unchanged map.
            String[] names = (String[]) activity.crossMarketingLinks.keySet().toArray(new String[0]);
            new AlertDialog.Builder(activity).setTitle(activity.getString(2131820585)).setItems(names, new DialogClickListener(activity, 3)).show();
        } else if (id > 0) {
            openPage(id);
        }
        // Runs for every choice, the two dialog choices included.
        activity.drawerLayout.closeDrawer(Gravity.START);
        // Returning true marks the item as handled, so the navigation view shows it as selected.
        return true;
    }

    /**
     * currentIndex is set before the data arrives because DataCallback kind 4 reads it to pick the
     * page title from menuItems.
     */
    private void openPage(int id) {
        this.activity.currentIndex = id;
        ((DatabaseRef) this.activity.refs.contents).child(String.valueOf(id)).addListener(new ValueListener(new DataCallback(this.activity, 4), 0));
    }

    /**
     * socialSources is filled by DataCallback kind 2; Uri.parse throws on a null string, so the
     * links must have loaded before a link button is tapped.
     */
    private void openLink(String key) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) this.activity.socialSources.get(key))));
    }
}
