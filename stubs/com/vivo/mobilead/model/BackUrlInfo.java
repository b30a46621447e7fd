// Stand-in for vivo's ad SDK back link: unused by the stand-in ad.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {}
}
