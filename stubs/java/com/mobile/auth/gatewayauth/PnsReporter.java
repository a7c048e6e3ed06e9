// Stand-in for the Aliyun number-auth SDK's reporter (a sign-in device service that cannot be had
// here), written from the callers in this project: setLoggerEnable does nothing.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
