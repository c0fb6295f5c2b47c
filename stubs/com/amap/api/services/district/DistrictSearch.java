// Stand-in for com.amap.api.services.district.DistrictSearch (AMap search SDK). AMap's district web service
// can't be reached here: every search answers, on the main thread, with no areas and an AMapException
// whose code is not the success code.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class DistrictSearch {
    /** Error code given for "service not reachable". */
    private static final int CODE_SERVICE_UNREACHABLE = 1804;

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) throws AMapException {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        final OnDistrictSearchListener l = listener;
        handler.post(() -> {
            if (l != null) {
                l.onDistrictSearched(new DistrictResult(new ArrayList<>(),
                        new AMapException("district service unreachable", CODE_SERVICE_UNREACHABLE)));
            }
        });
    }
}
