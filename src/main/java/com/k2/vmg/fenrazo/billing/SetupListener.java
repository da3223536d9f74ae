/*
 * Callback for BillingHelperBase.startSetup, carrying whether setup succeeded.
 */
package com.k2.vmg.fenrazo.billing;

public interface SetupListener {
	void onSetupFinished(PurchaseResult result);
}
