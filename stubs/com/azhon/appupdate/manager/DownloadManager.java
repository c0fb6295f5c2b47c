// Stand-in for the appupdate library (com.azhon.appupdate, github azhon/AppUpdate, 2.x API), which the
// registry does not serve. Written from the app's calls. download() shows the update dialog when the
// offered version is newer than the installed one; its button fetches the apk into the download
// path and reports progress to the configured listener. Only a loopback URL is fetched: any other
// address is reported to the listener as an error and nothing is downloaded. No notification is
// posted and the downloaded file is not handed to an installer.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;

public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private static DownloadManager instance;

    private Context context;
    private String apkName;
    private String apkUrl;
    private String downloadPath;
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode = Integer.MIN_VALUE;
    private String apkVersionName = "";
    private String apkSize = "";
    private String apkDescription = "";
    private boolean downloading;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.context = context;
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    /**
     * The icon is stored but never read in this stub; the library uses it as the icon of the
     * download notification.
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration == null ? new UpdateConfiguration() : configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkSize(String apkSize) {
        this.apkSize = apkSize;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public void download() {
        if (context == null || apkUrl == null || apkName == null || downloadPath == null) {
            log("apkUrl, apkName and downloadPath must be set");
            return;
        }
        if (apkVersionCode == Integer.MIN_VALUE) {
            startDownload(null);
            return;
        }
        if (apkVersionCode > installedVersionCode()) {
            showDialog();
        } else {
            log("installed version is up to date");
        }
    }

    private long installedVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void showDialog() {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(20);
        box.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("v" + apkVersionName);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        box.addView(title);
        if (apkSize != null && !apkSize.isEmpty()) {
            TextView size = new TextView(context);
            size.setText(apkSize);
            box.addView(size);
        }
        TextView description = new TextView(context);
        description.setText(apkDescription);
        description.setPadding(0, dp(10), 0, dp(10));
        box.addView(description);
        ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(100);
        progress.setVisibility(android.view.View.GONE);
        box.addView(progress);
        TextView button = new TextView(context);
        button.setText("升级");
        button.setGravity(Gravity.CENTER);
        button.setMinHeight(dp(40));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(4));
        bg.setColor(configuration.getDialogButtonColor() != -1 ? configuration.getDialogButtonColor() : 0xFF1E90FF);
        button.setBackground(bg);
        button.setTextColor(configuration.getDialogButtonTextColor() != -1 ? configuration.getDialogButtonTextColor() : 0xFFFFFFFF);
        box.addView(button);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(box)
                .setCancelable(!configuration.isForcedUpgrade())
                .create();
        dialog.setCanceledOnTouchOutside(false);
        button.setOnClickListener(v -> {
            if (configuration.isForcedUpgrade()) {
                button.setEnabled(false);
                progress.setVisibility(android.view.View.VISIBLE);
                startDownload(progress);
            } else {
                dialog.dismiss();
                startDownload(null);
            }
        });
        dialog.show();
    }

    private void startDownload(ProgressBar progressBar) {
        if (downloading) {
            return;
        }
        downloading = true;
        // Only start, downloading, done and error reach the listener in this stub; its cancel is
        // never called, since nothing here can stop a download once the thread has begun.
        OnDownloadListener listener = configuration.getOnDownloadListener();
        if (listener != null) {
            listener.start();
        }
        new Thread(() -> {
            try {
                File file = fetch(progressBar);
                post(() -> {
                    downloading = false;
                    if (listener != null) {
                        listener.done(file);
                    }
                });
            } catch (Exception e) {
                log("download failed: " + e);
                post(() -> {
                    downloading = false;
                    if (listener != null) {
                        listener.error(e);
                    }
                });
            }
        }, "AppUpdate-download").start();
    }

    private File fetch(ProgressBar progressBar) throws IOException {
        if (!isLoopback(Uri.parse(apkUrl).getHost())) {
            throw new IOException("only a loopback address is fetched here: " + apkUrl);
        }
        File dir = new File(downloadPath);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File apk = new File(dir, apkName);
        HttpURLConnection conn = (HttpURLConnection) new URL(apkUrl).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try {
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            int max = conn.getContentLength();
            OnDownloadListener listener = configuration.getOnDownloadListener();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int total = 0;
                int read;
                int lastPercent = -1;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    total += read;
                    final int done = total;
                    int percent = max > 0 ? (int) (done * 100L / max) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        post(() -> {
                            if (progressBar != null) {
                                progressBar.setProgress(percent);
                            }
                            if (listener != null) {
                                listener.downloading(max, done);
                            }
                        });
                    }
                }
            }
        } finally {
            conn.disconnect();
        }
        return apk;
    }

    /** Decides from the URL alone, without a name lookup: localhost or a loopback IP literal. */
    private static boolean isLoopback(String host) {
        if (host == null) {
            return false;
        }
        if ("localhost".equalsIgnoreCase(host)) {
            return true;
        }
        String literal = host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
        if (!literal.matches("[0-9.]+") && !literal.matches("[0-9a-fA-F:]+")) {
            return false;
        }
        try {
            return InetAddress.getByName(literal).isLoopbackAddress();
        } catch (IOException e) {
            return false;
        }
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private void log(String msg) {
        if (configuration.isEnableLog()) {
            Log.d(TAG, msg);
        }
    }
}
