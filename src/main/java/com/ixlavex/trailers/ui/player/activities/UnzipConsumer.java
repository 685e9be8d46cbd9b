/*
 * Consumer run once per zip4j FileHeader. It extracts that entry from the zip archive in file into
 * a folder under the activity's external files directory, under a fixed output name chosen by
 * caseId. Ids 0 and 3 write 1.vtt, 1 and 4 write 1.ass, and 2 and any other id write 1.srt. A
 * ZipException is printed and swallowed, and each call reopens the archive.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.Objects;
import java.util.function.Consumer;

public final class UnzipConsumer implements Consumer {
    public final int caseId;
    /**
     * Holder whose outer field supplies the Context used to find the external files directory.
     */
    public final IxvaRiaMainPlayer.PlayerHolder parent;
    /**
     * Archive read by every accept call; it is opened with a null password each time.
     */
    public final File file;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0 : {
                IxvaRiaMainPlayer.PlayerHolder outer = parent;
                File file = this.file;
                FileHeader fileHeader = (FileHeader) obj;
                Objects.requireNonNull(outer);
                try {
                    // Passing Environment.getDataDirectory()'s absolute path as the type makes
                    // getExternalFilesDir resolve a subdirectory named by that path.
                    // String.valueOf turns a null result, as when external storage is unavailable,
                    // into the text "null".
                    new ZipFile(file, null).extractFile(fileHeader.getFileName(), String.valueOf(outer.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                } catch (ZipException e) {
                    // Only ZipException is caught, so a failed extraction still reaches the
                    // completion log below. Other runtime exceptions leave accept.
                    e.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
                break;
            }
            case 1 : {
                IxvaRiaMainPlayer.PlayerHolder outer = parent;
                File file = this.file;
                FileHeader fileHeader = (FileHeader) obj;
                Objects.requireNonNull(outer);
                try {
                    // Same extraction with the .ass name. The entry's own file name only locates
                    // it inside the archive.
                    new ZipFile(file, null).extractFile(fileHeader.getFileName(), String.valueOf(outer.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
                break;
            }
            case 2 : {
                IxvaRiaMainPlayer.PlayerHolder outer = parent;
                File file = this.file;
                FileHeader fileHeader = (FileHeader) obj;
                Objects.requireNonNull(outer);
                try {
                    // Because the output name is fixed, every header passed through one consumer
                    // is written to the same 1.srt path.
                    new ZipFile(file, null).extractFile(fileHeader.getFileName(), String.valueOf(outer.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
                break;
            }
            case 3 : {
                IxvaRiaMainPlayer.PlayerHolder outer = parent;
                File file = this.file;
                FileHeader fileHeader = (FileHeader) obj;
                Objects.requireNonNull(outer);
                try {
                    new ZipFile(file, null).extractFile(fileHeader.getFileName(), String.valueOf(outer.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
                break;
            }
            case 4 : {
                IxvaRiaMainPlayer.PlayerHolder outer = parent;
                File file = this.file;
                FileHeader fileHeader = (FileHeader) obj;
                Objects.requireNonNull(outer);
                try {
                    new ZipFile(file, null).extractFile(fileHeader.getFileName(), String.valueOf(outer.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
                break;
            }
            default: {
                IxvaRiaMainPlayer.PlayerHolder outer = parent;
                File file = this.file;
                FileHeader fileHeader = (FileHeader) obj;
                Objects.requireNonNull(outer);
                try {
                    new ZipFile(file, null).extractFile(fileHeader.getFileName(), String.valueOf(outer.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
                break;
            }
        }
    }

    /**
     * Stores all three values as given. The holder and file are dereferenced only when accept
     * runs.
     */
    public UnzipConsumer(IxvaRiaMainPlayer.PlayerHolder holder, File file, int i) {
        this.caseId = i;
        this.parent = holder;
        this.file = file;
    }
}
