package com.dradafen.xgzh.xgzh_user_side.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

    public String readAsset(Context mContext, String fileName) {
        AssetManager assets = mContext.getAssets();
        StringBuilder stringBuilder = new StringBuilder();
        // Uses the platform default charset; reading stops at the first IOException and
        // returns whatever was read so far. The reader is always closed.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assets.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // Line breaks are dropped, so the result is all lines joined without separators.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
