package com.quarolor.newringtone1.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's internal and external cache folders.
 */
public class CacheUtils {

    private static final String[] UNITS = {"KB", "MB", "GB"};

    /**
     * The size of both cache folders as text: "0KB" under one kilobyte, else KB, MB or GB with two
     * decimals.
     */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir returns null when shared storage is unavailable; length counts that
        // as 0.
        double size = (length(context.getCacheDir()) + length(context.getExternalCacheDir())) / 1024d;
        if (size < 1) {
            return "0KB";
        }
        int unit = 0;
        // Capped at GB, so 2048 GB prints as 2048.00GB. Example: 1536 KB gives 1.50MB.
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        // BigDecimal.valueOf works from the double's shortest text, so 1.005 rounds to 1.01, not
        // 1.00.
        return BigDecimal.valueOf(size).setScale(2, RoundingMode.HALF_UP).toPlainString() + UNITS[unit];
    }

    /** Deletes everything inside both cache folders, keeping the folders. */
    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }

    /** Total bytes of the files under dir; 0 when it is missing. */
    private static long length(File dir) {
        return dir != null && dir.isDirectory() ? FileUtils.getLength(dir) : 0;
    }
}
