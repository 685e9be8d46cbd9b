package com.ixlavex.trailers.ui.player.activities;

import android.content.DialogInterface;

import org.acra.dialog.CrashReportDialog;

// Kind 0 clears the player's dialog reference, any other kind closes the crash report dialog
public final class DismissListener implements DialogInterface.OnDismissListener {
    /**
     * Holds an IxvaRiaMainPlayer when kind is 0 and a CrashReportDialog otherwise. The casts in
     * onDismiss depend on this pairing.
     */
    public final Object target;
    public final int kind;


    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        switch(this.kind) {
            default: {
                final CrashReportDialog target = (CrashReportDialog)this.target;
                java.util.Objects.requireNonNull(target, "this$0");
                target.finish();
                return;
            }
            case 0: {
                ((IxvaRiaMainPlayer)this.target).dialog = null;
            }
        }
    }

    /**
     * kind is fixed by which constructor runs, so target and kind always match.
     */
    public DismissListener(IxvaRiaMainPlayer target) {
        this.kind = 0;
        this.target = target;
    }

    public DismissListener(CrashReportDialog target) {
        this.kind = 1;
        this.target = target;
    }
}
