/*
 * Uploads a file through FileUploadModel and reports the result to the view. uploadFile passes the
 * file and upload type to the model together with an observer. A non-empty result map goes to
 * onUploadSuccess, while an error is reported through view.onUploadStart and a toast. The loading
 * dialog is shown in onLoadEnd and dismissed in onFinish, using the context and view inherited
 * from BasePresenter.
 */
package com.dradafen.xgzh.xgzh_user_side.common.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseMapBean;
import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.base.net.BasePresenter;
import com.dradafen.xgzh.xgzh_user_side.common.bean.UploadBean;
import com.dradafen.xgzh.xgzh_user_side.common.contract.FileUploadContract;
import com.dradafen.xgzh.xgzh_user_side.common.model.FileUploadModel;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

import java.io.File;

public class FileUploadPresenter extends BasePresenter<FileUploadContract.View, FileUploadModel> implements FileUploadContract.Presenter {


    @Override
    protected void createModel() {
        // Supplies the instance that uploadFile reaches through the inherited model field.
        setModel(new FileUploadModel());
    }

    @Override
    public void uploadFile(File file, String uploadType) {
        model.uploadFile(file, uploadType, new BaseObserver<BaseMapBean<UploadBean>>() {
            @Override
            public void onSuc(BaseMapBean<UploadBean> uploadBeanMap) {
                // If this check on the map fails, the call is treated like an error: onUploadStart
                // is called and a message is passed to ToastUtils.showShort.
                if (ObjectUtils.isNotEmpty(uploadBeanMap.getMap())) {
                    view.onUploadSuccess(uploadBeanMap.getMap());
                } else {
                    view.onUploadStart();
                    ToastUtils.showShort("上传失败");
                }
            }

            @Override
            public void onFinish() {
                // The base handling runs first, then the loading dialog shown in onLoadEnd is
                // dismissed.
                super.onFinish();
                LoadingUtils.dismissLoading(context);
            }

            @Override
            public void onLoadEnd() {
                super.onLoadEnd();
                LoadingUtils.showLoading(context);
            }

            @Override
            public void onError(String msg) {
                // Errors take the same path as an empty map, but the toast shows the msg passed to
                // onError instead of fixed text.
                view.onUploadStart();
                ToastUtils.showShort(msg);
            }
        });

    }

}
