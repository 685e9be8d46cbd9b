package com.ixlavex.trailers.ui.downloadmanager.ui.browser.bookmarks;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The browser's bookmarks screen. A picked bookmark goes back to the browser as the result
 * (action "action_open_bookmark", extra "bookmark").
 */
public class BrowserBookmarksActivity extends AppCompatActivity implements BrowserBookmarksAdapter.ClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), new BookmarksFragment())
                    .commit();
        }
    }
}
