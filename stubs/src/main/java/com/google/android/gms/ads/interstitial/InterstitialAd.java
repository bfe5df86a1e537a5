// Stand-in for the Google Mobile Ads SDK (not served here): no ad service is reached.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    /** Never hands out an ad: the load always fails, as there is no ad service here. */
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError(
                "No ad could be loaded for " + adUnitId + ": there is no ad service"));
    }

    public abstract void show(Activity activity);
}
