/*
 * Shows two dialogs: a progress dialog that the caller must dismiss later, and a blocking alert
 * raised when the device reports no active network.
 */
package com.dratevio.livecricketscore.DataOtherCall;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.Window;

import com.dratevio.livecricketscore.R;

public class CustomDialog {
    /**
     * FEATURE_NO_TITLE has to be requested before setContentView. The dialog cannot be dismissed
     * by the user, so the caller must keep it and close it.
     */
    public static Dialog showProgressDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.TransparentProgressDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.live_customprogressbar);
        dialog.show();
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Closes the offline alert from its OK button, which is the only way to close it because the
     * alert is not cancelable.
     */
    static class DialogCancelListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            dialogInterface.cancel();
        }
    }

    public static boolean checkInternetConnection(Context context) {
        // A non-null active network is taken as online, and the method returns at once without any
        // dialog.
        if (((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
            return true;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("The Internet connection appears to be offline.Please check network connection.").setTitle("No Internet Connection").setCancelable(false).setPositiveButton("OK", new DialogCancelListener());
        // Returns false right after showing the alert, without waiting for OK.
        builder.create().show();
        return false;
    }
}
