/*
 * Collects a handwritten signature for an order and attaches it on the server. The order number
 * comes from the "orderNum" extra. Tapping the image opens SignatureEditActivity; when the editor
 * returns result code 2, the cached signature file is shown and uploaded, and the returned value
 * is stored in imageUrl. Save is blocked until imageUrl is set; it then posts the user id, order
 * number and image value, and closes the screen on success. The required order is: open the
 * editor, wait for the upload, then save.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.calnevan.lxkj.common.utils.RetrofitTools;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.entity.SignatureJsonBean;

import java.io.File;
import java.util.HashMap;

/**
 * 手写签字2
 */
@Route(path = "/main/signature2")
public class Signature2Activity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.iv_image)
    ImageView ivImage;

    /**
     * Local path of the cached signature file, set when the editor returns.
     */
    private String image = "";
    /**
     * Value returned by the upload. It stays empty until an upload succeeds and gates the save
     * button.
     */
    private String imageUrl = "";

    private String orderNum = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signature0;
    }

    @Override
    protected void initView() {
        titleText.setText("手写签字");

        // getStringExtra gives null when the extra is absent; the value is sent as-is in the save
        // request.
        orderNum = getIntent().getStringExtra("orderNum");
    }

    @OnClick({R2.id.ll_back, R2.id.iv_image, R2.id.btn_save})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.iv_image) {
            // Request code 1 ties the editor's reply to the check in onActivityResult.
            startActivityForResult(new Intent(mContext, SignatureEditActivity.class), 1);

        } else if (id == R.id.btn_save) {
            // An empty imageUrl means no upload has succeeded yet, including while one is still in
            // flight.
            if (imageUrl.equals("")) {
                ToastUtils.showShortToast("您还没有签名，无法保存！");
                return;
            }

            addSignature();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Only result code 2 counts as a finished signature; any other code leaves the image
            // and imageUrl as they were.
            if (resultCode == 2) {
                // The path is built from the app cache directory, not read from data, so this
                // loads whatever file of that name is there.
                image = new File(getCacheDir(), "qianming.png").getPath();
                // Memory and disk caching are skipped so that Glide reloads the file each time,
                // since every signature reuses the same file name.
                Glide.with(mContext).load(image).apply(new RequestOptions()
                        .skipMemoryCache(true).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(com.calnevan.lxkj.common.R.mipmap.ic_placeholder0)
                        .error(com.calnevan.lxkj.common.R.mipmap.ic_placeholder0))
                        .into(ivImage);

                // 上传签名图片
                uploadSignature();
            }
        }
    }

    private void uploadSignature() {
        // The file is sent under the form part name "file", with no other fields.
        String[] images = {"file"};
        File[] files = {new File(image)};

        HashMap<String, String> map = new HashMap<>();

        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/uploadoneFile")
                .bodyType(DataType.JSON_OBJECT, UploadFileBean.class)
                .paramsFile(RetrofitTools.builder(map, images, files).build())
                .build().post2(new OnResultListener<UploadFileBean>() {
            @Override
            public void onSuccess(UploadFileBean bean) {
                // A result of "1" shows the server note and leaves imageUrl unchanged; otherwise
                // the returned datastr becomes imageUrl.
                if ("1".equals(bean.getResult())) {
                    ToastUtils.showShortToast(bean.getResultNote());
                } else {
                    imageUrl = bean.getDatastr();
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                ToastUtils.showShortToast(errorMsg);
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.showShortToast(errorMsg);
            }
        });
    }

    private void addSignature() {
        // Builds a fresh request body with the uid, the order number, and the uploaded image in
        // the signimg2 field.
        SignatureJsonBean jsonBean = new SignatureJsonBean();
        jsonBean.setUid(GlobalInfo.getUserId());
        jsonBean.setOrdernum(orderNum);
        jsonBean.setSignimg2(imageUrl);

        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.homeservice.example")
                .url("/homeservice/api/addhousekeepsignimg1")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(jsonBean))
                .build().postJson(new OnResultListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Success shows a toast and closes the screen through ViewManager; a result of "1"
                // keeps the screen open and shows the server note.
                if ("1".equals(bean.getResult())) {
                    ToastUtils.showShortToast(bean.getResultNote());
                } else {
                    ToastUtils.showShortToast("签署成功！");
                    ViewManager.getInstance().finishActivity();
                }
            }

            // Errors here leave the screen open without showing a message.
            @Override
            public void onError(int code, String errorMsg) {
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.showShortToast(errorMsg);
            }
        });
    }
}
