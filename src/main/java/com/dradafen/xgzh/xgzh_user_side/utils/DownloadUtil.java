/*
 * Downloads a URL to a file through one shared OkHttpClient, then registers the file with the
 * MediaStore as a video. download enqueues the request, so the listener is called on an OkHttp
 * background thread. onProgress is called while chunks are written, followed by onComplete or
 * onError.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.provider.MediaStore;

import com.dradafen.xgzh.xgzh_user_side.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载工具类
 */
public class DownloadUtil {

    /**
     * Created lazily by getInstance. The one OkHttpClient it holds shares its connection pool
     * across all downloads.
     */
    private static DownloadUtil instance;

    private final OkHttpClient client;

    /**
     * Fills the MediaStore columns for the downloaded file. The title and display name are the
     * file name, the MIME type is always video/3gp whatever the content, and one timestamp serves
     * as the taken, modified and added time. SIZE is read from the file when this is called, so
     * the call must come after writing.
     */
    private static ContentValues buildVideoValues(File mFile, long timestamp) {

        //设置文件参数到ContentValues中
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, mFile.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, mFile.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/3gp");
        values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, timestamp);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, timestamp);
        values.put(MediaStore.Video.Media.DATE_ADDED, timestamp);
        values.put(MediaStore.Video.Media.DATA, mFile.getAbsolutePath());
        values.put(MediaStore.Video.Media.SIZE, mFile.length());
        return values;
    }

    public static DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    private DownloadUtil() {
        client = new OkHttpClient();
    }

    /**
     * @param url    下载连接
     * @param dir    储存下载文件的目录
     * @param fileName 文件名称
     * @param listener 下载监听
     */
    public void download(final String url, final String dir, final String fileName, final OnDownloadListener listener) {
        // An invalid URL makes the builder throw right here on the caller's thread, before any
        // listener call.
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                File file = new File(dir);
                // The result of mkdirs is not checked. If it fails, the FileOutputStream below
                // throws and the error reaches onError through the catch.
                if (!file.exists()) {
                    file.mkdirs();
                }
                // An existing file with this name is overwritten.
                File mFile = new File(file, fileName);

                //设置文件参数到ContentValues中
                ContentResolver contentResolver = App.context.getContentResolver();

                try {
                    is = response.body().byteStream();
                    // The body stream is already open at this point, so the finally block closes
                    // it on this early return as well.
                    if (!response.isSuccessful()) {
                        listener.onError(new IOException("Unexpected code " + response.code()));
                        return;
                    }
                    // contentLength() is -1 when the length is unknown, so progress is only
                    // reported when the length is known.
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(mFile);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Example: a total of 10000 bytes and a sum of 2048 give 20. The value
                            // is truncated and can repeat across chunks.
                            int progress = (int) (sum * 1.0f / total * 100);
                            // 下载中
                            listener.onProgress(progress);
                        }
                    }

                    // onComplete is called only after the stream has been fully written and
                    // flushed. A non-2xx response is reported as an error and not written.
                    fos.flush();
                    // The MediaStore entry is inserted only after the file is fully written.
                    ContentValues values = DownloadUtil.buildVideoValues(mFile, System.currentTimeMillis());
                    contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                    // 下载完成
                    listener.onComplete(mFile);
                } catch (Exception e) {
                    // Exceptions thrown by the listener's own onProgress or onComplete also land
                    // here, so onError can be called after onComplete.
                    listener.onError(e);
                } finally {
                    // Close failures are ignored, since the result has already been reported to
                    // the listener.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }


        });
    }


    /**
     * progress runs from 0 to 100 and is reported only when the response gives a content length.
     * Every method is called off the main thread.
     */
    public interface OnDownloadListener {

        void onProgress(int progress);

        void onComplete(File file);

        void onError(Exception e);



    }


}
