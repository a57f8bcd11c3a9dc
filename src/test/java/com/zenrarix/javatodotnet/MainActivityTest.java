/*
 * Robolectric tests drive MainActivity through start-up, its menu, pages, dialogs, quiz and
 * permission callbacks, and check two Play services base classes. Each test first points
 * database.json at the test data. The start helper builds the activity, and every interaction is
 * followed by idling the main looper so that posted work runs before the assertions. Some tests
 * start the activity twice, so what the first start leaves behind, such as the MyPref preferences,
 * shapes the second.
 */
package com.zenrarix.javatodotnet;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.*;
import android.os.Environment;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.google.android.gms.internal.base.zam;
import com.google.android.gms.internal.base.zao;

import helpers.Ads;

import java.io.File;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Keeps the last intent delivered, to show that the broadcast reached a receiver registered
     * through zao.
     */
    static final class Receiver extends BroadcastReceiver {
        Intent received;

        @Override
        public void onReceive(Context context, Intent intent) {
            this.received = intent;
        }
    }

    @Before
    public void useTestData() {
        // Set before any activity is built, so every start in the test sees the test data.
        System.setProperty("database.json", "src/test/resources/test-db.json");
    }

    private static ActivityController<MainActivity> start() {
        // setup() runs create, start, postCreate, resume and visible; the idle then drains
        // whatever those steps posted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void select(MainActivity activity, int id) {
        // Dispatches through the menu itself, which reaches the navigation listener without the
        // menu being shown.
        activity.navigationView.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void startShowsTheMenuAndTutorialAndHidesUnfilledBanners() {
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        assertFalse(MainActivity.loadingDialog.isShowing());
        Menu menu = activity.navigationView.getMenu();
        String titles = "";
        // The trailing comma after each title is part of the expected string.
        for (int i = 0; i < menu.size(); i++) {
            titles += menu.getItem(i).getTitle() + ",";
        }
        assertEquals("First,Second,Take the quiz,More apps,", titles);
        assertTrue(activity.tutorialDialog.isShowing());
        assertTrue(ShadowLog.getLogsForTag("FCM").get(0).msg.startsWith("Token: "));
        assertEquals(View.GONE, activity.findViewById(2131230794).getVisibility());
        assertEquals(View.GONE, activity.findViewById(2131230795).getVisibility());
        assertNotNull(Ads.consentInformation);
        assertNull(Ads.interstitialAd);
        // currentActivity must follow the resumed activity and be cleared on pause.
        assertSame(activity, MyApplication.instance.currentActivity);
        controller.pause();
        assertNull(MyApplication.instance.currentActivity);
    }

    @Test
    public void pagesStayWithinTheHeadingsAndBackClosesTheDrawerFirst() {
        MainActivity activity = start().get();
        select(activity, 1);
        // Item 1 shows a page: the heading TextView, then the WebView holding that page's HTML.
        assertEquals("First", text(activity.container.getChildAt(0)));
        assertSame(activity.webView, activity.container.getChildAt(1));
        assertEquals("<p>one</p>", shadowOf(activity.webView).getLastLoadDataWithBaseURL().data);
        // 1 is WebSettings.MIXED_CONTENT_NEVER_ALLOW.
        assertEquals(1, activity.webView.getSettings().getMixedContentMode());
        String titles = "";
        // Starting from First, one button gives Second twice and the other gives First twice, so
        // paging stops at both ends.
        for (int button : new int[] { 2131230729, 2131230729, 2131230728, 2131230728 }) {
            activity.findViewById(button).performClick();
            idle();
            titles += activity.pageTitle + ",";
        }
        assertEquals("Second,Second,First,First,", titles);
        // After this click, the first back press only hides navigationView; the second one
        // finishes the activity.
        activity.findViewById(2131230721).performClick();
        activity.onBackPressed();
        assertEquals(View.GONE, activity.navigationView.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksOpenAndTheTutorialShowsOnce() {
        MainActivity activity = start().get();
        // NavigationView inflates the header into the presenter's headerLayout, so the header's
        // root is child 0.
        View header = activity.navigationView.presenter.headerLayout.getChildAt(0);
        for (int icon : new int[] { 2131230969, 2131230922, 2131230985 }) {
            header.findViewById(icon).performClick();
        }
        activity.tutorialDialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.tutorialDialog.isShowing());
        activity.tutorialDialog.show();
        activity.tutorialDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Started activities come back last first.
        for (String link : new String[] { "tu", "tu", "li", "gh" }) {
            assertEquals("https://example.com/" + link, shadowOf(activity).getNextStartedActivity().getDataString());
        }
        // A fresh activity must not show the tutorial again once it has been answered.
        assertFalse(start().get().tutorialDialog.isShowing());
    }

    @Test
    public void crossMarketingIsCachedAndListed() {
        SharedPreferences prefs = start().get().getSharedPreferences("MyPref", 0);
        assertTrue(prefs.getString("crossMarketing", "").contains("App A"));
        // With one cached entry, the next start must list only Cached and open its URL, so the
        // list comes from the cache.
        prefs.edit().putString("crossMarketing", "{\"Cached\":\"https://example.com/c\"}").commit();
        MainActivity activity = start().get();
        select(activity, 101);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertArrayEquals(new String[] { "Cached" }, dialog.getItems());
        dialog.clickOnItem(0);
        assertEquals("https://example.com/c", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * True when the controller holds a different object than the one it first built, which these
     * tests read as a recreation.
     */
    private static boolean startRecreates() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity original = controller.get();
        controller.setup();
        idle();
        return original != controller.get();
    }

    @Test
    public void aNewRefreshVersionDropsTheCacheAndRecreates() {
        SharedPreferences prefs = start().get().getSharedPreferences("MyPref", 0);
        prefs.edit().putString("crossMarketing", "{\"Old\":\"x\"}").commit();
        // After the first start, no recreation follows; a stored 0 differs from 1, so the next
        // start must recreate, store 1 and drop the cached list.
        assertFalse(startRecreates());
        prefs.edit().putString("appRefreshEventVersion", "0").commit();
        assertTrue(startRecreates());
        assertEquals("1", prefs.getString("appRefreshEventVersion", null));
        assertFalse(prefs.getString("crossMarketing", "").contains("Old"));
        prefs.edit().clear().commit();
        // Create and destroy alone must leave the version unset.
        Robolectric.buildActivity(MainActivity.class).create().destroy();
        idle();
        assertNull(prefs.getString("appRefreshEventVersion", null));
    }

    // Picks the option at each given index, then presses Next or Submit.
    private static LinearLayout takeQuiz(String name, int... options) {
        MainActivity activity = start().get();
        select(activity, 100);
        // The name prompt is the newest AlertDialog, with its text field at android.R.id.edit.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        for (int option : options) {
            // The question is container child 0, with its RadioGroup at child 2 and its Next or
            // Submit button at child 4.
            LinearLayout question = (LinearLayout) activity.container.getChildAt(0);
            ((RadioGroup) question.getChildAt(2)).getChildAt(option).performClick();
            question.getChildAt(4).performClick();
        }
        return activity.container;
    }

    @Test
    public void quizNeedsANameAndScoresEveryQuestion() {
        // A name made of only a space must count as no name.
        takeQuiz(" ");
        assertEquals("Please enter your name first.", ShadowToast.getTextOfLatestToast());
        // Two answers leave the third and last question showing, and its button reads Submit.
        assertEquals("Submit", text(((LinearLayout) takeQuiz("Ada", 0, 1).getChildAt(0)).getChildAt(4)));
        LinearLayout passed = takeQuiz("Ada", 0, 1, 0);
        assertTrue(text(passed.getChildAt(0)).contains("100%"));
        // Child 2 of a pass result saves a non-empty certificate.png to Downloads.
        passed.getChildAt(2).performClick();
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "certificate.png").length() > 0);
        // Answers 0,0,0 get two of three right: 2 / 3 is 66.67%, shown as 66%. A fail shows opaque
        // red text and has no further child.
        LinearLayout failed = takeQuiz("Bob", 0, 0, 0);
        assertTrue(text(failed.getChildAt(0)).startsWith("❎ Sorry! Your result is 66%"));
        assertEquals(0xFFFF0000, ((TextView) failed.getChildAt(0)).getCurrentTextColor());
        assertEquals(1, failed.getChildCount());
    }

    @Test
    public void permissionResultsAreLoggedAndNoUpdateFlowStarts() {
        MainActivity activity = start().get();
        assertEquals(1001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        ShadowLog.clear();
        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED: one denial among 1002's results
        // means denied, and empty results mean cancelled.
        activity.onRequestPermissionsResult(1001, new String[1], new int[] { 0 });
        activity.onRequestPermissionsResult(1002, new String[2], new int[] { 0, -1 });
        activity.onRequestPermissionsResult(7, new String[1], new int[] { 0 });
        activity.onRequestPermissionsResult(1001, new String[0], new int[0]);
        String logs = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PermissionHelper")) {
            logs += item.msg + " ";
        }
        assertEquals("Notification permission granted. Storage permission denied. Unknown permission request code. Permission request cancelled. ", logs);
    }

    @Test
    public void playServicesCacheKeepsTheTenMostRecentAndReceiversGetTheExportFlag() {
        zam cache = new zam();
        // Reading 0 makes it the most recent entry, so adding an eleventh entry must evict 1, the
        // least recently used.
        for (int i = 0; i < 10; i++) {
            cache.put(i, i);
        }
        cache.get(0);
        cache.put(10, 10);
        assertNotNull(cache.get(0));
        assertNull(cache.get(1));
        Application app = RuntimeEnvironment.getApplication();
        Receiver receiver = new Receiver();
        zao.zaa(app, receiver, new IntentFilter("test.PING"));
        app.sendBroadcast(new Intent("test.PING"));
        idle();
        assertEquals("test.PING", receiver.received.getAction());
        // 2 is Context.RECEIVER_EXPORTED.
        assertEquals(2, shadowOf(app).getRegisteredReceivers().get(0).flags);
    }
}
