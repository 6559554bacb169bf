/*
 * Carries the outcome of one API call: the raw response text, its status code and message, an
 * error message, the request and response codes, and flags for success and for being online. clear
 * resets an instance so it can be reused.
 */
package com.dorvatix.goferhandyprovider.common.model;

/**
 * Result of one API call as handed to a ServiceListener: the raw body, its status_code and
 * status_message, whether it succeeded, and whether the server could be reached at all.
 */
public class JsonResponse {
    private boolean isOnline;
    private boolean isSuccess;
    /**
     * The String fields start empty rather than null, and clear sets them back to empty, but the
     * setters store null if given null.
     */
    private String statusMsg = "";
    private String statusCode = "";
    private String strResponse = "";
    private String errorMsg = "";
    /**
     * Both int codes read 0 on a new or cleared instance.
     */
    private int requestCode;
    private int responseCode;

    /** Forgets the previous call, for a shared instance about to be filled again. */
    public void clear() {
        // Also resets isOnline to false, so a cleared instance reads as offline until setOnline is
        // called.
        isOnline = false;
        isSuccess = false;
        statusMsg = "";
        statusCode = "";
        strResponse = "";
        errorMsg = "";
        requestCode = 0;
        responseCode = 0;
    }

    public boolean isOnline() { return isOnline; }
    public void setOnline(boolean online) { isOnline = online; }
    public boolean isSuccess() { return isSuccess; }
    public void setSuccess(boolean success) { isSuccess = success; }
    public String getStatusMsg() { return statusMsg; }
    public void setStatusMsg(String statusMsg) { this.statusMsg = statusMsg; }
    public String getStatusCode() { return statusCode; }
    public void setStatusCode(String statusCode) { this.statusCode = statusCode; }
    public String getStrResponse() { return strResponse; }
    public void setStrResponse(String strResponse) { this.strResponse = strResponse; }
    public String getErrorMsg() { return errorMsg; }
    public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }
    public int getRequestCode() { return requestCode; }
    public void setRequestCode(int requestCode) { this.requestCode = requestCode; }
    public int getResponseCode() { return responseCode; }
    public void setResponseCode(int responseCode) { this.responseCode = responseCode; }
}
