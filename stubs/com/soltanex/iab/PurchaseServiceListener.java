// Part of the billing connector stand-in (see IapConnector): what a screen hears of purchases.
package com.soltanex.iab;

import java.util.Map;

public interface PurchaseServiceListener {

    void onProductPurchased(DataWrappers.PurchaseInfo info);

    void onProductRestored(DataWrappers.PurchaseInfo info);

    void onPricesUpdated(Map<String, String> iapKeyPrices);
}
