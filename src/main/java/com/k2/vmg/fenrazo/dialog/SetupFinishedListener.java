/*
 * Runs when billing setup ends and starts the product query whose result InventoryLoadedListener
 * turns into the dialog's product list.
 */
package com.k2.vmg.fenrazo.dialog;

import android.util.Log;

import com.k2.vmg.fenrazo.billing.SetupListener;
import com.k2.vmg.fenrazo.billing.PurchaseResult;

import java.util.ArrayList;

class SetupFinishedListener implements SetupListener {
		final TopUpDialog owner;

		SetupFinishedListener(TopUpDialog owner) {
			this.owner = owner;
		}

		@Override
		public void onSetupFinished(PurchaseResult result) {
			if (!result.isSuccess()) {
				// Oh noes, there was a problem.
				Log.d("ERROR", "Problem setting up In-app Billing: " + result);
			}
			// A setup failure is only logged; the inventory query below is still issued.
			System.out.println("success " + result.isSuccess());
			// These are the same five skus that IapItemClickListener buys and
			// InventoryLoadedListener reads back.
			ArrayList<String> itemSkus = new ArrayList<String>();
			itemSkus.add("prod.iap1");
			itemSkus.add("prod.iap2");
			itemSkus.add("prod.iap3");
			itemSkus.add("prod.iap4");
			itemSkus.add("prod.iap5");
			// Query the details of the in-app products.
			owner.billingHelper.queryInventory(true, itemSkus, owner.inventoryListener);

		}
	}
