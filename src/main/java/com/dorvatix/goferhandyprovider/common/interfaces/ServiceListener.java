package com.dorvatix.goferhandyprovider.common.interfaces;

import com.dorvatix.goferhandyprovider.common.model.JsonResponse;

///Get Notify from Acitivty to Api Calling..Calling Successful,
public interface ServiceListener {
    /**
     * Called when a request tagged with tag completes successfully; the tag lets one listener tell
     * several concurrent requests apart.
     */
    void onSuccess(JsonResponse resp, String tag);

    /**
     * Called on a failed request with the same tag that was passed when the request started, so
     * handlers can branch per call.
     */
    void onFailure(JsonResponse resp, String tag);
}
