/*
 * Shows one agreement page in a WebView, chosen by the "id" string extra: "1" gives the user
 * agreement and any other value gives the privacy agreement. initView builds the address, sets the
 * title, configures the WebView and starts loading. Pull-to-refresh and taps on the no-network
 * overlay both reload through setUrl, which posts the load onto the main-thread handler. The inner
 * client dismisses the progress HUD when a page finishes and shows the overlay when a load error
 * arrives. onDestroy clears pending posts before it detaches and destroys the WebView.
 */
package com.calnevan.lxkj.login.ui;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.utils.ViewUtils;
import com.calnevan.lxkj.login.Constants;
import com.calnevan.lxkj.login.R;
import com.calnevan.lxkj.login.R2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class AgreementWebViewActivity extends BaseActivity implements OnRefreshLoadmoreListener {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this activity, so a
     * newer instance is not wiped out when an older one is destroyed.
     */
    public static AgreementWebViewActivity instance = null;
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.srl_web)
    SmartRefreshLayout srlWeb;
    @BindView(R2.id.mWebView)
    WebView mWebView;
    @BindView(R2.id.ivLoadFailImage)
    ImageView ivLoadFailImage;
    @BindView(R2.id.tvTip)
    TextView tvTip;
    @BindView(R2.id.layout_show_no_network_view)
    LinearLayout layoutShowNoNetworkView;
    private SVProgressHUD svProgressHUD;
    /**
     * The default is replaced in initView by the intent extra. A missing extra makes this null, so
     * the title falls to the privacy branch and the address ends in "id=null".
     */
    private String agreementId="1";
    /**
     * Stays empty until initView builds it. Refresh and overlay taps reload whatever value it
     * holds.
     */
    private String url ="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initView() {

        agreementId = this.getIntent().getStringExtra("id");
         // For example, the id "2" sent by the login screen gives LOGIN_API +
         // "/display/agreement?id=2".
         url = Constants.LOGIN_API+"/display/agreement?"+"id="+agreementId;

        srlWeb.setOnRefreshLoadmoreListener(this);
        srlWeb.setEnableLoadmore(false);

        // The literal goes first, so a null id takes the else branch instead of throwing.
        if ("1".equals(agreementId)){
            titleText.setText("用户协议");
        }else {
            titleText.setText("隐私协议");
        }
        srlWeb.setOnRefreshLoadmoreListener(this);
        srlWeb.setEnableLoadmore(false);
        if (url != null) {
            mWebView.setHorizontalScrollBarEnabled(false);
            mWebView.setVerticalScrollBarEnabled(false);
            //设置支持js。
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setDomStorageEnabled(true);// 开启DOM存储
            mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);// 设置js可以直接打开窗口，如window.open()
            mWebView.getSettings().setSupportMultipleWindows(true);// 设置支持多窗口
            mWebView.setWebViewClient(new WebViewClient());
            mWebView.setWebChromeClient(new WebChromeClient());
            // 设置setWebViewClient对象
            RedChatWebViewClient client = new RedChatWebViewClient();
            // A WebView keeps only the last client set, so this one, not the plain client above,
            // receives the page and error callbacks.
            mWebView.setWebViewClient(client);
            mWebView.loadUrl(url);
            // A view holds a single click listener, so whichever is set last handles overlay taps:
            // this one or the one from the view binding.
            layoutShowNoNetworkView.setOnClickListener(listenerImpl);


            WebSettings setting = mWebView.getSettings();
            setting.setUseWideViewPort(true);
            setting.setLoadWithOverviewMode(true);
            setting.setMediaPlaybackRequiresUserGesture(false);
            // Pages loaded from file URLs may not read other file URLs.
            setting.setAllowFileAccessFromFileURLs(false);
            setting.setBlockNetworkImage(false);

            // setMixedContentMode exists only from API 21, so older devices keep their default and
            // skip the call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
        }

    }

    /**
     * Posts the load to the main-thread handler instead of loading at once. onDestroy removes
     * every pending post, so a queued reload never reaches the destroyed WebView.
     */
    protected void setUrl(final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(url);

            }
        });
    }

    private void hideNetWorkNoConnected() {
        // The binding's unbind sets this field to null, so the check avoids a crash if this runs
        // after that.
        if (layoutShowNoNetworkView != null) {
            layoutShowNoNetworkView.setVisibility(View.GONE);
        }
    }

    /**
     * Created during field initialisation on the thread that builds the activity, so posted
     * runnables run on that thread's looper.
     */
    private Handler handler = new Handler();

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Load-more is switched off in initView. Finishing at once keeps a footer from spinning if
        // the callback still fires.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator closes right after the reload is queued, without waiting for the
        // page. Load progress is shown through the HUD and the error overlay instead.
        setUrl(url);
        refreshLayout.finishRefresh();
    }

    @OnClick({R2.id.ll_back, R2.id.ivLoadFailImage, R2.id.tvTip, R2.id.layout_show_no_network_view})
    public void onViewClicked(View view) {
        int i = view.getId();
        // Only the back button acts: it asks ViewManager to finish the activity. The other three
        // bound ids fall into branches that do nothing.
        if (i == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();

        } else if (i == R.id.ivLoadFailImage) {

        } else if (i == R.id.tvTip) {

        } else if (i == R.id.layout_show_no_network_view) {

        }
    }

    private OnClickListenerImpl listenerImpl = new OnClickListenerImpl();

    /**
     * <h2>WebViewClient</h2><br>
     * 该类在该Activity类中，没有在其他地方使用<br>
     */
    private class RedChatWebViewClient extends WebViewClient {
        @Override
        public String toString() {
            return super.toString();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each clicked link is loaded in this same view. Returning true tells the WebView the
            // navigation is already handled.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The HUD is created lazily on the first page start and reused for later loads. The
            // null checks in the finish and error callbacks cover a load that ends before any
            // start.
            if (svProgressHUD == null) {
                svProgressHUD = new SVProgressHUD(AgreementWebViewActivity.this);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (svProgressHUD != null)
                svProgressHUD.dismiss();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Shows the overlay over the page. A tap on it goes to OnClickListenerImpl, which
            // hides it and reloads the stored address.
            layoutShowNoNetworkView.setVisibility(View.VISIBLE);
            if (svProgressHUD != null)
                svProgressHUD.dismiss();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书错误时不继续加载
            handler.cancel();
        }

    }

    /**
     * Compares by identity against the bound overlay view, so taps on any other view it might be
     * attached to are ignored.
     */
    private class OnClickListenerImpl implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (v == layoutShowNoNetworkView) {
                hideNetWorkNoConnected();
                setUrl(url);

            }
        }
    }

    @Override
    protected void onDestroy() {
        // The same guard as in onCreate keeps a newer instance's reference intact.
        if (instance == this)
            instance = null;
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        ViewUtils.get().gcViews(getWindow().getDecorView());
        if (mWebView != null) {
            // The WebView is taken out of its parent before stopLoading and destroy, so it is no
            // longer part of the window's view tree when it is torn down.
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }

            mWebView.stopLoading();
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
            // After destroy the reference is dropped, and the null check above makes a second pass
            // through this block do nothing.
            mWebView = null;
        }
        super.onDestroy();
    }

}
