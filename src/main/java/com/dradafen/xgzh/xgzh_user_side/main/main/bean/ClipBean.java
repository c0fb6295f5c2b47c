/*
 * Generic holder that pairs an id and an act string with a payload of type T.
 */
package com.dradafen.xgzh.xgzh_user_side.main.main.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class ClipBean<T>  {
    private String id;
    private String act;
    private T data;
}
