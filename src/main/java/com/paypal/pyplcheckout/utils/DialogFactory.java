/*
 * Builds a Dialog from a layout resource, with one window feature and a cancelable flag.
 */
package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.content.Context;

public final class DialogFactory {

    public static Dialog createDialog(Context context, int features, int layoutRes, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        // requestWindowFeature has to run before setContentView, because Android rejects feature
        // requests once content has been added.
        dialog.requestWindowFeature(features);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
