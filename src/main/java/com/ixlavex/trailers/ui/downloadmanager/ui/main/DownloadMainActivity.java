/*
 * Builds a bare frame as this activity's whole content and, on first creation only, adds one
 * downloads screen into it, tagged with its class's simple name.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-alone screen of the download manager: shows the downloads screen. */
public class DownloadMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        // The frame needs an id so the transaction below can add the fragment into it.
        content.setId(android.R.id.custom);
        setContentView(content);
        // After a recreation the fragment manager restores the earlier downloads screen itself, so
        // adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.custom, new DownloadsFragment(), DownloadsFragment.class.getSimpleName())
                    .commit();
        }
    }
}
