package com.dorvatix.goferhandyprovider.common.interfaces

/**
 * Fired when the list needs its next page of items.
 */
interface OnLoadMoreListener {
    /**
     * This Method help to Load more items in the list
     */
    fun onLoadMore()
}
