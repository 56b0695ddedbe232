package com.quarolor.newringtone1.utils;

import android.content.Context;

import com.viterbi.common.base.VTBApplication;

import java.io.File;

/**
 * Paths and texts shared by the screens.
 */
public class VTBStringUtils {

    /** The app's folder for saved files of one kind (in its external files folder), made if missing. */
    public static String getBaseFilePath(String folder) {
        // getExternalFilesDir can return null without shared storage; File then takes folder as a
        // relative path.
        File dir = new File(VTBApplication.getInstance().getExternalFilesDir(null), folder);
        // mkdirs also returns false when the folder already exists, so its result is not read.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** The text shown before storage access is asked for. */
    public static String getPersmissionsPrompt(Context context) {
        return "保存壁纸需要使用存储权限，用于将图片保存到手机相册";
    }
}
