/*
 * Converts between Bundles and string maps, and reads and writes whole UTF-8 text files in the
 * app's private storage. read returns null both for a missing file and for an I/O error, and logs
 * only the error, so callers cannot tell the two cases apart. save overwrites the whole file and
 * logs failures without throwing.
 */
package com.elvatia.start.utils;

import android.content.Context;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 数据转换与本地文件读写
 */
public class DataUtils {

    private static final Logger log = LoggerFactory.getLogger(DataUtils.class);

    public static Map<String, String> mapBundle(Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                // getString gives null for a value that is not a String, so such an entry becomes
                // a null value rather than being converted.
                map.put(key, bundle.getString(key));
            }
        }
        return map;
    }

    public static Bundle bundleMap(Map<String, String> map) {
        Bundle bundle = new Bundle();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        return bundle;
    }

    /**
     * 读取应用私有文件，文件不存在时返回null
     */
    public static String read(Context context, String fileName) {
        try (FileInputStream in = context.openFileInput(fileName)) {
            // The buffer is sized to the file's length, so the loop ends once it is full, however
            // many reads that takes. An empty file gives an empty string.
            byte[] data = new byte[(int) in.getChannel().size()];
            int off = 0;
            while (off < data.length) {
                off += in.read(data, off, data.length - off);
            }
            return new String(data, StandardCharsets.UTF_8);
        } catch (FileNotFoundException e) {
            // A missing file is the normal "not written yet" case, for example token_ready.file
            // before any login attempt, so it is not logged.
            return null;
        } catch (IOException e) {
            log.error("读取文件失败, file:{}", fileName, e);
            return null;
        }
    }

    public static void save(Context context, String fileName, String content) {
        // MODE_PRIVATE replaces any existing content rather than appending to it.
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            log.error("保存文件失败, file:{}", fileName, e);
        }
    }
}
