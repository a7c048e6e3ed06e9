// Stand-in for the Aliyun number-auth SDK's TokenRet (a sign-in device service that cannot be had
// here), written from the callers in this project: the code and token of a listener's JSON.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONObject;

public class TokenRet {
    private String code;
    private String token;

    /** null when the text is not JSON. */
    public static TokenRet fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            TokenRet ret = new TokenRet();
            ret.code = o.optString("code", null);
            ret.token = o.optString("token", null);
            return ret;
        } catch (Exception e) {
            return null;
        }
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
