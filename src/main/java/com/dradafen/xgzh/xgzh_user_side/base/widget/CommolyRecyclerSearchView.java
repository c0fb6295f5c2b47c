/*
 * A search box that filters a caller's list in place. It inflates its own layout and styles the
 * icons, background and text from XML attributes. On each text change it hands the unfiltered
 * list, a scratch list and the typed key to a SearchDatas callback. The returned items replace the
 * contents of the list given to setDatas, and the adapter is told to redraw. applyFilter then
 * copies the result into the list read by getFilterDatas and empties the scratch list.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class CommolyRecyclerSearchView<T> extends LinearLayout {


    private Bitmap searchIconBitmap;
    private int searchIconPaddingLeft;
    private int searchIconPaddingRight;
    private Bitmap clearIconBitmap;
    private int clearIconPaddingLeft;
    private int clearIconPaddingRight;
    private Drawable backgroundDrawable;
    private EditText editText;
    private ImageView clearIv;
    private ImageView searchIv;
    private int textSize;
    private int textColor;
    private int hintTextColor;
    private ViewGroup vp_search;
    private Context context;

    /**
     * The caller's own list, edited in place on each search and on clear, so the adapter only
     * shows results if it reads this same list.
     */
    private List<T> datas = new ArrayList<>();
    /**
     * Unfiltered snapshot that every search starts from; only setDatas and resetOriginDatas change
     * it.
     */
    private List<T> originDatas = new ArrayList<>();
    /**
     * Scratch list passed into each search call; applyFilter leaves it empty between text changes.
     */
    private List<T> searchResult = new ArrayList<>();
    /**
     * Copy of the latest search result, kept after searchResult has been emptied.
     */
    private List<T> fliterDatas = new ArrayList<>();
    private RecyclerView.Adapter<ViewHolder> adapter;
    private SearchChange listener;
    private SearchDatas<T> searchDatasListener;

    public CommolyRecyclerSearchView(Context context) {
        this(context, null);
    }

    public EditText getEt() {
        return editText;
    }

    public List<T> getFilterDatas() {
        // An empty last result falls back to the full list, so a search that matched nothing and
        // no search at all both return originDatas.
        return fliterDatas != null && fliterDatas.size() > 0 ? fliterDatas : originDatas;
    }

    public ImageView getSearchIv() {
        return searchIv;
    }

    public void setAdapter(RecyclerView.Adapter<ViewHolder> adapter) {
        if (adapter == null) return;
        this.adapter = adapter;

    }

    public void setDatas(List<T> datas) {
        if (datas == null) return;
        // The old list is cleared before being replaced, so a list previously passed in by the
        // caller is emptied too, unless the same list is passed again.
        if (this.datas != null && this.datas != datas) this.datas.clear();
        if (this.originDatas != null) this.originDatas.clear();
        this.datas = datas;
        // originDatas is a copy, so later changes to the passed list, including those this view
        // makes during searches, do not alter the base that searches start from.
        this.originDatas.addAll(this.datas);
    }

    public void setSearchChangeListener(SearchChange listener) {
        this.listener = listener;
    }


    public void setSearchDataListener(SearchDatas<T> listener) {
        this.searchDatasListener = listener;
    }

    public CommolyRecyclerSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Moves the latest result into fliterDatas and readies searchResult for the next search; it
     * must run after datas has been refilled, because it empties the list that datas was just
     * copied from.
     */
    private void applyFilter() {
        if (searchResult != null) {
            if (fliterDatas != null) {
                fliterDatas.clear();
                fliterDatas.addAll(searchResult);
            }

            // If the callback returned originDatas itself, clearing it would wipe the base list,
            // so a fresh scratch list is made instead.
            if (searchResult == originDatas) searchResult = new ArrayList<>();
            else searchResult.clear();
        }

    }

    public CommolyRecyclerSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommolySearchView);
        Drawable searchDrawable = typedArray.getDrawable(R.styleable.CommolySearchView_csv_searchIconSrc);
        backgroundDrawable = typedArray.getDrawable(R.styleable.CommolySearchView_csv_searchBackground);
        searchIconBitmap = toBitmap(searchDrawable);

        // These attributes are already read as pixels, so they are used as they are.
        searchIconPaddingLeft = typedArray.getDimensionPixelOffset(R.styleable.CommolySearchView_csv_searchIconPaddingLeft, 0);
        searchIconPaddingRight = typedArray.getDimensionPixelOffset(R.styleable.CommolySearchView_csv_searchIconPaddingRight, 0);

        Drawable clearDrawable = typedArray.getDrawable(R.styleable.CommolySearchView_csv_clearIconSrc);
        clearIconBitmap = toBitmap(clearDrawable);

        clearIconPaddingLeft = typedArray.getDimensionPixelOffset(R.styleable.CommolySearchView_csv_clearIconPaddingLeft, 0);
        clearIconPaddingRight = typedArray.getDimensionPixelOffset(R.styleable.CommolySearchView_csv_clearIconPaddingRight, 0);
        // The pixel size is turned into whole sp because setTextSize(float) reads its argument as
        // sp; for example 42 px at a scaled density of 3.0 gives 14.
        textSize = px2sp(context, typedArray.getDimensionPixelOffset(R.styleable.CommolySearchView_csv_textSizeValue, 0));

        textColor = typedArray.getColor(R.styleable.CommolySearchView_csv_textNormalColor, 0);
        hintTextColor = typedArray.getColor(R.styleable.CommolySearchView_csv_textHintColor, 0);
        typedArray.recycle();

        LayoutInflater.from(context).inflate(R.layout.searchview_layout, this);
        initView();


    }


    private void initView() {
        vp_search = findViewById(R.id.vp_search);
        editText = findViewById(R.id.et_search);
        clearIv = findViewById(R.id.iv_search_clear);
        searchIv = findViewById(R.id.iv_search_icon);

        // Padding is applied only when at least one side was given, so the layout's own padding
        // stays when neither attribute is set; when applied, top and bottom become 0.
        if (!(searchIconPaddingLeft == 0 && searchIconPaddingRight == 0)) {
            searchIv.setPadding(searchIconPaddingLeft, 0, searchIconPaddingRight, 0);

        }

        if (!(clearIconPaddingLeft == 0 && clearIconPaddingRight == 0)) {
            clearIv.setPadding(clearIconPaddingLeft, 0, clearIconPaddingRight, 0);

        }
        if (searchIconBitmap != null) searchIv.setImageBitmap(searchIconBitmap);
        if (backgroundDrawable != null) vp_search.setBackground(backgroundDrawable);
        if (clearIconBitmap != null) clearIv.setImageBitmap(clearIconBitmap);
        // Zero means not set for the size and both colours, so a colour value of 0 cannot be
        // applied through the attributes.
        if (textSize != 0) editText.setTextSize(textSize);
        if (textColor != 0) editText.setTextColor(textColor);
        if (hintTextColor != 0) editText.setHintTextColor(hintTextColor);
        clearIv.setOnClickListener(view -> {
            // setText fires onTextChanged when the box was not already empty, so a search with an
            // empty key runs before the rest of this handler.
            editText.setText("");
            clearIv.setVisibility(GONE);
            if (CollectionUtil.isNotEmpty(datas)) datas.clear();
            // The full list is restored here no matter what the empty-key search returned.
            datas.addAll(originDatas);
            adapter.notifyDataSetChanged();
            // searchResult is already empty at this point, so this empties fliterDatas and
            // getFilterDatas falls back to originDatas.
            applyFilter();

        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The plain listener hears of every change even when no search callback is set.
                if (listener != null) listener.onSearchChanged(s.toString());
                if (searchDatasListener == null) return;
                // Each search receives the unfiltered base, not the list now shown, so both
                // narrowing and widening the key work from the full data.
                searchResult = searchDatasListener.search(originDatas, searchResult, s.toString());
                // The clear icon shows only while the box holds text.
                if (s.toString().length() > 0 && !s.toString().equals("")) {
                    clearIv.setVisibility(VISIBLE);
                } else {
                    clearIv.setVisibility(GONE);

                }
                if (CollectionUtil.isNotEmpty(datas)) datas.clear();
                datas.addAll(searchResult);
                // adapter is used without a null check, so once a search callback is set,
                // setAdapter must be called before any text change.
                adapter.notifyDataSetChanged();
                applyFilter();

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * px转sp
     */
    public static int px2sp(Context context, float pxValue) {
        // Divides by the font scale density and rounds half up.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * Replaces the base for later searches without touching the shown list or notifying the
     * adapter.
     */
    public void resetOriginDatas(List<T> datas) {
        originDatas.clear();
        originDatas.addAll(datas);
    }


    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) return null;
        // A BitmapDrawable's own bitmap is returned as it is.
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();

        // Other drawables are drawn once at their intrinsic size; createBitmap rejects a width or
        // height of zero or less, which a drawable without a fixed size reports.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        return bitmap;
    }

    public interface SearchChange {
        void onSearchChanged(String change);
    }

    public interface SearchDatas<T> {
        /**
         * Receives originDatas, the empty scratch list and the key, and returns the items to show;
         * it may fill and return the scratch list, or return the base list itself.
         */
        List<T> search(List<T> list, List<T> searchResult, String key);
    }

    public int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds half up; for example 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * density + 0.5f);
    }
}
