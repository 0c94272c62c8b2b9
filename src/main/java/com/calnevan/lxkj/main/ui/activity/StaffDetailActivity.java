/*
 * Shows one staff member's profile and that member's comments. initView binds three image grids
 * and a comment list to backing lists, then sends a detail request and a comment request, both
 * keyed by staffId and the current user id. The detail response fills the text views, the avatar
 * and the collection icon, refills the four image lists, and is kept in staffDetailBean for the
 * later share and call clicks. Comments are fetched page after page by chained requests until the
 * last page arrives. iscoll is shared between the detail response, which seeds it, and the
 * collection click, which flips it before posting a collection request.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.BaseBean;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.adapter.CommentAdapter;
import com.calnevan.lxkj.main.adapter.ImageAdapter;
import com.calnevan.lxkj.main.entity.CommentListBean;
import com.calnevan.lxkj.main.entity.StaffDetailBean;
import com.calnevan.lxkj.main.entity.StaffDetailJsonBean;
import com.calnevan.lxkj.myapplication.UmengShare;

import java.util.ArrayList;

/**
 * Registered under the "/main/staff" route; the member id is read from the "staffId" string extra
 * of whatever intent starts this activity.
 */
@Route(path = "/main/staff")
public class StaffDetailActivity extends BaseActivity {
    /**
     * Each view field is assigned by StaffDetailActivity_ViewBinding from the resource id in its
     * annotation and set back to null by its unbind.
     */
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_nickName)
    TextView tvNickName;
    @BindView(R2.id.tv_age)
    TextView tvAge;
    @BindView(R2.id.tv_year)
    TextView tvYear;
    @BindView(R2.id.tv_verify)
    TextView tvVerify;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.tv_place)
    TextView tvPlace;
    @BindView(R2.id.tv_zodiac)
    TextView tvZodiac;
    @BindView(R2.id.tv_ntname)
    TextView tvNtname;
    @BindView(R2.id.tv_education)
    TextView tvEducation;
    @BindView(R2.id.tv_experience)
    TextView tvExperience;
    @BindView(R2.id.tv_idCode)
    TextView tvIdCode;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R2.id.rv_shenfen)
    RecyclerView rvShenfen;
    @BindView(R2.id.rv_image1)
    RecyclerView rvImage1;
    @BindView(R2.id.rv_image2)
    RecyclerView rvImage2;
    @BindView(R2.id.rv_image3)
    RecyclerView rvImage3;
    /**
     * Made visible only when the first comment page comes back empty; getComment hides it whenever
     * a page has entries.
     */
    @BindView(R2.id.rl_null)
    RelativeLayout rlNull;
    /**
     * Shows iv_collection_on when iscoll is "1" and iv_collection otherwise.
     */
    @BindView(R2.id.iv_collectionS)
    ImageView ivCollection;

    /**
     * Each grid adapter keeps its backing list by reference, so the response handlers clear and
     * refill these lists in place and call notifyDataSetChanged rather than building new adapters.
     */
    private ImageAdapter videoAdapter = null;
    private ArrayList<String> videoList = new ArrayList<>();
    private ImageAdapter workImageAdapter = null;
    private ArrayList<String> workImageList = new ArrayList<>();
    /**
     * Declarations are interleaved: qualificationImageAdapter is bound to qualificationImageList
     * and idCardImageAdapter to idCardImageList in initView.
     */
    private ImageAdapter qualificationImageAdapter = null;
    private ArrayList<String> idCardImageList= new ArrayList<>();
    private ImageAdapter idCardImageAdapter = null;
    private ArrayList<String> qualificationImageList = new ArrayList<>();
    private CommentAdapter commentAdapter = null;
    /**
     * Holds comments from every page fetched so far; only a page-1 response clears it.
     */
    private ArrayList<CommentListBean.DataListBean> commentList = new ArrayList<>();
    /**
     * Injected by the ARouter helper, read again in initView, and sent as hid in all three
     * requests.
     */
    @Autowired
    String staffId;
    /**
     * Next comment page to request, starting at 1; getComment advances it after each non-final
     * page and nothing resets it.
     */
    private int page = 1;
    /**
     * Set to false once the last comment page has arrived and to true while more pages remain.
     */
    private Boolean isUpdate = true;
    /**
     * Starts as an empty bean, so share and call read from it until a successful getStaffDetail
     * replaces it.
     */
    private StaffDetailBean.DataobjectBean staffDetailBean= new StaffDetailBean.DataobjectBean();
    /**
     * Rebuilt from the member's hid on every share click.
     */
    private String url="" ;
    /**
     * Collection state held as the strings "0" and "1", seeded by the detail response and flipped
     * by the collection click.
     */
    private String iscoll= "0";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_detail;
    }

    @Override
    protected void initView() {
        titleText.setText("履历");
       // Hands this activity to UmengShare ahead of the static shareWeb2 call made on a share
       // click.
       UmengShare.getInstance(this);
        // Reads the same extra that injection used, so staffId holds the intent's "staffId"
        // string, or null if it is absent, however the activity was started.
        staffId = getIntent().getStringExtra("staffId");

        // Three-column grid: for example, seven videos lay out as rows of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvVideo.setLayoutManager((layoutManager));
        videoAdapter = new ImageAdapter(R.layout.item_video, videoList);
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens VideoActivity with the tapped entry passed as "videoUrl".
                startActivity(new Intent(mContext, VideoActivity.class).putExtra("videoUrl", videoList.get(position)));
            }
        });
        rvVideo.setAdapter(videoAdapter);
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        rvImage1.setLayoutManager((layoutManager1));
        workImageAdapter = new ImageAdapter(R.layout.item_image0, workImageList);
        workImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Previews the whole work image list, opening on the tapped index.
                BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(StaffDetailActivity.this)
                        .saveImgDir(null);                  // 保存图片的目录，如果传 null，则没有保存图片功能
                builder.previewPhotos(workImageList)
                        .currentPosition(position);     // 当前预览图片的索引
                startActivity(builder.build());
            }
        });
        rvImage1.setAdapter(workImageAdapter);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        rvImage2.setLayoutManager((layoutManager2));
        qualificationImageAdapter = new ImageAdapter(R.layout.item_image0, qualificationImageList);
        qualificationImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same preview as the work images, but over qualificationImageList.
                BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(StaffDetailActivity.this)
                        .saveImgDir(null);                  // 保存图片的目录，如果传 null，则没有保存图片功能
                builder.previewPhotos(qualificationImageList)
                        .currentPosition(position);     // 当前预览图片的索引
                startActivity(builder.build());
            }
        });
        rvImage2.setAdapter(qualificationImageAdapter);
        GridLayoutManager layoutManager4 = new GridLayoutManager(this, 3);
        rvShenfen.setLayoutManager((layoutManager4));
        idCardImageAdapter = new ImageAdapter(R.layout.item_image0, idCardImageList);
        idCardImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same preview again, over the two ID-card entries.
                BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(StaffDetailActivity.this)
                        .saveImgDir(null);                  // 保存图片的目录，如果传 null，则没有保存图片功能
                builder.previewPhotos(idCardImageList)
                        .currentPosition(position);     // 当前预览图片的索引
                startActivity(builder.build());
            }
        });
        rvShenfen.setAdapter(idCardImageAdapter);
        // Comments use a vertical linear list instead of a three-column grid.
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        rvImage3.setLayoutManager((layoutManager3));
        // No item click listener is set, so tapping a comment row does nothing here.
        commentAdapter = new CommentAdapter(R.layout.item_comment, commentList);

        rvImage3.setAdapter(commentAdapter);
        // Every adapter is attached before the two requests go out, so their callbacks always
        // notify adapters that are already set.
        getStaffDetail();
        getComment();
    }

    /**
     * Ids are compared with R.id, the same constants StaffDetailActivity_ViewBinding passes to
     * findRequiredView when it attaches this handler, so view.getId() matches them.
     */
    @OnClick({R2.id.ll_back, R2.id.ll_collection, R2.id.ll_call, R2.id.ll_share})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.ll_share) {
           // The link carries the member's hid; the image, title and description come from
           // staffDetailBean's image, nickname and descs.
           url="https://m.homeservice.example/family/?hid="+ staffDetailBean.getHid();
            UmengShare.shareWeb2(this, staffDetailBean.getImage(), url,staffDetailBean.getNickname(), staffDetailBean.getDescs());
        } else if (id == R.id.ll_collection) {  //0未收藏 1已收藏
            // Icon and iscoll change locally before the request is sent, and the request carries
            // only uid and hid, not the new state. A value other than "0" or "1" leaves both
            // unchanged, but collection() still runs.
            if (iscoll.equals("1")) {
                iscoll = "0";
                ivCollection.setImageDrawable(getResources().getDrawable(R.mipmap.iv_collection));
            } else if (iscoll.equals("0")) {
                iscoll = "1";
                ivCollection.setImageDrawable(getResources().getDrawable(R.mipmap.iv_collection_on));
            }

            collection();
        } else if (id == R.id.ll_call) {
            //拨打电话
          callPhone(staffDetailBean.getPhone());
        }
    }
    /**
     * ACTION_DIAL opens the dialer with the number filled in and the user still presses call, so
     * no call permission is needed; a null phone becomes the text "tel:null".
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 获取家政人员详情
     */
    private void getStaffDetail() {
        // Request body is the Gson JSON of a bean with uid from GlobalInfo and hid set to staffId.
        StaffDetailJsonBean paramsJsonBean = new StaffDetailJsonBean();
        paramsJsonBean.setUid(GlobalInfo.getUserId());
        paramsJsonBean.setHid(staffId);
        // POSTs that JSON to the housekeeper-detail endpoint and parses the reply as
        // StaffDetailBean.
        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/gethousekeeperdetail")
                .bodyType(DataType.JSON_OBJECT, StaffDetailBean.class)
                .paramsJson(new Gson().toJson(paramsJsonBean))
                .build();
        httpClient.postJson(new OnResultListener<StaffDetailBean>() {
            @Override
            public void onSuccess(StaffDetailBean data) {
                // Result "1" marks a failed call: its resultNote is toasted and no view or list
                // changes, so staffDetailBean and iscoll keep their earlier values.
                if ("1".equals(data.getResult())) {
                    ToastUtils.showShortToast(data.getResultNote());
                    return;
                }
                // Stored so the later share and call clicks use this member's data.
                staffDetailBean=data.getDataobject();
                // The server value becomes the toggle's starting state.
                iscoll = data.getDataobject().getIscoll();
                if (iscoll.equals("1")) {
                    ivCollection.setImageDrawable(getResources().getDrawable(R.mipmap.iv_collection_on));
                } else {
                    ivCollection.setImageDrawable(getResources().getDrawable(R.mipmap.iv_collection));
                }
                // Avatar is circle-cropped, and R.mipmap.head shows while loading and on a load
                // error.
                Glide.with(StaffDetailActivity.this)
                        .load(data.getDataobject().getImage())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                .placeholder(R.mipmap.head)
                                .error(R.mipmap.head))
                        .into(ivHead);
                tvNickName.setText(data.getDataobject().getNickname());
                // Adds the 岁 suffix, so an age of 35 shows as "35岁".
                tvAge.setText(data.getDataobject().getAge()+"岁");
                // Experience fills both tvYear and tvExperience.
                tvYear.setText(data.getDataobject().getExperience());
                tvType.setText("指导课程类型："+data.getDataobject().getCjname());
                // Province and city names are joined with no separator, so "A" and "B" show as
                // "AB".
                tvPlace.setText(data.getDataobject().getProvincename()+data.getDataobject().getCityname());
                tvZodiac.setText(data.getDataobject().getZodiac());
                tvNtname.setText(data.getDataobject().getNtname());
                tvEducation.setText(data.getDataobject().getEducation());
                tvExperience.setText(data.getDataobject().getExperience());
                tvIdCode.setText(data.getDataobject().getIdcard());
                tvContent.setText(data.getDataobject().getDescs());

                // Each list is cleared before it is refilled, so a repeated response replaces the
                // old entries instead of adding to them.
                videoList.clear();
                videoList.addAll(data.getDataobject().getVideos());
                videoAdapter.notifyDataSetChanged();

                workImageList.clear();
                workImageList.addAll(data.getDataobject().getWorkimage());
                workImageAdapter.notifyDataSetChanged();

                idCardImageList.clear();
                // This list always ends up with exactly two entries, idcardimage1 then
                // idcardimage2, whatever values the response holds.
                idCardImageList.add(data.getDataobject().getIdcardimage1());
                idCardImageList.add(data.getDataobject().getIdcardimage2());
                idCardImageAdapter.notifyDataSetChanged();

                qualificationImageList.clear();
                qualificationImageList.addAll(data.getDataobject().getQualificationsimage());
                qualificationImageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

    /**
     * 获取评论信息
     */
    private void getComment() {
        // Same uid and hid body plus paging: nowPage is the current page as a string and pageCount
        // is fixed at 10.
        StaffDetailJsonBean paramsJsonBean = new StaffDetailJsonBean();
        paramsJsonBean.setUid(GlobalInfo.getUserId());
        paramsJsonBean.setHid(staffId);
        paramsJsonBean.setNowPage(page + "");
        paramsJsonBean.setPageCount("10");
        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/gethousekeeperevaluatelist")
                .bodyType(DataType.JSON_OBJECT, CommentListBean.class)
                .paramsJson(new Gson().toJson(paramsJsonBean))
                .build();
        httpClient.postJson(new OnResultListener<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean data) {
                // Result "1" toasts resultNote and stops, leaving page and the list unchanged.
                if ("1".equals(data.getResult())) {
                    ToastUtils.showShortToast(data.getResultNote());
                    return;
                }
                // An empty first page means there are no comments at all: show the empty view,
                // clear the list and stop without touching page or isUpdate.
                if (page == 1 && data.getDataList().size() == 0) {
                    if (rlNull != null) rlNull.setVisibility(View.VISIBLE);
                    commentList.clear();
                    commentAdapter.notifyDataSetChanged();
                    return;
                }
                // The null checks on rlNull cover callbacks that arrive after unbind has cleared
                // the view fields.
                if (rlNull != null) rlNull.setVisibility(View.GONE);
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) commentList.clear();
                for (int i = 0; i < data.getDataList().size(); i++) {
                    commentList.add(data.getDataList().get(i));
                }
                commentAdapter.notifyDataSetChanged();
                // Pages are fetched back to back. With totalPage "3", page 1 clears and adds and
                // page becomes 2, page 2 appends and page becomes 3, and page 3 appends and sets
                // isUpdate to false, which ends the chain. Integer.parseInt throws
                // NumberFormatException if totalPage is not a plain integer.
                if (page == Integer.parseInt(data.getTotalPage())) {
                    isUpdate = false;
                } else {
                    isUpdate = true;
                    page = page + 1;
                    getComment();
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * 收藏
     */
    private void collection() {
        // Sends only uid and hid, and uses the reply just to toast resultNote when result is "1".
        StaffDetailJsonBean paramsJsonBean = new StaffDetailJsonBean();
        paramsJsonBean.setUid(GlobalInfo.getUserId());
        paramsJsonBean.setHid(staffId);
        HttpClient httpClient = new HttpClient.Builder()
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/addhousekeepercoll")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(paramsJsonBean))
                .build();
        httpClient.postJson(new OnResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // Nothing else happens on success, because onViewClicked has already flipped the
                // icon.
                if ("1".equals(data.getResult())) {
                    ToastUtils.showShortToast(data.getResultNote());
                    return;
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
