/*
 * Empty class; an instance carries no data beyond its own type.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.bean;

public class LiveEvent {

}
