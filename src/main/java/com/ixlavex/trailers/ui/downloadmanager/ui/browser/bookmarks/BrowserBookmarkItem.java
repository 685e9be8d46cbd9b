package com.ixlavex.trailers.ui.downloadmanager.ui.browser.bookmarks;

import com.ixlavex.trailers.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/** A bookmark as a row of the bookmarks list; it travels back to the browser as an extra. */
public class BrowserBookmarkItem extends BrowserBookmark {

    public BrowserBookmarkItem(BrowserBookmark bookmark) {
        super(bookmark.url, bookmark.name, bookmark.dateAdded);
    }
}
