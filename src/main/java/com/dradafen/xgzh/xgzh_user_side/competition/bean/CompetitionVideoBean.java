/*
 * Holds one video's cover URL, duration, id and title, all as strings. Duration therefore stays
 * text and must be parsed before any arithmetic.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Keep
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class CompetitionVideoBean {
    private String coverUrl ;
    private String duration ;
    private String id ;
    private String title ;
}
