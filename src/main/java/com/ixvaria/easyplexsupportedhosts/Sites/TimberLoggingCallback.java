/*
 * Request listener that only logs. The reply body or the error message goes to Timber at debug
 * level, and nothing is passed on to other code.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import android.annotation.SuppressLint;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import timber.log.Timber;

public class TimberLoggingCallback implements StringRequestListener {


    @Override
    @SuppressLint("TimberArgCount")
    public void onResponse(String html) {
        // Handle valid response
        Timber.d("Response : %s",html);
    }

    @Override
    public void onError(ANError error) {
        // Handle error
        Timber.d("Error : %s",error.getMessage());

    }
}
