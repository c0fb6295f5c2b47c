/*
 * Extends RootFragment so a fragment can own several presenters tied to its lifecycle. initData
 * runs in onCreate and is where subclasses can register presenters with setPresenters.
 * onCreateView then attaches each presenter to the root view and this fragment, and onDestroy
 * detaches each one before the parent's teardown.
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
 * 功能：Fragment 基类，使用了ButterKnife
 */
public abstract class BaseNetFragment extends RootFragment {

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
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // A null or empty array means nothing is attached. Presenters set after onCreateView are
        // not attached until the view is created again.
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
                // Detaching runs before super.onDestroy, which releases the ButterKnife binding.
                presenter.detach();
            }
        }
        super.onDestroy();
    }

    protected abstract void initData();
}
