/*
 * Exit confirmation screen. On creation it animates the menu and both buttons, and when the device
 * is online and `Ad_Status` is "1" it fills a three-column grid from the shared
 * `FilesVariableData.models` list. "Yes" leads to `ThirdPage`, while "no" and the back button lead
 * to `StartActivity`. Each path may first show an interstitial, chosen by an on/off flag and a
 * mode string in `FilesVariableData`. When online, navigation waits for the ad helper's callback;
 * when offline, it happens straight away.
 */
package com.dratevio.livecricketscore.InitDataCalling;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevio.livecricketscore.R;

public class ExitPage extends AppCompatActivity {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    ImageView yes, no;
    Animation animation;
    RelativeLayout menuLayout;
    RecyclerView recyclerView;
    lrAdapterForRecycler adViewAdapter;
    GridLayoutManager gridLayoutManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_page);
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        menuLayout = findViewById(R.id.maenuanim);
        // The menu container slides in with the `right` animation while the buttons use
        // `left_side` below.
        menuLayout.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right));

        // The grid is built only when both conditions hold; otherwise `recyclerView` and
        // `adViewAdapter` stay null and the grid view keeps no adapter.
        if (icFullAd.isInternetOn(getApplicationContext()) && FilesVariableData.Ad_Status.equals("1")) {
            gridLayoutManager = new GridLayoutManager(this, 3);
            recyclerView = findViewById(R.id.gridView1);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutFrozen(true);
            recyclerView.setLayoutManager(gridLayoutManager);
            // Passes the shared static list itself, so the adapter shows whatever `models` holds
            // at this moment.
            adViewAdapter = new lrAdapterForRecycler(getApplicationContext(), FilesVariableData.models);
            recyclerView.setAdapter(adViewAdapter);
        }

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decision order: the flag first, then `ad_mode_exit` compared without case.
                // "admob" uses `icFullAd`, the second named mode goes straight on with no ad, and
                // any other value, including the empty default, uses `icFullAdFacebook`.
                if (FilesVariableData.exit_is_Inter) {

                    if (FilesVariableData.ad_mode_exit.equalsIgnoreCase("admob")) {

                        // Offline, the ad step is skipped and `ThirdPage` opens directly.
                        if (icFullAd.isInternetOn(ExitPage.this)) {
                            // `ThirdPage` is started only inside the callback, so the helper
                            // controls when navigation happens.
                            icFullAd.getInstance().loadintertialads(ExitPage.this, FilesVariableData.exit_admob_inter_id, new icFullAd.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent intent = new Intent(ExitPage.this, ThirdPage.class);
                                    startActivity(intent);
                                }
                            });

                        } else {
                            Intent intent = new Intent(ExitPage.this, ThirdPage.class);
                            startActivity(intent);
                        }

                    } else if (FilesVariableData.ad_mode_exit.equalsIgnoreCase("qureka")) {
                        startActivity(new Intent(getApplicationContext(), ThirdPage.class));
                    } else {

                        // An online check is needed before this helper too, so the screen does not
                        // wait on an ad that cannot load.
                        if (icFullAdFacebook.isInternetOn(ExitPage.this)) {
                            icFullAdFacebook.getInstance().loadintertialads(ExitPage.this, FilesVariableData.exit_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    Intent intent = new Intent(ExitPage.this, ThirdPage.class);
                                    startActivity(intent);
                                }
                            });

                        } else {
                            Intent intent = new Intent(ExitPage.this, ThirdPage.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    Intent intent = new Intent(ExitPage.this, ThirdPage.class);
                    startActivity(intent);
                }
            }
        });


        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ExitPage.this, StartActivity.class));
            }
        });


        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_side);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {


            }

            @Override
            public void onAnimationEnd(Animation arg0) {
            }
        });

        // Each button gets its own loaded animation instance, so their animation states are
        // independent.
        yes.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_side));
        no.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_side));

    }

    /**
     * `super.onBackPressed` is not called, so the default finish does not happen; back always
     * navigates to `StartActivity` instead.
     */
    @Override
    public void onBackPressed() {
        if (FilesVariableData.BackPress_is_Inter) {

            // Unlike the exit button, this has no no-ad mode: any value other than "admob",
            // including the empty default, goes to the Facebook helper.
            if (FilesVariableData.ad_mode_BackPress.equalsIgnoreCase("admob")) {

                // Offline, both branches skip the ad and open `StartActivity` at once.
                if (icFullAd.isInternetOn(ExitPage.this)) {
                    icFullAd.getInstance().loadintertialads(ExitPage.this, FilesVariableData.BackPress_admob_inter_id, new icFullAd.MyCallback() {
                        @Override
                        public void callbackCall() {
                            ExitPage.this.startActivity(new Intent(ExitPage.this, StartActivity.class));
                        }
                    });

                } else {
                    ExitPage.this.startActivity(new Intent(ExitPage.this, StartActivity.class));
                }

            } else {

                if (icFullAdFacebook.isInternetOn(ExitPage.this)) {
                    icFullAdFacebook.getInstance().loadintertialads(ExitPage.this, FilesVariableData.BackPress_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                        @Override
                        public void callbackCall() {
                            ExitPage.this.startActivity(new Intent(ExitPage.this, StartActivity.class));
                        }
                    });

                } else {
                    ExitPage.this.startActivity(new Intent(ExitPage.this, StartActivity.class));
                }
            }
        } else {
            ExitPage.this.startActivity(new Intent(ExitPage.this, StartActivity.class));
        }
    }
}
