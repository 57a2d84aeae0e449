// Stand-in for Google Mobile Ads' AdView (play-services-ads is served as 19.0.1, which lacks the
// interstitial API that the code calls, and as 25.5.0, whose play-services-ads-api is not served).
// Ads are not rebuilt: the banner is a plain placeholder, nothing is fetched or paid.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.DKGRAY);
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        setContentDescription("Ad " + adUnitId);
    }
}
