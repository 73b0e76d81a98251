// Stand-in for Google's consent SDK (UMP) ConsentForm, which no registry serves: only its dismissal listener.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
