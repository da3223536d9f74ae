/*
 * Callback for BillingHelperBase.queryInventory with the result and the loaded Inventory.
 */
package com.k2.vmg.fenrazo.billing;

public interface InventoryListener {
	void onInventoryLoaded(PurchaseResult result, Inventory inventory);
}
