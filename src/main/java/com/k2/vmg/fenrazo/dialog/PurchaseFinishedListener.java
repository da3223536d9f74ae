/*
 * Receives the result of the purchase flow started by TopUpDialog.launchPurchase. When the
 * purchase succeeds, it hands the sku and token back to the dialog, which then starts consuming
 * the purchase.
 */
package com.k2.vmg.fenrazo.dialog;

import android.util.Log;

import com.k2.vmg.fenrazo.billing.PurchaseListener;
import com.k2.vmg.fenrazo.billing.PurchaseResult;
import com.k2.vmg.fenrazo.billing.Purchase;

class PurchaseFinishedListener implements PurchaseListener {
		final TopUpDialog owner;

		PurchaseFinishedListener(TopUpDialog owner) {
			this.owner = owner;
		}

		@Override
		public void onPurchaseFinished(PurchaseResult result, Purchase purchase) {
			Log.d("IAP", "Purchase finished: " + result + ", purchase: " + purchase);

			// Checks run in this order, and each failure calls onPurchaseFailed and stops; a
			// missing billing helper fails without an alert, while the other two failures show
			// one.
			if (owner.billingHelper == null) {
				owner.onPurchaseFailed();
				return;
			}

			if (result.isFailure()) {
				owner.showError("Error purchasing: " + result);
				owner.onPurchaseFailed();
				return;
			}

			if (!owner.verifyPurchase(purchase)) {
				owner.showError("Error purchasing. Authenticity verification failed.");
				owner.onPurchaseFailed();
				return;
			}

			Log.d(owner.tag, "Purchase successful.");
			System.out.println("-------TOKEN received");
			owner.onPurchaseStarted(purchase.getSku(), purchase.getToken());
			
			Log.d(owner.tag, "Purchase is gas. Starting gas consumption.");
		}
	}
