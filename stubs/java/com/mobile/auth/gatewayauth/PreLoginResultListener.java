// Stand-in for the Aliyun number-auth SDK's PreLoginResultListener (a sign-in device service that
// cannot be had here), written from the callers in this project.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
