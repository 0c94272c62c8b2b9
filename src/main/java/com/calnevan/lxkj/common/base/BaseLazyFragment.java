/*
 * Builds and binds the view in onCreateView, then runs initView and initData in onActivityCreated.
 * From then on it turns each visibility signal into one of three callbacks. Signals that arrive
 * before the view is ready are dropped, and the current state is replayed once it is ready.
 */
package com.calnevan.lxkj.common.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A page that loads when the user first sees it: in a pager (setUserVisibleHint) or as a tab that
 * is shown and hidden (onHiddenChanged).
 */
public abstract class BaseLazyFragment extends Fragment {

    private Unbinder unbinder;
    private boolean viewReady;
    /**
     * Never reset, so a page whose view is rebuilt gets onUserVisible, not onFirstUserVisible,
     * when it is seen again.
     */
    private boolean firstVisible = true;

    protected abstract int getLayoutResourceId();

    protected abstract void initView();

    protected abstract void onFirstUserVisible();

    protected abstract void onUserVisible();

    protected abstract void onUserInvisible();

    protected void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResourceId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
        viewReady = true;
        // A pager page set up off screen gets onUserInvisible here first; swiping to it then calls
        // onFirstUserVisible, and later returns call onUserVisible.
        visibilityChanged(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibilityChanged(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visibilityChanged(!hidden);
    }

    private void visibilityChanged(boolean visible) {
        if (!viewReady) {
            return;
        }
        if (!visible) {
            onUserInvisible();
        } else if (firstVisible) {
            firstVisible = false;
            onFirstUserVisible();
        } else {
            onUserVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Visibility changes after this are ignored until onActivityCreated runs for a new view.
        viewReady = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
