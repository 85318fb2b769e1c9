/*
 * Detects whether the device reports a MIUI version name and caches the answer in a static flag.
 * Before Android O it loads the system root's build.prop into a shared Properties object and
 * checks for the key; from O on it reads the key by reflection on android.os.SystemProperties.
 */
package com.fenvanix.ai.elnerel.view.seekbar;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

class BubbleUtils {
    /**
     * Null means not yet checked; afterwards it holds the cached result, so later calls skip all
     * I/O.
     */
    public static Boolean miuiFlag = null;

    public final static Properties buildProperties = new Properties();

    public static boolean isMiui() {
        if (miuiFlag != null) {
            return miuiFlag;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Before Android O the system build properties are read directly from build.prop
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
                buildProperties.load(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // If loading failed the properties stay empty, so the key is absent and the flag is
            // false.
            miuiFlag = buildProperties.containsKey("ro.miui.ui.version.name");
        } else {
            try {
                @SuppressLint("PrivateApi") Class<?> spClz = Class.forName("android.os.SystemProperties");
                Method method = spClz.getDeclaredMethod("get", String.class);
                String version = (String) method.invoke(null, "ro.miui.ui.version.name");
                // A null or empty string means not MIUI.
                miuiFlag = !TextUtils.isEmpty(version);
            } catch (Exception e) {
                miuiFlag = false;
            }
        }
        return miuiFlag;
    }

}
