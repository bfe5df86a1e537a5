/*
 * Shows a menu of six buttons, each opening one of the six content screens (Ap_5_1_Num through
 * Ap_5_6_Anshik) and finishing this menu. Each of those screens comes back here by starting a new
 * Ap_5_Num, so at most one of the menu and its content screens stays on the back stack at a time.
 * Back and the home option both lead to AppendixActivity in the same start-then-finish way. A
 * banner ad is loaded when the menu opens.
 */
package com.alnorio.englishtalkmarathi;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Ap_5_Num extends AppCompatActivity
{
    private AdView adappendixno;
    /**
     * Button fields kept only so each can receive its click listener in onCreate.
     */
    private Button  apno1, apno2,apno3,apno4,apno5,apno6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ap5_num);

        getSupportActionBar().hide();

        // Initialization completes in the background, and the banner request below does not wait
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Each time the menu is opened, a new instance loads the banner again.
        adappendixno = findViewById(R.id.adappno);
        adappendixno.loadAd(new AdRequest.Builder().build());

        // Every button listener follows the same pattern: start the target screen, then finish
        // this menu. Without the finish, the later return from that screen would stack a second
        // menu.
        apno1 = findViewById(R.id.apno1);
        apno1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Ap_5_Num.this,Ap_5_1_Num.class));
                finish();
            }
        });

        apno2 = findViewById(R.id.apno2);
        apno2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Ap_5_2_Roman, which comes back to a fresh menu instance through its own
                // onBackPressed.
                startActivity(new Intent(Ap_5_Num.this,Ap_5_2_Roman.class));
                finish();
            }
        });

        apno3 = findViewById(R.id.apno3);
        apno3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Ap_5_3_Ucharan, whose back handler also starts a new menu.
                startActivity(new Intent(Ap_5_Num.this,Ap_5_3_Ucharan.class));
                finish();
            }
        });

        apno4 = findViewById(R.id.apno4);
        apno4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Ap_5_4_Kramvachak, which returns the same way.
                startActivity(new Intent(Ap_5_Num.this,Ap_5_4_Kramvachak.class));
                finish();
            }
        });

        apno5 = findViewById(R.id.apno5);
        apno5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Ap_5_5_Gunvachak, which returns the same way.
                startActivity(new Intent(Ap_5_Num.this,Ap_5_5_Gunvachak.class));
                finish();
            }
        });

        apno6 = findViewById(R.id.apno6);
        apno6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Ap_5_6_Anshik, which returns the same way.
                startActivity(new Intent(Ap_5_Num.this,Ap_5_6_Anshik.class));
                finish();
            }
        });

    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Only the home item is handled here. The super call still runs afterwards, including for
        // that item.
        if (item.getItemId() == android.R.id.home) {

            startActivity(new Intent(this,AppendixActivity.class));
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {

        // Does not call super, so leaving this screen depends on the explicit finish after
        // AppendixActivity is started.
        startActivity(new Intent(this,AppendixActivity.class));
        finish();
    }
}
