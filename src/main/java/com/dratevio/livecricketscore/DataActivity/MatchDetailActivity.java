/*
 * Hosts the tabs of one match's detail screen, swapping fragments in a single container as bottom
 * navigation items are picked. onCreate may first open an external link, then reads the match id,
 * title, type and format from the launching intent and calls mInitResources. That method picks the
 * first fragment: the live line for "Live" matches, otherwise the playing XI with the home tab
 * removed. Later taps go through onNavigationItemSelected to loadFragment, and the back key may
 * show a full-screen ad before finishing.
 */
package com.dratevio.livecricketscore.DataActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dratevio.livecricketscore.DataFragment.BaseFragment;
import com.dratevio.livecricketscore.DataFragment.LivelineFragment;
import com.dratevio.livecricketscore.DataFragment.MatchOddsFragment;
import com.dratevio.livecricketscore.DataFragment.MatchStatsFragment;
import com.dratevio.livecricketscore.DataFragment.PlayingXiFragment;
import com.dratevio.livecricketscore.DataFragment.TestPlayingXiFragment;
import com.dratevio.livecricketscore.InitDataCalling.FilesVariableData;
import com.dratevio.livecricketscore.InitDataCalling.icFullAd;
import com.dratevio.livecricketscore.InitDataCalling.icFullAdFacebook;
import com.dratevio.livecricketscore.R;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class MatchDetailActivity extends AppCompatActivity implements
        BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Public and static, so other classes can read the current match id without a reference to
     * this activity; each onCreate overwrites it.
     */
    public static String matchId;
    private String matchTitle;
    private String matchT;
    private String matchType;
    private BottomNavigationView bNavigationView;
    /**
     * Read only in onStop, which cancels scheduledFuture when this field is non-null.
     */
    private ScheduledExecutorService mScheduler;
    private ScheduledFuture<?> scheduledFuture;
    /**
     * Holds the menu item id of the last tab picked, not a position in the bar; it is 0 until a
     * tab is picked.
     */
    public int currentTabIndex = 0;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the link in a Chrome custom tab, falling back to any browser
        if (FilesVariableData.ad_mode_livematch_click.equalsIgnoreCase("qureka")) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                Bundle bundle = new Bundle();
                if (Build.VERSION.SDK_INT >=
                        Build.VERSION_CODES.JELLY_BEAN_MR1) {
                }
                // The session extra is present even with a null binder, and its presence marks the
                // intent as a custom tab request.
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // Pinning the package makes startActivity throw when that browser is absent, which
                // leads to the unpinned retry in the catch block.
                intent.setPackage("com.android.chrome");
                intent.setData(Uri.parse(FilesVariableData.quera_link));
                startActivity(intent, bundle);
            } catch (Exception e) {
                e.printStackTrace();
                Intent intent2 = new Intent("android.intent.action.VIEW");
                Bundle bundle2 = new Bundle();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                }
                bundle2.putBinder("android.support.customtabs.extra.SESSION", null);
                intent2.putExtras(bundle2);
                intent2.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.colorPrimary));
                intent2.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent2.setData(Uri.parse(FilesVariableData.quera_link));
                startActivity(intent2, bundle2);
            }
        }
        setContentView(R.layout.live_activity_match_detail);
        // Keeps the display awake while this activity is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        final Dialog dialog = new Dialog(this, R.style.Custom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Indeterminate loading indicator that a worker thread dismisses after about 1.5 seconds.
        final ProgressDialog progressDialog = ProgressDialog.show(this, "Loading", "Please wait....", true);
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(1500);
                    progressDialog.dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // matchId is written before mInitResources creates the first fragment.
        matchId = getIntent().getStringExtra("MatchId");
        matchTitle = getIntent().getStringExtra("Match");
        // mInitResources dereferences the Match and MatchType extras, and a tap on the playing XI
        // tab dereferences MatchT, so each must be present.
        matchType = getIntent().getStringExtra("MatchType");
        matchT = getIntent().getStringExtra("MatchT");
        mInitResources();
    }

    public void onBackPressed() {
        // With the interstitial flag off, back finishes at once. Any mode other than "admob" takes
        // the Facebook branch, and with no connection either branch finishes without an ad.
        if (FilesVariableData.BackPress_is_Inter) {
            if (FilesVariableData.ad_mode_BackPress.equalsIgnoreCase("admob")) {
                if (icFullAd.isInternetOn(MatchDetailActivity.this)) {
                    icFullAd.getInstance().loadintertialads(MatchDetailActivity.this, FilesVariableData.BackPress_admob_inter_id, new icFullAd.MyCallback() {
                        public void callbackCall() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            } else if (icFullAdFacebook.isInternetOn(this)) {
                icFullAdFacebook.getInstance().loadintertialads(this, FilesVariableData.BackPress_facebook_inter_id, new icFullAdFacebook.MyCallback() {
                    public void callbackCall() {
                        MatchDetailActivity.this.finish();
                    }
                });
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Must run after setContentView, because it looks up views in the inflated layout.
     */
    private void mInitResources() {
        ((TextView) findViewById(R.id.title)).setText(this.matchTitle.trim());
        this.bNavigationView = findViewById(R.id.bottom_navigation);
        this.bNavigationView.setOnNavigationItemSelectedListener(this);
        // The comparison is case-sensitive, so any other value, such as "live", removes the home
        // tab and opens the playing XI first.
        if (this.matchType.equals("Live")) {
            loadFragment(new LivelineFragment(), "LivelineFragment");
            return;
        }
        this.bNavigationView.getMenu().removeItem(R.id.navigation_home);
        loadFragment(new PlayingXiFragment(), "PlayingXiFragment");
    }


    public void onStop() {
        super.onStop();
        if (this.mScheduler != null) {
            // cancel(true) also interrupts the task if it is running, and clearing mScheduler
            // makes a second onStop skip this block.
            this.scheduledFuture.cancel(true);
            this.mScheduler = null;
        }
    }

    /**
     * For the playing XI tab, a MatchT of exactly "Test" picks the Test variant. An unknown item
     * id yields a null fragment, so loadFragment returns false and the bar does not select that
     * item.
     */
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        String tag;
        BaseFragment baseFragment;
        switch (menuItem.getItemId()) {
            case R.id.navigation_home:
                this.currentTabIndex = menuItem.getItemId();
                baseFragment = new LivelineFragment();
                tag = "LivelineFragment";
                break;
            case R.id.navigation_odds:
                this.currentTabIndex = menuItem.getItemId();
                baseFragment = new MatchOddsFragment();
                tag = "OddsFragment";
                break;
            case R.id.navigation_playing11:
                this.currentTabIndex = menuItem.getItemId();
                if (!this.matchT.equals("Test")) {
                    baseFragment = new PlayingXiFragment();
                    tag = "PlayingXiFragment";
                    break;
                } else {
                    baseFragment = new TestPlayingXiFragment();
                    tag = "TestPlayingXiFragment";
                    break;
                }
            case R.id.navigation_stats:
                this.currentTabIndex = menuItem.getItemId();
                baseFragment = new MatchStatsFragment();
                tag = "StatFragment";
                break;
            default:
                baseFragment = null;
                tag = null;
                break;
        }
        return loadFragment(baseFragment, tag);
    }

    /**
     * Replaces whatever is in main_container with the new fragment under the given tag. commit
     * schedules the change rather than running it at once, and returning true lets the bottom bar
     * select the tapped item.
     */
    private boolean loadFragment(Fragment fragment, String tag) {
        if (fragment == null) {
            return false;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment, tag).commit();
        return true;
    }
}
