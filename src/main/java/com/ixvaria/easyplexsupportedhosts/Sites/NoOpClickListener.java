/*
 * Dialog click listener that does nothing, shared through the single INSTANCE so callers need not
 * create one.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
