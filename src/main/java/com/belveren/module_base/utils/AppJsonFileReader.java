/*
 * Parses one asset file as JSON with Gson into whatever list type is given.
 */
package com.belveren.module_base.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 读取 assets 里的 JSON 文件
 */
public class AppJsonFileReader {

    public static <E> List<E> parseListJson(Context context, String fileName, Type type) throws IOException {
        // The asset stream is closed by try-with-resources; a missing file throws IOException to
        // the caller.
        try (Reader reader = new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type);
        }
    }
}
