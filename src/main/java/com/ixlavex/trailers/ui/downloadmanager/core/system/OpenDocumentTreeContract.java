package com.ixlavex.trailers.ui.downloadmanager.core.system;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

/**
 * Opens the system folder picker, starting at the given folder, and asks for lasting read and
 * write access to the folder picked, since downloads are written there later.
 */
public class OpenDocumentTreeContract extends ActivityResultContracts.OpenDocumentTree {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Uri input) {
        return super.createIntent(context, input)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
    }
}
