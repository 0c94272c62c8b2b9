/*
 * Shows one course. On setup it configures the title bar, banner and WebView, then posts the
 * course id to the detail API. A successful response fills the banner, price, lecturer,
 * description and address views, keeps the coordinates for map navigation and loads the course
 * page into the WebView. The loaded course, the address and the coordinates are shared state read
 * later by the click handler for purchase, sharing and the map picker, so until the response
 * arrives those handlers see the empty defaults. The couid, shareid and sharetype fields come in
 * through the route injector.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.view.Window;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.http.DataType;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.http.HttpClient;
import com.calnevan.lxkj.common.http.OnResultListener;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.common.view.SelectedDialog;
import com.calnevan.lxkj.common.widget.GlideImageLoader;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.entity.CurriculumDetailBean;
import com.calnevan.lxkj.main.entity.CurriculumDetailJsonBean;
import com.calnevan.lxkj.myapplication.UmengShare;
import com.calnevan.lxkj.myapplication.Utils.NavigationUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers reach this screen by building this route path and passing couid, shareid and sharetype
 * as string extras.
 */
@Route(path = "/main/curDetail")
public class CurriculumDetailActivity extends BaseActivity {

    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    @BindView(R2.id.banner_curriculum)
    Banner bannerCurriculum;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.wv_info)
    WebView wvInfo;

    /**
     * Filled from the Intent extra of the same key by the route injector; it is the only input
     * getInfoDetail sends to the detail API.
     */
    @Autowired
    String couid;//课程id
    /**
     * Passed on unchanged to the order screen on purchase, together with sharetype; this screen
     * does not read either otherwise.
     */
    @Autowired
    String shareid;//分享人id
    @Autowired
    String sharetype;//分享人类型

    /**
     * Starts empty so the banner can start before data arrives; the loaded images reach the banner
     * through update, not through this list.
     */
    private List<String> bannerImages = new ArrayList<>();

    private SelectedDialog selectedDialog;
    /**
     * The order here is the index the picker dialog reports: 0, 1 and 2 select the three
     * navigation calls in onViewClicked.
     */
    private List<String> navigationList = new ArrayList<>();//地图数据集合
    /**
     * Address and coordinates stay at these defaults (empty, 0.0, 0.0) until a successful detail
     * response, so opening the map picker earlier navigates with them.
     */
    private String address = "";
    private double lnt = 0.00;
    private double lat = 0.00;
    /**
     * Rebuilt on every share tap from the loaded course id and the current user.
     */
    private String url = "";//分享的url

    /**
     * A non-null empty bean, so purchase and share taps before the response pass an empty course
     * instead of null; the response object replaces it.
     */
    private CurriculumDetailBean.DataobjectBean curriculumBean = new CurriculumDetailBean.DataobjectBean();//课程数据

    @Override
    protected int getLayoutId() {
        return R.layout.activity_curriculum_detail;
    }

    @Override
    protected void initView() {
        titleText.setText("课程详情");
        ivShare.setImageDrawable(getResources().getDrawable(R.mipmap.iv_share));
        ivShare.setVisibility(View.VISIBLE);
        UmengShare.getInstance(this);

        navigationList.add("高德地图");
        navigationList.add("百度地图");
        navigationList.add("腾讯地图");

        // The login screen is opened on top, but this method goes on and still requests the course
        // detail.
        if (!GlobalInfo.isLogin()) {
            ARouter.getInstance().build("/login/login")
                    .navigation();
        }

        //设置图片加载器
        bannerCurriculum.setImageLoader(new GlideImageLoader());
        //设置banner样式
        bannerCurriculum.setIndicatorGravity(6);
        // The banner gets the still-empty list here; getInfoDetail later swaps in the real images.
        bannerCurriculum.setImages(bannerImages).setDelayTime(4000);
        bannerCurriculum.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        //开始轮播
        bannerCurriculum.start();

        //富文本
        wvInfo.setHorizontalScrollBarEnabled(false);//水平不显示
        wvInfo.setVerticalScrollBarEnabled(false); //垂直不显示
        // JavaScript must stay enabled for the image-resize script run in onPageFinished.
        wvInfo.getSettings().setJavaScriptEnabled(true);
        wvInfo.getSettings().setDomStorageEnabled(true);
        wvInfo.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//支持js打开新窗口
        wvInfo.getSettings().setSupportMultipleWindows(true);
        wvInfo.setWebViewClient(new WebViewClient());
        wvInfo.setWebChromeClient(new WebChromeClient());
        //获取WebView的设置项
        WebSettings mWebSettings = wvInfo.getSettings();
        // A WebView holds one client, so this one replaces the plain client set above. It keeps
        // links in the view, resizes images and cancels on SSL errors.
        wvInfo.setWebViewClient(new RedChatWebViewClient());
        //设置适应屏幕
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        // Lets media in the course page start without a user tap.
        mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        // Pages loaded from file URLs may not read other file URLs.
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0 及以上的设备不在 HTTPS 页面中加载 HTTP 内容
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // Runs last so the banner and WebView are configured before the response can update them.
        getInfoDetail();
    }

    @OnClick({R2.id.ll_back, R2.id.tv_go, R2.id.ll_purchase, R2.id.iv_share})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.tv_go) {
            //跳到地图
            if (navigationList.size() > 0) {
                // The dialog reports the chosen row index. Each choice reads the address and
                // coordinates current at tap time, not those present when the dialog was built.
                selectedDialog = new SelectedDialog(CurriculumDetailActivity.this, new SelectedDialog.SelectedListener() {
                    @Override
                    public void setActivityText(int i) {
                        if (i == 0) {
                            NavigationUtils.goToGaode(lat, lnt, address);
                        } else if (i == 1) {
                            NavigationUtils.goToBaidu(lat, lnt, address);
                        } else if (i == 2) {
                            NavigationUtils.goToTencent(lat, lnt, address);
                        }
                    }
                }, R.style.custom_dialog, navigationList);
                // Must come before show, since a window feature can only be requested before the
                // dialog's content is set.
                selectedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                selectedDialog.show();
            }
        } else if (id == R.id.ll_purchase) {
            // Hands the share ids received on entry and the loaded course to the order screen,
            // then asks ViewManager to finish the current activity.
            startActivity(new Intent(mContext, AddOrder2Activity.class)
                    .putExtra("shareid", shareid)
                    .putExtra("sharetype", sharetype)
                    .putExtra("curriculum", curriculumBean));
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.iv_share) {
            //分享
            url = "https://m.service.example/classes/?couid=" + curriculumBean.getCouid()
                    + "&shareId=" + GlobalInfo.getUserId() + "&shareType=" + GlobalInfo.getType();
            //分享
            UmengShare.shareWeb2(CurriculumDetailActivity.this,
                    curriculumBean.getImage(),
                    url,
                    curriculumBean.getTitle(),
                    curriculumBean.getDescs());
        }
    }

    /**
     * 获取课程详情
     */
    private void getInfoDetail() {
        // The request body is the course id serialized by Gson; with Gson's default settings a
        // null couid is left out of the body rather than sent as null.
        CurriculumDetailJsonBean jsonData = new CurriculumDetailJsonBean();
        jsonData.setCouid(couid);

        new HttpClient.Builder()
                .baseUrl("https://m.service.example")
                .url("/app/api/getcoursesdetail")
                .bodyType(DataType.JSON_OBJECT, CurriculumDetailBean.class)
                .paramsJson(new Gson().toJson(jsonData))
                .build()
                .postJson(new OnResultListener<CurriculumDetailBean>() {
                    @Override
                    public void onSuccess(CurriculumDetailBean data) {
                        // Result "1" marks a failed call: only its note is shown and nothing on
                        // screen changes.
                        if ("1".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                        } else {
                            // Stored for the purchase and share handlers, which read it on later
                            // taps.
                            curriculumBean = data.getDataobject();
                            // Copies the images into a fresh list for the banner; addAll throws
                            // NullPointerException if the response carries no image list.
                            List<String> infoImages = new ArrayList<>();
                            infoImages.addAll(data.getDataobject().getImages());
                            bannerCurriculum.update(infoImages);

                            // Both price views show the same value, so a price of "99" makes each
                            // read ￥99.
                            tvPrice.setText("￥" + data.getDataobject().getPrice());
                            tvMoney.setText("￥" + data.getDataobject().getPrice());
                            tvName.setText("讲师：" + data.getDataobject().getLecturers());
                            tvContent.setText(data.getDataobject().getDescs());
                            tvAddress.setText(data.getDataobject().getAddress());
                            // Kept for the map picker alongside the coordinates parsed below.
                            address = data.getDataobject().getAddress();

                            // Coordinates arrive as strings, so parseDouble turns "22.54" into
                            // 22.54. It throws NumberFormatException on a non-numeric string, and
                            // then the page load below does not run.
                            lat = Double.parseDouble(data.getDataobject().getLatitude());
                            lnt = Double.parseDouble(data.getDataobject().getLongitude());

                            //加载网页
                            wvInfo.loadUrl(data.getDataobject().getUrl());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        // Transport failures only show a toast, and the views keep their defaults.
                        ToastUtils.showShortToast(msg);
                    }
                });
    }

    /**
     * Keeps navigation inside this WebView, shrinks over-wide images after each page load and
     * cancels loads that hit certificate errors.
     */
    private class RedChatWebViewClient extends WebViewClient {

        @Override
        public String toString() {
            return super.toString();
        }

        //使用WebView加载显示url
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps clicked links in this view instead of
            // handing them to another app.
            view.loadUrl(url);
            //返回true
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The first call only defines ResizeImages in the page, so it must run before the
            // second call that invokes it. Any image wider than the body's client width is set to
            // that width: with a 360-pixel body, an 800-wide image becomes 360 and a 200-wide one
            // is untouched.
            view.loadUrl("javascript:function ResizeImages() {" +
                    "var myimg,oldwidth;" +
                    "var maxwidth = document.body.clientWidth;" +
                    "for(i=0;i <document.images.length;i++)" +
                    "{" +
                    "myimg = document.images[i];" +
                    "if(myimg.width > maxwidth){" +
                    "oldwidth = myimg.width;" +
                    "myimg.width = maxwidth;" +
                    "}" +
                    "}" +
                    "}");
            view.loadUrl("javascript:ResizeImages();");
        }

        //SSL证书出错时不继续加载
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            sslErrorHandler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }
    }

}
