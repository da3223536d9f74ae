/*
 * Turns a tap on one of TopUpDialog's five IAP views into a purchase of the matching sku.
 */
package com.k2.vmg.fenrazo.dialog;

import android.view.View;

import com.vn.vdc.ongamex.R;

class IapItemClickListener implements View.OnClickListener {
		final TopUpDialog owner;

		IapItemClickListener(TopUpDialog owner) {
			this.owner = owner;
		}

		@Override
		public void onClick(View v) {
			// Ids outside the five IAP views are ignored, and the sku strings must match the ones
			// queried in SetupFinishedListener.
			switch (v.getId()) {
			case R.id.iap1:
				owner.launchPurchase("prod.iap1");
				break;
			case R.id.iap2:
				owner.launchPurchase("prod.iap2");
				break;
			case R.id.iap3:
				owner.launchPurchase("prod.iap3");
				break;
			case R.id.iap4:
				owner.launchPurchase("prod.iap4");
				break;
			case R.id.iap5:
				owner.launchPurchase("prod.iap5");
				break;

			}

		}

	}
