/*
 * Builds the temp image folder path under external storage and tries to create the folders; mkdirs
 * returns false if they already exist or can't be made, and the path is returned either way.
 */
package com.dradafen.xgzh.xgzh_user_side.base.manager;

import android.os.Environment;

import java.io.File;

public class FileManager {

    public static String getTempImageDir() {
        String imageDir = Environment.getExternalStorageDirectory() + "/temp/image/";
        File file = new File(imageDir);
        if (file.mkdirs()) {
        }
        return imageDir;
    }
}
