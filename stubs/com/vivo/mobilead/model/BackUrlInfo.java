// Stand-in for the vivo ad SDK's back-link info (where an ad's landing page returns to).
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
