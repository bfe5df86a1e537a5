package com.alnorio.englishtalkmarathi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The appendix: one button that opens the numbers menu, Ap_5_Num, which comes back by starting a
 * new AppendixActivity.
 */
public class AppendixActivity extends AppCompatActivity
{
    private Button numbers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appendix);

        numbers = findViewById(R.id.numbers);
        numbers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AppendixActivity.this,Ap_5_Num.class));
                finish();
            }
        });
    }

    /**
     * Opens a new ChapterActivity and finishes this screen, as Ap_5_Num's back opens a new
     * AppendixActivity.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(this,ChapterActivity.class));
        finish();
    }
}
