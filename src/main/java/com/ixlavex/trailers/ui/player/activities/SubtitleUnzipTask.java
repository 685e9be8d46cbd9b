/*
 * The same extraction step as SubtitleUnzipConsumer, owned by a PlayerSubsForEachAltListener
 * instead. For each zip4j FileHeader it receives, the entry is extracted from file into the
 * player's external files folder for the data directory name. The output is 1.vtt for mode 0,
 * 1.ass for mode 1 and 1.srt for any other mode, so repeated calls on one instance all target the
 * same name.
 */
package com.ixlavex.trailers.ui.player.activities;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.util.Objects;
import java.util.function.Consumer;

public final class SubtitleUnzipTask implements Consumer {
    /**
     * Supplies the player whose external files folder receives the extracted subtitle.
     */
    public final IxvaRiaMainPlayer.PlayerSubsForEachAltListener owner;
    public final int mode;
    /**
     * The zip archive that contains the headers passed to accept.
     */
    public final File file;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                IxvaRiaMainPlayer.PlayerSubsForEachAltListener playerSubsForEachAltListener = this.owner;
                File file = this.file;
                // Anything other than a FileHeader fails the cast with ClassCastException.
                net.lingala.zip4j.model.AbstractFileHeader header = (net.lingala.zip4j.model.FileHeader) obj;
                Objects.requireNonNull(playerSubsForEachAltListener);
                try {
                    // The archive is reopened with no password on every call. The output name
                    // ignores the entry's own name inside the archive.
                    new ZipFile(file, null).extractFile(header.getFileName(), String.valueOf(playerSubsForEachAltListener.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
                return;
            // Mode 1 extracts to 1.ass.
            case 1:
                IxvaRiaMainPlayer.PlayerSubsForEachAltListener playerSubsForEachAltListener2 = this.owner;
                File file2 = this.file;
                net.lingala.zip4j.model.AbstractFileHeader header2 = (net.lingala.zip4j.model.FileHeader) obj;
                Objects.requireNonNull(playerSubsForEachAltListener2);
                try {
                    new ZipFile(file2, null).extractFile(header2.getFileName(), String.valueOf(playerSubsForEachAltListener2.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
                } catch (ZipException e2) {
                    e2.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
                return;
            // Every mode except 0 and 1 extracts to 1.srt.
            default:
                IxvaRiaMainPlayer.PlayerSubsForEachAltListener playerSubsForEachAltListener3 = this.owner;
                File file3 = this.file;
                net.lingala.zip4j.model.AbstractFileHeader header3 = (net.lingala.zip4j.model.FileHeader) obj;
                Objects.requireNonNull(playerSubsForEachAltListener3);
                try {
                    new ZipFile(file3, null).extractFile(header3.getFileName(), String.valueOf(playerSubsForEachAltListener3.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (ZipException e3) {
                    e3.printStackTrace();
                }
                Log.i("TAG", "file unzip completed");
                return;
        }
    }

    /**
     * registrar is stored as mode and decides the output extension.
     */
    public SubtitleUnzipTask(IxvaRiaMainPlayer.PlayerSubsForEachAltListener subsListener, File item, int registrar) {
        this.mode = registrar;
        this.owner = subsListener;
        this.file = item;
    }
}
