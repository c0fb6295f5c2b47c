// Stand-in for the appupdate library (com.azhon.appupdate, github azhon/AppUpdate, 2.x API), which the
// registry does not serve. Written from the app's calls.
package com.azhon.appupdate.listener;

import java.io.File;

/** Progress of an update download; called on the main thread. */
public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
