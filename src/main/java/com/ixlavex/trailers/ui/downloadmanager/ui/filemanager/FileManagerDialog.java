package com.ixlavex.trailers.ui.downloadmanager.ui.filemanager;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.my.target.fa;

/**
 * Picks a file (mode 0, the default) or browses folders (mode 1, extra "mode") starting at the
 * extra "start_dir", else the external storage. A picked file is the result's data uri.
 */
public class FileManagerDialog extends AppCompatActivity implements FileManagerAdapter.ViewHolder.ClickListener {
    public FileManagerItem fileManager;
    public FileManagerFragment fragment;
    /** Set once a file was picked. */
    public boolean fileSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        fragment = new FileManagerFragment();
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitNow();
        String start = getIntent().getStringExtra("start_dir");
        try {
            fileManager = new FileManagerItem(start != null ? start : Environment.getExternalStorageDirectory().getPath(),
                    new FileManagerItem.Config(getIntent().getIntExtra("mode", 0)));
        } catch (SecurityException e) {
            permissionDenied();
            finish();
            return;
        }
        fileManager.nodes.observe(this, new fa(fragment)::accept);
    }

    /** The user picked a file. */
    public void onFileSelected() {
        fileSelected = true;
    }

    /** A folder or file the app may not read was opened. */
    public void permissionDenied() {
        Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
    }

    /** A folder could not be opened. */
    public void showError(Exception e) {
        Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
