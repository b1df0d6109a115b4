// Stand-in for Google User Messaging Platform (UMP, consent), which no registry here serves: called
// members only. Offline, a consent update fails and ads may not be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    /** UMP's error code for a request that found no connection. */
    private static final int INTERNET_ERROR = 2;

    private static final ConsentInformation OFFLINE = new ConsentInformation() {
        @Override
        public boolean canRequestAds() {
            return false;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            onFailure.onConsentInfoUpdateFailure(new FormError(INTERNET_ERROR, "offline: consent server not reachable"));
        }
    };

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return OFFLINE;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(new FormError(INTERNET_ERROR, "offline: no consent form"));
    }
}
