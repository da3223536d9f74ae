/*
 * Callback for launchPurchaseFlow; BillingHelperBase passes a null purchase with every failed
 * result.
 */
package com.k2.vmg.fenrazo.billing;

public interface PurchaseListener {
	void onPurchaseFinished(PurchaseResult result, Purchase purchase);
}
