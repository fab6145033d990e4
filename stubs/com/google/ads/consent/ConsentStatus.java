/*
 * Stand-in for the old Google consent SDK (part of an ad service, not rebuilt here): only the
 * members the app calls. With no network, consent information cannot be fetched.
 */
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
