/*
 * Holds the video detail payload as a response bean that adds a follow status, a system-user flag
 * and one nested video record to the fields inherited from BaseResponseBean. Lombok generates
 * accessors, a no-argument constructor and an all-argument constructor whose parameters follow
 * field declaration order, so reordering fields changes that constructor's signature. Equality and
 * hashing on the outer class also compare the inherited fields, while the nested record compares
 * only its own fields, including its three string lists by content. Flags use differing encodings:
 * the outer follow flag uses 1 and 2, most record flags use 0 and 1, and delFlag treats 0 as
 * deleted.
 */
package com.dradafen.xgzh.xgzh_user_side.information.video.service.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @describe：视频详情
 */
@Keep
@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class VideoDetailsResult extends BaseResponseBean {
    /**
     * 是否关注  1已关注  2未关注
     */
    private String isAttentionShed;
    /**
     * 是否系统用户(0否  1是)
     */
    private int isSystem;
    /**
     * 视频对象
     */
    private VideoBean video;

    /**
     * 视频对象
     */
    @Keep
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class VideoBean {
        /**
         * 评议时间
         */
        private String assessDate;
        /**
         * 评议人id
         */
        private String assessorId;
        /**
         * 评议人
         */
        private String assessorName;
        /**
         * 协办体育单位
         */
        private String assistCompany;
        /**
         * 关注量
         */
        private int attentionNum;
        /**
         * 差评量
         */
        private String awfulNum;
        /**
         * 内容
         */
        private String content;
        /**
         * 封面图片地址
         */
        private String coverUrl;
        /**
         * 发布人
         */
        private String createId;
        /**
         * 发布人名称
         */
        private String createName;
        /**
         * 发布时间
         */
        private String createTime;
        /**
         * 创建人类型 0-系统用户、1-普通用户
         */
        private String creatorType;
        /**
         * 逻辑删除(0:删除，1:未删除)
         */
        private String delFlag;
        /**
         * Identifier of this record, kept apart from videoId, which the record holds separately.
         * Like most counts here it is a String, while attentionNum, imgNum, informNum and
         * authorship are int, so those read as 0 when never set whereas unset String fields and
         * lists read as null; callers reading counts such as likeNum, readNum or commentNum must
         * parse them and handle null before doing arithmetic.
         */
        private String id;
        /**
         * 图片列表中图片数量
         */
        private int imgNum;
        /**
         * 举报数量
         */
        private int informNum;
        /**
         * 是否全局置顶
         */
        private String isAllTop;
        /**
         * 是否允许评论（0是 1否）
         */
        private String isAllowReview;
        /**
         * 是否关注(0不是 1是)
         */
        private String isAttention;
        /**
         * 是否差评(0不是 1是)
         */
        private String isAwful;
        /**
         * 是否举报(0不是 1是)
         */
        private String isInform;
        /**
         * 是否喜欢(0不是 1是)
         */
        private String isLike;
        /**
         * 是否置顶(0否 1是)
         */
        private String isTop;
        /**
         * 是否包含视频(0否 1是)
         */
        private String isVideo;
        /**
         * 喜欢量
         */
        private String likeNum;
        /**
         * 赛事id
         */
        private String matchId;
        /**
         * 赛事名称
         */
        private String matchName;
        /**
         * 阅读量
         */
        private String readNum;
        /**
         * 转发量
         */
        private String redirectNum;
        /**
         * 审核驳回原因
         */
        private String rejectedReason;
        /**
         * 场馆id
         */
        private String shedId;
        /**
         * 场馆logo
         */
        private String shedLogo;
        /**
         * 场馆name
         */
        private String shedName;
        /**
         * 审核状态(0待审核 1审核通过 2审核拒绝)
         */
        private String status;
        /**
         * 监管体育单位
         */
        private String supervisionCompany;
        /**
         * 标签
         */
        private String tag;
        /**
         * 标题
         */
        private String title;
        /**
         * 文章类型
         */
        private String type;
        /**
         * 修改人
         */
        private String updateId;
        /**
         * 修改人名称
         */
        private String updateName;
        /**
         * 修改时间
         */
        private String updateTime;
        /**
         * 视频id
         */
        private String videoId;
        /**
         * 视频类型
         */
        private String videoType;
        /**
         * 视频url
         */
        private String videoUrl;
        /**
         * 附件列表
         */
        private List<String> accessory;
        /**
         * 图片列表
         */
        private List<String> imgList;
        /**
         * 图片列表
         */
        private List<String> imgUrlList;
        /**
         * 评论量
         */
        private String commentNum;
        /**
         * 作者署名
         */
        private int authorship;

    }

}
