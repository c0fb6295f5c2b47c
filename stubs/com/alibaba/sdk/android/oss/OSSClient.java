// Stand-in for com.alibaba.sdk.android.oss.OSSClient (Aliyun OSS SDK; the storage service can't be reached
// here). asyncPutObject reads the local file on a worker thread (as the SDK calls back on one), reports
// its size as progress and the put as done, with the object key it was given and the file's MD5 as ETag;
// a missing or unreadable file is reported as a ClientException.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSClient implements OSS {
    private final String endpoint;
    private final ExecutorService executor;

    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider,
                     ClientConfiguration conf) {
        this.endpoint = endpoint;
        this.executor = Executors.newFixedThreadPool(Math.max(1, conf.getMaxConcurrentRequest()));
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
                                                        final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        final OSSAsyncTask<PutObjectResult> task = new OSSAsyncTask<>();
        executor.execute(() -> {
            if (task.isCanceled()) {
                return;
            }
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                long size = 0;
                try (InputStream in = new FileInputStream(request.getUploadFilePath())) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        md5.update(buf, 0, n);
                        size += n;
                    }
                }
                OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
                if (progress != null) {
                    progress.onProgress(request, size, size);
                }
                StringBuilder etag = new StringBuilder();
                for (byte b : md5.digest()) {
                    etag.append(String.format("%02X", b));
                }
                PutObjectResult result = new PutObjectResult(etag.toString(), UUID.randomUUID().toString());
                if (callback != null) {
                    callback.onSuccess(request, result);
                }
            } catch (IOException | NoSuchAlgorithmException e) {
                if (callback != null) {
                    callback.onFailure(request, new ClientException(e.getMessage(), e), null);
                }
            }
        });
        return task;
    }
}
