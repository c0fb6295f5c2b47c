/*
 * Base fragment that inflates the subclass layout, binds views with ButterKnife, and calls
 * loadData once the view exists and the user-visible hint is true, whichever of onCreateView and
 * setUserVisibleHint comes later. onUserInvisible fires only after data has loaded, and
 * onDestroyView resets both flags so a recreated view loads again.
 */
package com.dradafen.xgzh.xgzh_user_side.baseView;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    Unbinder unbinder;
    /**
     * 布局view
     */
    private View rootView;
    /**
     * 标记view是否初始化
     */
    protected boolean viewCreated = false;
    /**
     * 标记data是否添加
     */
    protected boolean dataLoaded = false;

    protected final String tag = "BaseFragment";


    //在BaseFragment里面设置flag标记，如果View对象已创建，则应该加载数据
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Set before refreshVisibility so its early return is skipped on this call.
        viewCreated = true;
        //取得View绑定ID
        unbinder = ButterKnife.bind(this, rootView);
        //创建View对象后，显示可用状态
        refreshVisibility();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint arriving before onCreateView is ignored here; onCreateView picks it up later.
        refreshVisibility();
    }

    /**
     * 刷新用户可见性
     */
    private void refreshVisibility() {
        //没有创建过View的，就不刷新
        if (!viewCreated) return;
        //Fragment用户可见
        if (getUserVisibleHint()) {
            //加载数据
            loadData();
            //标记数据已加载
            dataLoaded = true;
        } else { //Fragment用户不可见
            // Turning visible loads data, and later turning hidden calls onUserInvisible; hidden
            // before any load skips it, and each visible refresh calls loadData again.
            if (dataLoaded)
                //处理用户不可见
                onUserInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        dataLoaded = false;
    }

    /**
     * 取得根布局
     *
     * @return 根布局view
     */
    protected View getRootView() {
        return rootView;
    }


    /**
     * 布局xml
     */
    protected abstract int getLayoutId();

    /**
     * 用户可见时加载数据
     */
    protected abstract void loadData();

    /**
     * 用户不可见时的处理
     */
    protected void onUserInvisible() {
    }


    /**
     * @param id 输入View的resId
     * @param <T>T为所有的View
     * @return findViewById 拿到的view
     */
    protected <T extends View> T findView(int id) {
        // Before onCreateView, rootView is still null.
        return getRootView().findViewById(id);
    }

}
