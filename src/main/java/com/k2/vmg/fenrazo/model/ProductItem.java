/*
 * Holds one product row: title, price, id, quantity and whether it is the product currently
 * selected in BillingHelper.Billing.
 */
package com.k2.vmg.fenrazo.model;

import com.k2.vmg.fenrazo.BillingHelper;

public class ProductItem {
	public String title;
	public String price;
	public String productId;
	public int quantity = 1;
	public boolean selected = false;

	public ProductItem(String productId, String title) {
		this.productId =productId;
		this.title = title;
		// productId must not be null, since equals is called on it; selected becomes true only
		// when it equals BillingHelper.Billing.selectedProductId.
		if (productId.equals(BillingHelper.Billing.selectedProductId)) {
			this.selected = true;
		}
	}
	
	public ProductItem(String productId, String title,String price) {
		this.productId =productId;
		this.title = title;
		this.price = price;
		if (productId.equals(BillingHelper.Billing.selectedProductId)) {
			this.selected = true;
		}
	}

	/**
	 * This form leaves productId and price null and selected false, and sets the quantity instead
	 * of the default of 1.
	 */
	public ProductItem(String title, int quantity) {
		this.quantity = quantity;
		this.title = title;
	}

}
