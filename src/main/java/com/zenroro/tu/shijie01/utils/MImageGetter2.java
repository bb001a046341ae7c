/*
 * Supplies images to Html.fromHtml for a TextView. For each img source, it returns an empty
 * LevelListDrawable at once and lets Glide load the bitmap in the background. When the bitmap
 * arrives, it is added as level 1 and scaled to the screen width while keeping its aspect ratio,
 * and then the TextView is refreshed.
 */
package com.zenroro.tu.shijie01.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class MImageGetter2 implements Html.ImageGetter {

    Context c;
    TextView container;
    /***
     * 构造主函数
     */
    public MImageGetter2(TextView t, Context c){

        this.c = c;
        this.container = t;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Has no levels or bounds yet, so nothing is drawn until the load completes.
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(c).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                if (resource != null) {
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                    DisplayMetrics dm = c.getResources().getDisplayMetrics();
                    float screenWidth = dm.widthPixels;
                    float bitmapWidth = resource.getWidth();
                    float bitmapHeight = resource.getHeight();
                    float scaleHeight = 0;
                    // For example, on a 1080-pixel-wide screen a 540x300 bitmap gives a scale of 2
                    // and a height of 600. If either width is 0, the height stays 0.
                    if (screenWidth != 0 && bitmapWidth != 0) {
                        float scale = screenWidth / bitmapWidth;
                        scaleHeight = bitmapHeight * scale;
                    }
                    drawable.addLevel(1, 1, bitmapDrawable);
                    // 计算位置
                    drawable.setBounds(0, 0, Math.round(screenWidth), Math.round(scaleHeight));
                    // 设置显示哪一级
                    drawable.setLevel(1);
                    // 当图片加载完成之后调用，否则异步加载不会显示
                    container.invalidate();
                    // Setting the same text again makes the TextView lay out its spans again, so
                    // the new drawable bounds take effect.
                    container.setText(container.getText());
                }
            }
        });
        return drawable;
    }
}
