/*
 * Holds the code and msg fields shared by replies; Lombok generates getters, setters, equals,
 * hashCode, toString and both constructors, and @Keep preserves the class under shrinking.
 */
package com.dradafen.xgzh.xgzh_user_side.base.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 接口返回的公共部分：code为"0"（或"200"）表示成功，401表示需要重新登录，其它时msg为提示信息。
 * 返回的数据放在子类（data、list、page、flag、map……）中。
 */
@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
public class BaseResponseBean {

    String code;

    String msg;

}
