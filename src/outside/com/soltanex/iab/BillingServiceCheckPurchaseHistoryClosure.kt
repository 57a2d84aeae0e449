/*
 * Purchase-history listener bound to one sku that only logs under the "TMS" tag. It logs the
 * record count, then, for each record, the sku, signature, purchase token and purchase time.
 */
package com.soltanex.iab

import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener

class BillingServiceCheckPurchaseHistoryClosure internal constructor(
        private val sku: String
) : PurchaseHistoryResponseListener {
override fun onPurchaseHistoryResponse(billingResult: BillingResult, purchaseHistoryRecordList: MutableList<PurchaseHistoryRecord>?) {
    // A null list logs nothing, and billingResult is never checked, so records are logged whatever
    // response code it carries.
    if (purchaseHistoryRecordList != null) {
      Log.d("TMS", "onPurchaseHistoryResponse: ${purchaseHistoryRecordList.size}")
    }
    purchaseHistoryRecordList?.forEach {
      // Logs the sku given to the constructor, not a value read from the record, so every record
      // repeats the same sku.
      Log.d("TMS", "onPurchaseHistoryResponse sku: $sku")
      Log.d("TMS", "onPurchaseHistoryResponse signature: ${it.signature}")
      Log.d("TMS", "onPurchaseHistoryResponse purchaseToken: ${it.purchaseToken}")
      Log.d("TMS", "onPurchaseHistoryResponse purchaseTime: ${it.purchaseTime}")
    }
  }
}
