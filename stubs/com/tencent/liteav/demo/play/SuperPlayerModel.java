// Stand-in for com.tencent.liteav.demo.play.SuperPlayerModel (Tencent super-player demo module): what to play.
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    public String title = "";
    public int titleImg;
    public String url = "";
}
