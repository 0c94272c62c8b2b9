/*
 * Shows the details of one cleaning service. initView configures the web view and calls detail(),
 * whose reply replaces cleaningBean and fills the title, name, price, description, collection
 * icon, banner and web page. The share and purchase clicks read cleaningBean, so before the reply
 * arrives they use the empty placeholder bean. A collection click flips the local iscoll flag and
 * its icon and then posts add(). Both detail() and add() send the injected cleanisid together with
 * the user id from GlobalInfo.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.BaseBean;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.bean.UidJsonBean;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.common.widget.GlideImageLoader;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.entity.CleanDetailBean;
import com.calnevan.lxkj.myapplication.UmengShare;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 保洁清洗详情
 */
@Route(path = "/main/cleanDetail")
public class CleaningDetailActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.tv_name)
    TextView tvName;

    @BindView(R2.id.iv_share)
    ImageView ivShare;
    @BindView(R2.id.iv_collection)
    ImageView ivCollection;

    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.wv_info)
    WebView wvInfo;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.banner_cleaning)
    Banner bannerCleaning;//轮播

    //轮播
    private List<String> bannerImages = new ArrayList<>();

    //商品ID,商品详情
    @Autowired
    String cleanisid;
    /**
     * Collection state held as "1" or "0"; it starts at "0" and is overwritten by the detail
     * reply.
     */
    private String iscoll = "0";
    private String url = "";
    /**
     * Starts as an empty bean so the click handlers have an object to read before the detail reply
     * replaces it.
     */
    private CleanDetailBean.DataobjectBean cleaningBean = new CleanDetailBean.DataobjectBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cleaning_detail;
    }

    @Override
    protected void initView() {
        UmengShare.getInstance(this);

        //web
        wvInfo.setHorizontalScrollBarEnabled(false);
        wvInfo.setVerticalScrollBarEnabled(false);
        wvInfo.getSettings().setJavaScriptEnabled(true);
        wvInfo.getSettings().setDomStorageEnabled(true);
        wvInfo.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvInfo.getSettings().setSupportMultipleWindows(true);
        // This default client is replaced a few lines below by RedChatWebViewClient; only the
        // chrome client set next stays in effect.
        wvInfo.setWebViewClient(new WebViewClient());
        wvInfo.setWebChromeClient(new WebChromeClient());

        RedChatWebViewClient webViewClient = new RedChatWebViewClient();
        wvInfo.setWebViewClient(webViewClient);
        WebSettings webSettings = wvInfo.getSettings();
        webSettings.setUseWideViewPort(true);
        // A wide viewport combined with overview mode lays pages out at their own width and zooms
        // out to fit the screen.
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from Lollipop onward, hence the version check; here it
        // blocks HTTP resources inside HTTPS pages.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        detail();
    }

    /**
     * Keeps navigation inside this web view and, after each page load, injects script that shrinks
     * images wider than the page body.
     */
    private class RedChatWebViewClient extends WebViewClient {
        @Override
        public String toString() {
            return super.toString();
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps followed links inside wvInfo instead
            // of handing them to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            //使用js让图片适应屏幕宽度
            view.loadUrl("javascript:function ResizeImages() {var myimg,oldwidth;var maxwidth = document.body.clientWidth;for(i=0;i <document.images.length;i++){myimg = document.images[i];if(myimg.width > maxwidth){oldwidth = myimg.width;myimg.width = maxwidth;}}}");
            // Defining the function and calling it are two separate loads, and the call has to
            // come after the definition.
            view.loadUrl("javascript:ResizeImages();");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops loading any page whose certificate check fails.
            handler.cancel();
        }
    }

    @OnClick({R2.id.ll_back, R2.id.ll_share, R2.id.ll_collection, R2.id.ll_purchase})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();

        } else if (i == R.id.ll_share) {
            // The shared link is built from cleaningBean's cleansid, so it reflects the most
            // recent detail reply.
            url = "https://m.housekeeping.example/clear/?cleansid=" + cleaningBean.getCleansid();
            UmengShare.shareWeb2(this, cleaningBean.getImage(), url, cleaningBean.getName(), cleaningBean.getDescs());

        } else if (i == R.id.ll_collection) {
            try {
                // Only "1" and "0" are toggled; any other value leaves the flag and icon as they
                // were, yet add() below still runs.
                if (iscoll.equals("1")){
                    iscoll="0";
                    ivCollection.setImageDrawable(getResources().getDrawable(R.mipmap.iv_collection));
                }else if (iscoll.equals("0")) {
                    iscoll="1";
                    ivCollection.setImageDrawable(getResources().getDrawable(R.mipmap.iv_collection_on));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The request is sent on every collection click and carries only uid and cleanisid,
            // not the new flag value.
            add();

        } else if (i == R.id.ll_purchase) {
            // cleaningBean travels as an intent extra, so its class must be Serializable or
            // Parcelable for this putExtra call to compile.
            startActivity(new Intent(mContext, AddOrderActivity.class).putExtra("clean", cleaningBean));
            ViewManager.getInstance().finishActivity();

        }
    }
    
    //详情
    private void detail() {
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        // cleanisid is the id injected from the launch intent; the uid comes from GlobalInfo.
        bean.setCleansid(cleanisid);
        new HttpClient.Builder()
                .baseUrl("https://m.housekeeping.example")
                .url("/housekeeping/api/getcleansdetail")
                .bodyType(DataType.JSON_OBJECT, CleanDetailBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<CleanDetailBean>() {
                    @Override
                    public void onSuccess(CleanDetailBean cleanDetailBean) {

                        // A result of "1" means failure: the note is shown and nothing on screen
                        // changes.
                        if ("1".equals(cleanDetailBean.getResult())) {
                            ToastUtils.showShortToast(cleanDetailBean.getResultNote());
                            return;
                        }
                        // The share and purchase clicks later read this replaced bean.
                        cleaningBean = cleanDetailBean.getDataobject();

                        iscoll=cleaningBean.getIscoll();
                        // Any value other than "1" shows the unfilled icon.
                        if (iscoll.equals("1")){
                            ivCollection.setImageDrawable(getResources().getDrawable(R.mipmap.iv_collection_on));
                        }else  {
                            ivCollection.setImageDrawable(getResources().getDrawable(R.mipmap.iv_collection));
                        }

                        titleText.setText(cleaningBean.getName());
                        tvName.setText(cleaningBean.getName());
                        // The price is shown with a fixed symbol placed in front of it.
                        tvPrice.setText("\uFFE5"+cleaningBean.getPrice());
                        tvContent.setText(cleaningBean.getDescs());
                        // The reply's own page URL is loaded, and RedChatWebViewClient then
                        // resizes its images when loading finishes.
                        wvInfo.loadUrl(cleaningBean.getUrl());

                        //轮播
                        bannerImages = cleanDetailBean.getDataobject().getImages();
                        bannerCleaning.setImageLoader(new GlideImageLoader());
                        bannerCleaning.setIndicatorGravity(6);
                        // The images are set before start(), which begins rotating them at the
                        // 4000 interval set below.
                        bannerCleaning.setImages(bannerImages);
                        bannerCleaning.setDelayTime(4000);
                        bannerCleaning.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                            }
                        });
                        bannerCleaning.start();
                    }

                    @Override
                    public void onError(int code, String error) {

                    }

                    @Override
                    public void onFailure(String failureMessage) {
                        ToastUtils.showShortToast(failureMessage);
                    }
                });
    }

    //添加收藏
    private void add() {
        UidJsonBean bean = new UidJsonBean();
        bean.setUid(GlobalInfo.getUserId());
        // The body has the same uid and cleanisid shape as in detail().
        bean.setCleansid(cleanisid);

        new HttpClient.Builder()
                .baseUrl("https://m.housekeeping.example")
                .url("/housekeeping/api/addcleanscoll")
                .bodyType(DataType.JSON_OBJECT, BaseBean.class)
                .paramsJson(new Gson().toJson(bean))
                .build()
                .postJson(new OnResultListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {

                        // A "1" result only shows the note; the flag and icon stay as the click
                        // handler set them.
                        if ("1".equals(bean.getResult())) {
                            ToastUtils.showShortToast(bean.getResultNote());
                            return;
                        }
                    }

                    @Override
                    public void onError(int code, String error) {

                    }

                    @Override
                    public void onFailure(String failureMessage) {
                        ToastUtils.showShortToast(failureMessage);
                    }
                });
    }
}
