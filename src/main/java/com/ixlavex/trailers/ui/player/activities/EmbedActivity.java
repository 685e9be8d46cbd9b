/*
 * Full-screen activity that loads the URL given in the "link" intent extra into a WebView. It
 * draws under a transparent status bar, lets the WebView accept first- and third-party cookies,
 * enables JavaScript with windows allowed to open automatically, and sends the user agent string
 * taken from the settings object.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.databinding.WebViewBinding;
import com.ixlavex.trailers.ui.library.ImageLoader;
import com.ixlavex.trailers.ui.manager.SettingsPreferences;
import com.ixlavex.trailers.util.UiUtils;

public class EmbedActivity extends AppCompatActivity {
    public WebViewBinding binding;
    public SettingsPreferences connectionManager;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // connectionManager is read below without a null check, so it must already be set by the
        // time the user-agent line runs.
        ImageLoader.inject(this);
        super.onCreate(savedInstanceState);
        binding = (WebViewBinding) DataBindingUtil.setContentView(this, R.layout.activity_embed);
        // Draw behind a transparent status bar
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
        UiUtils.applyFullScreen(this, true, 0);

        // A missing extra gives null, which goes unchanged to loadUrl.
        String link = getIntent().getStringExtra("link");
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookie acceptance is set per WebView, so this call needs the bound view and
        // has to come after setContentView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView,true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUserAgentString(connectionManager.getSettings().getUserAgent());
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.loadUrl(link);
    }
}
