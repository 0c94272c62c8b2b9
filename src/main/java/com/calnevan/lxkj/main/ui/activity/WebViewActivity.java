/*
 * Shows a web page in a WebView whose address and header text arrive as the injected url and title
 * fields. initView configures the WebView only when url is non-null, installs RedChatWebViewClient
 * to drive a loading HUD and an error panel, and starts the load. Pull-to-refresh and taps on the
 * error panel both reload through setUrl, which posts the load onto the handler. onDestroy cancels
 * pending posts, detaches and destroys the WebView, and clears the static instance.
 */
package com.calnevan.lxkj.main.ui.activity;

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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.utils.ViewUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

@Route(path = "/main/webview")
public class WebViewActivity extends BaseActivity implements OnRefreshLoadmoreListener {
    @Autowired
    String title;
    @Autowired
    String url;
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
    private OnClickListenerImpl listenerImpl = new OnClickListenerImpl();
    /**
     * Created while the activity is constructed on the main thread, so runnables posted by setUrl
     * run there; onDestroy drops any still pending.
     */
    private Handler handler = new Handler();
    /**
     * Created lazily on the first page start and reused for every later load.
     */
    private SVProgressHUD svProgressHUD;


    /**
     * Points to the most recently created instance of this activity, until it is destroyed.
     */
    public static WebViewActivity instance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        srlWeb.setOnRefreshLoadmoreListener(this);
        // Load-more is turned off; only pull-to-refresh is used, and it reloads url.
        srlWeb.setEnableLoadmore(false);
        titleText.setText(title);

        // With a null url the WebView is left unconfigured and blank, and the no-network panel
        // gets no listener from this method.
        if (url != null) {
            mWebView.setHorizontalScrollBarEnabled(false);//水平滚动条
            mWebView.setVerticalScrollBarEnabled(false); //垂直滚动条

            WebSettings settings = mWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setSupportMultipleWindows(true);
            mWebView.setWebViewClient(new WebViewClient());
            mWebView.setWebChromeClient(new WebChromeClient());
            RedChatWebViewClient redChatWebViewClient = new RedChatWebViewClient();
            // This client handles in-view navigation, the loading HUD and load errors for every
            // page shown here.
            mWebView.setWebViewClient(redChatWebViewClient);
            mWebView.loadUrl(url);
            // Replaces any click listener already on this view with listenerImpl, which hides the
            // panel and reloads the same url.
            layoutShowNoNetworkView.setOnClickListener(listenerImpl);
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setMediaPlaybackRequiresUserGesture(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setBlockNetworkImage(false);
            // Mixed-content mode exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        }
    }

    // 在主线程中重新加载网页
    protected void setUrl(final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(url);
            }
        });
    }

    private class OnClickListenerImpl implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Only the no-network panel is acted on; hiding it before reloading lets a repeated
            // failure show it again through onReceivedError.
            if (v == layoutShowNoNetworkView) {
                hideNetWorkNoConnected();
                setUrl(url);
            }

        }
    }

    /**
     * 加载一个网页
     */
    private class RedChatWebViewClient extends WebViewClient {

        @Override
        public String toString() {
            return super.toString();
        }

        /**
         * Loading the new address in the same view and returning true keeps navigation inside this
         * WebView instead of handing it elsewhere.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);

            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (svProgressHUD == null) {
                svProgressHUD = new SVProgressHUD(WebViewActivity.this);
            }
            // Shown on every page start, including redirects and reloads; onPageFinished or
            // onReceivedError dismisses it.
            svProgressHUD.showWithStatus("加载中...");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (svProgressHUD != null) {
                svProgressHUD.dismiss();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The panel stays visible until tapped, which hides it and retries the same url.
            layoutShowNoNetworkView.setVisibility(View.VISIBLE);
            if (svProgressHUD != null) {
                svProgressHUD.dismiss();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError error) {
            // Cancelling refuses the page when its certificate check fails, so such pages do not
            // load.
            sslErrorHandler.cancel();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        refreshlayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The reload is only posted, so finishRefresh ends the pull indicator right away while the
        // HUD tracks the actual page load.
        setUrl(url);
        refreshlayout.finishRefresh();
    }

    private void hideNetWorkNoConnected() {
        if (layoutShowNoNetworkView != null) {
            layoutShowNoNetworkView.setVisibility(View.GONE);
        }
    }

    @OnClick({R2.id.ll_back, R2.id.ivLoadFailImage, R2.id.tvTip, R2.id.layout_show_no_network_view})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the back button acts here; it finishes the activity through ViewManager.
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.ivLoadFailImage) {
        } else if (id == R.id.tvTip) {
        } else if (id == R.id.layout_show_no_network_view) {

        }
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Passing null removes every pending runnable, so a reload posted by setUrl cannot run
            // after mWebView is set to null below.
            handler.removeCallbacksAndMessages(null);
        }
        ViewUtils.get().gcViews(getWindow().getDecorView());
        if (mWebView != null) {
            // 先从父控件中移除WebView
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            // 停止加载，释放资源
            mWebView.stopLoading();
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();

            //再销毁webview
            mWebView.destroy();
            mWebView = null;
        }
        // Cleared only when it still points here, so destroying an older activity after a newer
        // one was created leaves the newer reference intact.
        if (instance == this) {
            instance = null;
        }

        super.onDestroy();

    }
}
