package com.dorvatix.goferhandyprovider.common.util

/**
 * Injected into the call and trip screens beside RuntimePermissionDialogFragment, which does the
 * asking; nothing is called on it.
 */
class RuntimePermissionDialog
