/*
 * Fills one batting row of a PlaceholderView list from a single player entry. The constructor only
 * stores the entry. Once the library has injected the six text views, it calls onResolved. That
 * method first picks the not-out styling, then shows or hides the dismissal line, then writes the
 * four counts. Nothing is recomputed later, so a changed entry needs a new view object.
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
 * One batsman's line in the Test playing XI list: name, dismissal, runs, balls, fours and sixes.
 * A not-out batsman (isnotout == 1) gets a trailing "*" and the random colour, as in PlayerAdapter.
 */
@Layout(R.layout.live_test_team_info_view)
public class TestTeamInfoView {

    @View(R.id.txtPlayerName)
    public TextView txtPlayerName;
    @View(R.id.outBy)
    public TextView outBy;
    @View(R.id.txtPlayerScore)
    public TextView txtPlayerScore;
    @View(R.id.txtPlayerBalls)
    public TextView txtPlayerBalls;
    @View(R.id.txtPlayerFours)
    public TextView txtPlayerFours;
    @View(R.id.txtPlayerSix)
    public TextView txtPlayerSix;

    /**
     * Needed only to resolve the colour resource in the not-out branch.
     */
    public Context mContext;
    public GetAllPlayersPojo.Playerslist mPlayer;

    public TestTeamInfoView(Context context, GetAllPlayersPojo.Playerslist player) {
        this.mContext = context;
        this.mPlayer = player;
    }

    @Resolve
    public void onResolved() {
        // Only a value of exactly 1 counts as not out. 0, 2 or any other number takes the plain
        // branch, and the row keeps the colours from its layout.
        if (mPlayer.getIsnotout() == 1) {
            // One colour lookup is shared by the name and the four count views. outBy keeps its
            // layout colour even for a not-out batsman.
            int random = mContext.getResources().getColor(R.color.random);
            txtPlayerName.setText(mPlayer.getPlayerName() + "*");
            txtPlayerName.setTextColor(random);
            txtPlayerScore.setTextColor(random);
            txtPlayerBalls.setTextColor(random);
            txtPlayerFours.setTextColor(random);
            txtPlayerSix.setTextColor(random);
        } else {
            // The name is written without any suffix. The colours are not touched in this branch,
            // so they stay as the layout set them.
            txtPlayerName.setText(mPlayer.getPlayerName());
        }
        // A blank outby (batsman still in) hides the dismissal line.
        if (mPlayer.getOutby() != null && mPlayer.getOutby().trim().length() > 0) {
            outBy.setText(mPlayer.getOutby());
            outBy.setVisibility(android.view.View.VISIBLE);
        } else {
            outBy.setVisibility(android.view.View.GONE);
        }
        // The "" + prefix makes each value a String, so setText(CharSequence) is the overload
        // used. Passing an int straight to setText would pick setText(int), which looks up a
        // string resource id. For example, 45 runs shows as "45".
        txtPlayerScore.setText("" + mPlayer.getRuns());
        txtPlayerBalls.setText("" + mPlayer.getBalls());
        txtPlayerFours.setText("" + mPlayer.getFour());
        txtPlayerSix.setText("" + mPlayer.getSix());
    }
}
