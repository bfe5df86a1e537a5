/*
 * Shows the activity_day30 layout with a banner ad, and preloads one interstitial ad. onCreate
 * issues both ad requests, and the interstitial callback stores its result in mInterstitialAd.
 * onBackPressed checks that field to show the ad, when present, as the user goes back to
 * ChapterActivity. Two public handlers switch the app's night mode setting and relaunch this same
 * screen.
 */
package com.alnorio.englishtalkmarathi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Day30 extends AppCompatActivity {

    //Intersistal Ad
    public InterstitialAd mInterstitialAd;
    private String TAG;
    //Bannar Ad
    private AdView ad30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day30);

        // The current theme has to include an action bar, otherwise getSupportActionBar() yields
        // null and hide() throws.
        getSupportActionBar().hide();

        // The empty completion listener means initialization is neither awaited nor checked before
        // the requests that follow.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //Interstitial Add
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit is read from the interstitial3 string resource. Because the result arrives
        // asynchronously, mInterstitialAd is null until onAdLoaded fires.
        InterstitialAd.load(this, getString(R.string.interstitial3), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        mInterstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        // Leaving the field null on failure keeps onBackPressed from showing
                        // anything.
                        mInterstitialAd = null;
                    }
                });
        //Bannar Add
        ad30 = findViewById(R.id.ad30);
        // The layout needs an AdView with id ad30; a null lookup would make this call throw.
        ad30.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Being public with one View argument lets the layout wire it as an onClick handler. It sets
     * light mode for the whole app, then starts a new copy of this screen and finishes the current
     * one so the theme is applied on inflate.
     */
    public void btnLightMode30(View view) {
        // set light Mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        startActivity(new Intent(getApplicationContext(),Day30.class));
        finish();
    }
    /**
     * Mirrors btnLightMode30, but sets night mode on.
     */
    public void btnNightMode30(View view) {
        // set Night Mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        startActivity(new Intent(getApplicationContext(),Day30.class));
        finish();
    }

    //Intersistal ad
    @Override
    public void onBackPressed() {
        // Navigation happens first: ChapterActivity is started and this activity finished. The
        // interstitial is then shown if loaded, and super.onBackPressed runs last on the finishing
        // activity.
        startActivity(new Intent(Day30.this, ChapterActivity.class));
        finish();
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Day30.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        super.onBackPressed();
    }
}
