package com.dorvatix.goferhandyprovider.common.interfaces

/**
 * The adapter calls this when a page load is retried.
 */
interface PaginationAdapterCallback {
    /**
     * This Method retries loading the page from the adapter
     */
    fun retryPageLoad()

}
