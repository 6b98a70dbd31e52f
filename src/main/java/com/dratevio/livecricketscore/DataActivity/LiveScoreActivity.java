/*
 * Fetches the current match list (live, today's, upcoming and finished) and shows it. onCreate
 * sets up the RecyclerView and the back button, then calls getLiveMatches. That call builds an
 * ApiInterface from the first config entry's base_url and enqueues one request while a progress
 * dialog is showing. A non-empty answer becomes a MultipleMatchAdapter, and any other result shows
 * a toast. The dialog is closed in both callbacks and again in onDestroy, so it cannot outlive the
 * activity.
 */
package com.dratevio.livecricketscore.DataActivity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevio.livecricketscore.DataAdapter.MultipleMatchAdapter;
import com.dratevio.livecricketscore.DataModel.MultimatchPojo;
import com.dratevio.livecricketscore.DataOtherCall.ApiInterface;
import com.dratevio.livecricketscore.DataOtherCall.CustomDialog;
import com.dratevio.livecricketscore.InitDataCalling.FilesVariableData;
import com.dratevio.livecricketscore.InitDataCalling.icFullAd;
import com.dratevio.livecricketscore.InitDataCalling.icFullAdFacebook;
import com.dratevio.livecricketscore.Livee_SplashScreen;
import com.dratevio.livecricketscore.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Live, today's, upcoming and finished matches from the config's base_url; a row tap opens the
 * match detail (MultipleMatchAdapter).
 */
public class LiveScoreActivity extends AppCompatActivity {
    /**
     * Has no adapter until a good response arrives; after an error it stays empty.
     */
    RecyclerView recyclerLive;
    /**
     * The single progress dialog. closeDialog reads it from the callbacks and from onDestroy.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_score_activity);
        recyclerLive = findViewById(R.id.recyclerLive);
        recyclerLive.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The request goes out every time onCreate runs, so a re-created activity loads the list
        // again.
        getLiveMatches();
    }

    /**
     * Sent only when the config has an entry, like the other base_url calls.
     */
    public void getLiveMatches() {
        // With no config entry, no dialog or request is made and the user sees no message.
        if (Livee_SplashScreen.xnsvideo_data != null && Livee_SplashScreen.xnsvideo_data.size() > 0) {
            dialog = CustomDialog.showProgressDialog(this);
            ApiInterface api = ApiInterface.create(Livee_SplashScreen.xnsvideo_data.get(0).base_url);
            api.getLiveMatches().enqueue(new Callback<ArrayList<MultimatchPojo>>() {
                @Override
                public void onResponse(Call<ArrayList<MultimatchPojo>> call, Response<ArrayList<MultimatchPojo>> response) {
                    // The dialog is closed first, so it disappears even when the isFinishing check
                    // below skips the rest.
                    closeDialog();
                    if (isFinishing()) {
                        return;
                    }
                    ArrayList<MultimatchPojo> list = response.body();
                    // Here the body is a bare list, with no success flag. Null (Retrofit's body
                    // for a non-2xx answer) and an empty list both end in the api_error toast.
                    if (list != null && list.size() > 0) {
                        recyclerLive.setAdapter(new MultipleMatchAdapter(LiveScoreActivity.this, list, Livee_SplashScreen.xnsvideo_data.get(0).team_url));
                    } else {
                        Toast.makeText(LiveScoreActivity.this, getString(R.string.api_error), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<MultimatchPojo>> call, Throwable t) {
                    closeDialog();
                    if (!isFinishing()) {
                        Toast.makeText(LiveScoreActivity.this, getString(R.string.inter_conn_weak), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    private void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        closeDialog();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back flow: "admob" waits for the AdMob callback and any other mode waits for the
        // Facebook one. Offline, or with the flag off, it finishes at once.
        if (FilesVariableData.BackPress_is_Inter) {
            if (FilesVariableData.ad_mode_BackPress.equalsIgnoreCase("admob")) {
                if (icFullAd.isInternetOn(this)) {
                    icFullAd.getInstance().loadintertialads(this, FilesVariableData.BackPress_admob_inter_id, new icFullAd.MyCallback() {
                        @Override
                        public void callbackCall() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            } else if (icFullAdFacebook.isInternetOn(this)) {
                icFullAdFacebook.getInstance().loadintertialads(this, FilesVariableData.BackPress_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                    @Override
                    public void callbackCall() {
                        finish();
                    }
                });
            } else {
                finish();
            }
        } else {
            finish();
        }
    }
}
