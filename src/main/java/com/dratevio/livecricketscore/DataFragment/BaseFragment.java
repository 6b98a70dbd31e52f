/*
 * Gives the match detail tabs small shared helpers. A connectivity check, swipe-refresh toggles, a
 * single reusable progress dialog, toasts, a browser intent and an ApiInterface factory all live
 * here, so subclasses call them instead of repeating the code.
 */
package com.dratevio.livecricketscore.DataFragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratevio.livecricketscore.DataOtherCall.ApiInterface;


/**
 * Shared helpers of the match detail tabs: network check, progress, toasts and the score API.
 */
public class BaseFragment extends Fragment {

    /**
     * Created lazily by mStartProgress and reused across calls; mProgressClose only hides it.
     */
    private ProgressDialog progressDialog;

    public Activity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * Asks ConnectivityManager for the active network. No active network, or one that is not
     * connected, gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Only toggles the spinner on the given layout, which must not be null.
     */
    public void showProgress(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setRefreshing(true);
    }

    public void hideProgress(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * One dialog per fragment, created on first use; the message is replaced on every call.
     */
    public void mStartProgress(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Does nothing when no dialog was created or it is already hidden, so it can be called from
     * any callback.
     */
    public void mProgressClose() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void mSendIntent(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * baseUrl must end in "/" (Retrofit requires it); the interface paths are relative to it.
     */
    public ApiInterface mGetRetroObject(String baseUrl) {
        return ApiInterface.create(baseUrl);
    }
}
