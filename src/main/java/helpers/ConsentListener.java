package helpers;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import consent.ConsentInformation;

// (Activity, Application) is the success listener, (Application, Activity) the failure one.
public class ConsentListener implements ConsentInformation.SuccessListener, ConsentInformation.FailureListener {
    public final Activity activity;

    /**
     * Neither constructor keeps the application; only the activity is stored.
     */
    public ConsentListener(Activity activity, Application application) {
        this.activity = activity;
    }

    public ConsentListener(Application application, Activity activity) {
        this.activity = activity;
    }

    // The form needs an activity to show in, so without one nothing is shown.
    @Override
    public void onConsentInfoUpdateSuccess() {
        if (Ads.consentInformation.required && this.activity != null) {
            Ads.consentInformation.showConsentForm(this.activity);
        }
    }

    /**
     * A failed update is only logged, and no form is shown.
     */
    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("ConsentListener", "Consent information update failed: " + message);
    }
}
