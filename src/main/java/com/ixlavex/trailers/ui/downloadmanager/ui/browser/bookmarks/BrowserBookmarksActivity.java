package com.ixlavex.trailers.ui.downloadmanager.ui.browser.bookmarks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.my.target.SharedCallbackDispatcher;
import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.ixlavex.trailers.ui.downloadmanager.core.storage.AppDatabase;
import com.ixlavex.trailers.ui.downloadmanager.ui.ResultListener;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * The browser's bookmarks screen: lists the stored bookmarks. A picked bookmark goes back to the
 * browser as the result (action "action_open_bookmark", extra "bookmark"); one changed in the
 * bookmark dialog is stored again.
 */
public class BrowserBookmarksActivity extends AppCompatActivity implements BrowserBookmarksAdapter.ClickListener, ResultListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        BookmarksFragment fragment = new BookmarksFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), fragment)
                .commitNow();
        AppDatabase.getInstance(this).bookmarkDao().observeAll().observe(this, new SharedCallbackDispatcher(fragment)::accept);
    }

    /** What the bookmark dialog hands back: the bookmark with the user's changes. */
    @Override
    public void onResult(Intent data, ResultCode code) {
        if (code == ResultCode.OK && "result_action_apply_changes".equals(data.getAction())) {
            BrowserBookmark bookmark = (BrowserBookmark) data.getSerializableExtra("bookmark");
            Completable.fromAction(() -> AppDatabase.getInstance(this).bookmarkDao().add(bookmark))
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }
    }
}
