/*
 * Holds one list entry of four strings and a selection flag, with Lombok-generated members.
 */
package com.dradafen.xgzh.xgzh_user_side.attentionMatch.bean;

import android.support.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Keep @Data
@NoArgsConstructor @AllArgsConstructor
public class MyMatchListBean {

	private String organizer;
	private String name;
	private String id;
	private String participantName;

	/**
	 * Lombok drops the is prefix here, so the accessors are isSelect() and setSelect().
	 */
	private boolean isSelect;

}
