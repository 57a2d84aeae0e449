// Part of the billing connector stand-in (see IapConnector): what a screen hears of purchases.
package com.soltanex.iab;

public interface PurchaseServiceListener extends BillingServiceListener {

    void onProductPurchased(DataWrappers.PurchaseInfo info);

    void onProductRestored(DataWrappers.PurchaseInfo info);
}
