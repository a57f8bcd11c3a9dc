package helpers;

import com.zenrarix.javatodotnet.MainActivity;

import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONObject;

/**
 * Takes a value from the database or the screen into MainActivity. Kinds: 0 cross-marketing links,
 * 1 headings, 2 social links, 3 quiz questions, 4 a page, 5 the chosen answer, 6 the refresh
 * version.
 */
public class DataCallback implements Consumer<Object> {
    public final MainActivity activity;
    public final int kind;

    public DataCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Cached as JSON, so that later starts read the links back without the database.
                activity.crossMarketingLinks.putAll((Map) value);
                activity.editor.putString("crossMarketing", new JSONObject((Map) value).toString()).apply();
                break;
            case 1:
                // Headings map page ids, as text, to titles; kind 4 looks a title up by
                // String.valueOf(currentIndex).
                activity.menuItems.putAll((Map) value);
                activity.invalidateOptionsMenu();
                // The loading dialog ends once the headings arrive.
                MainActivity.loadingDialog.dismiss();
                // Either tutorial button sets the flag, so the tutorial is offered once.
                if (!activity.preferences.getBoolean("tutorialShown", false)) {
                    activity.tutorialDialog.show();
                }
                break;
            case 2:
                activity.socialSources.putAll((Map) value);
                break;
            case 3:
                for (Map.Entry<String, Map> entry : ((Map<String, Map>) value).entrySet()) {
                    // Every key must be an integer as text; any other key throws
                    // NumberFormatException.
                    Integer i = Integer.valueOf(entry.getKey());
                    activity.questions.put(i, entry.getValue().get("question"));
                    activity.correctAnswers.put(i, entry.getValue().get("answer"));
                }
                break;
            case 4:
                activity.pageTitle = (String) activity.menuItems.get(String.valueOf(activity.currentIndex));
                activity.pageContent = (String) value;
                activity.container.removeAllViews();
                activity.container.addView(activity.createTitle(activity.pageTitle));
                // removeAllViews detached the reused web view, so it is loaded and then added
                // back.
                activity.webView.loadDataWithBaseURL(null, activity.pageContent, "text/html", "UTF-8", null);
                activity.container.addView(activity.webView);
                // Posted so that the scroll to the top runs after this callback, once the new page
                // views have been added.
                activity.container.post(activity.scrollHandler);
                break;
            case 5:
                // The answer is keyed by currentIndex, the question now shown.
                activity.userAnswers.put(activity.currentIndex, value);
                break;
            case 6:
                // A version other than the stored one means a refresh: drop the cache, build again.
                String version = String.valueOf(value);
                String stored = activity.preferences.getString("appRefreshEventVersion", null);
                // The first version seen is only stored, so a first run never recreates.
                if (stored == null) {
                    activity.editor.putString("appRefreshEventVersion", version).apply();
                } else if (!stored.equals(version)) {
                    // For example, with "3" stored and 4 received, the cache goes, "4" is stored
                    // and the activity is recreated; a later 4 changes nothing.
                    activity.editor.remove("crossMarketing").putString("appRefreshEventVersion", version).apply();
                    activity.recreate();
                }
                break;
        }
    }
}
