/*
 * Abstract holder whose single view field is a NestedWebView, set once by the constructor.
 */
package com.ixlavex.trailers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixlavex.trailers.ui.downloadmanager.ui.customview.NestedWebView;

public abstract class WebViewBinding extends ViewDataBinding {

    public final NestedWebView webView;

    /**
     * localFieldCount passes straight to ViewDataBinding.
     */
    public WebViewBinding(Object bindingComponent, View root, int localFieldCount, NestedWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
