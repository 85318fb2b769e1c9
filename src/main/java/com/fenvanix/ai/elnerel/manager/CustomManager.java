/*
 * Video base manager subclass that keeps one manager per non-empty key, created on first request,
 * and releases the player of one key at a time. NO_MODE equals 0.
 */
package com.fenvanix.ai.elnerel.manager;

import android.text.TextUtils;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;

import java.util.HashMap;

public class CustomManager extends GSYVideoBaseManager {

  public static final int NO_MODE = 0;

  private static final HashMap<String, CustomManager> managers;

  static {
    managers = new HashMap<>();
  }

  public static synchronized CustomManager getCustomManager(String key) {
    if (TextUtils.isEmpty(key)) {
      throw new IllegalStateException("key not be empty");
    }
    CustomManager manager = managers.get(key);
    if (manager == null) {
      manager = new CustomManager();
      manager.d();
      managers.put(key, manager);
    }
    return manager;
  }

  /** Tells the key's listener that playback is over and frees its player. */
  public static synchronized void releaseAllVideos(String key) {
    CustomManager manager = managers.get(key);
    if (manager != null) {
      if (manager.listener() != null) {
        manager.listener().onCompletion();
      }
      manager.releaseMediaPlayer();
    }
  }
}
