/*
 * Shows an HTML fragment, passed in the "webViewData" argument, inside a WebView. onCreateView
 * wraps the fragment in a full HTML page, sets a WebViewClient and loads the page from a string.
 * The client starts BaseFragment's progress indicator when a page begins and closes it when the
 * page finishes or any error is reported. Clicked links open in the same WebView. With no
 * arguments or a null string, nothing is loaded and no client is set.
 */
package com.dratevio.livecricketscore.DataFragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dratevio.livecricketscore.R;

public class CommonFragmentViewPager extends BaseFragment {
    private Activity mContext;
    public String mStatsData;

    public WebView mWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.live_fragment_common_viewpager, container, false);
        mContext = getLifecycleActivity();

        mWebView = rootView.findViewById(R.id.webViewStats);
        if (getArguments() != null) {
            mStatsData = getArguments().getString("webViewData");
            if (mStatsData != null) {
                // The passed fragment goes inside the body element unchanged, so its markup and
                // scripts are rendered as they are.
                mStatsData = "<!DOCTYPE html><head> <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"> <html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=windows-1250\"><meta name=\"spanish press\" content=\"spain, spanish newspaper, news,economy,politics,sports\"><title></title></head><body id=\"body\">"
                        + mStatsData + "</body></html>";
                mWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        mStartProgress("Loading..");
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning true after loading the URL here keeps each clicked link inside
                        // this WebView instead of handing it to another app.
                        mWebView.loadUrl(url);
                        return true;
                    }

                    // Load complete
                    @Override
                    public void onPageFinished(final WebView view, String url) {
                        super.onPageFinished(view, url);
                        mProgressClose();
                    }

                    // Handle error
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        // This overload is called only on API 23 and later, and also for failed
                        // subresources, so the progress indicator can close before the main page
                        // is done.
                        super.onReceivedError(view, request, error);
                        mProgressClose();
                    }
                });
                // Cache, including disk files, and back history are cleared so the view starts
                // from this page alone.
                mWebView.clearCache(true);
                mWebView.clearHistory();
                // JavaScript is enabled so scripts in the passed fragment can run.
                mWebView.getSettings().setJavaScriptEnabled(true);
                mWebView.setHorizontalScrollBarEnabled(false);

                // The page is passed as a string, not a URL, with UTF-8 as its encoding; unlike
                // loadData, "%", "#" and non-ASCII text reach the page as they are.
                mWebView.loadDataWithBaseURL(null, mStatsData, "text/html", "UTF-8", null);
            }
        }

        return rootView;
    }
}
