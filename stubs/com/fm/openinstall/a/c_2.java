package com.fm.openinstall.a;

/**
 * Stands in for the OpenInstall SDK's wake-up listener type,
 * which receives the data a link opened the app with.
 */
public interface c_2 {
    void a(com.fm.openinstall.b.a_2 appData);
}
