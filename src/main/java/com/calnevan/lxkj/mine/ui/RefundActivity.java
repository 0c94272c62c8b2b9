/*
 * Lets the user write a refund reason for the order in orderNum, attach up to three photos and
 * submit them. Picking photos goes through a runtime permission request and the multi-image
 * selector, then onActivityResult. That step rebuilds the displayed list and the File list and
 * uploads all files in one request, and the returned URLs land in imgUrl. Submission needs a
 * non-empty reason and as many URLs as files, so it is blocked while an upload is pending or after
 * one failed. It then posts uid, order number, reason and URLs, and closes the screen on success.
 */
package com.calnevan.lxkj.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.calnevan.lxkj.mine.entity.RefundJsonBean;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * 申请退款
 */
@Route(path = "/mine/refund")
public class RefundActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.et_comment)
    EditText etComment;
    @BindView(R2.id.rv_img)
    RecyclerView rvImg;
    private ImageEvaluateAdapter imageEvaluateAdapter;
    /**
     * Request code that ties the selector's result back to onActivityResult.
     */
    private static final int REQUEST_IMAGE = 2;
    /**
     * Paths returned by the selector. It is null until the first pick, and it is also given back
     * to the selector as the preselection and to the photo preview.
     */
    private ArrayList<String> mSelectPath;
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    /**
     * One File per entry of mSelectPath, in the same order, all uploaded together.
     */
    private List<File> files = new ArrayList<>();
    /**
     * Adapter list: the selected paths in mSelectPath order, followed by the "add" entry that
     * shows the add tile.
     */
    private ArrayList<String> mSelectPath2 = new ArrayList<>();
    /**
     * URLs from the last successful upload, emptied as soon as a new upload starts; its size is
     * compared with files before submitting.
     */
    private ArrayList<String> imgUrl = new ArrayList<>();
    /**
     * Filled by RefundActivity$$ARouter$$Autowired from the "orderNum" extra.
     */
    @Autowired
    String orderNum = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    protected void initView() {
        titleText.setText("申请退款");
        // Starts with only the add tile, so the first tap opens the picker.
        mSelectPath2.add("add");
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rvImg.setLayoutManager(manager);
        imageEvaluateAdapter = new ImageEvaluateAdapter(R.layout.item_add_image, mSelectPath2);
        imageEvaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_img) {
                    if (mSelectPath2.get(position).equals("add")) {
                        pickImage();
                    } else {
                        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(RefundActivity.this)
                                .saveImgDir(null); // 不传保存目录时不显示下载按钮
                        // Previews mSelectPath at the tapped position, which matches because
                        // mSelectPath2 lists the same paths in the same order before its trailing
                        // "add".
                        photoPreviewIntentBuilder.previewPhotos(mSelectPath).currentPosition(position); // 当前预览图片的索引
                        startActivity(photoPreviewIntentBuilder.build());
                    }
                } else if (id == R.id.iv_del) {
                    // Removes the same position from every list so they stay index-aligned; with
                    // three photos plus "add", deleting position 1 leaves two photos and "add" in
                    // mSelectPath2 and two entries in files.
                    mSelectPath.remove(position);
                    mSelectPath2.remove(position);
                    files.remove(position);
                    // imgUrl can be shorter than files while an upload is pending or after one
                    // failed, so its removal is bounded.
                    if (position < imgUrl.size()) {
                        imgUrl.remove(position);
                    }
                    // Puts the add tile back at the end if it is no longer last.
                    if (!mSelectPath2.get(mSelectPath2.size() - 1).equals("add")) {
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
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.btn_ok) {
            if (etComment.getText().toString().equals("")) {
                ToastUtils.showShortToast("请输入内容");
                return;
            }
            // imgUrl is emptied when an upload starts and refilled only on success, so a size
            // mismatch means the upload hasn't finished or failed. With no photos both sizes are
            // 0, so a refund without images passes.
            if (imgUrl.size() != files.size()) {
                ToastUtils.showShortToast("图片上传未完成");
                return;
            }
            applyRefund();
        }
    }

    private void applyRefund() {
        RefundJsonBean refundJsonBean = new RefundJsonBean();
        refundJsonBean.setUid(GlobalInfo.getUserId());
        // orderNum comes from the route extra and may be empty or null if the caller didn't pass
        // it.
        refundJsonBean.setOrdernum(orderNum);
        refundJsonBean.setBackreason(etComment.getText().toString());
        refundJsonBean.setBackimage(imgUrl);
        new HttpClient.Builder()
                .loader(this, "提交中...")
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/memberorderback")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(refundJsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {

                    @Override
                    public void onError(int code, String errorInfo) {
                        ToastUtils.showShortToast(errorInfo);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean.getResult().equals("1")) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }
                        ToastUtils.showShortToast("已提交！");
                        // The screen closes only after a successful response; result "1" keeps it
                        // open and shows the note.
                        ViewManager.getInstance().finishActivity();
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }
                });
    }

    /**
     * 选择退款图片
     */
    private void pickImage() {
        getPermission(this);
    }

    /**
     * 动态申请存储读取和相机权限，授权后打开图片选择
     */
    private void getPermission(Activity context) {
        // Requests storage-read and camera permissions at runtime. The selector opens only when
        // they are granted; a denial only shows a toast.
        AndPermission.with(context)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"
                )
                .onGranted(permissions -> {
                    MultiImageSelector.create(this)
                            .showCamera(true) // 显示相机
                            .count(3) // 最大选择图片数量
                            .single()
                            .multi() // 多选模式
                            .origin(mSelectPath) // 默认已选择图片
                            .start(this, REQUEST_IMAGE);
                })
                .onDenied(permissions -> {
                    ToastUtils.showShortToast("请允许读取相册");
                })
                .start();
    }

    /**
     * 上传所选图片，保存返回的图片地址
     */
    private void uploadImages(List<File> files) {
        // The multipart body sends every file under the same "file" parameter, built from these
        // two parallel arrays and an empty map of other fields.
        String[] key = new String[files.size()];//每个文件的参数名都是file
        File[] file = new File[files.size()];//file数组
        for (int i = 0; i < files.size(); i++) {
            key[i] = "file";
            file[i] = files.get(i);
        }
        HashMap<String, String> map = new HashMap<>();
        // Clearing first makes the submit check fail until this upload succeeds.
        imgUrl.clear();
        new HttpClient.Builder()
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/uploadmanyFile")
                .bodyType(DataType.JSON_OBJECT, UploadFilesBean.class)
                .paramsFile(RetrofitTools.builder(map, key, file).build())
                .build()
                .post2(new OnResultListener<UploadFilesBean>() {

                    @Override
                    public void onError(int code, String errorInfo) {
                        stopLoading();
                        ToastUtils.showShortToast(errorInfo);
                    }

                    @Override
                    public void onSuccess(UploadFilesBean bean) {
                        if ("1".equals(bean.getResult())) {
                            // On a failed upload, imgUrl stays empty, so submission stays blocked
                            // while files is non-empty.
                            stopLoading();
                            ToastUtils.showShortToast(bean.getResultNote());
                        } else {
                            imgUrl.clear();
                            // Replaces the list with the server's URLs; the submit check then
                            // compares its size with files.
                            imgUrl.addAll(bean.getDataarr());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        stopLoading();
                        ToastUtils.showShortToast(message);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks are handled, and files is emptied before it is rebuilt from the
        // new selection.
        if (resultCode == RESULT_OK) {
            files.clear();
            switch (requestCode) {
                case REQUEST_IMAGE://选照片
                    mSelectPath = data.getStringArrayListExtra("select_result");
                    rvImg.setVisibility(View.VISIBLE);
                    mSelectPath2.clear();
                    mSelectPath2.addAll(mSelectPath);
                    // The selector allows at most three photos, so the list is always below 9 here
                    // and the add tile is always appended.
                    if (mSelectPath2.size() < 9) {
                        mSelectPath2.add("add");
                    }
                    imageEvaluateAdapter.notifyDataSetChanged();
                    files.clear();
                    if (mSelectPath != null && mSelectPath.size() > 0) {
                        for (int i = 0; i < mSelectPath.size(); i++) {
                            File file = new File(mSelectPath.get(i));
                            files.add(file);
                        }
                    }
                    // Each new selection is uploaded right away, replacing any earlier URLs.
                    uploadImages(files);
                    break;
            }
        }
    }
}
