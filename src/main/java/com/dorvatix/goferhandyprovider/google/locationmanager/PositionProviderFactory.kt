/*
 * Picks the PositionProvider: always an AndroidPositionProvider bound to the given context and
 * listener.
 */
package com.dorvatix.goferhandyprovider.google.locationmanager

import android.content.Context

object PositionProviderFactory {
    fun create(context: Context, listener: PositionProvider.PositionListener): PositionProvider =
        AndroidPositionProvider(context, listener)
}
