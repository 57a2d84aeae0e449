// Stand-in for Facebook Audience Network's AdView (audience-network-sdk is not served here).
// The banner is a plain placeholder, nothing is fetched or paid.
package com.facebook.ads;

import android.content.Context;

public class AdView extends com.google.android.gms.ads.AdView {
    public AdView(Context context, String placementId) {
        super(context);
        setAdUnitId(placementId);
    }
}
