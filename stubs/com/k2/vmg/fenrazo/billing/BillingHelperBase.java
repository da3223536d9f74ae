/*
 * Stand-in for the store's in-app billing service and its helper, so that the top-up dialog runs
 * without a store. The store sells prod.iap1..5. It answers unpaid: a purchase fails unless a
 * test's own call to setPaid allows it. A paid purchase is owned until it is consumed.
 */
package com.k2.vmg.fenrazo.billing;

import android.app.Activity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingHelperBase {
	static final PurchaseResult OK = new PurchaseResult(PurchaseResult.OK, "OK");
	final Map<String, SkuDetails> catalogue = new HashMap<String, SkuDetails>();
	final Map<String, Purchase> owned = new HashMap<String, Purchase>();
	boolean paid;

	public BillingHelperBase() {
		for (int i = 1; i <= 5; i++) {
			// the store adds the app's name to each title
			catalogue.put("prod.iap" + i, new SkuDetails("prod.iap" + i, i * 22 + ".000 đ", "Gói " + i + " (Card table)"));
		}
	}

	/** For tests only: lets purchases through as paid. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	/**
	 * Always succeeds at once here, whereas the store's setup first connects to its billing
	 * service and can fail.
	 */
	public void startSetup(SetupListener listener) {
		listener.onSetupFinished(OK);
	}

	public void queryInventory(boolean querySkuDetails, List<String> skus, InventoryListener listener) {
		Map<String, SkuDetails> details = new HashMap<String, SkuDetails>();
		if (querySkuDetails) {
			for (String sku : skus) {
				if (catalogue.containsKey(sku))
					details.put(sku, catalogue.get(sku));
			}
		}
		listener.onInventoryLoaded(OK, new Inventory(details, new HashMap<String, Purchase>(owned)));
	}

	public void queryInventory(InventoryListener listener) {
		queryInventory(false, null, listener);
	}

	/**
	 * Ignores activity and requestCode and answers before returning, whereas the store's real flow
	 * opens its own purchase screen and reports later.
	 */
	public void launchPurchaseFlow(Activity activity, String sku, int requestCode, PurchaseListener listener, String payload) {
		if (!paid || !catalogue.containsKey(sku)) {
			listener.onPurchaseFinished(new PurchaseResult(1, "User canceled, not paid"), null);
		} else if (owned.containsKey(sku)) {
			listener.onPurchaseFinished(new PurchaseResult(7, "Item already owned"), null);
		} else {
			Purchase purchase = new Purchase(sku, UUID.randomUUID().toString(), payload);
			owned.put(sku, purchase);
			listener.onPurchaseFinished(OK, purchase);
		}
	}

	public void consume(Purchase purchase, ConsumeListener listener) {
		if (purchase != null && owned.remove(purchase.getSku()) != null) {
			listener.onConsumeFinished(purchase, OK);
		} else {
			listener.onConsumeFinished(purchase, new PurchaseResult(8, "Item not owned"));
		}
	}
}
