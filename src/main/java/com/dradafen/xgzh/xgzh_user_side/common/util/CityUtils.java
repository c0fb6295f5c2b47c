/*
 * Loads a province and city list from the area.json asset in the constructor and serves it as the
 * two lists a two-level picker needs: the provinces, and at the same index each province's cities.
 * Parsing fills options1Items once; each getter copies from it into its own list on first call and
 * returns that same list afterwards.
 */
package com.dradafen.xgzh.xgzh_user_side.common.util;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.Keep;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.Gson;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import lombok.Data;

/**
 * City 工具类
 * 城市数据
 */

public class CityUtils {
    /**
     * Filled by getProvinces on first call with the same ProvinceBean objects held in
     * options1Items.
     */
    private List<ProvinceBean> provinces = new ArrayList<>();
    /**
     * Filled by getCityGroups; entry i is a copy of the city list of province i.
     */
    private List<List<CityBean>> cityGroups = new ArrayList<>();
    private ArrayList<ProvinceBean> options1Items = new ArrayList<ProvinceBean>();

    /**
     * All parsing happens here, so the getters see an empty list when the asset is missing or
     * malformed.
     */
    public CityUtils(Context mContext) {
        parseProvinces(readAsset(mContext, "area.json"));
    }

    /**
     * Returns the cached list unless CollectionUtil.isListNotEmpty says it has no entries; each
     * city list is copied, so adding or removing cities here leaves the provinces' own lists
     * alone.
     */
    public List<List<CityBean>> getCityGroups() {
        if (CollectionUtil.isListNotEmpty(cityGroups))
            return cityGroups;
        for (int i = 0; i < options1Items.size(); i++) {
            cityGroups.add(new ArrayList<>(options1Items.get(i).getCities()));
        }
        return cityGroups;
    }

    public List<ProvinceBean> getProvinces() {
        if (CollectionUtil.isListNotEmpty(provinces))
            return provinces;
        for (int i = 0; i < options1Items.size(); i++) {
            provinces.add(options1Items.get(i));
        }
        return provinces;
    }


    /**
     * Lines are joined with no separator and line breaks are dropped; the reader is always closed,
     * and on IOException whatever was read so far is returned.
     */
    public String readAsset(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Appends to options1Items without clearing it, so a second call adds every province again;
     * any exception is printed and ends the loop, keeping provinces already added.
     */
    public ArrayList<ProvinceBean> parseProvinces(String json) {
        try {
            JSONArray jr = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < jr.length(); i++) {
                JSONObject jo = jr.optJSONObject(i);
                // Gson matches JSON keys to bean fields by name, so the keys must be pName, pCode,
                // cities, cCode and cName.
                ProvinceBean provinceBean = gson.fromJson(jo.toString(), ProvinceBean.class);
                options1Items.add(provinceBean);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return options1Items;
    }

    /**
     * 省级（包括直辖市、自治区、特别行政区）
     */
    @Keep
    @Data
    public class ProvinceBean implements IPickerViewData {
        private String pName;
        private String pCode;
        private List<CityBean> cities;

        @Override
        public String getPickerViewText() {
            return pName;
        }
    }


    /**
     * 市/州/盟
     */
    @Keep
    @Data
    public class CityBean implements IPickerViewData {
        private String cCode;
        private String cName;

        @Override
        public String getPickerViewText() {
            return cName;
        }
    }
}
