package com.dorvatix.goferhandyprovider.common.interfaces;

import com.dorvatix.goferhandyprovider.common.model.JsonResponse;

///Get Notify from Acitivty to Api Calling..Calling Successful,
public interface ServiceListener {
    /**
     * Called when the server answers; data is the response text, and resp.isSuccess tells whether
     * the server accepted the request.
     */
    void onSuccess(JsonResponse resp, String data);

    /**
     * Called when the request fails or the server answers with an error; data is the error text.
     */
    void onFailure(JsonResponse resp, String data);
}
