/*
 * Fetches finished matches and shows them in a list. onCreate sets up the RecyclerView and the
 * back button, then calls getMatchResults. That call reads base_url from the first entry of
 * Livee_SplashScreen.xnsvideo_data and sends one Retrofit request while a progress dialog is
 * showing. Both callbacks close the dialog, and onDestroy closes it too. A good answer becomes a
 * MatchesResulAdapter; any other answer ends in a toast. The back button and the system back key
 * both go through the same optional interstitial before finish.
 */
package com.dratevio.livecricketscore.DataActivity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevio.livecricketscore.DataAdapter.MatchesResulAdapter;
import com.dratevio.livecricketscore.DataModel.MatchResultModel;
import com.dratevio.livecricketscore.DataOtherCall.ApiInterface;
import com.dratevio.livecricketscore.DataOtherCall.CustomDialog;
import com.dratevio.livecricketscore.InitDataCalling.FilesVariableData;
import com.dratevio.livecricketscore.InitDataCalling.icFullAd;
import com.dratevio.livecricketscore.InitDataCalling.icFullAdFacebook;
import com.dratevio.livecricketscore.Livee_SplashScreen;
import com.dratevio.livecricketscore.R;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Finished matches from the config's base_url; a row tap opens the match detail as "Result"
 * (MatchesResulAdapter).
 */
public class Activity_Recent_Match_Main extends AppCompatActivity {
    /**
     * Has no adapter until a good response arrives, so the list stays empty after an error or when
     * no config entry exists.
     */
    RecyclerView recyclerResult;
    /**
     * Holds the progress dialog of the one request. closeDialog reads it from both callbacks and
     * from onDestroy, so it is not left showing on a destroyed window.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_recent_match_activity);
        recyclerResult = findViewById(R.id.recyclerResult);
        recyclerResult.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The request is sent each time onCreate runs, so a re-created activity fetches the list
        // again.
        getMatchResults();
    }

    /**
     * Sent only when the config has an entry, like the other base_url calls.
     */
    public void getMatchResults() {
        // When there is no entry, no dialog, no request and no toast happen, and the screen just
        // stays empty.
        if (Livee_SplashScreen.xnsvideo_data != null && Livee_SplashScreen.xnsvideo_data.size() > 0) {
            dialog = CustomDialog.showProgressDialog(this);
            ApiInterface api = ApiInterface.create(Livee_SplashScreen.xnsvideo_data.get(0).base_url);
            api.getMatchResults().enqueue(new Callback<MatchResultModel>() {
                @Override
                public void onResponse(Call<MatchResultModel> call, Response<MatchResultModel> response) {
                    // The dialog is dismissed before the isFinishing check, so it goes away even
                    // when the rest of the callback is skipped.
                    closeDialog();
                    if (isFinishing()) {
                        return;
                    }
                    MatchResultModel model = response.body();
                    // Three cases end in the same api_error toast: a null body (Retrofit returns
                    // null for a non-2xx response), success false, or a null or empty match list.
                    // team_url from the same config entry is passed to the adapter.
                    if (model != null && model.getSuccess() && model.getAllMatch() != null && model.getAllMatch().size() > 0) {
                        recyclerResult.setAdapter(new MatchesResulAdapter(Activity_Recent_Match_Main.this, model.getAllMatch(), Livee_SplashScreen.xnsvideo_data.get(0).team_url));
                    } else {
                        Toast.makeText(Activity_Recent_Match_Main.this, getString(R.string.api_error), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<MatchResultModel> call, Throwable t) {
                    closeDialog();
                    if (!isFinishing()) {
                        Toast.makeText(Activity_Recent_Match_Main.this, getString(R.string.inter_conn_weak), Toast.LENGTH_SHORT).show();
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
        // Any mode other than "admob" takes the Facebook branch. When an interstitial is used,
        // finish runs only inside callbackCall, so the screen stays open until the ad helper calls
        // back. When offline, or when the flag is off, the screen finishes at once.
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
