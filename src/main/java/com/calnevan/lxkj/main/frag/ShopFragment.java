package com.calnevan.lxkj.main.frag;

import com.calnevan.lxkj.main.ui.fragment.WebFragment;

/**
 * Shop tab: the shop's web page, with WebFragment's pull-to-refresh and retry.
 */
public class ShopFragment extends WebFragment {

    public ShopFragment() {
        url = "https://m.homeservice.example/homeservice/display/shop";
    }
}
