/*
 * Read-only lookup by sku over the two maps it is given; it keeps those maps themselves, not
 * copies, and returns null for an sku missing from them.
 */
package com.k2.vmg.fenrazo.billing;

import java.util.Map;

public class Inventory {
	final Map<String, SkuDetails> skuDetails;
	final Map<String, Purchase> purchases;

	public Inventory(Map<String, SkuDetails> skuDetails, Map<String, Purchase> purchases) {
		this.skuDetails = skuDetails;
		this.purchases = purchases;
	}

	public SkuDetails getSkuDetails(String sku) {
		return skuDetails.get(sku);
	}

	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}
}
