package com.ixlavex.trailers.ui.downloadmanager.ui.filemanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.my.target.SharedCallbackDispatcher;

import java.io.File;

/**
 * Picks a file (mode 0, the default) or a folder (mode 1, extra "mode") starting at the extra
 * "start_dir", else the external storage. The picked file, or in mode 1 the folder shown when
 * the select button is pressed, is the result's data uri.
 */
public class FileManagerDialog extends AppCompatActivity implements FileManagerAdapter.ViewHolder.ClickListener {
    public FileManagerItem fileManager;
    public FileManagerFragment fragment;
    /** Set once a file was picked. */
    public boolean fileSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        if (getIntent().getIntExtra("mode", 0) == 1) {
            Button select = new Button(this);
            select.setText(android.R.string.ok);
            select.setOnClickListener(v -> {
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(new File(fileManager.currentDir.path))));
                finish();
            });
            root.addView(select);
        }
        setContentView(root);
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
        fileManager.nodes.observe(this, new SharedCallbackDispatcher(fragment)::accept);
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
