// Stand-in for the in-app billing connector over Google Play Billing (Play Billing, served as
// billing 4.0.0, talks only to the Play Store's billing service, which this host lacks, and
// billing is not rebuilt). Nothing can be bought: a purchase answers unpaid, so no
// listener ever hears of a purchase or a restore and the ad-free state stays as it is.
package com.soltanex.iab;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class IapConnector {

    private final List<PurchaseServiceListener> purchaseListeners = new ArrayList<>();

    public IapConnector(Context context) {
    }

    public void addPurchaseListener(PurchaseServiceListener listener) {
        purchaseListeners.add(listener);
    }

    /** Asks to buy the product: the answer is always unpaid. */
    public void purchase(Activity activity, String sku) {
        Log.d("IapConnector", "no billing service: " + sku + " stays unpaid");
    }
}
