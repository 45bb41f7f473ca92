/*
 * Builds preconfigured view animations: linear rotations about the view's centre, frame-by-frame
 * drawables from resource ids, and alpha fades. Each method returns a new, unstarted animation for
 * the caller to start.
 */
package com.mirilin.wordpad.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class AnimationUtils {

    /**
     * Rotates from fromDegrees to toDegrees at constant speed about the view's centre, given as
     * 0.5 of its own width and height.
     */
    public static RotateAnimation initRotateAnimation(long duration, int fromDegrees, int toDegrees, boolean isFillAfter, int repeatCount) {
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //设置插值器
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        rotateAnimation.setDuration(duration);//设置动画持续时间
        rotateAnimation.setFillAfter(isFillAfter);//动画执行完后是否停留在执行完的状态
        // repeatCount counts extra runs: 0 plays once, and Animation.INFINITE loops. RESTART
        // starts each run again from fromDegrees.
        rotateAnimation.setRepeatCount(repeatCount);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        return rotateAnimation;
    }

    public static RotateAnimation initRotateAnimation(boolean isClockWise, long duration, boolean isFillAfter, int repeatCount) {
        // A full turn either way: true gives 0 to 360, false gives 0 to -360, which is
        // counter-clockwise.
        int degrees = isClockWise ? 360 : -360;
        RotateAnimation rotateAnimation = new RotateAnimation(0f, degrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        rotateAnimation.setDuration(duration);
        rotateAnimation.setFillAfter(isFillAfter);
        rotateAnimation.setRepeatCount(repeatCount);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        return rotateAnimation;
    }

    /**
     * Adds each resource in res_id as a frame, in array order, each shown for the same duration in
     * milliseconds. An empty array gives a drawable with no frames.
     */
    public static AnimationDrawable initAnimationDrawable(Context context, int[] res_id, int duration, boolean isOneShot) {
        AnimationDrawable animationDrawable = new AnimationDrawable();
        for (int i = 0; i < res_id.length; i++) {
            animationDrawable.addFrame(context.getResources().getDrawable(res_id[i]), duration);
        }
        // true stops on the last frame; false loops.
        animationDrawable.setOneShot(isOneShot);
        return animationDrawable;
    }

    /**
     * context is not used; only the alpha range and duration apply.
     */
    public static Animation initAlphaAnimation(Context context, float fromAlpha, float toAlpha, long duration) {
        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(duration);
        return animation;
    }

}
