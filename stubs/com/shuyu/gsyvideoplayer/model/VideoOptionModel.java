/*
 * Stand-in for GSYVideoPlayer's player option (the library is not served here). The app names an
 * option by its key alone, such as "enable-accurate-seek"; the player managers read the key.
 */
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {

    private final String name;

    public VideoOptionModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
