/*
 * Parses the map that the Alipay SDK returns from an authorisation call. All fields are set in the
 * constructor, and the getters return null for any part that is absent.
 */
package com.zentedor.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result of an Alipay authorisation: resultStatus from the SDK's map, result_code and auth_code
 * read from its "&"-separated "result" string.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * removeBrackets strips the double quotes around the values.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map, or a missing "result" entry, leaves the parsed fields null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // For example, "success=true&result_code=200&auth_code=abc" with removeBrackets false
        // gives resultCode "200" and authCode "abc". Other keys are ignored, and a repeated key
        // keeps its last value.
        for (String value : result.split("&")) {
            if (value.startsWith("auth_code=")) {
                authCode = removeBrackets(value.substring("auth_code=".length()), removeBrackets);
            } else if (value.startsWith("result_code=")) {
                resultCode = removeBrackets(value.substring("result_code=".length()), removeBrackets);
            }
        }
    }

    private String removeBrackets(String str, boolean remove) {
        // Each end is stripped on its own, so "abc" in quotes becomes abc and a single leading
        // quote is removed as well.
        if (remove && !TextUtils.isEmpty(str)) {
            if (str.startsWith("\"")) {
                str = str.substring(1);
            }
            if (str.endsWith("\"")) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
