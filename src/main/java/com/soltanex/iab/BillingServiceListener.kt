/*
 * Callback contract with one method that receives a string-to-string map of prices.
 */
package com.soltanex.iab

interface BillingServiceListener {

    fun onPricesUpdated(iapKeyPrices: Map<String, String>)

}
