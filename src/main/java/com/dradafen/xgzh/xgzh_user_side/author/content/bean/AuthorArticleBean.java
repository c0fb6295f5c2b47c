/*
 * Holds one article row for AuthorArticleAdapter, which uses only the first imgList entry. Counts
 * are ints, so an absent count reads as 0, and Lombok supplies the accessors and both
 * constructors.
 */
package com.dradafen.xgzh.xgzh_user_side.author.content.bean;

import androidx.annotation.Keep;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Keep
public class AuthorArticleBean {
  private int commentNum;
  private String id;
  private int imgNum;
  private String isAudio;
  private int likeNum;
  private int readNum;
  private String shedName;
  private String title;
  private List<String> imgList;
  private String articleType;
  private String dataArticleId;

}
