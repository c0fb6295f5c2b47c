// Stand-in for NewbieGuide (com.app.hubert.guide, github huburt-Hu/NewbieGuide), which the registry
// does not serve. Written from the app's calls.
// Shows the pages one after another over the activity's content; a touch anywhere on a page moves to
// the next one. A guide with a label is shown at most setShowCounts times, counted in preferences.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    private static final String PREFS = "NewbieGuide";

    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label;
    private int showCounts = 1;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder setShowCounts(int count) {
        this.showCounts = count;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public void show() {
        if (pages.isEmpty() || activity.isFinishing()) {
            return;
        }
        if (label != null) {
            SharedPreferences sp = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
            int shown = sp.getInt(label, 0);
            if (shown >= showCounts) {
                return;
            }
            sp.edit().putInt(label, shown + 1).apply();
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        showPage(content, 0);
    }

    private void showPage(ViewGroup content, int index) {
        if (index >= pages.size()) {
            return;
        }
        GuidePage page = pages.get(index);
        FrameLayout layer = new FrameLayout(activity);
        layer.setBackgroundColor(page.getBackgroundColor());
        layer.setClickable(true);
        if (page.getLayoutResId() != 0) {
            LayoutInflater.from(activity).inflate(page.getLayoutResId(), layer, true);
        }
        View.OnClickListener next = v -> {
            content.removeView(layer);
            showPage(content, index + 1);
        };
        layer.setOnClickListener(next);
        for (int id : page.getClickToDismissIds()) {
            View v = layer.findViewById(id);
            if (v != null) {
                v.setOnClickListener(next);
            }
        }
        content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
