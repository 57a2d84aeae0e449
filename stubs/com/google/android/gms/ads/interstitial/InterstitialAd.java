// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads is served as 19.0.1, which lacks the
// interstitial API that the code calls, and as 25.5.0, whose play-services-ads-api is not served).
// No interstitial is ever loaded, so nothing shows.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public abstract class InterstitialAd {
    public abstract void show(Activity activity);
}
