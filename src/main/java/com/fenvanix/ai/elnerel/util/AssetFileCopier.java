/*
 * Copies a bundled asset into the app's internal files directory and returns the copy's absolute
 * path. copyAndGetPath first calls copyAssetIfChanged. That method opens the asset and compares
 * the byte count the stream reports as available with the length of the stored copy. It rewrites
 * the copy in 1024-byte chunks only when the two differ. getInstance hands out one lazily created
 * shared instance.
 */
package com.fenvanix.ai.elnerel.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 负责将assets目录下的资源文件复制到应用内部存储中
 */
public class AssetFileCopier {
    /**
     * Volatile, so a thread that sees the instance set also sees it fully constructed under the
     * double-checked lock below.
     */
    public static volatile AssetFileCopier instance;

    /**
     * 获取 instance
     */
    public static AssetFileCopier getInstance() {
        if (instance == null) {
            synchronized (AssetFileCopier.class) {
                if (instance == null) {
                    instance = new AssetFileCopier();
                }
            }
        }
        return instance;
    }

    /**
     * 当目标文件大小与asset不同时才复制
     */
    public final void copyAssetIfChanged(Context context, String assetFileName) {
        InputStream inputStream = null;
        FileOutputStream os = null;

        try {
            File file = new File(context.getFilesDir(), assetFileName);
            inputStream = context.getAssets().open(assetFileName);
            if (file.length() != inputStream.available()) {
                os = new FileOutputStream(file);

                int byteCount;
                byte[] buffer = new byte[1024];
                // Reading stops once read returns zero or the end-of-stream value -1.
                for (byteCount = inputStream.read(buffer); byteCount > 0; byteCount = inputStream.read(buffer)) {
                    os.write(buffer, 0, byteCount);
                }
                os.flush();
            }
        } catch (IOException e) {
            // Errors are printed and swallowed, so callers get no signal and copyAndGetPath still
            // returns the path.
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failure closing the output still lets the
            // input be closed.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public String copyAndGetPath(Context context,String fileName) {
        // 从assets到应用存储路径
        copyAssetIfChanged(context, fileName);
        // The path is built whether or not the copy succeeded.
        return context.getFilesDir().getAbsolutePath() + File.separator + fileName;
    }
}
