/*
 * Measures and empties the internal and external cache directories with two recursive helpers; a
 * missing external directory counts as zero and is skipped. formatSize turns the byte count into
 * text.
 */
package com.belveren.module_base.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（内部和外部缓存目录）的大小和清理
 */
public class CleanMessageUtil {

    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long folderSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, which is treated as an empty folder.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += folderSize(file);
            }
        }
        return size;
    }

    private static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDir(file);
                }
                // Children are emptied first because File.delete fails on a non-empty directory;
                // the top cache directories themselves are kept.
                file.delete();
            }
        }
    }

    static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // Example: 1536 bytes gives 1.50KB; Locale.CHINA keeps a dot as the decimal separator.
            return String.format(Locale.CHINA, "%.2fKB", size / 1024d);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fMB", size / 1024d / 1024);
        }
        return String.format(Locale.CHINA, "%.2fGB", size / 1024d / 1024 / 1024);
    }
}
