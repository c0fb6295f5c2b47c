/*
 * Filters a list in place as the user types. datas is the very list the adapter shows and is
 * overwritten on each text change, while originDatas is a private copy that every search starts
 * from. Callers must call setAdapter and setDatas and register a SearchDatas callback before
 * typing has any effect on the list.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 联想搜索框（ListView / GridView 版本，RecyclerView 版本见 CommolyRecyclerSearchView）。
 * setDatas 传入列表适配器显示的同一个列表 datas，并保存一份完整数据 originDatas；输入变化时把
 * originDatas 交给 SearchDatas 筛选，结果写回 datas 并刷新适配器；点击清除图标恢复完整数据。
 */
public class CommolySearchView<T> extends LinearLayout {

    private EditText editText;
    private ImageView clearIv;
    private ImageView searchIv;
    private ViewGroup searchVg;

    /**
     * This is replaced by the caller's list in setDatas. Until then, filtering writes into this
     * internal list, which no adapter shows.
     */
    private List<T> datas = new ArrayList<>();
    /**
     * This is a copy, so later edits to the shown list never reach it. updateDatas is the only way
     * to change what searches run over.
     */
    private final List<T> originDatas = new ArrayList<>();
    private BaseAdapter adapter;
    private SearchDatas<T> searchDatasListener;

    public CommolySearchView(Context context) {
        this(context, null);
    }

    public CommolySearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommolySearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.searchview_layout, this);
        searchVg = findViewById(R.id.vp_search);
        editText = findViewById(R.id.et_search);
        clearIv = findViewById(R.id.iv_search_clear);
        searchIv = findViewById(R.id.iv_search_icon);
        applyAttrs(context, attrs);

        clearIv.setOnClickListener(view -> {
            // Clearing the text runs the watcher with "", which restores the full list.
            editText.setText("");
            clearIv.setVisibility(GONE);
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String key = s.toString();
                // The icon appears for any non-empty text, including spaces only, and hides again
                // when the text becomes empty.
                clearIv.setVisibility(TextUtils.isEmpty(key) ? GONE : VISIBLE);
                // Without a callback the text still changes, but the list is left untouched.
                if (searchDatasListener == null) return;
                // The callback gets the full data and a fresh empty list each time, so results
                // from earlier keys never carry over. For example, with originDatas [apple,
                // banana] and a callback returning [banana], datas becomes [banana] and the
                // adapter redraws.
                List<T> result = searchDatasListener.search(originDatas, new ArrayList<>(), key);
                datas.clear();
                // A null result leaves the shown list empty rather than keeping the previous
                // results.
                if (result != null) datas.addAll(result);
                if (adapter != null) adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void applyAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommolySearchView);
        Drawable clearDrawable = ta.getDrawable(R.styleable.CommolySearchView_csv_clearIconSrc);
        if (clearDrawable != null) clearIv.setImageDrawable(clearDrawable);
        Drawable background = ta.getDrawable(R.styleable.CommolySearchView_csv_searchBackground);
        if (background != null) searchVg.setBackground(background);
        Drawable searchDrawable = ta.getDrawable(R.styleable.CommolySearchView_csv_searchIconSrc);
        if (searchDrawable != null) searchIv.setImageDrawable(searchDrawable);
        // A zero value counts as unset, so a fully transparent color or a zero text size in XML
        // keeps the layout's defaults.
        int hintColor = ta.getColor(R.styleable.CommolySearchView_csv_textHintColor, 0);
        if (hintColor != 0) editText.setHintTextColor(hintColor);
        int textColor = ta.getColor(R.styleable.CommolySearchView_csv_textNormalColor, 0);
        if (textColor != 0) editText.setTextColor(textColor);
        int textSize = ta.getDimensionPixelSize(R.styleable.CommolySearchView_csv_textSizeValue, 0);
        // getDimensionPixelSize has already converted the value to pixels, so it is applied as PX
        // to avoid scaling it twice.
        if (textSize != 0) editText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize);
        // recycle must come after the last read from the TypedArray.
        ta.recycle();
    }

    public EditText getEt() {
        return editText;
    }

    public ImageView getSearchIv() {
        return searchIv;
    }

    /**
     * @param adapter 显示 datas 的列表适配器
     */
    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * @param datas 适配器显示的列表（同一个对象），筛选结果写回这个列表
     */
    public void setDatas(List<T> datas) {
        // A null list is ignored, and both lists keep their current contents.
        if (datas == null) return;
        this.datas = datas;
        originDatas.clear();
        originDatas.addAll(datas);
    }

    /**
     * 数据源变化后（如历史记录增删）更新完整数据，之后的筛选以新数据为准
     */
    public void updateDatas(List<T> datas) {
        originDatas.clear();
        // The shown list is not touched here. It keeps its old content until the next text change
        // runs a search.
        if (datas != null) originDatas.addAll(datas);
    }

    /**
     * 同 updateDatas
     */
    public void refreshDatas(List<T> datas) {
        updateDatas(datas);
    }

    public void setSearchDataListener(SearchDatas<T> listener) {
        this.searchDatasListener = listener;
    }

    public interface SearchDatas<T> {
        /**
         * @param datas  完整数据
         * @param result 空的结果列表，可填入后返回
         * @param key    输入内容
         * @return 要显示的数据
         */
        List<T> search(List<T> datas, List<T> result, String key);
    }
}
