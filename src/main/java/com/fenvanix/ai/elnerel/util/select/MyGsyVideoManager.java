/*
 * Lazily creates one shared video manager and hands it out through a synchronized getter, so
 * concurrent first calls cannot build two.
 */
package com.fenvanix.ai.elnerel.util.select;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;

public class MyGsyVideoManager extends GSYVideoBaseManager {

    //一个管理器
    public static MyGsyVideoManager videoManager;

    //获取管理器的单例
    public static synchronized MyGsyVideoManager getInstance() {
        if (videoManager == null) {
            MyGsyVideoManager manager = new MyGsyVideoManager();
            manager.d();
            // Assigned only after d() returns, so the field never holds an instance that skipped
            // that call.
            videoManager = manager;
        }

        return videoManager;
    }

    public static MyGsyVideoManager instance() {
        return getInstance();
    }


}
