/*
 * Maintains a static registry of GSY video managers keyed by string. Each manager is created
 * lazily with its options preset. The class also offers bulk pause, resume and release over all
 * registered managers. The bulk methods look each manager up again through getOrCreate, which
 * returns the existing instance for a key already in the map.
 */
package com.fenvanix.ai.elnerel.util;

import android.text.TextUtils;

import com.fenvanix.libMvvm.BaseApp;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one video manager per key.
 */
public class CustomVideoManager extends GSYVideoBaseManager {

    /**
     * Filled by getOrCreate and emptied by releaseAll.
     */
    public static final HashMap<String, CustomVideoManager> managers = new HashMap<>();

    public static void pauseAll() {
        for (Map.Entry<String, CustomVideoManager> entry : managers.entrySet()) {
            String key = entry.getKey();
            // Managers without a listener are skipped; resumeAll and releaseAll apply the same
            // check.
            if (getOrCreate(key).listener() != null) {
                getOrCreate(key).listener().onVideoPause();
            }
        }
    }

    public static void resumeAll() {
        for (Map.Entry<String, CustomVideoManager> entry : managers.entrySet()) {
            String key = entry.getKey();
            if (getOrCreate(key).listener() != null) {
                getOrCreate(key).listener().onVideoResume();
            }
        }
    }

    /**
     * Each manager's listener gets onCompletion before its media player is released. The map is
     * then cleared, so a later getOrCreate builds a fresh manager.
     */
    public static void releaseAll() {
        if (!managers.isEmpty()) {
            for (Map.Entry<String, CustomVideoManager> entry : managers.entrySet()) {
                String key = entry.getKey();
                if (getOrCreate(key).listener() != null) {
                    getOrCreate(key).listener().onCompletion();
                }
                getOrCreate(key).releaseMediaPlayer();
            }
        }
        managers.clear();
    }

    public static synchronized CustomVideoManager getOrCreate(String key) {
        // Null or empty keys throw IllegalStateException instead of creating a manager.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalStateException("key not be empty");
        }
        CustomVideoManager manager = managers.get(key);
        // A new manager receives the application context and a single enable-accurate-seek option
        // before it is registered under the key.
        if (manager == null) {
            manager = new CustomVideoManager();
            manager.d();
            manager.h(true);
            manager.a = BaseApp.Companion.getAppContext().getApplicationContext();
            VideoOptionModel videoOptionModel = new VideoOptionModel("enable-accurate-seek");
            List<VideoOptionModel> videoOptionModelList = new ArrayList<>();
            videoOptionModelList.add(videoOptionModel);
            manager.f = videoOptionModelList;
            managers.put(key, manager);
        }
        return manager;
    }

}
