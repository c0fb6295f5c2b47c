/*
 * Pairs a file's local path with its remote URL, plus flags for whether it is complete and whether
 * it is being compressed.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok names the accessors for isComplete as isComplete() and setComplete(), and the same
 * pattern applies to isCompressing.
 */
@Data
@Keep
@NoArgsConstructor
@AllArgsConstructor
public class CommonFileBean {
    /**
     * 本地路径
     */
    private String path;
    /**
     * 远程路径
     */
    private String url;
    /**
     * 是否完成
     */
    private boolean isComplete;
    /**
     * 是否正在压缩
     */
    private boolean isCompressing;
}
