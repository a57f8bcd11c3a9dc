// Stand-in for the consent SDK: it answers that no consent is required.
package consent;
import android.app.Activity;
import android.app.AlertDialog;
import requests.ConsentParams;
public final class ConsentInformation {
    public boolean required;
    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }
    public interface FailureListener {
        void onConsentInfoUpdateFailure(String message);
    }
    public void requestConsentInfoUpdate(Activity activity, ConsentParams params, SuccessListener success, FailureListener failure) {
        success.onConsentInfoUpdateSuccess();
    }
    public void showConsentForm(Activity activity) { new AlertDialog.Builder(activity).setTitle("Consent").show(); }
}
