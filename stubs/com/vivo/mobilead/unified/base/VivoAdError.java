// Stand-in for vivo's ad SDK init error: never made.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
}
