/*
 * Drives a quiz screen backed by a realtime database. onCreate connects to the database, attaches
 * listeners, and sets up ads, full-screen mode, a WebView, the drawer and its buttons. It also
 * restores cached cross-marketing links. Shared maps such as questions, menuItems and the two
 * answer maps carry state between the methods. onPrepareOptionsMenu builds the drawer menu from
 * menuItems, and onResume dismisses the loading dialog once that menu exists. showQuestion draws
 * one question at a time into container, and showResult replaces it with the score and, on a pass,
 * a certificate image; both read fields set in onCreate, so onCreate must run first.
 */
package com.zenrarix.javatodotnet;

import ads.BannerSize;
import ads.BannerView;
import ads.RequestData;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.WindowCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DrawerBackCallback;

import appcompat.BaseActivity;
import appcompat.ContextReadyListener;
import appcompat.StateProvider;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.startapp.sdk.ads.splash.SplashConfig;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import content.ContextHelper;

import core.AppInstance;

import data.DatabaseRefs;

import database.Database;
import database.DatabaseComponent;
import database.DatabaseInitException;
import database.DatabaseRef;

import helpers.Ads;
import helpers.AnswerPredicate;
import helpers.BannerAdListener;
import helpers.ButtonClickListener;
import helpers.DataCallback;
import helpers.DialogClickListener;
import helpers.DisplayHelper;
import helpers.NextClickListener;
import helpers.QueryListener;
import helpers.StringSplitter;
import helpers.UiTask;
import helpers.UpdateSuccessListener;
import helpers.ValueListener;

import insets.InsetsController;
import insets.InsetsControllerApi20;
import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Optional;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.IntStream;

import listeners.ClickAction;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.PermissionHelper;

import state.StateRegistry;

import support.CompatHelper;

import tasks.ScrollHandler;
import tasks.TaskListener;
import tasks.TokenContinuation;

import updates.UpdateChecker;
import updates.UpdateManager;

import urls.ParsedUrl;
import urls.UrlParser;

import views.ViewFactory;

public class MainActivity extends BaseActivity {
    /**
     * Shared across instances: set and shown in onCreate, and dismissed by onResume only after
     * menuItems is non-empty and menuPrepared is true.
     */
    public static AlertDialog loadingDialog;
    public ViewFactory viewFactory;
    public UpdateChecker updateChecker;
    public PermissionHelper permissionHelper;
    public DisplayHelper displayHelper;
    public NavigationView navigationView;
    public ScrollHandler scrollHandler;
    public LinearLayout container;
    public int currentIndex;
    public DrawerLayout drawerLayout;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public AlertDialog tutorialDialog;
    public String pageTitle;
    /**
     * Set to true at the end of onPrepareOptionsMenu; onResume checks it before it dismisses the
     * loading dialog.
     */
    public boolean menuPrepared;
    public WebView webView;
    public String pageContent;
    public String userName;
    public String pageUrl;
    public String queryText;
    public String scriptText;
    public FirebaseAuth auth;
    public DatabaseRefs refs;
    public ValueListener appRefreshListener;
    public DisplayHelper uiHelper;
    /**
     * showResult compares this map with correctAnswers. It scores the indices that pass
     * AnswerPredicate and divides by the size of correctAnswers, not this map.
     */
    public final TreeMap userAnswers;
    public final TreeMap correctAnswers;
    /**
     * Keyed by Integer question number starting at 1. showQuestion splits each value into a title
     * part and an optional answer spec.
     */
    public final HashMap questions;
    /**
     * Read with String keys "1", "2" and so on in onPrepareOptionsMenu, so its keys must be
     * decimal strings.
     */
    public final HashMap menuItems;
    /**
     * Not final, and filled in onCreate either by a database listener or from JSON cached in
     * preferences.
     */
    public TreeMap crossMarketingLinks;
    public final HashMap socialSources;
    public int counter;
    public final String startAppId;
    /**
     * Registered with the back dispatcher in onCreate.
     */
    public final DrawerBackCallback backCallback;

