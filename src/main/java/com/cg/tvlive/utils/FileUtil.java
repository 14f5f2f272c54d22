/*
 * Keeps one append-only text file per live under the app's private files directory. writeFile adds
 * time-stamped lines, getLiveLog collects the files to upload, and delFile removes them. Every
 * failure is swallowed, so writing a log never throws into the caller.
 */
package com.cg.tvlive.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 直播日志文件：直播出错时按场次写入应用私有目录 live_log/live_<直播id>.txt，
 * 下次进入主页或直播间时上报，上报成功后删除。
 */
public class FileUtil {

    private static final String LIVE_LOG_DIR = "live_log";

    private static File getLiveLogDir(Context context) {
        return new File(context.getFilesDir(), LIVE_LOG_DIR);
    }

    /**
     * 追加一行带时间的记录到这场直播的日志文件
     */
    public static void writeFile(Context context, int lId, String content) {
        File dir = getLiveLogDir(context);
        // If the folder is missing and can't be made, the line is dropped silently.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe, and
        // errors can be logged from different callback threads.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        // Opened in append mode, so each call adds one line. For example, live 12 gets live_12.txt
        // with one line per error.
        try (FileWriter writer = new FileWriter(new File(dir, "live_" + lId + ".txt"), true)) {
            writer.write(time + " " + content + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 待上报的直播日志文件，没有时为空列表
     */
    public static List<File> getLiveLog(Context context) {
        List<File> files = new ArrayList<>();
        // listFiles returns null when the folder doesn't exist yet, which leads to the empty list.
        File[] logs = getLiveLogDir(context).listFiles();
        if (logs != null) {
            for (File file : logs) {
                if (file.isFile() && file.getName().endsWith(".txt")) {
                    files.add(file);
                }
            }
        }
        return files;
    }

    public static void delFile(List<File> files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            // The delete result is not checked. A file that survives is listed again on the next
            // call.
            file.delete();
        }
    }
}
