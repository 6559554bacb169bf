package com.dorvatix.goferhandyprovider.common.ui.tripsdetails

import androidx.lifecycle.Observer
import com.dorvatix.goferhandyprovider.common.util.Enums

internal class SuccessResponseObserver<T>(private val requestCode: Int) : Observer<Any> {
    override fun onChanged(o: Any?) {

            // The request code is fixed when the observer is built, so one instance serves one
            // request type.
            if(requestCode==Enums.REQ_JOB_DECLINE){
            }
        else if(requestCode==Enums.REQ_JOB_ACCEPT){

        }

    }
}
