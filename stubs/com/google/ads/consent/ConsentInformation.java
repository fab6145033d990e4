/*
 * Stand-in for the old Google consent SDK (part of an ad service, not rebuilt here): only the
 * members the app calls. With no network, consent information cannot be fetched.
 */
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static ConsentInformation instance;

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    /** The location is unknown until consent information is fetched, which never succeeds here. */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onFailedToUpdateConsentInfo("Consent information could not be fetched: no network");
    }
}
