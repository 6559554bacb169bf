package com.dorvatix.goferhandyprovider.common.interfaces

import okhttp3.RequestBody

/**
 * Receives the compressed file path and its request body, with a type value passed through as
 * given.
 */
interface ImageListener {
    /**
     * Called when an image has been compressed
     * @param filePath path of the compressed image
     * @param requestBody request body holding the image
     */
    fun onImageCompress(filePath: String, requestBody: RequestBody, type: Int)

}
