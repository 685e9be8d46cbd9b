package com.ixlavex.trailers.util;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a subtitle archive to the given file off the main thread, then hands the file to the
 * callback on the main thread. A failed download reaches the callback not at all.
 */
public class ZipDownloader extends AsyncTask<String, Void, File> {

    /** Receives the downloaded archive. */
    public interface Callback {
        void zipDownloaderCallback(File file) throws IOException;
    }

    public final String path;
    public final Callback callback;

    public ZipDownloader(String path, Callback callback) {
        this.path = path;
        this.callback = callback;
    }

    @Override
    protected File doInBackground(String... urls) {
        File file = new File(path);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                connection.disconnect();
            }
            return file;
        } catch (IOException e) {
            Log.w("ZipDownloader", "download failed: " + urls[0], e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null) {
            return;
        }
        try {
            callback.zipDownloaderCallback(file);
        } catch (IOException e) {
            Log.w("ZipDownloader", "archive could not be read", e);
        }
    }
}
