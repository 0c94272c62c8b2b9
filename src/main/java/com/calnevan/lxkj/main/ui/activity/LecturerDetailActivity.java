/*
 * Shows one lecturer, whose lecid comes from the launching intent, and lets the user share a web
 * page about them. initView sets up two three-column image grids, each opening a full-screen
 * preview of its own list on tap, and then calls getLecturerDetail once. The reply fills the
 * avatar, texts and both image lists. It also stores the detail bean that the share button later
 * reads for the id, image, name and description.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.UidJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.adapter.ImageAdapter;
import com.calnevan.lxkj.main.entity.LecturerDetailsBean;
import com.calnevan.lxkj.myapplication.UmengShare;

import java.util.ArrayList;

/**
 * 页面：讲师详情
 */
public class LecturerDetailActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_image1)
    RecyclerView rvImage1;
    @BindView(R.id.rv_image2)
    RecyclerView rvImage2;

    /**
     * Overwritten in initView from the "lecid" extra; getStringExtra gives null if the intent
     * lacks it.
     */
    private String lecid = "";
    //图片
    private ImageAdapter imageAdapter1 = null;
    /**
     * list1 and list2 are handed both to their adapters and to the preview, so they are cleared
     * and refilled in place and never reassigned.
     */
    private ArrayList<String> list1 = new ArrayList<>();
    //图片
    private ImageAdapter imageAdapter2 = null;
    private ArrayList<String> list2 = new ArrayList<>();

    /**
     * Starts as an empty bean so the share button has an object to read before the reply arrives;
     * the reply then replaces it.
     */
    private LecturerDetailsBean.DataobjectBean lecturerDetailsBean = new LecturerDetailsBean.DataobjectBean();
    private String url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecturer;
    }

    @Override
    protected void initView() {
        titleText.setText("讲师详情");
        ivShare.setImageDrawable(getResources().getDrawable(R.mipmap.iv_share));
        ivShare.setVisibility(View.VISIBLE);
        //实例化分享
        UmengShare.getInstance(this);
        lecid = getIntent().getStringExtra("lecid");

        // Each grid gets its own layout manager, since a layout manager can be attached to only
        // one RecyclerView.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvImage1.setLayoutManager(layoutManager);
        imageAdapter1 = new ImageAdapter(R.layout.item_image0, list1);
        imageAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(mContext)
                        .saveImgDir(null);
                // The preview opens at the tapped position within list1, the same list the first
                // grid shows.
                photoPreviewIntentBuilder.previewPhotos(list1)
                        .currentPosition(position);
                startActivity(photoPreviewIntentBuilder.build());
            }
        });
        rvImage1.setAdapter(imageAdapter1);

        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        rvImage2.setLayoutManager(layoutManager1);
        imageAdapter2 = new ImageAdapter(R.layout.item_image0, list2);
        imageAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(mContext)
                        .saveImgDir(null);
                // The same setup as above, but over list2, so the position matches the second
                // grid.
                photoPreviewIntentBuilder.previewPhotos(list2)
                        .currentPosition(position);
                startActivity(photoPreviewIntentBuilder.build());
            }
        });
        rvImage2.setAdapter(imageAdapter2);

        // The detail is loaded once per creation of the page; nothing reloads it later.
        getLecturerDetail();

    }

    @OnClick({R.id.ll_back, R.id.iv_share})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.iv_share) {
            // The link is built from the stored bean when the button is tapped, so it uses the
            // loaded lecturer's lecid only once the reply has arrived.
            url = "https://m.homecare.example/teacher/?lecid=" + lecturerDetailsBean.getLecid();
            UmengShare.shareWeb2(this, lecturerDetailsBean.getImage(), url, lecturerDetailsBean.getName(), lecturerDetailsBean.getDescs());
        }
    }

    private void getLecturerDetail() {
        UidJsonBean uidJsonBean = new UidJsonBean();
        uidJsonBean.setUid(GlobalInfo.getUserId());
        uidJsonBean.setLecid(lecid);
        new HttpClient.Builder()
                .baseUrl("https://m.homecare.example")
                .url("/homecare/api/lecturersdetail")
                .bodyType(DataType.JSON_OBJECT, LecturerDetailsBean.class)
                .paramsJson(new Gson().toJson(uidJsonBean))
                .build()
                .postJson(new OnResultListener<LecturerDetailsBean>() {
                    @Override
                    public void onSuccess(LecturerDetailsBean lecturerDetailsBean) {
                        // A result of "1" counts as failure: the note is shown and the page keeps
                        // its empty state.
                        if ("1".equals(lecturerDetailsBean.getResult())) {
                            ToastUtils.showShortToast(lecturerDetailsBean.getResultNote());
                            return;
                        }
                        // The qualified name is needed because the callback parameter shadows the
                        // field of the same name.
                        LecturerDetailActivity.this.lecturerDetailsBean = lecturerDetailsBean.getDataobject();
                        // The avatar is cropped to a circle, and the head image is shown while it
                        // loads and if loading fails.
                        Glide.with(mContext).load(lecturerDetailsBean.getDataobject().getImage())
                                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                        .placeholder(R.mipmap.head)
                                        .error(R.mipmap.head))
                                .into(ivHead);
                        tvNickName.setText(lecturerDetailsBean.getDataobject().getName());
                        tvInfo.setText(lecturerDetailsBean.getDataobject().getTitle());
                        tvType.setText("指导课程类型：" + lecturerDetailsBean.getDataobject().getCname());
                        tvContent.setText(lecturerDetailsBean.getDataobject().getDescs());
                        // Each image list is cleared before addAll, so the reply replaces the
                        // images rather than adding to them.
                        list1.clear();
                        list1.addAll(lecturerDetailsBean.getDataobject().getImages1());
                        imageAdapter1.notifyDataSetChanged();
                        list2.clear();
                        list2.addAll(lecturerDetailsBean.getDataobject().getImages2());
                        imageAdapter2.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onError(int status, String msg) {

                    }
                });
    }
}
