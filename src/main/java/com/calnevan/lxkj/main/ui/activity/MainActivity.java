/*
 * Hosts the app's four main tabs and starts background work on launch. A RadioGroup picks the tab.
 * onCheckedChanged hides every fragment already created, then adds the chosen one to the
 * fragment_main container the first time or just shows it later, so each fragment is created at
 * most once and keeps its state while hidden. Pressing back twice within two seconds exits the
 * app. Activity results are passed on to the UMeng share API.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.http.GlobalInfo;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.main.frag.HomeFragment;
import com.calnevan.lxkj.main.frag.MineFragment;
import com.calnevan.lxkj.main.frag.ServiceFragment;
import com.calnevan.lxkj.main.frag.ShopFragment;
import com.calnevan.lxkj.main.service.LocationUtils;
import com.calnevan.lxkj.main.service.PollingService;
import com.calnevan.lxkj.main.service.PollingUtils;
import com.umeng.socialize.UMShareAPI;

@Route(path = "/main/main")
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R2.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R2.id.rb_home)
    RadioButton rbHome;
    /**
     * Each of the four stays null until its tab is first chosen; null is how the code tells "never
     * added" from "added and hidden".
     */
    private HomeFragment homeFragment;
    private ServiceFragment serviceFragment;
    private ShopFragment shopFragment;
    private MineFragment mineFragment;
    // 退出时间
    private long mExitTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        radiogroup.setOnCheckedChangeListener(this);
        radiogroup.check(0);
        // Checking the home button fires the listener registered above, which adds the home
        // fragment, so the listener has to be set first.
        rbHome.setChecked(true);
        // Where the app starts: the location service, and for a member the online heartbeat.
        LocationUtils.getInstance().startLocalService();
        if (GlobalInfo.isLogin()) {
            // Passes 60 as the polling interval together with the service class and its action.
            PollingUtils.startPollingService(this, 60, PollingService.class, PollingService.ACTION);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Hiding everything first leaves only the chosen tab visible after the commit.
        hideAllFragment(fragmentTransaction);
        if (checkedId == R.id.rb_home) {
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
                // Added once; later selections only show it, so its view and state are kept.
                fragmentTransaction.add(R.id.fragment_main, homeFragment);
            } else {
                fragmentTransaction.show(homeFragment);
            }
        } else if (checkedId == R.id.rb_service) {

            if (serviceFragment == null) {
                serviceFragment = new ServiceFragment();
                fragmentTransaction.add(R.id.fragment_main, serviceFragment);
            } else {
                fragmentTransaction.show(serviceFragment);
            }
        } else if (checkedId == R.id.rb_shop) {
            if (shopFragment == null) {
                shopFragment = new ShopFragment();
                fragmentTransaction.add(R.id.fragment_main, shopFragment);
            } else {
                fragmentTransaction.show(shopFragment);
            }
        } else if (checkedId == R.id.rb_mine) {
            if (mineFragment == null) {
                mineFragment = new MineFragment();
                fragmentTransaction.add(R.id.fragment_main, mineFragment);
            } else {
                fragmentTransaction.show(mineFragment);
            }
        }
        // If checkedId matches no tab, the commit still runs and only hides the existing
        // fragments.
        fragmentTransaction.commit();
    }

    /**
     * Adds a hide for each fragment created so far; null ones are skipped because they were never
     * added.
     */
    public void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (serviceFragment != null) {
            fragmentTransaction.hide(serviceFragment);
        }
        if (shopFragment != null) {
            fragmentTransaction.hide(shopFragment);
        }
        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: first press at time T (mExitTime 0) shows the toast and stores T; a press
            // at T+1500 gives 1500, not above 2000, so the app exits; a press at T+2500 shows the
            // toast again and restarts the window.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.showShortToast("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                ViewManager.getInstance().exitApp(MainActivity.this);
            }
            // Returning true consumes the back key so the default finish does not run.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the share SDK complete callbacks for screens it launched for a result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
