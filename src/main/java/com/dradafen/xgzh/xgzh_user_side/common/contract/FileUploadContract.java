/*
 * Declares the upload roles: a Presenter taking a file and upload type, a Model uploading it and
 * reporting to an observer, and a View told at start and given the resulting UploadBean.
 */
package com.dradafen.xgzh.xgzh_user_side.common.contract;

import com.dradafen.xgzh.xgzh_user_side.base.net.BaseObserver;
import com.dradafen.xgzh.xgzh_user_side.common.bean.UploadBean;

import java.io.File;

/**
 * 文件上传Contract
 */
public interface FileUploadContract {
    interface Model{
        void uploadFile(File file, String uploadType, BaseObserver baseObserver);
    }
    interface View{
        void onUploadSuccess(UploadBean uploadBean);
        void onUploadStart();
    }
    interface Presenter{
        void uploadFile(File file, String uploadType);
    }
}
