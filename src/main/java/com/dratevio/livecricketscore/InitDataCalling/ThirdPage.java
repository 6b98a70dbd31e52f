/*
 * Has no layout: onCreate ends this activity and every activity below it with the same affinity
 * before anything is drawn.
 */
package com.dratevio.livecricketscore.InitDataCalling;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * ExitPage's "yes": closes every activity of the app's task.
 */
public class ThirdPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAffinity();
    }
}
