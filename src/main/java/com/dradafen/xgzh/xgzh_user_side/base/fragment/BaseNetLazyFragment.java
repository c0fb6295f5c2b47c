/*
 * Gives RootLazyFragment the same presenter lifecycle as BaseNetFragment. initData runs in
 * onCreate and may register presenters with setPresenters. onCreateView attaches each presenter to
 * the root view and this fragment, and onDestroy detaches them before the parent's teardown.
 * Presenters are attached as soon as the view is created, even though initViews runs later, on the
 * first visible resume.
 */
package com.dradafen.xgzh.xgzh_user_side.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;

/**
 * 说明：支持懒加载和网络请求
 */
public abstract class BaseNetLazyFragment extends RootLazyFragment {

    /**
     * presenter 数聚，可在子类进行赋值
     */
    protected BasePresenter[] presenters;

    /**
     * 设置需要使用的 Presenters
     */
    protected void setPresenters(BasePresenter... presenters) {
        this.presenters = presenters;
    }

    private Fragment hostFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostFragment = this;
        // initData runs before any view is created in this instance, so it can set up presenters
        // and data but not views.
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (presenters != null && presenters.length > 0) {
            for (BasePresenter presenter : presenters) {
                presenter.attachFragmentView(rootView, hostFragment);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (presenters != null && presenters.length > 0) {
            for (BasePresenter presenter : presenters) {
                presenter.detach();
            }
        }
        super.onDestroy();
    }

    protected abstract void initData();
}
