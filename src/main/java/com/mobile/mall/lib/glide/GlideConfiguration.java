/*
 * Glide module whose applyOptions asks Glide to prefer ARGB_8888 when decoding bitmaps, and whose
 * registerComponents adds nothing, so the other builder defaults stay as they are.
 */
package com.mobile.mall.lib.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.GlideModule;

/**
 * Glide全局配置：解码格式优先使用ARGB_8888。
 */
public class GlideConfiguration implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
    }

    @Override
    public void registerComponents(Context context, Glide glide) {

    }
}
