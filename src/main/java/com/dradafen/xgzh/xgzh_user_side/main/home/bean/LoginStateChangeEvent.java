/*
 * Has no fields or methods, so only its type conveys meaning.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.bean;

public class LoginStateChangeEvent {

}
