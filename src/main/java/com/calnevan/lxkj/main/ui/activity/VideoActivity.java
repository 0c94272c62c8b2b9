/*
 * Plays one video, taken from the videoUrl extra, in a GSY standard player. Glide loads the same
 * URL into an ImageView that serves as the player's thumbnail. The option builder configures
 * playback, and its callback unmutes sound on prepare outside fullscreen and whenever fullscreen
 * is entered or left. The back button closes the screen through ViewManager, and onDestroy
 * releases the videos held by GSYVideoManager.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.adapter.CommentAdapter;
import com.calnevan.lxkj.main.entity.CommentListBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity {
    @BindView(R2.id.detail_player)
    StandardGSYVideoPlayer gsyVideoPlayer;
    public List<CommentListBean.DataListBean> commentList = new ArrayList<>();
    public CommentAdapter commentAdapter;
    private int page = 1;
    private Boolean isUpdate = true;
    private String videoId = "";
    String videoUrl = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }


    @Override
    protected void initView() {
        videoUrl = getIntent().getStringExtra("videoUrl");
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The thumbnail is loaded from the video URL itself; no separate cover image is used.
        Glide.with(this).load(videoUrl).into(imageView);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();

        // With setThumbPlay(true) a tap on the thumbnail starts playback. Touch gestures and
        // caching while playing are off, auto-rotation is off, and fullscreen follows the video
        // size with locking enabled.
        gsyVideoOption
                .setThumbPlay(true)
                .setIsTouchWiget(false)
                .setThumbImageView(imageView)
                .setUrl(videoUrl)
                .setVideoTitle("")
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setPlayTag("")
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setPlayPosition(1)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        if (!gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // Takes the fullscreen title from the first callback argument, cast to
                        // String, so at least one argument must be passed.
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }


                }).build(gsyVideoPlayer);
        // Hides the title row in the inline player.
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewManager.getInstance().finishActivity();
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releaseAllVideos is a static call on GSYVideoManager, so it acts on every video the
        // manager holds, not only this screen's player.
        GSYVideoManager.releaseAllVideos();
    }


    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(this, true, true);
    }


}
