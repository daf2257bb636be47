// AppLovin SDK stand-in: why a banner could not be shown; the stand-in never shows one.
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
}
