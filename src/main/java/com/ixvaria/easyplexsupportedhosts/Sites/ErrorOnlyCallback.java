/*
 * Request listener that passes only failures on to its ResolveCallback. A successful reply is
 * dropped, so the listener hears nothing on success.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.ixvaria.easyplexsupportedhosts.SupportedHostsResolver.ResolveCallback;

public class ErrorOnlyCallback implements StringRequestListener {

    public final ResolveCallback listener;

    public ErrorOnlyCallback(ResolveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {

    }

    @Override
    public void onError(ANError error) {
        listener.onError();
    }
}
