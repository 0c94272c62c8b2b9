/*
 * Checks the shop tab's WebView. It loads SHOP with mixed content blocked and file access from
 * file URLs off, and reloads SHOP on pull to refresh. A load error shows the no-network view, and
 * clicking that view hides it and loads SHOP again.
 */
package com.calnevan.lxkj.main.frag;

import static com.calnevan.lxkj.main.ui.activity.MainActivityTest.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.calnevan.lxkj.AppTestSupport;
import com.calnevan.lxkj.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

public class ShopFragmentTest extends AppTestSupport {

    private static final String SHOP = "https://m.homeservice.example/homeservice/display/shop";

    @Test
    public void showsTheShopPageReloadsOnPullAndRetriesAfterAnError() {
        ShopFragment shop = openTab(R.id.rb_shop, ShopFragment.class);
        WebView web = shop.getView().findViewById(R.id.mWebView);
        View retry = shop.getView().findViewById(R.id.layout_show_no_network_view);
        assertEquals(SHOP, shadowOf(web).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        assertFalse(web.getSettings().getAllowFileAccessFromFileURLs());

        // Loading about:blank first makes the next check prove that the refresh loaded SHOP again,
        // rather than SHOP being left over from the first load.
        web.loadUrl("about:blank");
        ((SmartRefreshLayout) shop.getView().findViewById(R.id.srl_web)).autoRefresh();
        idle();
        assertEquals(SHOP, shadowOf(web).getLastLoadedUrl());

        // -2 is WebViewClient.ERROR_HOST_LOOKUP, passed through the integer-code form of
        // onReceivedError.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", SHOP);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // about:blank again, so the reload after the retry click is seen, not the URL that was
        // loaded before.
        web.loadUrl("about:blank");
        click(retry);
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(SHOP, shadowOf(web).getLastLoadedUrl());
    }
}
