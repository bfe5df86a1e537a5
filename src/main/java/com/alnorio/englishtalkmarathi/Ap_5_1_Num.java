/*
 * Shows one content screen opened from the Ap_5_Num menu, with a banner ad and an interstitial
 * that loads in the background. onCreate starts the interstitial load, and its callback fills
 * mInterstitialAd. onBackPressed reads that field to decide whether to show the ad while going
 * back to Ap_5_Num. Two click handlers switch the night mode and reopen this screen.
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

public class Ap_5_1_Num extends AppCompatActivity
{
    private String TAG;
    /**
     * Written only by the load callback: null until a load succeeds and set back to null on
     * failure. onBackPressed checks it before showing.
     */
    public InterstitialAd mInterstitialAd;
    private AdView adappnum1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ap5_1_num);

        getSupportActionBar().hide();

        // The completion listener is empty, so the ad loads below start without waiting for
        // initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Loading is asynchronous, so a back press before onAdLoaded finds the field still null
        // and shows no interstitial.
        InterstitialAd.load(this,getString(R.string.interstitial2), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });

        adappnum1 = findViewById(R.id.adappnum1);
        adappnum1.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed()
    {
        // Returns to the menu by starting a new Ap_5_Num and finishing this screen. After that the
        // interstitial, if loaded, is shown, and the default back handling runs last.
        startActivity(new Intent(Ap_5_1_Num.this,Ap_5_Num.class));
        finish();

        if (mInterstitialAd != null) {
            mInterstitialAd.show(Ap_5_1_Num.this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        super.onBackPressed();
    }

    public void LightModeapnum1(View view) {


        // The default night mode is process-wide, so every screen opened afterwards also uses the
        // light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Starting a fresh copy of this screen and finishing the current one redraws it in the new
        // theme, and the new copy's onCreate loads both ads again.
        startActivity(new Intent(getApplicationContext(),Ap_5_1_Num.class));
        finish();
    }

    public void NightModeapnum1(View view) {


        // Same restart as the light handler, but it forces the dark theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        startActivity(new Intent(getApplicationContext(),Ap_5_1_Num.class));
        finish();
    }
}
