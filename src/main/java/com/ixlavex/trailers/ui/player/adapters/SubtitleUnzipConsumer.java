/*
 * Extracts one entry of a zip archive, given as a zip4j FileHeader, into a directory taken from
 * the adapter context of the given subtitle row holder. format picks the output name: 1.vtt,
 * 1.ass, or otherwise 1.srt. Every entry passed with the same format is therefore written under
 * one name. Failures are logged, not thrown, so a caller going through the archive's entries
 * carries on after a bad one.
 */
package com.ixlavex.trailers.ui.player.adapters;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.function.Consumer;

/**
 * Extracts an entry of a downloaded subtitle archive into the app's external files directory.
 */
public final class SubtitleUnzipConsumer implements Consumer {
    // 0: vtt, 1: ass, other: srt
    public final int format;
    public final SubtitleListAdapter.SubtitleViewHolder viewHolder;
    /**
     * Archive file; each accept call opens it anew with a null password argument.
     */
    public final File file;

    public SubtitleUnzipConsumer(SubtitleListAdapter.SubtitleViewHolder viewHolder, File file, int format) {
        this.format = format;
        this.viewHolder = viewHolder;
        this.file = file;
    }

    @Override
    public final void accept(Object obj) {
        // The three branches differ only in the output file name.
        switch (format) {
            case 0: {
                // The consumer is raw, so the argument is cast here; anything other than a
                // FileHeader throws ClassCastException.
                FileHeader next = (FileHeader) obj;
                try {
                    // extractFile takes the entry name, the destination directory and the new file
                    // name; the directory text is String.valueOf of the context's external files
                    // directory.
                    new ZipFile(file, null).extractFile(next.getFileName(), String.valueOf(viewHolder.getAdapterContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                } catch (ZipException exception) {
                    // A failed extraction is logged, and the completion message is skipped.
                    Log.e("TAG", "file unzip failed", exception);
                    return;
                }
                Log.i("TAG", "file unzip completed");
                return;
            }
            case 1: {
                FileHeader next = (FileHeader) obj;
                try {
                    new ZipFile(file, null).extractFile(next.getFileName(), String.valueOf(viewHolder.getAdapterContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
                } catch (ZipException exception) {
                    Log.e("TAG", "file unzip failed", exception);
                    return;
                }
                Log.i("TAG", "file unzip completed");
                return;
            }
            default: {
                FileHeader next = (FileHeader) obj;
                try {
                    new ZipFile(file, null).extractFile(next.getFileName(), String.valueOf(viewHolder.getAdapterContext().getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                } catch (ZipException exception) {
                    Log.e("TAG", "file unzip failed", exception);
                    return;
                }
                Log.i("TAG", "file unzip completed");
                return;
            }
        }
    }
}
