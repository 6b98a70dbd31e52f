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

/**
 * Renders an HTML fragment passed under the argument "webViewData" and shows progress while the
 * page loads.
 */
public class CommonFragmentViewPager extends BaseFragment {
    private Activity mContext;
    public String iplprerun_mStatsData;

    public WebView iplprerun_mWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.live_fragment_common_viewpager, container, false);
        mContext = getLifecycleActivity();

        iplprerun_mWebView = (WebView) rootView.findViewById(R.id.webViewStats);
        // Without arguments or that key, no client is set and nothing is loaded.
        if (getArguments() != null) {
            iplprerun_mStatsData = getArguments().getString("webViewData");
            if (iplprerun_mStatsData != null) {
                // The fragment is wrapped in a full page so it renders as the content of a body
                // with id "body".
                iplprerun_mStatsData = "<!DOCTYPE html><head> <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"> <html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=windows-1250\"><meta name=\"spanish press\" content=\"spain, spanish newspaper, news,economy,politics,sports\"><title></title></head><body id=\"body\">"
                        + iplprerun_mStatsData + "</body></html>";
                iplprerun_mWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        mStartProgress("Loading..");
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Every link opens inside this same WebView. Returning true tells the
                        // WebView the navigation has been handled.
                        iplprerun_mWebView.loadUrl(url);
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
                        super.onReceivedError(view, request, error);
                        // An error closes the progress too, so a failed load does not leave it
                        // open.
                        mProgressClose();
                    }
                });
                // Cache and history are cleared first, so earlier content cannot be reached
                // through back navigation or cache.
                iplprerun_mWebView.clearCache(true);
                iplprerun_mWebView.clearHistory();
                iplprerun_mWebView.getSettings().setJavaScriptEnabled(true);
                iplprerun_mWebView.setHorizontalScrollBarEnabled(false);

                // The page is passed as a string, not a URL, with UTF-8 as its encoding; unlike
                // loadData, "%", "#" and non-ASCII text reach the page as they are.
                iplprerun_mWebView.loadDataWithBaseURL(null, iplprerun_mStatsData, "text/html", "UTF-8", null);
            }
        }

        return rootView;
    }
}
