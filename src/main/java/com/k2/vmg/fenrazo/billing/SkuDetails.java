/*
 * Product data in public, changeable fields; only title has a getter.
 */
package com.k2.vmg.fenrazo.billing;

public class SkuDetails {
	public String sku, price, title;

	public SkuDetails(String sku, String price, String title) {
		this.sku = sku;
		this.price = price;
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
