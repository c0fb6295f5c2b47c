/*
 * Plain Lombok data holder for one video's cover URL, duration, id and title; @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@Keep
public class VideoBean {

    private String coverUrl;

    private String duration;

    private String id;

    private String title;
}
