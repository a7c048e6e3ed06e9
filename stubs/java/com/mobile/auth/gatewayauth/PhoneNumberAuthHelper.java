// Stand-in for the Aliyun number-auth SDK's PhoneNumberAuthHelper (one-tap sign-in through the
// phone carrier, a device service that cannot be had here), written from the callers in this
// project. There is no carrier here: the environment check and a token request both answer
// failure through the listener, so the app takes its own SMS-login path. Other members do nothing.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    private static final String NO_CARRIER =
            "{\"code\":\"600007\",\"msg\":\"no carrier network (number-auth stand-in)\"}";
    private static PhoneNumberAuthHelper instance;
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void checkEnvAvailable(int type) {
        if (listener != null) listener.onTokenFailed(NO_CARRIER);
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
    }

    public void getLoginToken(Context context, int timeout) {
        if (listener != null) listener.onTokenFailed(NO_CARRIER);
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }
}
