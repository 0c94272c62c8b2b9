/*
 * Hosts a rich-text editor, loads it from intent extras, and returns its HTML to the caller with
 * result code 111 when the right title button is tapped. The font panel and the editor listen to
 * each other: panel toggles call into the editor through the set* methods, and style changes in
 * the editor are pushed back to the panel through onFontStyleChang. When the HTML contains img,
 * regexes pull the src values into pathList. Each image is then compressed with Luban on a worker
 * thread and uploaded from the UI thread, and the server path replaces the local path inside html.
 * imageList starts with one null slot per image, and the activity finishes once no slot is null,
 * so uploads may complete in any order.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.UploadFileBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.RetrofitTools;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.fuhtml.CustomHtml;
import com.calnevan.lxkj.main.fuhtml.FontStyle;
import com.calnevan.lxkj.main.fuhtml.FontStylePanel;
import com.calnevan.lxkj.main.fuhtml.RichEditImageGetter;
import com.calnevan.lxkj.main.fuhtml.RichEditText;
import com.calnevan.lxkj.main.fuhtml.Utils;
import com.luck.picture.lib.compress.Luban;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TestHtmlActivity extends BaseActivity implements FontStylePanel.OnFontPanelListener, RichEditText.OnSelectChangeListener {
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String TAG = "TestHtmlActivity";
    /**
     * Both storage permissions are requested together by insertImg when either one is missing,
     * under REQUEST_EXTERNAL_STORAGE.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Set from the editor on each tap of the right button; onImageUploaded then rewrites it each
     * time an upload path returns.
     */
    String html;

    List<String> pathList = new ArrayList<>();//原本路径的集合
    List<String> imageList = new ArrayList<>();//上传到我们服务器返回的路径，与pathList按序对应
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.setting)
    LinearLayout setting;


    /**
     * Parses the html_content extra into spans with CustomHtml, using a RichEditImageGetter tied
     * to the editor to load images, and sets the result as the editor text. An empty or missing
     * extra leaves the editor untouched.
     */
    private void initRichTextCon() {
        String htmlString = getIntent().getStringExtra("html_content");

        if (!TextUtils.isEmpty(htmlString)) {
            Log.d("richText", "html转span:" + htmlString);
            Log.i(TAG, "initRichTextCon: ------>");

            Spanned html = CustomHtml.fromHtml(htmlString, Html
                            .FROM_HTML_MODE_LEGACY, new RichEditImageGetter(this, richEditText),
                    null);
            richEditText.setText(html);
        }
    }

    @BindView(R2.id.richEditText)
    RichEditText richEditText;

    @BindView(R2.id.fontStylePanel)
    FontStylePanel fontStylePanel;


    /**
     * Holds the htmlString extra, which is set into the editor as plain text rather than parsed
     * like html_content.
     */
    private String htmlString;

    @Override
    protected int getLayoutId() {
        return R.layout.testhtml_activity;
    }

    @Override
    protected void initView() {
        htmlString = getIntent().getStringExtra("htmlString");
        titleText.setText("发布图文信息");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
        richEditText = findViewById(R.id.richEditText);
        fontStylePanel = findViewById(R.id.fontStylePanel);
        fontStylePanel.setOnFontPanelListener(this);
        richEditText.setOnSelectChangeListener(this);

        // Runs before the htmlString check, so when both extras are present the htmlString text
        // replaces the parsed html_content spans.
        initRichTextCon();
        if (!TextUtils.isEmpty(htmlString)) {
            richEditText.setText(htmlString);
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    public void setBold(boolean on) {
        richEditText.setBold(on);
    }

    @Override
    public void setItalic(boolean on) {
        richEditText.setItalic(on);
    }

    @Override
    public void setUnderline(boolean on) {
        richEditText.setUnderline(on);
    }

    @Override
    public void setStreak(boolean on) {
        richEditText.setStreak(on);
    }

    /**
     * On API 23 and above the picker opens only when both read and write storage are already
     * granted; otherwise the permissions are requested and this call does not open the picker.
     * Below API 23 it picks at once.
     */
    @Override
    public void insertImg() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWriteStoragePermission = checkSelfPermission(Manifest.permission
                    .WRITE_EXTERNAL_STORAGE);
            int hasReadStoragePermission = checkSelfPermission(Manifest.permission
                    .READ_EXTERNAL_STORAGE);
            if (hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED &&
                    hasReadStoragePermission == PackageManager.PERMISSION_GRANTED) {
                pickPicture();
            } else {
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE);
            }
        } else {
            pickPicture();
        }
    }

    /**
     * Lets any app that handles ACTION_GET_CONTENT return one image; request code 0 is what
     * onActivityResult matches.
     */
    private void pickPicture() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 0);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void setFontSize(int fontSize) {
        richEditText.setFontSize(fontSize);
    }

    @Override
    public void setFontColor(int fontColor) {
        richEditText.setFontColor(fontColor);
    }

    @Override
    public void onSelect(int selectionStart, int selectionEnd) {

    }

    @Override
    public void onFontStyleChang(FontStyle fontStyle) {
        fontStylePanel.initFontStyle(fontStyle);
    }

    /**
     * Only the request code and a non-null data Intent are tested. The returned Uri is resolved to
     * a file path, and that path is inserted into the editor as an image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != data && 0 == requestCode) {
            String picPath = Utils.getRealPathFromUri(this, data.getData());

            richEditText.setImg(picPath);
            Log.i(TAG, "onActivityResult: 打印选择的图片路径上传" + picPath);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Records one finished upload on the UI thread, so imageList and html are only changed there,
     * and index links the server path back to pathList. Example with two images: after index 1
     * returns, imageList is [null, url1] and nothing more happens; after index 0 returns no null
     * remains, so html and imageList.toString(), e.g. "[url0, url1]", are returned with code 111.
     */
    public void onImageUploaded(String path, int index) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                imageList.set(index, path);
                // String.replace swaps every occurrence, so an image inserted twice has both
                // copies rewritten by the first upload for that path.
                html = html.replace(pathList.get(index), path);
                if (!imageList.contains(null)) {
                    Log.e("html", html);
                    Intent intent = new Intent();
                    intent.putExtra("html", html);
                    intent.putExtra("imageList", imageList.toString());//返回地址集合
                    TestHtmlActivity.this.setResult(111, intent);
                    TestHtmlActivity.this.finish();
                }


            }
        });

        Log.i(TAG, "onImageUploaded: 1111--->" + path);


    }

    //根据特定的格式提取出手机路径，放到pathList里面转换图片进行上传
    private static List<String> getImgStrList(String htmlStr) {
        // The outer pattern finds each img tag, and because .* is greedy, several tags can fall
        // into one match; the inner loop then collects every src= inside it. The inner group stops
        // at a quote, a > or whitespace, so src="/sdcard/a.jpg" yields /sdcard/a.jpg. Paths are
        // returned in document order, and that order fixes the index each upload uses.
        List<String> pics = new ArrayList<String>();
        String img = "";
        Pattern p_image;
        Matcher m_image;
        String regEx_img = "<img.*src\\s*=\\s*(.*?)[^>]*?>"; //图片链接地址
        p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);
        m_image = p_image.matcher(htmlStr);
        while (m_image.find()) {
            // 得到<img />数据
            img = m_image.group();
            // 匹配<img>中的src数据
            Matcher m = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(img);
            while (m.find()) {
                String path = m.group(1);
                pics.add(path);
                Log.e("path", path);
            }
        }
        return pics;
    }

    /**
     * Back closes the screen through ViewManager. The right button converts the editor to HTML and
     * either returns it at once or starts the compress-and-upload sequence.
     */
    @OnClick({R2.id.ll_back, R2.id.tv_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_right) {
            Log.i(TAG, "===========" + richEditText.getEditableText());
            html = CustomHtml.toHtml(richEditText.getEditableText(), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
            Log.i(TAG, "===========" + html);
            // Empty HTML is refused with a toast, and no result is set.
            if(TextUtils.isEmpty(html)){
                ToastUtils.showShortToast("内容不能为空");
                return;
            }
            // This is a plain substring test, so any text containing img takes this branch. If no
            // src is then found, pathList is empty, nothing is uploaded and the screen stays open.
            if (html.contains("img")) {//判断编辑富文本是否有图片
                pathList = getImgStrList(html);//提取图片路径
                // Creates one null slot per extracted path; onImageUploaded finishes only after
                // every slot is filled.
                imageList = new ArrayList<>(Collections.nCopies(pathList.size(), (String) null));//每张图片一格，上传后填入
                // Captures this tap's list, so the worker still reads it if a later tap reassigns
                // pathList.
                final List<String> paths = pathList;
                new Thread(new Runnable() {//压缩耗时，放到子线程，上传回到主线程
                    @Override
                    public void run() {
                        for (int i = 0; i < paths.size(); i++) {
                            final int index = i;
                            try {
                                List<File> list = Luban.with(TestHtmlActivity.this)//luban其实是图片压缩框架
                                        .load(paths.get(i))//集合循环读取转换
                                        .get();

                                // Exactly one path is loaded per call, so the first returned file
                                // is that path's compressed copy.
                                final File file = list.get(0);//再把压缩好的放到文件里
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        uploadImage(file, index);//上传图片
                                    }
                                });
                            } catch (final Exception e) {
                                // A failed compression shows its message and the loop moves on to
                                // the next image; that image's slot stays null.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showShortToast(String.valueOf(e.getMessage()));
                                    }
                                });
                            }
                        }
                    }
                }).start();
            } else {
                // With no images, imageList is whatever it currently holds, which is an empty list
                // printing "[]" before any upload has run.
                Intent intent = new Intent();
                intent.putExtra("html", html);
                intent.putExtra("imageList", imageList.toString());
                TestHtmlActivity.this.setResult(111, intent);
                TestHtmlActivity.this.finish();
            }
        }
    }

    //上传图片
    private void uploadImage(File mPhotoFile, int index) {
        // Sends the file as multipart part "file" with an empty parameter map. A result of "1" is
        // treated as failure and its note is shown; any other result passes datastr to
        // onImageUploaded with the same index. On failure or error a toast is shown and the slot
        // stays null.
        String[] names = {"file"};
        File[] files = {mPhotoFile};
        HashMap<String, String> params = new HashMap<>();

        new HttpClient.Builder()
                .loader(this)
                .baseUrl("https://m.app.example")
                .url("/app/api/uploadoneFile")
                .bodyType(DataType.JSON_OBJECT, UploadFileBean.class)
                .paramsFile(RetrofitTools.builder(params, names, files).build())
                .build()
                .post2(new OnResultListener<UploadFileBean>() {
                    @Override
                    public void onSuccess(UploadFileBean response) {
                        if ("1".equals(response.getResult())){
                            ToastUtils.showShortToast(response.getResultNote());
                        }else {
                            onImageUploaded(response.getDatastr(), index);
                        }

                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils.showShortToast((message));
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShortToast(message);
                    }
                });

    }


}
