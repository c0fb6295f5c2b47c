/*
 * Holds an author's profile data. Counts are ints, so an absent value reads as 0, and the field
 * order fixes the parameter order of the all-args constructor.
 */
package com.dradafen.xgzh.xgzh_user_side.author.content.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Keep
public class AuthorInformationBean {
  private int isAttention;
  private int informationNum;
  /*粉丝数*/
  private int numOfFans;
  private int videoNum;
  private int liveNum;
  /*作者图像*/
  private String avatar;
  /*作者id*/
  private String authorId;
  /*作者姓名*/
  private String username;
  /*作者认证信息*/
  private String authentication;
}
