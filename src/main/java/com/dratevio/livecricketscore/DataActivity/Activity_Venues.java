/*
 * Shows a fixed list of eight home grounds. onCreate wires the back button, then calls VenuesData
 * to build the VenuesModel list in memory. The list is then given to a RecyleAdapter on a vertical
 * RecyclerView. No network is used, so the screen looks the same every time. Back goes through the
 * shared optional interstitial before finish.
 */
package com.dratevio.livecricketscore.DataActivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevio.livecricketscore.DataAdapter.RecyleAdapter;
import com.dratevio.livecricketscore.DataModel.VenuesModel;
import com.dratevio.livecricketscore.InitDataCalling.FilesVariableData;
import com.dratevio.livecricketscore.InitDataCalling.icFullAd;
import com.dratevio.livecricketscore.InitDataCalling.icFullAdFacebook;
import com.dratevio.livecricketscore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Home grounds of the eight teams whose logos Activity_Schedule uses, with the team's logo.
 */
public class Activity_Venues extends AppCompatActivity {
    /**
     * Built by VenuesData before the adapter exists. Each entry is one row, shown in insertion
     * order.
     */
    List<VenuesModel> venuesModels;

    /**
     * Every value except the drawable is a string, so figures such as "33,108" keep their
     * thousands comma exactly as written. A new row needs a drawable and the same six-value order.
     */
    private void VenuesData() {
        venuesModels = new ArrayList<>();
        venuesModels.add(new VenuesModel(R.drawable.mi, "Wankhede Stadium", "Mumbai Indians", "Mumbai, Maharashtra", "1974", "33,108"));
        venuesModels.add(new VenuesModel(R.drawable.csk, "M. A. Chidambaram Stadium", "Chennai Super Kings", "Chennai, Tamil Nadu", "1916", "50,000"));
        venuesModels.add(new VenuesModel(R.drawable.rr, "Sawai Mansingh Stadium", "Rajasthan Royals", "Jaipur, Rajasthan", "1969", "30,000"));
        venuesModels.add(new VenuesModel(R.drawable.kr, "Eden Gardens", "Kolkata Knight Riders", "Kolkata, West Bengal", "1864", "68,000"));
        venuesModels.add(new VenuesModel(R.drawable.sh, "Rajiv Gandhi International Cricket Stadium", "Sunrisers Hyderabad", "Hyderabad, Telangana", "2003", "55,000"));
        venuesModels.add(new VenuesModel(R.drawable.rcb, "M. Chinnaswamy Stadium", "Royal Challengers Bangalore", "Bengaluru, Karnataka", "1969", "40,000"));
        venuesModels.add(new VenuesModel(R.drawable.kp, "Punjab Cricket Association IS Bindra Stadium", "Kings XI Punjab", "Mohali, Punjab", "1993", "26,950"));
        venuesModels.add(new VenuesModel(R.drawable.dd, "Arun Jaitley Stadium (Feroz Shah Kotla)", "Delhi Capitals", "New Delhi, Delhi", "1883", "35,200"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_venues_activity);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Must run before the adapter below is created, or the adapter would receive a null list.
        VenuesData();
        RecyclerView venuesRecycler = findViewById(R.id.venuesRecycler);
        venuesRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The list is never changed after it is bound, so setHasFixedSize lets RecyclerView skip
        // re-measuring on adapter updates.
        venuesRecycler.setHasFixedSize(true);
        venuesRecycler.setAdapter(new RecyleAdapter(this, venuesModels));
    }

    @Override
    public void onBackPressed() {
        // Shared back flow. With the flag on, "admob" finishes from the AdMob callback and any
        // other mode from the Facebook callback; when offline it finishes at once. With the flag
        // off, it finishes directly.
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
