/*
 * Shows one row per IPL season from 2008 to 2020. onCreate wires the back button, then calls
 * WinnerData to build the WinnerListModel list in memory. That list is bound to an AdapterRec on a
 * vertical RecyclerView. All data is hard-coded, so nothing is loaded or refreshed. Back goes
 * through the same optional interstitial flow as the other screens before finish.
 */
package com.dratevio.livecricketscore.DataActivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevio.livecricketscore.DataAdapter.AdapterRec;
import com.dratevio.livecricketscore.DataModel.WinnerListModel;
import com.dratevio.livecricketscore.InitDataCalling.FilesVariableData;
import com.dratevio.livecricketscore.InitDataCalling.icFullAd;
import com.dratevio.livecricketscore.InitDataCalling.icFullAdFacebook;
import com.dratevio.livecricketscore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * IPL seasons 2008 to 2020: winner, runner-up, orange and purple cap (runs / wickets in brackets),
 * man of the match of the final and player of the tournament. Picture = the winner's logo.
 */
public class Activity_Winner_List extends AppCompatActivity {
    /**
     * Built by WinnerData before the adapter is set. Each season is one row, and the rows appear
     * oldest first.
     */
    List<WinnerListModel> winnerListModels;

    /**
     * Each entry passes the drawable, then seven strings in one fixed order. A bracketed total
     * such as "Shaun Marsh (616)" is part of a single string, not a separate number.
     */
    private void WinnerData() {
        winnerListModels = new ArrayList<>();
        // Deccan Chargers have no logo here, so 2009 uses the question mark.
        winnerListModels.add(new WinnerListModel(R.drawable.rr, "2008", "Rajasthan Royals", "Chennai Super Kings", "Shaun Marsh (616)", "Sohail Tanvir (22)", "Yusuf Pathan", "Shane Watson"));
        winnerListModels.add(new WinnerListModel(R.drawable.question, "2009", "Deccan Chargers", "Royal Challengers Bangalore", "Matthew Hayden (572)", "RP Singh (23)", "Anil Kumble", "Adam Gilchrist"));
        winnerListModels.add(new WinnerListModel(R.drawable.csk, "2010", "Chennai Super Kings", "Mumbai Indians", "Sachin Tendulkar (618)", "Pragyan Ojha (21)", "Suresh Raina", "Sachin Tendulkar"));
        winnerListModels.add(new WinnerListModel(R.drawable.csk, "2011", "Chennai Super Kings", "Royal Challengers Bangalore", "Chris Gayle (608)", "Lasith Malinga (28)", "Murali Vijay", "Chris Gayle"));
        winnerListModels.add(new WinnerListModel(R.drawable.kr, "2012", "Kolkata Knight Riders", "Chennai Super Kings", "Chris Gayle (733)", "Morne Morkel (25)", "Manvinder Bisla", "Sunil Narine"));
        winnerListModels.add(new WinnerListModel(R.drawable.mi, "2013", "Mumbai Indians", "Chennai Super Kings", "Michael Hussey (733)", "Dwayne Bravo (32)", "Kieron Pollard", "Shane Watson"));
        winnerListModels.add(new WinnerListModel(R.drawable.kr, "2014", "Kolkata Knight Riders", "Kings XI Punjab", "Robin Uthappa (660)", "Mohit Sharma (23)", "Manish Pandey", "Glenn Maxwell"));
        winnerListModels.add(new WinnerListModel(R.drawable.mi, "2015", "Mumbai Indians", "Chennai Super Kings", "David Warner (562)", "Dwayne Bravo (26)", "Rohit Sharma", "Andre Russell"));
        winnerListModels.add(new WinnerListModel(R.drawable.sh, "2016", "Sunrisers Hyderabad", "Royal Challengers Bangalore", "Virat Kohli (973)", "Bhuvneshwar Kumar (23)", "Ben Cutting", "Virat Kohli"));
        winnerListModels.add(new WinnerListModel(R.drawable.mi, "2017", "Mumbai Indians", "Rising Pune Supergiant", "David Warner (641)", "Bhuvneshwar Kumar (26)", "Krunal Pandya", "Ben Stokes"));
        winnerListModels.add(new WinnerListModel(R.drawable.csk, "2018", "Chennai Super Kings", "Sunrisers Hyderabad", "Kane Williamson (735)", "Andrew Tye (24)", "Shane Watson", "Sunil Narine"));
        winnerListModels.add(new WinnerListModel(R.drawable.mi, "2019", "Mumbai Indians", "Chennai Super Kings", "David Warner (692)", "Imran Tahir (26)", "Jasprit Bumrah", "Andre Russell"));
        // A new season needs only one more add call here, with the winner's drawable or
        // R.drawable.question when no logo exists.
        winnerListModels.add(new WinnerListModel(R.drawable.mi, "2020", "Mumbai Indians", "Delhi Capitals", "KL Rahul (670)", "Kagiso Rabada (30)", "Trent Boult", "Jofra Archer"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_winner_list_activity);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Must run before the adapter is built, otherwise the adapter would receive a null list.
        WinnerData();
        RecyclerView winnerRecycler = findViewById(R.id.winnerRecycler);
        winnerRecycler.setLayoutManager(new LinearLayoutManager(this));
        // setHasFixedSize fits because the list is fixed once built, so adapter updates never
        // change the RecyclerView's size.
        winnerRecycler.setHasFixedSize(true);
        winnerRecycler.setAdapter(new AdapterRec(this, winnerListModels));
    }

    @Override
    public void onBackPressed() {
        // With the flag on, "admob" finishes from the AdMob callback, any other mode finishes from
        // the Facebook callback, and offline finishes at once. With the flag off, it finishes
        // immediately.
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
