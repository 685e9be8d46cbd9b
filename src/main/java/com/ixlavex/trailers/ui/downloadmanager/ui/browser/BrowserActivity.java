/*
 * Runs the download manager's browser screen. onCreate binds the layout to a BrowserModel, routes
 * the web view's page start and progress into that model, and connects the address bar, the clear
 * icon, the bottom menu and the long-press handler. A long-pressed link opens BrowserFragment, and
 * the choice made there comes back through onResult. Bookmarks are written to the database on an
 * io thread, and one picked on the bookmarks screen comes back through bookmarksLauncher.
 * disposables holds the pending bookmark write, so onDestroy can dispose it.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.browser;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.my.target.SharedCallbackDispatcher;
import com.my.target.SharedHostClickListener;
import com.ixlavex.trailers.R;
import com.ixlavex.trailers.databinding.BrowserBinding;
import com.ixlavex.trailers.databinding.BrowserInputBinding;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.ixlavex.trailers.ui.downloadmanager.core.storage.AppDatabase;
import com.ixlavex.trailers.ui.downloadmanager.ui.ResultListener;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddDownloadDialog;
import com.ixlavex.trailers.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.ixlavex.trailers.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The download manager's web browser: an address bar over a web view. A long press on a link
 * offers to copy, download or share it; a download opens the add-download form for the link.
 * The bottom bar bookmarks the page shown and opens the bookmarks, where a picked one is loaded.
 */
public class BrowserActivity extends AppCompatActivity implements ResultListener {
    /** The address bar's text and the page's loading state. */
    public BrowserModel kind;
    /** The screen's binding: the address bar, the progress bar, the web view and the bottom bar. */
    public BrowserBinding binding;
    /**
     * Shortcut to binding.webView; it is null until onCreate has run.
     */
    public WebView webView;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Opens the bookmarks; the one the user picks comes back as "action_open_bookmark". */
    public final ActivityResultLauncher<Intent> bookmarksLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onBookmarkPicked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.browser);
        kind = new ViewModelProvider(this).get(BrowserModel.class);
        binding.setBrowser(kind);
        binding.setLifecycleOwner(this);
        webView = binding.webView;
        // Updates the bar when a page starts, so redirects and tapped links show the address
        // actually being loaded.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                kind.setInputText(url);
            }
        });
        // Progress below 100 puts the model in FETCHING and 100 puts it in FINISHED, and that
        // drives the progress bar.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                kind.setProgress(newProgress);
            }
        });
        webView.setOnLongClickListener(v -> {
            WebView.HitTestResult hit = webView.getHitTestResult();
            // Only link and image-link hits that carry a URL are handled; returning false leaves
            // the long press to the web view's default handling.
            if (hit.getExtra() == null || (hit.getType() != WebView.HitTestResult.SRC_ANCHOR_TYPE
                    && hit.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                return false;
            }
            BrowserFragment.newInstance(hit.getExtra()).show(getSupportFragmentManager(), "link_options");
            return true;
        });
        binding.addressBar.inputEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Other keyboard actions return false, so the editor keeps its normal behaviour for
            // them.
            if (actionId != EditorInfo.IME_ACTION_GO && actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            // Only text that is not yet an address is completed (e.g. example.com to http://example.com/).
            String url = v.getText().toString();
            webView.loadUrl(URLUtil.isValidUrl(url) ? url : URLUtil.guessUrl(url));
            return true;
        });
        ((BrowserInputBinding) binding.addressBar).clearIcon.setOnClickListener(new SharedHostClickListener(this));
        binding.bottomAppBar.inflateMenu(R.menu.browser);
        binding.bottomAppBar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.add_bookmark_menu) {
                addBookmark();
            } else if (item.getItemId() == R.id.bookmarks_menu) {
                bookmarksLauncher.launch(new Intent(this, BrowserBookmarksActivity.class));
            }
            return true;
        });
        // When the activity was opened with a data URI, that page loads at once; otherwise the web
        // view starts empty.
        if (getIntent().getData() != null) {
            webView.loadUrl(getIntent().getData().toString());
        }
    }

    /** Stores the page shown as a bookmark, named by its title. */
    private void addBookmark() {
        String url = webView.getUrl();
        // getUrl is null before any page has loaded, and then nothing is stored.
        if (url == null) {
            return;
        }
        // The bookmark's date is the current time in milliseconds.
        BrowserBookmark bookmark = new BrowserBookmark(url, webView.getTitle(), System.currentTimeMillis());
        // subscribeOn(Schedulers.io()) keeps the database insert off the main thread.
        disposables.add(Single.fromCallable(() -> AppDatabase.getInstance(this).bookmarkDao().add(bookmark))
                .map(new SharedCallbackDispatcher(bookmark))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    private void onBookmarkPicked(ActivityResult result) {
        Intent data = result.getData();
        // All three checks must pass, so a bookmarks screen closed with Back, which gives
        // RESULT_CANCELED, loads nothing.
        if (result.getResultCode() == RESULT_OK && data != null && "action_open_bookmark".equals(data.getAction())) {
            openBookmark((BrowserBookmark) data.getSerializableExtra("bookmark"));
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes a bookmark write that may still be pending before the activity goes away.
        disposables.clear();
        super.onDestroy();
    }

    /** Opens the bookmark's page. */
    public void openBookmark(BrowserBookmark bookmark) {
        // The bar is set right away instead of waiting for onPageStarted, so it shows the
        // bookmark's address at once.
        kind.setInputText(bookmark.url);
        webView.loadUrl(bookmark.url);
    }

    /** What the link options dialog hands back: copy, download or share the link. */
    @Override
    public void onResult(Intent data, ResultCode code) {
        String url = data.getStringExtra("url");
        // A cancelled dialog, a missing URL or a missing action ends here with nothing done.
        if (code != ResultCode.OK || url == null || data.getAction() == null) {
            return;
        }
        switch (data.getAction()) {
            case "action_copy":
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The URL is both the clip's label and its text.
                clipboard.setPrimaryClip(ClipData.newPlainText(url, url));
                break;
            case "action_download":
                // Only the URL is set; every other field stays null for the form to fill in.
                AddInitParams params = new AddInitParams();
                params.url = url;
                AddDownloadDialog.newInstance(params).show(getSupportFragmentManager(), "add_download");
                break;
            case "action_share":
                // Sends the URL as plain text through the system chooser, titled with the URL.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, url), url));
                break;
            default:
                break;
        }
    }
}
