/*
 * Ties a fixed position to a click callback. Each click passes the position captured at
 * construction, together with the clicked view, to the shared action.
 */
package com.ixlavex.trailers.generated.callback;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
public interface ItemClickAction {
 void onItemClick(int mRoNo, View view); }
    public final ItemClickAction action;
    public final int position;
    public ItemClickListener(final ItemClickAction action, final int position) {
        this.action = action;
        this.position = position;
    }
    @Override
    public void onClick(final View view) {
        action.onItemClick(position, view);
    }
}
