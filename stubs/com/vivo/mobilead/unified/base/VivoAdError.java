// Stand-in for the vivo ad SDK's error of the unified ad APIs.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
    private final String msg;

    public VivoAdError(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return 40218;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "VivoAdError " + getCode() + ": " + msg;
    }
}
