package com.dradafen.xgzh.xgzh_user_side.utils;

import androidx.core.content.FileProvider;

/**
 * 自定义文件提供者
 */
public class MyFilePrivater extends FileProvider {

}
