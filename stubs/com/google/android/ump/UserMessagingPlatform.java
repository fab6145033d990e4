/*
 * Stand-in for the User Messaging Platform (part of an ad service, not rebuilt here): only the
 * members the app calls. Privacy options are not required; a form, when asked for, cannot be
 * loaded without network and is reported as a FormError.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void showPrivacyOptionsForm(Activity activity,
                                              ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(new FormError(2, "Privacy options form could not be loaded: no network"));
    }
}
