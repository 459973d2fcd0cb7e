package com.kathline.library.async;

import com.kathline.library.content.ZFileBean;
import com.kathline.library.util.ZFileUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Replacement of the file-manager library's file list loader (com.kathline.library, not served
 * here), written from the app's calls; it keeps the library's names. start() walks the
 * folders of the subclass on the io scheduler and hands the files whose extension is in the list
 * to the callback on the main thread (null if the walk failed).
 */
public abstract class ZFileAsync {

    private final CallBack callback;

    protected ZFileAsync(CallBack callback) {
        this.callback = callback;
    }

    /**
     * Starts loading the files whose extension (without the dot, any case) is one of suffixes.
     */
    public void start(String[] suffixes) {
        List<String> wanted = new ArrayList<>();
        for (String suffix : suffixes) {
            wanted.add(suffix.toLowerCase(Locale.ROOT));
        }
        Observable.fromCallable(() -> {
                    List<ZFileBean> files = new ArrayList<>();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                    for (File folder : folders()) {
                        collect(folder, wanted, format, files);
                    }
                    return files;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::invoke, error -> callback.invoke(null));
    }

    /**
     * The folders to walk.
     */
    protected abstract List<File> folders();

    /**
     * Adds the matching files of the folder and of its sub folders, by name; hidden ones are left
     * out.
     */
    private static void collect(File folder, List<String> wanted, SimpleDateFormat format, List<ZFileBean> files) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            String name = child.getName();
            if (name.startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, wanted, format, files);
            } else if (wanted.contains(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT))) {
                files.add(new ZFileBean(name, true, child.getPath(), format.format(child.lastModified()),
                        String.valueOf(child.lastModified()), ZFileUtil.getFileSize(child.length()), child.length()));
            }
        }
    }

    public interface CallBack {
        void invoke(List<ZFileBean> files);
    }
}
