/*
 * Names fourteen string keys, one per feature screen, and offers one call that clears the data
 * stored under each of them through ResponseUtils.clearDataByKey.
 */
package com.mirilin.wordpad.util;

public class AdShowUtils {
    /**
     * The fields are public and not final, so reassigning one changes the key that clearAdShowFlag
     * later clears. Each value equals its field name.
     */
    public static String mainPage = "mainPage";//首页
    public static String imageRemovePage = "imageRemovePage";//图片移除物品
    public static String imageAddPage = "imageAddPage";//图片加文字
    public static String videoSoundPage = "videoSoundPage";//视频配音
    public static String videoPicPage = "videoPicPage";//视频加照片
    public static String videoCropPage = "videoCropPage";//视频裁剪
    public static String videoSpeedPage = "videoSpeedPage";//视频倍速
    public static String videoCompressPage = "videoCompressPage";//视频压缩
    public static String videoReversalPage = "videoReversalPage";//视频倒放
    public static String shortVideoPage = "shortVideoPage";//配音
    public static String shortVideoSoundPage = "shortVideoSoundPage";//配音时长
    public static String imageFilterPage = "imageFilterPage";//滤镜
    public static String aiSoundChange = "aiSoundChange";//变声
    public static String Mosaic = "Mosaic";//马赛克

    /**
     * Clears the keys in declaration order inside a single try.
     */
    public static void clearAdShowFlag() {
        try {
            ResponseUtils.clearDataByKey(mainPage);
            ResponseUtils.clearDataByKey(imageRemovePage);
            ResponseUtils.clearDataByKey(imageAddPage);
            ResponseUtils.clearDataByKey(videoSoundPage);
            ResponseUtils.clearDataByKey(videoPicPage);
            ResponseUtils.clearDataByKey(videoCropPage);
            ResponseUtils.clearDataByKey(videoSpeedPage);
            ResponseUtils.clearDataByKey(videoCompressPage);
            ResponseUtils.clearDataByKey(videoReversalPage);
            ResponseUtils.clearDataByKey(shortVideoPage);
            ResponseUtils.clearDataByKey(shortVideoSoundPage);
            ResponseUtils.clearDataByKey(imageFilterPage);
            ResponseUtils.clearDataByKey(aiSoundChange);
            ResponseUtils.clearDataByKey(Mosaic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
