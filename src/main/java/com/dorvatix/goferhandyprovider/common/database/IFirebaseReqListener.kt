/*
 * Callback contract with one method that receives a single string.
 */
package com.dorvatix.goferhandyprovider.common.database

interface IFirebaseReqListener {

    fun RequestListener(string: String)
}
