// Stand-in for the Google Mobile Ads SDK (not served here): no network, no ads shown.
package com.google.android.gms.ads;

import android.app.Activity;

/** A full-screen ad with no content: show reports it shown, then dismissed. */
public abstract class BlankAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
