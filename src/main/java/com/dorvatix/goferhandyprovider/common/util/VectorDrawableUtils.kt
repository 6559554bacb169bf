/*
 * If AppCompatResources returns null, the !! turns that into a NullPointerException.
 */
package com.dorvatix.goferhandyprovider.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * Loads drawables, vector ones included, on every API level.
 */
object VectorDrawableUtils {

    /**
     * Lets Java callers reach this without going through INSTANCE.
     */
    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes drawableResId: Int): Drawable =
        AppCompatResources.getDrawable(context, drawableResId)!!
}
