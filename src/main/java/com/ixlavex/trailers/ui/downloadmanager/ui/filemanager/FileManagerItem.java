package com.ixlavex.trailers.ui.downloadmanager.ui.filemanager;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The file manager's state: the folder shown and its rows (".." first, then folders, then
 * files, each by name). Opening a folder the app may not read throws SecurityException.
 */
public class FileManagerItem {
    public final Config config;
    public final CurrentDir currentDir = new CurrentDir();
    public final MutableLiveData<List<FileManagerNode>> nodes = new MutableLiveData<>();

    public FileManagerItem(String startDir, Config config) {
        this.config = config;
        jumpToDirectory(startDir);
    }

    /** Shows the folder at this path. */
    public void jumpToDirectory(String path) {
        File dir = new File(path);
        if (!dir.canRead()) {
            throw new SecurityException("Permission denied");
        }
        currentDir.path = dir.getAbsolutePath();
        File[] files = dir.listFiles();
        List<File> sorted = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        sorted.sort(Comparator.comparing((File f) -> !f.isDirectory()).thenComparing(File::getName));
        List<FileManagerNode> rows = new ArrayList<>();
        if (dir.getParentFile() != null) {
            rows.add(new FileManagerNode("..", FileManagerNode.TYPE_DIR));
        }
        for (File file : sorted) {
            if (file.isDirectory() || config.showMode == 0) {
                rows.add(new FileManagerNode(file.getName(), file.isDirectory() ? FileManagerNode.TYPE_DIR : FileManagerNode.TYPE_FILE));
            }
        }
        nodes.postValue(rows);
    }

    /** Shows the sub-folder of this name of the current folder. */
    public void openDirectory(String name) throws IOException {
        jumpToDirectory(new File(currentDir.path, name).getCanonicalPath());
    }

    /** What the file manager is for: showMode 0 picks a file, 1 a folder (files are not listed). */
    public static class Config {
        public final int showMode;

        public Config(int showMode) {
            this.showMode = showMode;
        }
    }

    /** The folder shown. */
    public static class CurrentDir {
        public String path;
    }
}
