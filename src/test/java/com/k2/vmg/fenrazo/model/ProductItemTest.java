/*
 * Sets the static BillingHelper.Billing.selectedProductId and expects a ProductItem to be selected
 * only when its id matches; the finally block puts null back for other tests.
 */
package com.k2.vmg.fenrazo.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.k2.vmg.fenrazo.BillingHelper;

import org.junit.Test;

public class ProductItemTest {

	@Test
	public void marksTheSelectedProduct() {
		BillingHelper.Billing.selectedProductId = "prod.iap2";
		try {
			assertTrue(new ProductItem("prod.iap2", "Gói 2").selected);
			assertFalse(new ProductItem("prod.iap3", "Gói 3", "66.000 đ").selected);
		} finally {
			BillingHelper.Billing.selectedProductId = null;
		}
	}
}
