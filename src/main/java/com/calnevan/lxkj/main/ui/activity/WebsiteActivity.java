/*
 * Displays a single profile fetched from the server: a license image, description, address, phone
 * and two three-column image grids. initView wires both grids to adapters over list1 and list2,
 * then getWebsite posts the request; its success callback stores the returned data and refills the
 * lists. Tapping a grid item opens a full-screen preview of that grid's list at the tapped
 * position. The share button shares a web link using the stored description and first environment
 * image.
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
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.NullJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.adapter.ImageAdapter;
import com.calnevan.lxkj.main.entity.WebsiteBean;
import com.calnevan.lxkj.myapplication.UmengShare;

import java.util.ArrayList;

public class WebsiteActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    @BindView(R2.id.iv_title)
    ImageView ivTitle;
    @BindView(R2.id.tv_info)
    TextView tvInfo;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.rv_image1)
    RecyclerView rvImage1;
    @BindView(R2.id.rv_image2)
    RecyclerView rvImage2;
    /**
     * Each adapter holds its list by reference, so the response handler refreshes a grid by
     * clearing and refilling that list and then notifying the adapter.
     */
    private ImageAdapter imageAdapter1 = null;
    private ArrayList<String> list1 = new ArrayList<>();
    private ImageAdapter imageAdapter2 = null;
    private ArrayList<String> list2 = new ArrayList<>();
    /**
     * Holds the last successful response's data for the share button; until then it is a freshly
     * constructed bean.
     */
    private WebsiteBean.DataobjectBean websiteBean = new WebsiteBean.DataobjectBean();
    /**
     * Assigned on each share click and passed as the shared link.
     */
    private String url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_website;
    }

    @Override
    protected void initView() {
        titleText.setText("微网站");
        ivShare.setImageDrawable(getResources().getDrawable(R.mipmap.iv_share));
        ivShare.setVisibility(View.VISIBLE);

        UmengShare.getInstance(this);

        // Three columns per row; both grids use the same item layout.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3);
        rvImage1.setLayoutManager(gridLayoutManager1);
        imageAdapter1 = new ImageAdapter(R.layout.item_image0, list1);
        imageAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(mContext)
                        .saveImgDir(null); // 不传保存目录则不显示保存按钮
                // Previewing passes the whole list with the tapped index, so the viewer opens on
                // that image and can page through the rest.
                photoPreviewIntentBuilder.previewPhotos(list1).currentPosition(position); // 当前预览图片的索引
                startActivity(photoPreviewIntentBuilder.build());
            }
        });
        rvImage1.setAdapter(imageAdapter1);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        rvImage2.setLayoutManager(gridLayoutManager2);
        imageAdapter2 = new ImageAdapter(R.layout.item_image0, list2);
        imageAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(mContext)
                        .saveImgDir(null); // 不传保存目录则不显示保存按钮
                photoPreviewIntentBuilder.previewPhotos(list2).currentPosition(position); // 当前预览图片的索引
                startActivity(photoPreviewIntentBuilder.build());
            }
        });
        rvImage2.setAdapter(imageAdapter2);

        getWebsite();
    }

    @OnClick({R2.id.ll_back, R2.id.iv_share})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Back finishes the current activity through ViewManager.
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.iv_share) {
            url = "https://m.housekeeping.example/web/";
            // Uses the first environment image as the share thumbnail, or an empty string when
            // that list is empty; the description becomes the share text.
            UmengShare.shareWeb2(this, websiteBean.getEnvironmentimg().size() > 0 ? websiteBean.getEnvironmentimg().get(0) : "",
                    url, "微网站", websiteBean.getDescs());
        }
    }

    private void getWebsite() {
        new HttpClient.Builder()
                .baseUrl("https://m.housekeeping.example")
                .url("/housekeeping/api/getwebsitesdetail")
                .bodyType(DataType.JSON_OBJECT, WebsiteBean.class)
                .paramsJson(new Gson().toJson(new NullJsonBean()))
                .build()
                .postJson(new OnResultListener<WebsiteBean>() {
                    @Override
                    public void onSuccess(WebsiteBean websiteBean) {
                        // A result of "1" is treated as failure: only the note is toasted, and the
                        // screen and stored bean stay unchanged.
                        if ("1".equals(websiteBean.getResult())) {
                            ToastUtils.showShortToast(websiteBean.getResultNote());
                        } else {
                            // The qualified name is needed because the parameter websiteBean
                            // shadows the field; this stored copy feeds the share button.
                            WebsiteActivity.this.websiteBean = websiteBean.getDataobject();
                            // The placeholder shows while loading and also when the license image
                            // fails.
                            Glide.with(mContext).load(websiteBean.getDataobject().getLicense())
                                    .apply(new RequestOptions()
                                            .placeholder(R.mipmap.ic_placeholder0)
                                            .error(R.mipmap.ic_placeholder0)
                                    ).into(ivTitle);
                            tvInfo.setText(websiteBean.getDataobject().getDescs());
                            tvAddress.setText(websiteBean.getDataobject().getAddress());
                            tvPhone.setText(websiteBean.getDataobject().getPhone());

                            // Clearing first keeps a repeated response from appending duplicates.
                            list1.clear();
                            list1.addAll(websiteBean.getDataobject().getEnvironmentimg());
                            imageAdapter1.notifyDataSetChanged();

                            list2.clear();
                            list2.addAll(websiteBean.getDataobject().getHonorimg());
                            imageAdapter2.notifyDataSetChanged();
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
