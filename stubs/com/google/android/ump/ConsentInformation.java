/*
 * Stand-in for the User Messaging Platform (part of an ad service, not rebuilt here): only the
 * members the app calls. Privacy options are not required; a form, when asked for, cannot be
 * loaded without network and is reported as a FormError.
 */
package com.google.android.ump;

public class ConsentInformation {
    public enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED,
        REQUIRED,
        UNKNOWN
    }

    private PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus =
            PrivacyOptionsRequirementStatus.NOT_REQUIRED;

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptionsRequirementStatus;
    }
}
