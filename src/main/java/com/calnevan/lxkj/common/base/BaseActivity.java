package com.calnevan.lxkj.common.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Base of every screen: sets the layout, binds the views, fills the @Autowired extras, registers
 * the screen with ViewManager, then calls initView and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext = this;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void initData() {
    }

    /**
     * 0 keeps the theme's status bar colour.
     */
    protected int getStatusBarColor() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        ViewManager.getInstance().addActivity(this);
        if (getStatusBarColor() != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getStatusBarColor());
        }
        initView();
        initData();
    }

    /**
     * Ends a request's progress; HttpClient's loader already dismisses itself when the answer
     * comes, so there is nothing left to dismiss here.
     */
    protected void stopLoading() {
    }

    protected void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ViewManager.getInstance().removeActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
