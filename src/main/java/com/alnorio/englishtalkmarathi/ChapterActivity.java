/*
 * Serves as the hub for the lesson screens and the appendix. onCreate inflates activity_chapter,
 * looks up nine buttons by id and gives each a listener that does the same two steps: start one
 * fixed activity by explicit Intent, then finish this one. No state is kept beyond the button
 * references, and which screen opens depends only on the button clicked, never on earlier clicks.
 */
package com.alnorio.englishtalkmarathi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's start: one button for each lesson and one for the appendix. Each starts its screen
 * and finishes this one; those screens come back by starting a new ChapterActivity.
 */
public class ChapterActivity extends AppCompatActivity
{
    /**
     * These fields are only written and read in onCreate, where each holds a found view long
     * enough to attach its listener.
     */
    private Button day2, day29, day30, day31, day32, day33, day34, day35, appendix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter);

        // findViewById returns null if activity_chapter has no view with this id, and the next
        // line would then throw NullPointerException; the same holds for every button below.
        day2 = findViewById(R.id.day2);
        day2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent names its target class directly, so each target must be declared in
                // the manifest or startActivity throws ActivityNotFoundException.
                startActivity(new Intent(ChapterActivity.this,Day2Activity.class));
                // Calling finish() after startActivity takes this menu off the back stack, so
                // repeated round trips do not pile up copies of it.
                finish();
            }
        });

        day29 = findViewById(R.id.day29);
        day29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChapterActivity.this,Day29.class));
                finish();
            }
        });

        day30 = findViewById(R.id.day30);
        day30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChapterActivity.this,Day30.class));
                finish();
            }
        });

        day31 = findViewById(R.id.day31);
        day31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChapterActivity.this,Day31.class));
                finish();
            }
        });

        day32 = findViewById(R.id.day32);
        day32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChapterActivity.this,Day32.class));
                finish();
            }
        });

        day33 = findViewById(R.id.day33);
        day33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChapterActivity.this,Day33.class));
                finish();
            }
        });

        day34 = findViewById(R.id.day34);
        day34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChapterActivity.this,Day34.class));
                finish();
            }
        });

        day35 = findViewById(R.id.day35);
        day35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChapterActivity.this,Day35.class));
                finish();
            }
        });

        appendix = findViewById(R.id.appendix);
        appendix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This instance is already finished, so it is AppendixActivity's onBackPressed,
                // starting ChapterActivity again, that closes the loop.
                startActivity(new Intent(ChapterActivity.this,AppendixActivity.class));
                finish();
            }
        });
    }
}
