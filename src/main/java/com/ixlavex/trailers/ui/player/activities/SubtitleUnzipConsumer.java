/*
 * A Consumer meant for zip4j file headers, for example when iterating over an archive's entries.
 * Each accepted header's entry is extracted from the archive in file into the player's external
 * files folder named after Environment.getDataDirectory(). The target file name is fixed by mode:
 * 0 gives 1.vtt, 1 gives 1.ass, and any other value gives 1.srt. Every entry passed to one
 * instance targets that same name.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.util.Objects;
import java.util.function.Consumer;

public final class SubtitleUnzipConsumer implements Consumer {
    public final int mode;
    public final IxvaRiaMainPlayer.PlayerSubsForEachListener owner;
    /**
     * The zip archive the headers belong to.
     */
    public final File file;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                IxvaRiaMainPlayer.PlayerSubsForEachListener playerSubsForEachListener = this.owner;
                File file = this.file;
                // The argument must be a FileHeader, or ClassCastException is thrown before
                // extraction starts.
                net.lingala.zip4j.model.AbstractFileHeader header = (net.lingala.zip4j.model.FileHeader) obj;
                Objects.requireNonNull(playerSubsForEachListener);
                try {
                    // A new ZipFile with no password is opened for each entry. The entry is
                    // written under the fixed name rather than its name inside the archive.
                    new ZipFile(file, null).extractFile(header.getFileName(), String.valueOf(playerSubsForEachListener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
                return;
            // Mode 1 writes the entry as 1.ass.
            case 1:
                IxvaRiaMainPlayer.PlayerSubsForEachListener playerSubsForEachListener2 = this.owner;
                File file2 = this.file;
                net.lingala.zip4j.model.AbstractFileHeader header2 = (net.lingala.zip4j.model.FileHeader) obj;
                Objects.requireNonNull(playerSubsForEachListener2);
                try {
                    new ZipFile(file2, null).extractFile(header2.getFileName(), String.valueOf(playerSubsForEachListener2.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
                } catch (ZipException e2) {
                    e2.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
                return;
            // Any mode other than 0 or 1, for example 2, writes the entry as 1.srt.
            default:
                IxvaRiaMainPlayer.PlayerSubsForEachListener playerSubsForEachListener3 = this.owner;
                File file3 = this.file;
                net.lingala.zip4j.model.AbstractFileHeader header3 = (net.lingala.zip4j.model.FileHeader) obj;
                Objects.requireNonNull(playerSubsForEachListener3);
                try {
                    new ZipFile(file3, null).extractFile(header3.getFileName(), String.valueOf(playerSubsForEachListener3.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (ZipException e3) {
                    e3.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
                return;
        }
    }

    /**
     * registrar becomes mode and selects the extension of the output file.
     */
    public SubtitleUnzipConsumer(IxvaRiaMainPlayer.PlayerSubsForEachListener subsListener, File item, int registrar) {
        this.mode = registrar;
        this.owner = subsListener;
        this.file = item;
    }
}
