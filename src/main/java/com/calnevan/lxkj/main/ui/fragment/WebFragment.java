/*
 * Hosts a WebView that loads the URL passed to getInstance, inside a pull-to-refresh layout whose
 * refresh reloads the page and whose load-more is disabled. A private WebViewClient keeps every
 * navigation inside the view, shows a progress HUD while a page loads, and reveals a no-network
 * panel on a load error; tapping that panel hides it and reloads through a main-thread Handler.
 * The most recently created instance is kept in a static field until it is destroyed.
 * onDestroyView drops pending Handler posts and detaches and destroys the WebView before the base
 * class tears down the view.
 */
package com.calnevan.lxkj.main.ui.fragment;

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
import com.calnevan.lxkj.common.base.BaseLazyFragment;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.utils.ViewUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class WebFragment extends BaseLazyFragment implements OnRefreshLoadmoreListener {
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
     * Assigned directly by getInstance; initView loads it, and both onRefresh and the retry panel
     * reload it.
     */
    public String url = "";

    /**
     * Points at the last fragment whose onCreate ran; onDestroy clears it only while it still
     * points at this instance, so a newer fragment's value is kept.
     */
    public static WebFragment instance;


    public static WebFragment getInstance(String url) {
        WebFragment fragment = new WebFragment();
        fragment.url = url;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.frag_webview;
    }

    @Override
    protected void initView() {
        srlWeb.setOnRefreshLoadmoreListener(this);
        // Refresh reloads the page, but load-more has no meaning for a single web page.
        srlWeb.setEnableLoadmore(false);
        if (url != null) {
            mWebView.setHorizontalScrollBarEnabled(false);
            mWebView.setVerticalScrollBarEnabled(false);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            mWebView.getSettings().setSupportMultipleWindows(true);
            // 设置Web视图
            mWebView.setWebViewClient(new WebViewClient());
            mWebView.setWebChromeClient(new WebChromeClient());

            // Replaces the plain WebViewClient set above, so this is the client that handles
            // navigation, progress and errors.
            RedChatWebViewClient redChatWebViewClient = new RedChatWebViewClient();
            mWebView.setWebViewClient(redChatWebViewClient);

            mWebView.loadUrl(url);


            layoutShowNoNetworkView.setOnClickListener(listenerImpl);


            WebSettings webSettings = mWebView.getSettings();

            webSettings.setMediaPlaybackRequiresUserGesture(false);

            //不允许文件 URL 访问其他文件
            webSettings.setAllowFileAccessFromFileURLs(false);

            //设置网页在加载的时候加载图片
            webSettings.setBlockNetworkImage(false);

            // Mixed content mode exists only from API 21; older versions keep the WebView default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
        }
    }


    private class RedChatWebViewClient extends WebViewClient {

        public String toString() {
            return super.toString();
        }

        /**
         * Loads every requested URL in this same WebView and returns true so that the system does
         * not hand it to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            view.loadUrl(url);
            return true;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The HUD is created on the first page start and reused for every later load.
            if (svProgressHUD == null) {
                svProgressHUD = new SVProgressHUD(getActivity());
            }
            svProgressHUD.showWithStatus("加载中...");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (svProgressHUD != null) svProgressHUD.dismiss();

        }

        /**
         * Shows the retry panel and stops the HUD; the panel stays visible until it is tapped.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            layoutShowNoNetworkView.setVisibility(View.VISIBLE);
            if (svProgressHUD != null) svProgressHUD.dismiss();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The base implementation cancels the load, so a page with a certificate error is not
            // shown.
            super.onReceivedSslError(view, handler, error);
        }
    }


    private class OnClickListenerImpl implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Reacts only to the no-network panel by hiding it and then reloading the current url.
            if (layoutShowNoNetworkView == v) {
                hideNetWorkNoConnected();
                //重新加载
                setUrl(url);
            }
        }
    }

    /**
     * The load is posted rather than run directly, so pending posts can be dropped in
     * onDestroyView before the WebView is destroyed.
     */
    protected void setUrl(final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(url);
            }
        });
    }

    /**
     * Created with the no-argument constructor during field initialisation, so it is tied to the
     * Looper of the thread that constructs the fragment.
     */
    private Handler handler = new Handler();

    private void hideNetWorkNoConnected() {
        if (layoutShowNoNetworkView != null) {
            layoutShowNoNetworkView.setVisibility(View.GONE);
        }
    }


    private OnClickListenerImpl listenerImpl = new OnClickListenerImpl();


    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Load-more is disabled in initView, so this only stops the indicator if it is ever
        // triggered.
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // The reload is posted, so the refresh indicator finishes before the page reloads, and the
        // HUD then shows the load progress.
        setUrl(url);//重新加载网页
        refreshLayout.finishRefresh();
    }

    @OnClick({R2.id.ll_back, R2.id.ivLoadFailImage, R2.id.tvTip, R2.id.layout_show_no_network_view})
    public void onViewClicked(View view) {
        // Only ll_back acts here; the other three ids are accepted but do nothing, and retry from
        // the no-network panel is handled by listenerImpl.
        int i = view.getId();
        if (i == R.id.ll_back) {
            //返回
            ViewManager.getInstance().finishActivity();

        } else if (i == R.id.ivLoadFailImage || i == R.id.tvTip) {
        } else if (i == R.id.layout_show_no_network_view) {
        }
    }

    @Override
    public void onDestroyView() {

        // Removes queued reload Runnables so that none runs against the WebView after it is
        // destroyed and set to null.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ViewUtils.get().gcViews(getActivity().getWindow().getDecorView());

        if (mWebView != null) {
            // The WebView is detached from its parent before destroy, and the field is then nulled
            // because a destroyed WebView must not be used again.
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

}
