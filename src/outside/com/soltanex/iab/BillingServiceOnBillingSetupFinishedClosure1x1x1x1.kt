/*
 * Suspend function object that ignores its coroutine scope and only calls queryPurchases on the
 * wrapped BillingService.
 */
package com.soltanex.iab

import kotlinx.coroutines.CoroutineScope

internal class BillingServiceOnBillingSetupFinishedClosure1x1x1x1(
        private val service: BillingService
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    service.queryPurchases()
  }
}
