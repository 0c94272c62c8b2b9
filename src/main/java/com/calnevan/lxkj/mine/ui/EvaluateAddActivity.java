/*
 * Lets the user rate an order passed in through the intent, write a comment, attach photos and
 * post the review. initView fills the order header from the "orderBean" extra, ties the rating bar
 * to score and builds a three-column photo grid over mSelectPath2, whose trailing "add" entry is
 * the picker tile. A photo pick runs the permission request, replaces the grid from the selector
 * result, rebuilds files and uploads them at once; the returned URLs fill imgUrl. Submitting
 * checks the rating, the comment text and that imgUrl and files have equal sizes, then addComment
 * posts the JSON review.
 */
package com.calnevan.lxkj.mine.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.BaseBean;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.UploadFilesBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.RetrofitTools;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.R2;
import com.calnevan.lxkj.mine.adapter.ImageEvaluateAdapter;
import com.calnevan.lxkj.mine.entity.AddEvaluateJsonBean;
import com.calnevan.lxkj.mine.entity.MyOrderListBean;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 评价
 */
public class EvaluateAddActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_number)
    TextView tvNumber;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_year)
    TextView tvYear;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.mrb_order)
    MaterialRatingBar mrbOrder;
    @BindView(R2.id.et_comment)
    EditText etComment;
    @BindView(R2.id.rv_img)
    RecyclerView rvImg;

    /**
     * Paths last returned by the image selector; null until the first successful pick, and passed
     * back to the selector as the preselected set.
     */
    private ArrayList<String> mSelectPath;
    /**
     * Adapter over mSelectPath2; its child clicks drive picking, previewing and deleting.
     */
    private ImageEvaluateAdapter imageEvaluateAdapter;
    /**
     * Default instance, replaced in initView by the intent extra.
     */
    private MyOrderListBean.DataListBean orderBean=new MyOrderListBean.DataListBean();
    private static final int REQUEST_IMAGE = 2;

    /**
     * One File per selected path, in selection order; its size is compared with imgUrl before
     * submitting.
     */
    private List<File> files=new ArrayList<>();
    /**
     * Grid data: the selected paths followed by the "add" placeholder, so real tiles share indexes
     * with mSelectPath and files.
     */
    private ArrayList<String> mSelectPath2=new ArrayList<>();
    /**
     * Server URLs from the latest upload; cleared when an upload starts, so it stays shorter than
     * files until that upload succeeds.
     */
    private ArrayList<String> imgUrl=new ArrayList<>();
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    /**
     * Rating as a whole-number string; "0" means not rated yet and blocks submission.
     */
    private String score="0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_evaluate;
    }

    @Override
    protected void initView() {
        titleText.setText("评价");
        // Starts the grid with only the placeholder, so the first tile opens the picker.
        mSelectPath2.add("add");
        // Precondition: the launching intent must carry a serialized DataListBean under
        // "orderBean", or the setText calls below fail.
        orderBean= (MyOrderListBean.DataListBean) getIntent().getSerializableExtra("orderBean");
        tvNumber.setText("订单编号："+orderBean.getOrdernum());
        tvTime.setText(orderBean.getAdtime());
        tvName.setText(orderBean.getHname());
        tvYear.setText("工龄："+orderBean.getHexperience());
        tvContent.setText(orderBean.getHdescs());
        tvPrice.setText("￥"+orderBean.getSignupmoney());

        mrbOrder.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                // Drops the fraction, e.g. 3.5 gives "3"; this value only feeds the not-rated
                // check, while the star sent to the server is read from the bar itself.
                score=String.valueOf((int)rating);
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvImg.setLayoutManager(layoutManager);
        imageEvaluateAdapter = new ImageEvaluateAdapter(R.layout.item_add_image, mSelectPath2);
        imageEvaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.iv_img) {
                    // The placeholder tile opens the picker; any other tile opens a preview of
                    // mSelectPath starting at the tapped index.
                    if(mSelectPath2.get(position).equals("add")){
                        pickImage();
                    }else{
                        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(EvaluateAddActivity.this)
                                .saveImgDir(null);
                        photoPreviewIntentBuilder.previewPhotos(mSelectPath).currentPosition(position);
                        startActivity(photoPreviewIntentBuilder.build());
                    }
                } else if (viewId == R.id.iv_del) {
                    // Removes the same index from every parallel list so grid positions, files and
                    // uploaded URLs stay aligned.
                    mSelectPath.remove(position);
                    mSelectPath2.remove(position);
                    files.remove(position);
                    // imgUrl may still be shorter than files while an upload is pending, so the
                    // removal is guarded.
                    if(position<imgUrl.size()){
                        imgUrl.remove(position);
                    }
                    // Puts the placeholder back when the list no longer ends with it, e.g. after
                    // deleting from a full grid that had none.
                    if(!mSelectPath2.get(mSelectPath2.size()-1).equals("add")){
                        mSelectPath2.add("add");
                    }
                    imageEvaluateAdapter.notifyDataSetChanged();
                }
            }
        });
        rvImg.setAdapter(imageEvaluateAdapter);
    }

    @OnClick({R2.id.ll_back, R2.id.btn_ok})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (viewId == R.id.btn_ok) {
            // Checks run in order (rating, text, upload finished), and the first failure shows its
            // toast and stops.
            if(score.equals("0")){
                ToastUtils.showShortToast("请打分，才可以进行评价哦");
                return;
            }
            // Only an exactly empty string is rejected; text made of spaces passes.
            if(etComment.getText().toString().equals("")){
                ToastUtils.showShortToast("请输入评论内容");
                return;
            }
            // E.g. three photos picked and the upload not yet answered gives 0 against 3 and
            // blocks; with no photos both sizes are 0 and submission goes ahead.
            if(imgUrl.size()!=files.size()){
                ToastUtils.showShortToast("图片上传未完成");
                return;
            }

            addComment();
        }
    }

    /**
     * 评价
     */
    private void addComment() {
        AddEvaluateJsonBean jsonBean=new AddEvaluateJsonBean();
        jsonBean.setUid(GlobalInfo.getUserId());
        jsonBean.setOrdernum(orderBean.getOrdernum());
        // Sends the float rating as text, e.g. "4.0", not the truncated score.
        jsonBean.setStar(mrbOrder.getRating()+"");
        jsonBean.setContent(etComment.getText().toString());
        jsonBean.setImages(imgUrl);
        new HttpClient.Builder().loader(this,"提交中...")
                .baseUrl("https://m.service.example")
                .url("/service/api/memberorderevaluate")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Result "1" is treated as failure and shows the server note; any other
                        // value counts as success, returns result code 2 to the caller and closes.
                        if (bean.getResult().equals("1")) {
                            ToastUtils.showShortToast(bean.getResultNote());
                        } else {
                            ToastUtils.showShortToast("发表成功！");
                            setResult(2);
                            ViewManager.getInstance().finishActivity();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int errorId, String errorMsg) {
                        ToastUtils.showShortToast(errorMsg);
                    }
                });
    }

    private void pickImage() {
        getPermission(this);
    }

    /**
     * Asks for storage read and camera together; the selector opens only when both are granted,
     * with up to three picks, the current selection preselected, and its answer arriving in
     * onActivityResult under REQUEST_IMAGE.
     */
    private void getPermission(final Activity context) {
        AndPermission.with(context)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .onGranted(listData -> {
                    //有权限
                    MultiImageSelector.create(this)
                            .showCamera(true)
                            .count(3)
                            .single()
                            .multi()
                            .origin(mSelectPath)
                            .start(this, REQUEST_IMAGE);
                })
                .onDenied(listData -> {
                    // 没有权限.
                    ToastUtils.showShortToast("请允许读取相册");
                }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed selection leaves every list untouched.
        if (resultCode == RESULT_OK) {
            files.clear();
            if (requestCode == REQUEST_IMAGE) {
                // The new selection replaces the old one entirely rather than adding to it.
                mSelectPath = data.getStringArrayListExtra("select_result");
                rvImg.setVisibility(View.VISIBLE);
                mSelectPath2.clear();
                mSelectPath2.addAll(mSelectPath);
                // The placeholder is appended only while fewer than nine images are shown.
                if(mSelectPath2.size()<9){
                    mSelectPath2.add("add");
                }
                imageEvaluateAdapter.notifyDataSetChanged();

                files.clear();
                if(mSelectPath!=null&&mSelectPath.size()>0){
                    for(int i=0;i<mSelectPath.size();i++){
                        File file=new File(mSelectPath.get(i));
                        files.add(file);
                    }
                }
                // Upload starts right away, and submission stays blocked until its URLs come back.
                uploadImages(files);

            }
        }
    }

    /**
     * Builds one multipart request in which every part is named "file", one per File in list
     * order, with no extra text fields.
     */
    private void uploadImages(List<File> list){
        String[] params=new String[list.size()];
        File[] files=new File[list.size()];
        for(int i=0;i<list.size();i++){
            params[i]="file";
            files[i]=list.get(i);
        }
        HashMap<String, String> map = new HashMap<>();
        // Cleared before sending, so URLs from an earlier pick cannot match the new file count.
        imgUrl.clear();
        new HttpClient.Builder()
                .baseUrl("https://m.service.example")
                .url("/service/api/uploadmanyFile")
                .bodyType(DataType.JSON_OBJECT, UploadFilesBean.class)
                .paramsFile(RetrofitTools.builder(map,params,files).build())
                .build()
                .post2(new OnResultListener<UploadFilesBean>() {
                    @Override
                    public void onSuccess(UploadFilesBean bean) {
                        // On result "1" the loader stops and the server note is shown, leaving
                        // imgUrl empty; otherwise the returned list replaces imgUrl.
                        if ("1".equals(bean.getResult())) {
                            stopLoading();
                            ToastUtils.showShortToast(bean.getResultNote());
                        } else {
                            imgUrl.clear();
                            imgUrl.addAll(bean.getDataarr());
                        }
                    }

                    @Override
                    public void onError(int errorId, String errorMsg) {
                        stopLoading();
                        ToastUtils.showShortToast(errorMsg);
                    }

                    @Override
                    public void onFailure(String message) {
                        stopLoading();
                        ToastUtils.showShortToast(message);
                    }
                });
    }
}
