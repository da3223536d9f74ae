/*
 * Runs after onPurchaseStarted re-queries the inventory: it looks up the owned purchase for the
 * sku stored in TopUpDialog and asks the billing helper to consume it, reporting to
 * consumeListener.
 */
package com.k2.vmg.fenrazo.dialog;

import com.k2.vmg.fenrazo.billing.InventoryListener;
import com.k2.vmg.fenrazo.billing.PurchaseResult;
import com.k2.vmg.fenrazo.billing.Inventory;

class PurchaseRestoreListener implements InventoryListener {
		final TopUpDialog owner;

		PurchaseRestoreListener(TopUpDialog owner) {
			this.owner = owner;
		}

		@Override
		public void onInventoryLoaded(PurchaseResult result, Inventory inv) {
			// A failed query ends the chain here, so nothing is consumed or reported.
			if (!result.isFailure()) {
				owner.billingHelper.consume(inv.getPurchase(owner.purchaseSku), owner.consumeListener);

			}
		}

	}
