// Stand-in for the InMobi 4 banner (the InMobi 4 SDK is not served here). A plain placeholder view.
package com.inmobi.monetization;

import android.app.Activity;

public class IMBanner extends com.google.android.gms.ads.AdView {
    private IMBannerListener listener;

    public IMBanner(Activity activity, String appId) {
        super(activity);
        setAdUnitId(appId);
    }

    public void setAppId(String appId) {
        setAdUnitId(appId);
    }

    public void setIMBannerListener(IMBannerListener listener) {
        this.listener = listener;
    }

    public void loadBanner() {
        if (listener != null)
            listener.onBannerRequestFailed(this, IMErrorCode.NO_FILL);
    }
}
