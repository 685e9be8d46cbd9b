/*
 * Handles the popup menu of one bookmark row: edit opens BookmarkDialog, copy and share send the
 * address through the clipboard or the chooser, and delete removes the row's bookmark from the
 * database on an io thread.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.browser.bookmarks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.ui.downloadmanager.core.storage.AppDatabase;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * The menu of a bookmark row: edit it in the bookmark dialog, copy its address, share it, or
 * delete it.
 */
public final class BookmarkMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final BrowserBookmarksAdapter.ViewHolder holder;
    public final BrowserBookmarkItem item;

    public BookmarkMenuClickListener(BrowserBookmarksAdapter.ViewHolder holder, BrowserBookmarkItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Every action uses the row view's context, which for edit must be a FragmentActivity, or
        // the cast throws.
        Context context = holder.itemView.getContext();
        int id = menuItem.getItemId();
        if (id == R.id.edit_bookmark_menu) {
            BookmarkDialog.newInstance(item).show(((FragmentActivity) context).getSupportFragmentManager(), "edit_bookmark");
            return true;
        } else if (id == R.id.copy_bookmark_menu) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The bookmark's name is the clip's label and its address is the text.
            clipboard.setPrimaryClip(ClipData.newPlainText(item.name, item.url));
            return true;
        } else if (id == R.id.share_bookmark_menu) {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, item.url);
            // The chooser is titled with the bookmark's name.
            context.startActivity(Intent.createChooser(intent, item.name));
            return true;
        } else if (id == R.id.delete_bookmark_menu) {
            // Runs off the main thread. The list on screen changes only when the DAO's observed
            // data reports the deletion.
            Completable.fromAction(() -> AppDatabase.getInstance(context).bookmarkDao().delete(item)).subscribeOn(Schedulers.io()).subscribe();
            return true;
        }
        // Returns false for unknown items, so other handlers can still take them.
        return false;
    }
}
