/*
 * Adds presenter lifecycle handling on top of RootActivity: presenters registered through
 * setPresenters are attached to this activity in onCreate and detached in onDestroy.
 */
package com.dradafen.xgzh.xgzh_user_side.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;

public abstract class BaseNetActivity extends RootActivity {

    protected BasePresenter[] presenters;

    protected void setPresenters(BasePresenter... presenters){
        this.presenters = presenters;
    }

    protected abstract void initViews();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must call setPresenters inside initViews, since attaching happens right after
        // it; presenters set later are never attached here.
        initViews();
        if (presenters != null && presenters.length > 0) {
            for (BasePresenter presenter : presenters) {
                presenter.attachView(activity);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Detaching runs before super.onDestroy, while RootActivity has not yet unbound views or
        // left ActivityStorage.
        if (presenters != null && presenters.length > 0) {
            for (BasePresenter presenter : presenters) {
                presenter.detach();
            }
        }
        super.onDestroy();
    }
}
