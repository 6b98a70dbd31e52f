/*
 * Shared steps for the list and detail job tests: starting screens in a known config state,
 * switching detail tabs, finding child pages and their lists, and reading rows and texts. page and
 * list return null until what they look for exists, so they can sit inside Jobs.waitFor
 * conditions. rows lays a RecyclerView out on a very tall surface so that every adapter position
 * has a view holder to read.
 */
package com.dratevio.livecricketscore;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevio.livecricketscore.DataActivity.MatchDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the match list and match detail job tests share. */
final class MatchScreens {
    private MatchScreens() {
    }

    /** A list screen started while the splash config is missing: its request must not go out. */
    static RecyclerView listWithoutConfig(Class<? extends Activity> type, int listId) {
        Jobs.appConfigured();
        // The splash list is static and shared by every test, so it is copied before clearing and
        // put back in finally, even when start throws.
        List<Livee_MyXomiModel> saved = new ArrayList<>(Livee_SplashScreen.xnsvideo_data);
        Livee_SplashScreen.xnsvideo_data.clear();
        try {
            Activity screen = Jobs.start(type);
            // One second of looper time gives a request that should not be sent the chance to go
            // out and be answered.
            Jobs.idleFor(1000);
            return screen.findViewById(listId);
        } finally {
            Livee_SplashScreen.xnsvideo_data.addAll(saved);
        }
    }

    /** The detail screen opened with the extras the match lists put in. */
    static ActivityController<MatchDetailActivity> detail(String id, String match, String type, String format) {
        Jobs.splashConfigured();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity.class)
                .putExtra("MatchId", id).putExtra("Match", match).putExtra("MatchType", type).putExtra("MatchT", format);
        return Robolectric.buildActivity(MatchDetailActivity.class, intent).setup();
    }

    /** Taps a bottom navigation item and returns the tab's fragment once its transaction ran. */
    static Fragment tab(ActivityController<MatchDetailActivity> detail, int itemId) {
        detail.get().findViewById(itemId).performClick();
        // 100 ms of looper time runs the fragment transaction that the click posted.
        Jobs.idleFor(100);
        return detail.get().getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** A child page of the given type once it has its view, else null. */
    static <T extends Fragment> T page(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            // A child fragment can be added before its view exists, so a fragment without a view
            // counts as not there yet.
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The list of a team or innings page, once it has an adapter, else null. */
    static RecyclerView list(Fragment page) {
        RecyclerView rv = page == null ? null : page.getView().findViewById(R.id.recyclerTeamA);
        // Returns null rather than a list without an adapter, so callers can poll on it.
        return rv != null && rv.getAdapter() != null ? rv : null;
    }

    /** Every row of the list, laid out at once as on a tall screen. */
    static List<View> rows(RecyclerView rv) {
        // Exact specs of 1080 by 40000 pixels make the list lay out all its rows; a row below that
        // height would have no holder, and the lookup below would fail.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rows.add(rv.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    /** The ad slot of a holder bound to plain row 1, then recycled onto ad row 2. */
    static int adSlotAfterRecycling(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        // View type 0 is used for both positions; binding position 1 before position 2 reproduces
        // a plain row being reused for an ad row.
        adapter.onBindViewHolder(holder, 1);
        adapter.onBindViewHolder(holder, 2);
        return holder.itemView.findViewById(R.id.ll_ad).getVisibility();
    }

    static String text(View parent, int id) {
        // The id must name a TextView in parent; anything else fails the cast.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static List<String> texts(List<View> rows, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows) {
            out.add(text(row, id));
        }
        return out;
    }
}
