package com.fm.openinstall.b;

/**
 * Stands in for the OpenInstall SDK's app data: the channel and
 * the parameters a link carried.
 */
public class a_2 {
    public String channel;
    public String data;
}
