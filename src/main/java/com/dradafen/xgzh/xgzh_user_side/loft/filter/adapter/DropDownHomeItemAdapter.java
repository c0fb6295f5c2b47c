/*
 * Declares an empty class that has no fields, methods or behaviour.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.filter.adapter;

public class DropDownHomeItemAdapter {}
