/*
 * Video base manager subclass whose only visible member is the NO_MODE constant, equal to 0.
 */
package com.fenvanix.ai.elnerel.manager;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;

import java.util.HashMap;

public class CustomManager extends GSYVideoBaseManager {

  public static final int NO_MODE = 0;

  static {
    new HashMap<>();
  }
}
