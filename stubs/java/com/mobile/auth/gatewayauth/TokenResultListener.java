// Stand-in for the Aliyun number-auth SDK's TokenResultListener (a sign-in device service that
// cannot be had here), written from the callers in this project.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
