/*
 * Binds the live_test_head_view layout as an item for the placeholderview library. It keeps a
 * Context and does nothing when the item is resolved.
 */
package com.dratevio.livecricketscore.DataUtilty;

import android.content.Context;

import com.dratevio.livecricketscore.R;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;

@Layout(R.layout.live_test_head_view)
public class TestHeadView {
    public Context mContext;

    public TestHeadView(Context context) {
        this.mContext = context;
    }

    @Resolve
    public void onResolved() {
    }
}
