/*
 * Adds nothing to ServicesAdapter: it passes the services, the selected service name and the
 * listener straight to the parent, which does all the binding.
 */
package com.dorvatix.goferhandyprovider.common.adapter

import android.content.Context
import com.dorvatix.goferhandyprovider.common.datamodel.ServiceModel

/**
 * The service filter of the earnings and ratings screens. It lists the services like
 * ServicesAdapter, ticking the selected one, and reports the tapped position.
 */
class EarningsFilterAdapter(
    context: Context,
    filterModel: ArrayList<ServiceModel>,
    serviceName: String?,
    onClickListener: OnClickListener
) : ServicesAdapter(context, filterModel, serviceName, onClickListener) {

    /**
     * Adds no methods, so an implementation is also a ServicesAdapter.OnClickListener.
     */
    interface OnClickListener : ServicesAdapter.OnClickListener
}
