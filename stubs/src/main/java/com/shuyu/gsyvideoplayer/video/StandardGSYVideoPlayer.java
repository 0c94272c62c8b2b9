/*
 * Plain stand-in for GSYVideoPlayer's standard player view (com.shuyu.gsyvideoplayer), a video
 * renderer that is not rebuilt here: it shows the cover, a back button, the title and the video's
 * URL; nothing is decoded or played, and it never goes full screen.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final FrameLayout thumb;
    private final TextView back;
    private final TextView title;
    private final TextView url;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumb = new FrameLayout(context);
        addView(thumb);
        url = new TextView(context);
        url.setTextColor(Color.WHITE);
        url.setGravity(Gravity.CENTER);
        addView(url, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(context);
        back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setPadding(32, 32, 32, 32);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setPadding(0, 32, 32, 32);
        bar.addView(back);
        bar.addView(title);
        addView(bar);
    }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUp(String url, String title) {
        this.url.setText(url);
        this.title.setText(title);
    }

    public boolean isIfCurrentIsFullscreen() {
        return false;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public TextView getTitleTextView() {
        return title;
    }

    public View getBackButton() {
        return back;
    }

    /**
     * This returns the same small player and changes nothing. The library's version adds a new
     * full-screen copy of the player to the window and returns that copy, so any setup done on the
     * returned player lands on the small one here.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return this;
    }
}
