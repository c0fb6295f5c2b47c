/*
 * Uploads a list of local files to an object storage bucket as soon as the object is constructed,
 * using temporary STS credentials taken from an OssUploadFileBean. The constructor starts one
 * asynchronous put per path. Each put reports progress through its own callbacks, and a successful
 * put adds an entry to uploadedBeans; when that list's size equals the number of paths,
 * onAllUploaded is called. The first failure sets uploadCancelled, is reported once, and cancels
 * every started task. uploadTasks and uploadCancelled are shared by the constructor loop and the
 * failure callbacks, so both are accessed under the uploadTasks lock.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.TimeUtils;
import com.dradafen.xgzh.xgzh_user_side.App;
import com.dradafen.xgzh.xgzh_user_side.common.bean.UploadBean;
import com.dradafen.xgzh.xgzh_user_side.main.bean.OssUploadFileBean;

import java.util.ArrayList;

public class OssUpLoadUtil {

    /**
     * Its methods are called from the upload callbacks, not necessarily on the thread that built
     * the uploader.
     */
    public interface ossUpLoadListener {
        void onUploadProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize);

        void onUploadFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException);

        void onUploadSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult);

        void onAllUploaded(ArrayList<UploadBean> uploadedBeans);
    }

    /**
     * A copy of the caller's paths; its size is the count uploadedBeans must reach before
     * onAllUploaded is called.
     */
    private ArrayList<String> filePaths = new ArrayList<>();
    /**
     * Filled in completion order, not path order, and guarded by its own lock.
     */
    private ArrayList<UploadBean> uploadedBeans = new ArrayList<>();
    private OSSAsyncTask uploadTask;
    private final ArrayList<OSSAsyncTask> uploadTasks = new ArrayList<>();
    /**
     * Set by the first failure and never reset.
     */
    private boolean uploadCancelled;

    public OssUpLoadUtil(OssUploadFileBean bean, ArrayList<String> beanFilePaths, ossUpLoadListener uploadListener) {
        // Copying means later changes to the caller's list do not alter the count that onSuccess
        // compares against.
        filePaths.addAll(beanFilePaths);
        OSSLog.enableLog();
        String endpoint = bean.getHost();
        String accessKeyId = bean.getAccessKeyId();
        String accessKeySecret = bean.getAccessKeySecret();
        String securityToken = bean.getSecurityToken();
        String bucketName = bean.getBucketName();

        // Every request is signed with the same three credential values from the bean.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // Each uploader builds its own client, so the limit of 5 concurrent requests applies
        // within one uploader only.
        OSS oss = new OSSClient(App.getAppContext(), endpoint, credentialProvider, conf);

        // An empty path list starts nothing, so no listener method is ever called.
        for (int i = 0; i < filePaths.size(); i++) {

            // Every object key ends in ".png" whatever the file type; the file index keeps keys
            // built within the same time unit apart.
            PutObjectRequest put = new PutObjectRequest(bucketName, bean.getUploadFilePath() + TimeUtils.getNowMills() + "_" + i + ".png", filePaths.get(i));
            // 异步上传时可以设置进度回调
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
                    if (uploadListener != null) {
                        uploadListener.onUploadProgress(putObjectRequest, currentSize, totalSize);
                    }
                    Log.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                }
            });

            // uploadTask keeps only the last started task; uploadTasks keeps every started task.
            uploadTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                    // The public URL is the bean's default domain, a slash and the object key.
                    UploadBean uploadBean = new UploadBean(putObjectRequest.getObjectKey(), bean.getAliyunDomainDefault() + "/" + putObjectRequest.getObjectKey());
                    boolean allUploaded;
                    synchronized (uploadedBeans) {
                        // Adding and comparing under one lock means that only the callback adding
                        // the last file sees allUploaded as true, so onAllUploaded is called once.
                        uploadedBeans.add(uploadBean);
                        allUploaded = filePaths.size() == uploadedBeans.size();
                    }
                    if (allUploaded) {
                        if (uploadListener != null) {
                            // onAllUploaded runs before onUploadSuccess for the final file and
                            // receives the live uploadedBeans list.
                            uploadListener.onAllUploaded(uploadedBeans);
                        }
                        uploadTask.cancel();
                    }
                    if (uploadListener != null) {
                        uploadListener.onUploadSuccess(putObjectRequest, putObjectResult);
                    }
                    Log.e("PutObject", "UploadSuccess");
                    Log.e("ETag", putObjectResult.getETag());
                    Log.e("RequestId", putObjectResult.getRequestId());
                    Log.e("getObjectKey", putObjectRequest.getObjectKey());
                }

                @Override
                public void onFailure(PutObjectRequest putObjectRequest, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常。
                    if (clientExcepion != null) {
                        // 本地异常，如网络异常等。
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常。
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                    // Only the first failure gets past this check. Later failures, including any
                    // reported for tasks cancelled below, return here without calling the
                    // listener.
                    synchronized (uploadTasks) {
                        if (uploadCancelled) {
                            return;
                        }
                        uploadCancelled = true;
                    }
                    // A failed file is never added to uploadedBeans, so once any upload fails,
                    // onAllUploaded cannot be called.
                    if (uploadListener != null) {
                        uploadListener.onUploadFailure(putObjectRequest, clientExcepion, serviceException);
                    }
                    synchronized (uploadTasks) {
                        // Cancels every task registered so far. Tasks started after this point are
                        // cancelled by the flag check in the constructor loop.
                        for (OSSAsyncTask task : uploadTasks) {
                            task.cancel();
                        }
                    }
                }
            });
            synchronized (uploadTasks) {
                // Registering the task and checking the flag under the same lock covers a failure
                // that arrives while the loop is still starting tasks: either the failure's cancel
                // loop sees this task, or this check sees the flag.
                uploadTasks.add(uploadTask);
                if (uploadCancelled) {
                    uploadTask.cancel();
                }
            }
        }
    }


}
