/*
 * Shows the main layout and a "Loading" spinner that a background thread dismisses after 1500 ms.
 * On a first launch it puts a MainDataFragment into the fragment container through the framework
 * fragment manager.
 */
package com.dratevio.livecricketscore.DataActivity;

import android.app.Dialog;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.dratevio.livecricketscore.MainDataFragment;
import com.dratevio.livecricketscore.R;

public class Activity_Main extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_main_activity_all);
        Dialog dialog = new Dialog(Activity_Main.this, R.style.Custom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final ProgressDialog progressDialog = ProgressDialog.show(this, "Loading", "Please wait....", true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1500L);
                    progressDialog.dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        final SharedPreferences settings = getSharedPreferences("team_item_count", MODE_PRIVATE);


        settings.getInt("count_key", 0);

            // A non-null saved state means the framework restores the fragment it already added,
            // so the replace runs only on first creation and a second copy is never stacked.
            if (savedInstanceState == null) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.fragment_container, new MainDataFragment());
                ft.commit();
            }
    }
}