    /**
     * The saved-state provider under "androidx:appcompat" and the context-ready listener are
     * registered at construction, before any lifecycle callback runs.
     */
    public MainActivity() {
        ((StateRegistry) this.savedStateController.registry).registerProvider("androidx:appcompat", new StateProvider(this));
        addContextListener(new ContextReadyListener(this));
        this.userAnswers = new TreeMap();
        this.correctAnswers = new TreeMap();
        this.questions = new HashMap();
        this.menuItems = new HashMap();
        this.crossMarketingLinks = new TreeMap();
        this.socialSources = new HashMap();
        this.counter = 0;
        this.startAppId = "YOUR_STARTAPP_APP_ID";
        this.backCallback = new DrawerBackCallback(this);
    }

    /**
     * Replaces everything in container with the score text. It reads container, viewFactory and
     * displayHelper, so it needs a MainActivity whose onCreate has completed.
     */
    public static void showResult(MainActivity mainActivity) {
        int[] margins = { 10, 15, 0, 15 };
        LinearLayout.LayoutParams params = ViewFactory.layoutParams(margins, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        TreeMap correctAnswers = mainActivity.correctAnswers;
        int score = 0;
        // Indices 1 up to the smaller map size are checked. For example, with 10 answers on each
        // side, indices 1 to 10 are tested.
        long count = IntStream.rangeClosed(1, Math.min(correctAnswers.size(), mainActivity.userAnswers.size())).filter(new AnswerPredicate(mainActivity, 1)).count();
        // With no user answers the score stays 0. Otherwise the product is formed in long and
        // divided by correctAnswers.size() with truncation: 7 of 10 gives 70, and 2 of 3 gives
        // 200/3 = 66.
        if (!mainActivity.userAnswers.isEmpty()) {
            score = (int) ((count * 100) / correctAnswers.size());
        }
        mainActivity.container.removeAllViews();
        TextView resultView = mainActivity.viewFactory.createText(null, 0, 0, 1, 0, 0, 0, 0, false, ContextHelper.getDrawable(mainActivity, 2131165317));
        resultView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        // The pass mark is 70 or more: 69 fails and 70 passes.
        boolean passed = score > 69;
        resultView.setText(Html.fromHtml((passed ? "✅ Congratulations! " : "❎ Sorry! ") + "Your result is <b>" + score + "%</b>!" + (passed ? mainActivity.getString(2131820682) : "<br> You can't download this certification!"), 0));
        resultView.setTextSize(passed ? 20.0f : 30.0f);
        resultView.setTextColor(passed ? Color.BLACK : Color.RED);
        // The result text goes at index 0, and on a pass the certificate and button follow at
        // indices 1 and 2.
        mainActivity.container.addView(resultView, 0, params);
        if (passed) {
            // A Canvas needs a mutable bitmap, so the decoded image is copied with the mutable
            // flag set before drawing on it.
            Bitmap certificate = BitmapFactory.decodeResource(mainActivity.getResources(), 2131165318).copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(certificate);
            // The text origin scales with screen density while the text size stays at 100 px. At
            // density 2.0 the name is drawn at (1420, 1540) in bitmap pixels.
            float x = 710.0f * mainActivity.displayHelper.context.getResources().getDisplayMetrics().density;
            float y = 770.0f * mainActivity.displayHelper.context.getResources().getDisplayMetrics().density;
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(100.0f);
            // With Align.LEFT, x is the left edge of the name and y its baseline.
            canvas.drawText(mainActivity.userName, x, y, paint);
            canvas.save();
            canvas.restore();
            mainActivity.container.addView(mainActivity.viewFactory.createImage(certificate, null, null, null), 1);
            View downloadButton = mainActivity.viewFactory.createButton(2131034167, 2131034163, " ☑ Download Now");
            // The click handler receives the bitmap with the name already drawn on it.
            downloadButton.setOnClickListener(new ClickAction(mainActivity, certificate, 1));
            mainActivity.container.addView(downloadButton, 2, params);
        }
    }

    // Results for request 12312 are consumed here and not passed on.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 12312) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The activity is passed as the owner of the back callback.
        getBackDispatcher().addCallback(this, this.backCallback);
        DatabaseRefs refs = new DatabaseRefs();
        AppInstance app = AppInstance.getInstance();
        app.checkNotDeleted();
        String url = app.options.databaseUrl;
        if (url == null) {
            app.checkNotDeleted();
            if (app.options.projectId == null) {
                throw new DatabaseInitException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder sb = new StringBuilder("https://");
            app.checkNotDeleted();
            sb.append(app.options.projectId);
            sb.append("-default-rtdb.firebaseio.com");
            url = sb.toString();
        }
        Database database;
        // URL checks and instance lookup happen under the Database class lock.
        synchronized (Database.class) {
            if (TextUtils.isEmpty(url)) {
                throw new DatabaseInitException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            DatabaseComponent component = (DatabaseComponent) app.get(DatabaseComponent.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = UrlParser.parse(url);
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseInitException("Specified Database URL '" + url
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            database = component.get(parsedUrl.repoInfo);
        }
        // One reference per top-level node. In this method only appRefreshEventVersion and
        // crossMarketing get listeners.
        refs.headings = database.getReference("Headings");
        refs.contents = database.getReference("Contents");
        refs.userQueries = database.getReference("UserQueries");
        refs.crossMarketing = database.getReference("crossMarketing");
        refs.answerMap = database.getReference("answerMap");
        refs.socialSources = database.getReference("socialSources");
        refs.jsString = database.getReference("jsString");
        refs.appRefreshEventVersion = database.getReference("appRefreshEventVersion");

        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(AppInstance.getInstance());
        }
        // The messaging token is fetched asynchronously: TokenContinuation runs when the store
        // task succeeds, and TaskListener receives the final result.
        instance.storeTask.onSuccessTask(new TokenContinuation()).addOnCompleteListener(new TaskListener(20));
        this.refs = refs;
        // uiHelper and displayHelper are two separate instances built the same way. showResult
        // reads displayHelper's context for the screen density.
        this.uiHelper = new DisplayHelper(this, this);
        this.viewFactory = new ViewFactory(this);
        this.updateChecker = new UpdateChecker(this);
        this.permissionHelper = new PermissionHelper(this);
        this.displayHelper = new DisplayHelper(this, this);
        // The loading dialog appears at once and stays until onResume finds menuItems filled and
        // the menu prepared.
        AlertDialog dialog = this.viewFactory.createProgressDialog(2131165378, "Please wait");
        loadingDialog = dialog;
        dialog.show();
        // The private "MyPref" file also holds the cached crossMarketing JSON read further down.
        this.preferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        this.editor = this.preferences.edit();
        this.auth = FirebaseAuth.getInstance();

        // The listener is kept in a field so that onDestroy can remove this exact instance.
        this.appRefreshListener = new ValueListener(new DataCallback(this, 6), 2);
        ((DatabaseRef) this.refs.appRefreshEventVersion).addListener(this.appRefreshListener);

        // The ad SDK is initialized with startAppId before StartAppAd is created and the splash is
        // shown.
        StartAppSDK.init(this, this.startAppId, true);
        Ads.startAppAd = new StartAppAd(this);
        StartAppAd.showSplash(this, bundle, 
            new SplashConfig()
                .setTheme(SplashConfig.Theme.USER_DEFINED)
                .setOrientation(SplashConfig.Orientation.PORTRAIT)
                .setCustomScreen(2131427443)
                .setMinSplashTime(SplashConfig.MinSplashTime.LONG));

        // Test ads are turned off.
        StartAppSDK.setTestAdsEnabled(false);

        // The layout must be set before any findViewById below. The banner frames, buttons,
        // drawer, navigation view and container all come from it.
        setContentView(2131427356);
        // Results of these requests arrive in onRequestPermissionsResult.
        this.permissionHelper.requestNotificationPermission();
        this.permissionHelper.requestStoragePermission();

        FrameLayout topFrame = findViewById(2131230794);
        // Both banners share one size and the same request setup. Each listener gets its own frame
        // and banner, with 0 here and 1 for the bottom one.
        BannerView topBanner = new BannerView(this);
        BannerSize size = BannerSize.STANDARD;
        topBanner.setAdSize(size);
        topBanner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_1");
        topBanner.load(new RequestData(new CompatHelper(5)));
        topBanner.setAdListener(new BannerAdListener(this, topFrame, topBanner, 0));

        FrameLayout bottomFrame = findViewById(2131230795);
        BannerView bottomBanner = new BannerView(this);
        bottomBanner.setAdSize(size);
        bottomBanner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID_2");
        bottomBanner.load(new RequestData(new CompatHelper(5)));
        bottomBanner.setAdListener(new BannerAdListener(this, bottomFrame, bottomBanner, 1));

        Window w = getWindow();
        // On API 30 and above, the window draws behind the system bars and an insets controller
        // hides them. Older versions set legacy system UI flags on the decor view instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(w, false);
            View decorView = w.getDecorView();
            CompatHelper viewHelper = new CompatHelper(decorView);
            int sdk = Build.VERSION.SDK_INT;
            InsetsController controller;
            if (sdk >= Build.VERSION_CODES.R) {
                InsetsControllerApi30 api30 = new InsetsControllerApi30(w.getInsetsController(), viewHelper);
                controller = api30;
                api30.window = w;
            } else if (sdk >= Build.VERSION_CODES.O) {
                controller = new InsetsControllerApi26(w, viewHelper);
            } else {
                controller = new InsetsControllerApi20(w, viewHelper);
            }
            controller.hideSystemBars();
            controller.showBarsBySwipe();
        } else {
            // IMMERSIVE_STICKY with HIDE_NAVIGATION and FULLSCREEN keeps the bars hidden, and a
            // swipe shows them only briefly. The LAYOUT_ flags lay content out as if the bars were
            // absent, so it does not move when they appear.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            w.getDecorView().setSystemUiVisibility(flags);
        }

        // The WebView is built with viewFactory's context and stored in the webView field; this
        // method does not add it to any layout.
        WebView webView = new WebView(this.viewFactory.context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // With cache mode LOAD_NO_CACHE every page is
        // fetched fresh from the network.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        WebView.setWebContentsDebuggingEnabled(true);
        this.webView = webView;

        this.drawerLayout = findViewById(2131230902);
        Button previousButton = findViewById(2131230728);
        Button nextButton = findViewById(2131230729);
        Button menuButton = findViewById(2131230721);
        previousButton.setTextColor(ContextHelper.getColor(this, 2131034167));
        nextButton.setTextColor(ContextHelper.getColor(this, 2131034167));
        menuButton.setTextColor(ContextHelper.getColor(this, 2131034167));
        // All six clickable views share ButtonClickListener and differ only by the integer: 0 to 2
        // for these buttons and 3 to 5 for the header images.
        previousButton.setOnClickListener(new ButtonClickListener(this, 0));
        nextButton.setOnClickListener(new ButtonClickListener(this, 1));
        menuButton.setOnClickListener(new ButtonClickListener(this, 2));

        NavigationView nav = findViewById(2131231049);
        this.navigationView = nav;
        // The header images are found inside the first child of the navigation view's header
        // layout.
        View headerView = nav.presenter.headerLayout.getChildAt(0);
        ImageView imgLinkedin = headerView.findViewById(2131230922);
        ImageView imgGithub = headerView.findViewById(2131230969);
        ImageView imgTutorial = headerView.findViewById(2131230985);

        imgGithub.setOnClickListener(new ButtonClickListener(this, 3));
        imgLinkedin.setOnClickListener(new ButtonClickListener(this, 4));
        imgTutorial.setOnClickListener(new ButtonClickListener(this, 5));

        this.container = findViewById(2131230989);
        ScrollView scrollView = findViewById(2131231128);
        this.scrollHandler = new ScrollHandler(this, scrollView, 11);

        // If the map is empty and nothing is cached, a listener fetches the links from the
        // database. If a cached copy exists, that JSON object is parsed into the map instead.
        if (this.crossMarketingLinks.isEmpty() && !this.preferences.contains("crossMarketing")) {
            ((DatabaseRef) this.refs.crossMarketing).addListener(new QueryListener(new DataCallback(this, 0), 0));
        } else if (this.crossMarketingLinks.isEmpty() && this.preferences.contains("crossMarketing")) {
            HashMap hashMap = new HashMap();
            String string = this.preferences.getString("crossMarketing", new JSONObject().toString());
            try {
                // If the stored string is not valid JSON, the constructor throws, the catch
                // swallows it, and putAll adds an empty map.
                JSONObject json = new JSONObject(string);
                Iterator<String> it = json.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    hashMap.put(key, (String) json.get(key));
                }
            } catch (JSONException e) {
            }
            this.crossMarketingLinks.putAll(hashMap);
        }

        // onCreate runs on the UI thread, so runOnUiThread runs this task at once rather than
        // queuing it.
        runOnUiThread(new UiTask(this, 0));

        // The tutorial dialog is built here but not shown by this method. Its two buttons get
        // DialogClickListener with 2 and 0.
        this.tutorialDialog = this.viewFactory.createDialog("How to Use this app", ContextHelper.getDrawable(this, 2131165378), "Please watch the tutorial to see all features available", 0).create();
        this.tutorialDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok, Show me", new DialogClickListener(this, 2));
        this.tutorialDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No, I'll see myself", new DialogClickListener(this, 0));

        // The same update fetch runs again in onResume, where the listener gets 0 instead of 1.
        UpdateChecker checker = this.updateChecker;
        ((UpdateManager) checker.manager).fetch().addOnSuccessListener(new UpdateSuccessListener(checker, 1));
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // The menu built here is the navigation drawer's menu, not the options menu passed in, and
        // that drawer menu is what goes to super.
        NavigationView nav = findViewById(2131231049);
        this.navigationView = nav;
        Menu navMenu = nav.getMenu();

        // While menuItems is empty, a placeholder item with id -1 is added.
        if (this.menuItems.isEmpty()) {
            navMenu.add(2131230945, -1, 0, 2131820772);
        } else {
            int size = navMenu.size();
            // The rebuild runs only when the menu holds at most one item, such as the lone
            // placeholder, so a menu that is already filled is left alone.
            if (size <= 1) {
                navMenu.clear();
                // Reads keys "1" up to size-1. With 5 entries, items 1 to 4 are added, each with
                // an id equal to its key.
                for (int i = 1; i < this.menuItems.size(); i++) {
                    Object obj = this.menuItems.get(String.valueOf(i));
                    navMenu.add(2131230945, i, 0, (CharSequence) obj);
                }
                // The two fixed entries use ids 100 and 101. These stay apart from the data item
                // ids 1 to size-1 while menuItems has at most 100 entries.
                navMenu.add(2131230945, 100, 0, 2131820547);
                navMenu.add(2131230945, 101, 0, 2131820585);
                navMenu.removeItem(-1);
            }
        }
        // onResume waits for this flag before it dismisses the loading dialog.
        this.menuPrepared = true;
        return super.onPrepareOptionsMenu(navMenu);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty results array means the request was interrupted, and that case is logged as
        // cancelled.
        if (grantResults.length != 0) {
            boolean granted = true;
            // The request counts as granted only if every entry is PERMISSION_GRANTED; one denial
            // marks the whole request as denied.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            // Only codes 1001 and 1002 are recognized; any other code just logs a warning.
            if (requestCode == 1001) {
                if (granted) {
                    android.util.Log.d("PermissionHelper", "Notification permission granted.");
                } else {
                    android.util.Log.w("PermissionHelper", "Notification permission denied.");
                }
            } else if (requestCode == 1002) {
                if (granted) {
                    android.util.Log.d("PermissionHelper", "Storage permissions granted.");
                } else {
                    android.util.Log.w("PermissionHelper", "Storage permission denied.");
                }
            } else {
                android.util.Log.w("PermissionHelper", "Unknown permission request code.");
            }
        } else {
            android.util.Log.w("PermissionHelper", "Permission request cancelled.");
        }
    }

    @Override
    public final void onDestroy() {
        // The refresh listener holds this screen, so it is removed with it.
        ((DatabaseRef) this.refs.appRefreshEventVersion).removeListener(this.appRefreshListener);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Both conditions must hold: menu data present and the drawer menu built at least once.
        // Otherwise the loading dialog stays on screen.
        if (!this.menuItems.isEmpty() && this.menuPrepared) {
            loadingDialog.dismiss();
        }
        super.onResume();
        // An update check runs on every resume as well as in onCreate, so each return to the
        // screen fetches again.
        UpdateChecker checker = this.updateChecker;
        ((UpdateManager) checker.manager).fetch().addOnSuccessListener(new UpdateSuccessListener(checker, 0));
    }

    /**
     * Titles share this base style. Callers may override its size and colors afterwards, as
     * showQuestion does.
     */
    public final TextView createTitle(String text) {
        TextView titleView = this.viewFactory.createText(text, 0, 0, 1, 0, 0, 0, 0, true, ContextHelper.getDrawable(this, 2131165317));
        titleView.setTextSize(20.0f);
        titleView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        return titleView;
    }

    /**
     * Question numbers start at 1 and match the Integer keys of questions. Each call clears
     * container before drawing.
     */
    public final void showQuestion(int i) {
        this.container.removeAllViews();
        LinearLayout linearLayout = new LinearLayout(this.viewFactory.context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        int[] margins = { 10, 15, 0, 15 };
        LinearLayout.LayoutParams params = ViewFactory.layoutParams(margins, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A missing question gives two empty parts, so the title reads like "3 - " and no options
        // are shown.
        String[] parts = Optional.ofNullable((String) this.questions.get(Integer.valueOf(i))).map(new StringSplitter(0)).orElse(new String[] { "", "" });
        TextView titleView = createTitle("<strong>" + i + " - " + parts[0] + "</strong>");
        titleView.setTextSize(28.0f);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(Color.BLACK);
        linearLayout.addView(titleView, params);
        View space1 = new View(this.viewFactory.context);
        space1.setMinimumHeight(15);
        linearLayout.addView(space1, params);

        // The answer spec has the form type@options. For example, "radio@A,B,C" gives three radio
        // buttons with ids 0, 1 and 2. A radio spec needs text after '@', and any other type adds
        // no input.
        String[] spec = parts.length > 1 ? parts[1].split("@") : new String[] { "", "" };
        if ("radio".equalsIgnoreCase(spec[0].trim())) {
            String options = spec[1];
            DataCallback callback = new DataCallback(this, 5);
            // This single holder is shared by every option's click handler for this question.
            AtomicReference atomicReference = new AtomicReference();
            RadioGroup radioGroup = new RadioGroup(this.viewFactory.context);
            radioGroup.setOrientation(LinearLayout.VERTICAL);
            int id = 0;
            for (String option : options.split(",")) {
                RadioButton radioButton = new RadioButton(radioGroup.getContext());
                // Ids are option positions starting at 0. They are unique within this group but
                // repeat from one question to the next.
                radioButton.setId(id);
                radioButton.setText(option);
                radioButton.setTextSize(20.0f);
                radioButton.setBackground(ContextHelper.getDrawable(radioGroup.getContext(), 2131165317));
                radioButton.setOnClickListener(new ClickAction(atomicReference, callback, 2));
                radioGroup.addView(radioButton);
                id++;
            }
            linearLayout.addView(radioGroup, params);
        }
        View space2 = new View(this.viewFactory.context);
        space2.setMinimumHeight(15);
        linearLayout.addView(space2, params);
        // On the last question, where i equals the number of questions, the button reads Submit
        // instead of Next.
        linearLayout.addView(this.viewFactory.createButton(0, 0, i == this.questions.size() ? "Submit" : "Next"), params);
        ((Button) linearLayout.getChildAt(linearLayout.getChildCount() - 1)).setTextColor(Color.WHITE);
        linearLayout.getChildAt(linearLayout.getChildCount() - 1).setBackgroundColor(Color.BLUE);
        linearLayout.getChildAt(linearLayout.getChildCount() - 1).setOnClickListener(new NextClickListener(this, i));
        linearLayout.addView(this.viewFactory.createImage(null, ContextHelper.getDrawable(this, 2131165453), null, null), params);
        this.container.addView(linearLayout);
    }
}
