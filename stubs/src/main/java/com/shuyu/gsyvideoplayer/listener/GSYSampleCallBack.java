/*
 * Plain stand-in for GSYVideoPlayer's playback callbacks (com.shuyu.gsyvideoplayer): the stand-in
 * player plays nothing, so they are never called.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    public void onPrepared(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }
}
