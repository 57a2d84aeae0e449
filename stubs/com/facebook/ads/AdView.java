// Stand-in for Facebook Audience Network's AdView. The registry serves audience-network-sdk 5.8.0,
// but it runs its ad code from a bundled dex that only Android's runtime loads: on this host the
// load fails and the SDK then posts the failure to Facebook's servers. The banner is a plain
// placeholder, nothing is fetched or paid.
package com.facebook.ads;

import android.content.Context;

public class AdView extends com.google.android.gms.ads.AdView {
    public AdView(Context context, String placementId) {
        super(context);
        setAdUnitId(placementId);
    }
}
