/*
 * The class holds no state; its nested interface only gives ServicesAdapter's callback another
 * name.
 */
package com.dorvatix.goferhandyprovider.common.adapter

/**
 * Only the click callback of the service filter is used, implemented by HandyMainActivity; it is
 * ServicesAdapter's callback.
 */
class FilterAdapter {
    interface OnClickListener : ServicesAdapter.OnClickListener
}
