/*
 * Lombok-generated response bean for pigeon collection details. It holds one details object with
 * contact, shed and date fields, plus a list of pigeons, each with a feather color and a foot ring
 * number. @Keep stops code shrinking from removing or renaming these classes. equals and hashCode
 * also include the fields of BaseResponseBean.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.bean;

import androidx.annotation.Keep;

import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseResponseBean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 集鸽详情
 */
@Keep
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class CollectionDetailsBean extends BaseResponseBean {
  /**
   * Holds the payload; its pigeons list is what CollectionDetailListAdapter displays.
   */
  private DetailsBean details;

  @Keep
  @Data
  @NoArgsConstructor
  @AllArgsConstructor
  public static class DetailsBean {
    private String address;//地址
    private String agencyMobile;//中介员电话
    private String agencyName;//中介员名称
    private String area;//赛鸽所在城市
    private String mobile;//联系电话
    private String name;//名称
    private String registerDate;//日期
    private String remark;//备注 (可选)
    private String shedName;//鸽舍名称
    private String sysUserMobile;//集鸽员电话
    private String tencent;//腾讯号(可选)
    private String tell;//电话(可选)
    private String weixin;//微信号 (可选)
    /**
     * Each entry fills one row of CollectionDetailListAdapter, using footNo and feather.
     */
    private List<PigeonsBean> pigeons;

    @Keep
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class PigeonsBean {
      private String feather;//羽色
      private String footNo;//足环编号
    }
  }
}
