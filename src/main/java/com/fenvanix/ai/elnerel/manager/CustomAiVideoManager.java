/*
 * Keeps one GSY video manager per non-empty string key in a static map, creating and caching it on
 * first request with the application context and an Exo2 player. releaseAll notifies each
 * manager's listener of completion, releases its media player and empties the map, so later
 * lookups build fresh managers.
 */
package com.fenvanix.ai.elnerel.manager;

import android.text.TextUtils;

import com.fenvanix.libMvvm.BaseApp;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * The map is shared by all callers, and entries leave it only through releaseAll.
 */
public class CustomAiVideoManager extends GSYVideoBaseManager {
  public static final HashMap<String, CustomAiVideoManager> managers = new HashMap<>();

  /**
   * 释放全部管理器
   */
  public static synchronized void releaseAll() {
    // getManager finds the existing entry for each key here, so the map is not modified while it
    // is iterated.
    if (!managers.isEmpty()) {
      for (Map.Entry<String, CustomAiVideoManager> entry : managers.entrySet()) {
        String key = entry.getKey();
        if (getManager(key).listener() != null) {
          getManager(key).listener().onCompletion();
        }
        getManager(key).releaseMediaPlayer();
      }
    }
    // The map is cleared even when it was already empty, which is harmless.
    managers.clear();
  }

  /**
   * 按key获取管理器，不存在时创建并缓存
   */
  public static synchronized CustomAiVideoManager getManager(String key) {
    // TextUtils.isEmpty covers both null and an empty key, and either one throws
    // IllegalStateException.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalStateException("key not be empty");
    }
    // A key seen before always returns the same cached instance.
    CustomAiVideoManager manager = managers.get(key);
    if (manager == null) {
      manager = new CustomAiVideoManager();
      manager.d();
      manager.h(true);
      manager.a = BaseApp.Companion.getAppContext().getApplicationContext();
      managers.put(key, manager);
    }
    return manager;
  }

  /**
   * Each call builds a new Exo2PlayerManager.
   */
  @Override
  public final IPlayerManager c() {
    return new Exo2PlayerManager();
  }
}
