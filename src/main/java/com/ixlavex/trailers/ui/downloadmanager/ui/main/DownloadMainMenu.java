package com.ixlavex.trailers.ui.downloadmanager.ui.main;

/**
 * The item popup menu of a download row: the callbacks that get the picked menu item and the
 * download it was opened on.
 */
public final class DownloadMainMenu {

    private DownloadMainMenu() {
    }

    /** Gets the item picked in the popup menu of a download row. */
    public interface DownloadMenuCallbackA {
        void onItemMenuClicked(int menuId, DownloadItem item);
    }

    /** Gets the item picked in the popup menu of a download row, for the other list. */
    public interface DownloadMenuCallbackB {
        void onItemMenuClicked(int menuId, DownloadItem item);
    }
}
