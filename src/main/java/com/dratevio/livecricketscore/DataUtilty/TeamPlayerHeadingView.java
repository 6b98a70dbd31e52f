/*
 * Holds a context and one player entry until the PlaceholderView library injects txtHeading and
 * calls onResolved, which writes the heading text from that entry.
 */
package com.dratevio.livecricketscore.DataUtilty;

import android.content.Context;
import android.widget.TextView;

import com.dratevio.livecricketscore.DataModel.GetAllPlayersPojo;
import com.dratevio.livecricketscore.R;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

/**
 * Section heading of the Test playing XI list: one team side and innings, for example
 * "India (Team A) - Innings 1".
 */
@Layout(R.layout.live_test_heading_view)
public class TeamPlayerHeadingView {

    @View(R.id.txtHeading)
    public TextView txtHeading;

    public Context mContext;
    public GetAllPlayersPojo.Playerslist mPlayer;

    public TeamPlayerHeadingView(Context context, GetAllPlayersPojo.Playerslist player) {
        this.mContext = context;
        this.mPlayer = player;
    }

    /**
     * Runs only after view injection. txtHeading is still null in the constructor, so the text
     * can't be set there.
     */
    @Resolve
    public void onResolved() {
        // Plain string concatenation: a null team name or side shows as the word "null" rather
        // than throwing. A null mPlayer would throw NullPointerException.
        txtHeading.setText(mPlayer.getTeamName() + " (" + mPlayer.getTeamSide() + ") - Innings " + mPlayer.getInning());
    }
}
