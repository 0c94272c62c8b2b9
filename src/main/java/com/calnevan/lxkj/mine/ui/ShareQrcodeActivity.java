/*
 * Shows the user's invitation poster: avatar, invitation code, nickname, and a QR code encoding a
 * link with the user id and the current time. The QR code is drawn only while storage permissions
 * are held, either at once or after the AndPermission request grants them. The poster area
 * rlQrcode is saved either by a long press or by tapping btn_apply. Both paths render it with
 * view2Bitmap, write it with saveBitmap, and choose the toast by whether the returned path is
 * empty. The other buttons close the screen, open ShareListActivity, or copy the invitation code.
 */
package com.calnevan.lxkj.mine.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.WriterException;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.mine.R;
import com.calnevan.lxkj.myapplication.BaseApp;
import com.calnevan.lxkj.myapplication.UmengShare;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@Route(path = "/mine/share/qrcode")
public class ShareQrcodeActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_qrcode)
    RelativeLayout rlQrcode;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.btn_apply)
    Button btnApply;

    /**
     * initView fills this in before setImage reads it, so setImage must not run earlier.
     */
    private String url = "";

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_qrcode;
    }

    @Override
    protected void initView() {

        titleText.setText("推广海报");

        Glide.with(this)
                .load(GlobalInfo.getHeadImg())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.head)
                        .error(R.mipmap.head))
                .into(ivHead);

        tvCode.setText(GlobalInfo.getInvitationcode());
        tvName.setText(GlobalInfo.getNickName());

        UmengShare.getInstance(this);

        // The current time in milliseconds is added to the link as date, so each opening of the
        // screen gives a different link and QR code.
        String date = String.valueOf(System.currentTimeMillis());
        url = "https://m.service.example/h5/?uid=" + GlobalInfo.getUserId() + "&date=" + date;

        tvName.setText(GlobalInfo.getNickName());

        // Below Android 6.0 permissions are granted at install time, so the QR code is drawn
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /*动态获取权限*/
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                // If either storage permission is missing, drawing waits for the request. If the
                // user denies it, the QR code is never drawn.
                getPermission(ShareQrcodeActivity.this);
            } else {
                setImage();
            }
        } else {
            setImage();
        }

        rlQrcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning false reports the long click as not handled.
                ToastUtils.showShortToast(saveBitmap(view2Bitmap(rlQrcode)).isEmpty() ? "保存失败！" : "已保存到本地！");
                return false;
            }
        });
    }

    /*
    * view转换成bitmap
    * */
    public static Bitmap view2Bitmap(View view) {
        // A null view gives null. Otherwise the bitmap takes the view's current size, so the view
        // must already be laid out, because createBitmap rejects a width or height of zero. At
        // ARGB_8888 a 400 by 400 view takes 640,000 bytes.
        if (view == null) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // With no background drawable the canvas is filled white, so transparent parts of the view
        // come out white.
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        //关键代码，是先背景颜色然后在上面绘制出view实际的布局内容，最后生成完美的bitmap
        view.draw(canvas);
        return bitmap;
    }

    /*
    * 保存到本地
    * */
    public static String saveBitmap(Bitmap bt) {
        // Returns the written path on success and an empty string after any IOException. Callers
        // use the empty string to report failure.
        String filePath = "";
        try {
            String path = Environment.getExternalStorageDirectory().getPath();//获取到手机的存储位置
            File f = new File(path);//new一个file文件
            // Deletes every top-level file whose name ends in qrcode.png, which also matches names
            // such as myqrcode.png, so only the new poster stays under that name.
            File[] files = f.listFiles(); //得到根目录下的所有文件目录
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];//拿到他的子目录
                    if (file.getName().endsWith("qrcode.png")) {
                        file.delete();
                    }
                }
            }

            String tmpPath = path + "/" + "qrcode" + ".png";

            File tempFile = new File(tmpPath);
            FileOutputStream fos = new FileOutputStream(tempFile);
            // PNG is lossless, so the quality value of 100 does not change the output.
            bt.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            // Copies the file into the system image store so it appears in the gallery. A
            // FileNotFoundException here also lands in the catch block, so an empty path is
            // returned.
            MediaStore.Images.Media.insertImage(BaseApp.getInstance().getContentResolver(), tempFile.getAbsolutePath(), "qrcode" + ".png", null);

            filePath = tmpPath;

        } catch (IOException e) {
            e.printStackTrace();
        }
        return filePath;
    }

    // Requests the storage permissions; on a denial it only says so and does not ask again
    private void getPermission(Activity mContext) {
        AndPermission.with(mContext)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted(permissions -> {
                    setImage();
                }).onDenied(permissions -> {
            ToastUtils.showShortToast("请允许读写存储");
        }).start();
    }

    /**
     * Encodes url as a 400 by 400 pixel QR code with no logo. If encoding throws WriterException,
     * the image view keeps whatever it showed before.
     */
    private void setImage() {
        try {
            BitmapFactory.decodeResource(getResources(), R.mipmap.app);
            Bitmap qrBitmap = CodeCreator.createQRCode(url, 400, 400, null);
            ivQrcode.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_share_list, R.id.tv_copy, R.id.btn_apply})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_share_list) {
            // Opens the invitation list through an explicit Intent, not through its route path.
            startActivity(new Intent(this, ShareListActivity.class));
        } else if (id == R.id.tv_copy) {
            copy(GlobalInfo.getInvitationcode());
        } else if (id == R.id.btn_apply) {
            // btn_apply saves the poster the same way as the long click on rlQrcode.
            ToastUtils.showShortToast(saveBitmap(view2Bitmap(rlQrcode)).isEmpty() ? "保存失败！" : "已保存到本地！");
        }
    }

    private void copy(String text) {
        // mContext is inherited. The text goes on the clipboard as plain text, and a toast
        // confirms the copy.
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(text);
        ToastUtils.showShortToast("已复制");
    }

}
