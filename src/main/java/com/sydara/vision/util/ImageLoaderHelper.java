/*
 * Loads images from a path into ImageView widgets with Glide, decoding them as bitmaps. An image
 * is shown either as given or center-cropped and drawn as a circle, optionally with a placeholder
 * resource. One shared instance comes from getInstance. Every request uses the application
 * context, so it is tied to the application's lifecycle rather than to a screen.
 */
package com.sydara.vision.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class ImageLoaderHelper {

    /**
     * Holder class: the instance is created when getInstance first touches this class, and class
     * initialization makes that happen once across threads.
     */
    private static class Instance {
        static ImageLoaderHelper instance = new ImageLoaderHelper();
    }

    public static ImageLoaderHelper getInstance() {
        return Instance.instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private ImageLoaderHelper() {

    }

    /**
     * 加载图片，带默认图片。
     *
     * @param context 上下文
     * @param path    路径
     * @param iv      控件
     */
    public void GlideImageLoader(Context context, String path, ImageView iv, int ResId) {
        // PREFER_ARGB_8888 asks for full 32-bit bitmaps rather than a lower-quality default, and
        // ResId is shown until the load finishes.
        Glide.with(context.getApplicationContext())
                .load(path)
                .asBitmap()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(ResId)
                .into(iv);
    }

    /**
     * 加载图片，空白默认图片。
     *
     * @param context 上下文
     * @param path    路径
     * @param iv      控件
     */
    public void GlideImageLoader(Context context, String path, ImageView iv) {
        Glide.with(context.getApplicationContext())
                .load(path)
                .asBitmap()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(iv);
    }

    /**
     * 圆形 加载图片，带默认图片。
     *
     * @param context 上下文
     * @param path    路径
     * @param iv      控件
     */
    public void GlideCircleImageLoader(final Context context, final String path, ImageView iv, int ResId) {
        // The bitmap is center-cropped first. The custom target then wraps it in a
        // RoundedBitmapDrawable made circular and sets that on iv, instead of the plain bitmap.
        Glide.with(context.getApplicationContext())
                .load(path)
                .asBitmap()
                .placeholder(ResId)
                .centerCrop()
                .into(new BitmapImageViewTarget(iv) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getApplicationContext().getResources(), resource);
                        roundedBitmapDrawable.setCircular(true);
                        iv.setImageDrawable(roundedBitmapDrawable);
                    }
                });

    }

    /**
     * 圆形 加载图片，空白默认图片。
     *
     * @param context 上下文
     * @param path    路径
     * @param iv      控件
     */
    public void GlideCircleImageLoader(final Context context, final String path, ImageView iv) {
        // Same circular loading without a placeholder; the circular loads leave the decode format
        // at Glide's default.
        Glide.with(context.getApplicationContext())
                .load(path)
                .asBitmap()
                .centerCrop()
                .into(new BitmapImageViewTarget(iv) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getApplicationContext().getResources(), resource);
                        roundedBitmapDrawable.setCircular(true);
                        iv.setImageDrawable(roundedBitmapDrawable);
                    }
                });

    }

}
