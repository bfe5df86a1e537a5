/*
 * Shows the activity_day33 layout with a banner ad, and prepares an interstitial ad in the
 * background. onCreate starts both requests, and the interstitial callback keeps the loaded ad in
 * mInterstitialAd. onBackPressed checks that field to display the ad as it returns to
 * ChapterActivity. Two public button handlers switch the app-wide night mode and reopen this
 * screen so it takes the chosen theme.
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

public class Day33 extends AppCompatActivity {

    //Intersistal Ad
    public InterstitialAd mInterstitialAd;
    private String TAG;
    //Bannar Ad
    private AdView ad33;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day33);

        // The theme needs an action bar here, since a null from getSupportActionBar() makes hide()
        // throw.
        getSupportActionBar().hide();

        // The status is ignored by the empty listener, and the requests below are sent without
        // waiting.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //Intersistal Ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit is taken from the interstitial3 string resource. Until onAdLoaded fires,
        // mInterstitialAd is null and back presses show no ad.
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
                        // A failed load leaves the field null, so onBackPressed only logs.
                        mInterstitialAd = null;
                    }
                });
        //Bannar Ad
        ad33= findViewById(R.id.ad33);
        // activity_day33 has to contain an AdView with id ad33, or this call throws on a null
        // view.
        ad33.loadAd(new AdRequest.Builder().build());

    }

    /**
     * The public View-taking signature lets the layout use it as an onClick handler. Light mode is
     * applied process-wide, then this screen is relaunched and the old instance finished so it
     * inflates with the light theme.
     */
    public void btnLightMode33(View view) {
        // set light Mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        startActivity(new Intent(getApplicationContext(),Day33.class));
        finish();
    }
    /**
     * Runs the same relaunch as btnLightMode33, but with night mode on.
     */
    public void btnNightMode33(View view) {
        // set Night Mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        startActivity(new Intent(getApplicationContext(),Day33.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // ChapterActivity is started and this screen finished before any ad appears. The
        // interstitial is then shown if loaded, and super.onBackPressed runs afterwards.
        startActivity(new Intent(Day33.this, ChapterActivity.class));
        finish();
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Day33.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        super.onBackPressed();
    }

}
