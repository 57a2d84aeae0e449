// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads is not served here). No
// interstitial is ever loaded, so nothing shows.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public abstract class InterstitialAd {
    public abstract void show(Activity activity);
}
