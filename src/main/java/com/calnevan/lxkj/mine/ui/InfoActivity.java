/*
 * Shows the member's head image, nickname, phone and id from GlobalInfo, and lets the member
 * change the first two. Picking a head image first asks for storage and camera permission, then
 * opens a single-image selector and uploads the chosen file at once; the returned URL replaces
 * only headUrl and the preview. Nothing is saved for the member until submit, when editInfo sends
 * the nickname with the current headUrl and, on success, writes both into the local user store
 * before closing.
 */
package com.calnevan.lxkj.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.BaseBean;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.UploadFileBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.http.UpdataUtils;
import com.calnevan.lxkj.common.utils.RetrofitTools;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.mine.Constants;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.mine.R2;
import com.calnevan.lxkj.mine.entity.InfoJsonBean;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * 个人信息: head image and nickname, saved with editmemberinfo; the phone is changed on /login/phone.
 */
@Route(path = "/mine/info")
public class InfoActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.et_nickName)
    EditText etNickName;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_id)
    TextView tvId;

    /**
     * Request code that ties the selector's result back to onActivityResult; results with any
     * other code are ignored there.
     */
    private static final int REQUEST_IMAGE = 2;
    /**
     * The head image URL that submit will send: it starts as the stored head image and is replaced
     * only by a successful upload, so submitting without a new image resends the old one.
     */
    private String headUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected void initView() {
        titleText.setText("个人信息");
        // headUrl must be set before showHead, which loads whatever it holds.
        headUrl = GlobalInfo.getHeadImg();
        showHead();
        etNickName.setText(GlobalInfo.getNickName());
        tvPhone.setText(GlobalInfo.getPhone());
        tvId.setText(GlobalInfo.getUserId());
    }

    private void showHead() {
        // Loads headUrl cropped to a circle; the placeholder shows while loading and also remains
        // when the image fails to load.
        Glide.with(mContext)
                .load(headUrl)
                .apply(RequestOptions
                        .bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_placeholder))
                .into(ivHead);
    }

    @OnClick({R2.id.ll_back, R2.id.btn_submit, R2.id.rl_head, R2.id.rl_phone})
    public void onViewClicked(View view) {
        // All four clickable rows share this handler and are told apart by id.
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.btn_submit) {
            // A nickname made only of spaces counts as empty, so no request is sent.
            if (etNickName.getText().toString().trim().equals("")) {
                ToastUtils.showShortToast("请输入昵称");
                return;
            }
            editInfo();
        } else if (id == R.id.rl_head) {
            // Only asks for permissions here; the image pick and the upload follow asynchronously
            // through onActivityResult.
            getPermission(this);
        } else if (id == R.id.rl_phone) {
            ARouter.getInstance().build("/login/phone").navigation();
        }
    }

    /**
     * 动态申请存储读取和相机权限，授权后选择一张头像
     */
    private void getPermission(Activity context) {
        AndPermission.with(context)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .onGranted(permissions -> {
                    // Limited to one image, with the camera offered, so the result list holds at
                    // most one path.
                    MultiImageSelector.create(this)
                            .showCamera(true)
                            .count(1)
                            .single()
                            .start(this, REQUEST_IMAGE);
                })
                .onDenied(permissions -> {
                    ToastUtils.showShortToast("请允许读取相册");
                })
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result other than RESULT_OK and is ignored.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            // Only the first path is used; an empty or absent list leaves the head image
            // unchanged.
            if (paths != null && paths.size() > 0) {
                updateHeadImg(new File(paths.get(0)));
            }
        }
    }

    /**
     * 上传头像，显示返回的图片地址
     */
    private void updateHeadImg(File file) {
        // The upload is multipart with a single part named "file" and no other form fields, built
        // from the parallel names and files arrays.
        String[] names = {"file"};
        File[] files = {file};
        new HttpClient.Builder()
                .loader(this)
                .baseUrl(Constants.MINE_API)
                .url(Constants.UPLOADFILE)
                .bodyType(DataType.JSON_OBJECT, UploadFileBean.class)
                .paramsFile(RetrofitTools.builder(new HashMap<String, String>(), names, files).build())
                .build()
                .post2(new OnResultListener<UploadFileBean>() {
                    @Override
                    public void onSuccess(UploadFileBean bean) {
                        // A result of "1" is treated as failure: its note is shown and the old
                        // headUrl is kept. Any other result takes datastr as the new image URL.
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                        } else {
                            // This changes only the preview; the member's saved icon changes only
                            // through editInfo.
                            headUrl = bean.getDatastr();
                            showHead();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }

    /**
     * 保存昵称和头像，并更新本地存储的用户信息
     */
    private void editInfo() {
        // Trimmed the same way as the check in onViewClicked, so what is saved matches what was
        // validated.
        final String nickname = etNickName.getText().toString().trim();
        final InfoJsonBean jsonBean = new InfoJsonBean();
        jsonBean.setUid(GlobalInfo.getUserId());
        jsonBean.setNickname(nickname);
        jsonBean.setIcon(headUrl);
        new HttpClient.Builder()
                .loader(this)
                .baseUrl(Constants.MINE_API)
                .url(Constants.EDITUSERINFO)
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // On result "1" the note is shown and the screen stays open, so the member
                        // can retry.
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }
                        // Local values are updated only after the server has accepted the change,
                        // so a failed save leaves them as they were.
                        UpdataUtils.setValue("nickname", nickname);
                        UpdataUtils.setValue("icon", headUrl);
                        ToastUtils.showShortToast("修改成功！");
                        ViewManager.getInstance().finishActivity();
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast(message);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
    }
}
