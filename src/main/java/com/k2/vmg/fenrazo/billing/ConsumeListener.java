/*
 * Callback for BillingHelperBase.consume, given the purchase and whether consuming succeeded.
 */
package com.k2.vmg.fenrazo.billing;

public interface ConsumeListener {
	void onConsumeFinished(Purchase purchase, PurchaseResult result);
}
