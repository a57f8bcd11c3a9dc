/*
 * Tracks the activity most recently created or resumed and clears it when an activity pauses. At
 * startup it also requests a consent information update, starts loading an interstitial ad and
 * initializes the shared ads helper.
 */
package com.zenrarix.javatodotnet;

import ads.RequestData;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.consent_sdk.zza;

import consent.ConsentParamsBuilder;

import helpers.Ads;
import helpers.ConsentListener;
import helpers.InterstitialLoadCallback;
import helpers.LifecycleTracker;

import interstitial.InterstitialLoader;

import requests.ConsentParams;

import support.CompatHelper;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static MyApplication instance;
    public Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
        LifecycleTracker tracker = LifecycleTracker.getInstance();
        // The lifecycle tracker is registered as a second callback alongside this class and then
        // started.
        registerActivityLifecycleCallbacks(tracker);
        tracker.start();
        // No activity callback fires before Application.onCreate, so activity is null at this
        // point.
        Activity activity = instance.currentActivity;
        ConsentParamsBuilder paramsBuilder = new ConsentParamsBuilder(0);
        paramsBuilder.underAge = false;
        ConsentParams params = new ConsentParams(paramsBuilder);
        (Ads.consentInformation = zza.zza(this).zzb()).requestConsentInfoUpdate(activity, params, new ConsentListener(activity, this), new ConsentListener(this, activity));
        
        // The interstitial load starts at application start, before any activity exists.
        InterstitialLoader.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new RequestData(new CompatHelper(5)), new InterstitialLoadCallback());
        Ads.initialize(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) { this.currentActivity = activity; }

    @Override
    public final void onActivityResumed(Activity activity) { this.currentActivity = activity; }

    /**
     * Cleared on pause, so after a pause it stays null until another activity is created or
     * resumed.
     */
    @Override
    public final void onActivityPaused(Activity activity) { this.currentActivity = null; }

    @Override public final void onActivityDestroyed(Activity activity) {}
    @Override public final void onActivityStarted(Activity activity) {}
    @Override public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public final void onActivityStopped(Activity activity) {}
}
