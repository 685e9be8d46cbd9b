package com.ixlavex.trailers.ui.downloadmanager.ui.main;

import android.os.Environment;
import android.util.Log;

import com.ixlavex.trailers.ui.player.activities.IxvaRiaMainPlayer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.List;

/**
 * Unpacks a downloaded subtitle archive for the player: every entry is written to the player's
 * files folder as 1.vtt, 1.ass or 1.srt. Modes 0 and 3 are vtt, 1 and 4 ass, the others srt.
 */
public final class SubtitleUnzipHelper {

    private SubtitleUnzipHelper() {
    }

    public static void extractSubtitles(IxvaRiaMainPlayer.PlayerHolder holder, File file, int mode, List<FileHeader> headers) {
        String name = mode == 0 || mode == 3 ? "1.vtt" : mode == 1 || mode == 4 ? "1.ass" : "1.srt";
        String dir = String.valueOf(holder.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        for (FileHeader header : headers) {
            try {
                new ZipFile(file, null).extractFile(header.getFileName(), dir, name);
            } catch (ZipException e) {
                e.printStackTrace();
                new File(dir, name).delete();
                return;
            }
            Log.i("TAG", "file unzip completed");
        }
    }
}
