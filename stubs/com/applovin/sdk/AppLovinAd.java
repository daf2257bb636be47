// AppLovin SDK stand-in: an ad, of which the stand-ins have none.
package com.applovin.sdk;

public interface AppLovinAd {
}
