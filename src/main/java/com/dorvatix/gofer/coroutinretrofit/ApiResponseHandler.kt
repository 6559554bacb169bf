/*
 * Mutable result holder: a success flag and an error message, empty on success.
 */
package com.dorvatix.gofer.coroutinretrofit

class ApiResponseHandler {
    var isSuccess:Boolean=false
    var errorResonse:String=""
}
