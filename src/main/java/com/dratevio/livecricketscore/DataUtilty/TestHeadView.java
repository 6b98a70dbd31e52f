package com.dratevio.livecricketscore.DataUtilty;

import android.content.Context;

public class TestHeadView {
    public Context mContext;

    public TestHeadView(Context context) {
        this.mContext = context;
    }

    /**
     * Intentionally empty. It holds only the context.
     */
    public void onResolved() {
    }
}
