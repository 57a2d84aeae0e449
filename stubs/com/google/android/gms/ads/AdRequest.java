// Stand-in for Google Mobile Ads' AdRequest (play-services-ads is served as 19.0.1, which lacks the
// interstitial API that the code calls, and as 25.5.0, whose play-services-ads-api is not served).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
