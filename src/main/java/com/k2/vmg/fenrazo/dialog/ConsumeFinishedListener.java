/*
 * Final step of an in-app purchase. After the billing helper consumes the purchase, a successful
 * consume is reported to BillingHelper.Billing.api with the app package name and the sku and token
 * that TopUpDialog stored.
 */
package com.k2.vmg.fenrazo.dialog;

import com.k2.vmg.fenrazo.BillingHelper;
import com.k2.vmg.fenrazo.billing.ConsumeListener;
import com.k2.vmg.fenrazo.billing.PurchaseResult;
import com.k2.vmg.fenrazo.billing.Purchase;

class ConsumeFinishedListener implements ConsumeListener {
		final TopUpDialog owner;

		ConsumeFinishedListener(TopUpDialog owner) {
			this.owner = owner;
		}

		@Override
		public void onConsumeFinished(Purchase purchase, PurchaseResult result) {
			System.out.println("----------consumed");
			
			if(result.isSuccess()){
				BillingHelper.Billing.api.onPurchaseConsumed(owner.activity.getPackageName(), owner.purchaseSku, owner.purchasePayload);
			}
			
		}
	}
