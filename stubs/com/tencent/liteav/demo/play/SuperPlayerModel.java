// Stand-in for LiteAV SuperPlayer's SuperPlayerModel: what to play, as this app fills it (a URL).
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    public String url;
}
