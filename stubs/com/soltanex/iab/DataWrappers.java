// Part of the billing connector stand-in (see IapConnector): a bought product.
package com.soltanex.iab;

public class DataWrappers {

    public static class PurchaseInfo {
        private final String sku;

        public PurchaseInfo(String sku) {
            this.sku = sku;
        }

        public String getSku() {
            return sku;
        }
    }
}
