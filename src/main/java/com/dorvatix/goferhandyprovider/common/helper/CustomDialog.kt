package com.dorvatix.goferhandyprovider.common.helper

/**
 * App-wide dialog holder injected into most screens; the screens build their dialogs through
 * CommonMethods, and nothing is called on it.
 */
class CustomDialog
