/*
 * Plain stand-in for GSYVideoPlayer's player manager (com.shuyu.gsyvideoplayer), a video renderer
 * that is not rebuilt here: nothing is decoded or played, so there is nothing to mute or release.
 */
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setNeedMute(boolean needMute) {
    }

    public static void releaseAllVideos() {
    }
}
