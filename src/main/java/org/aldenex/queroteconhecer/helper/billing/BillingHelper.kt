/*
 * Declares suspending Play Billing operations that return `Purchase` results, or null, for a given
 * SKU type and list.
 */
package org.aldenex.queroteconhecer.helper.billing

import com.android.billingclient.api.Purchase

interface BillingHelper {
	suspend fun fetchSkus(): List<String>

	suspend fun fetchPurchase(
		skuType: String,
		skuList: List<String>,
	): Purchase?

	suspend fun initiatePurchaseFlow(
		skuType: String,
		skuList: List<String>,
		selectedSku: String,
	): Purchase?

	suspend fun acknowledgePurchase(purchaseToken: String)

	suspend fun destroy()
}
