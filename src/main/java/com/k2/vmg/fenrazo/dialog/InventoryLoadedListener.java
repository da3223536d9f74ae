/*
 * Handles the product query started after billing setup. It copies each of the five known skus
 * that came back with a title into the shared AppConfig.iapProducts list, then asks TopUpDialog to
 * redraw its IAP views from that list.
 */
package com.k2.vmg.fenrazo.dialog;

import com.k2.vmg.fenrazo.AppConfig;
import com.k2.vmg.fenrazo.billing.InventoryListener;
import com.k2.vmg.fenrazo.billing.PurchaseResult;
import com.k2.vmg.fenrazo.billing.Inventory;
import com.k2.vmg.fenrazo.billing.SkuDetails;

import java.util.ArrayList;

class InventoryLoadedListener implements InventoryListener {
		final TopUpDialog owner;

		InventoryLoadedListener(TopUpDialog owner) {
			this.owner = owner;
		}

		@Override
		public void onInventoryLoaded(PurchaseResult result, Inventory inventory) {
			System.out.println("-------------- load products=" + result.isSuccess());
			// When the query fails, the previous AppConfig.iapProducts stays as it was and the
			// views are not refreshed.
			if (!result.isFailure()) {
				// A fresh list replaces any earlier one, so repeated loads never add duplicates;
				// entries keep the order iap1 to iap5, and missing ones are skipped.
				AppConfig.iapProducts = new ArrayList<SkuDetails>();
				if (inventory.getSkuDetails("prod.iap1") != null) {
					System.out.println("--------------SKU 1");
					String title = inventory.getSkuDetails("prod.iap1").getTitle();
					if (title != null) {
						// Only the sku and the title are kept; the price is stored as an empty
						// string.
						AppConfig.iapProducts.add(new SkuDetails("prod.iap1", "", title));
					}
				}

				if (inventory.getSkuDetails("prod.iap2") != null) {
					String title = inventory.getSkuDetails("prod.iap2").getTitle();
					if (title != null) {
						AppConfig.iapProducts.add(new SkuDetails("prod.iap2", "", title));
					}
				}

				if (inventory.getSkuDetails("prod.iap3") != null) {
					String title = inventory.getSkuDetails("prod.iap3").getTitle();
					if (title != null) {
						AppConfig.iapProducts.add(new SkuDetails("prod.iap3", "", title));
					}
				}

				if (inventory.getSkuDetails("prod.iap4") != null) {
					String title = inventory.getSkuDetails("prod.iap4").getTitle();
					if (title != null) {
						AppConfig.iapProducts.add(new SkuDetails("prod.iap4", "", title));
					}
				}

				if (inventory.getSkuDetails("prod.iap5") != null) {
					String title = inventory.getSkuDetails("prod.iap5").getTitle();
					if (title != null) {
						AppConfig.iapProducts.add(new SkuDetails("prod.iap5", "", title));
					}
				}

				for (int i = 0; i < AppConfig.iapProducts.size(); i++) {
					System.out.println("-------" + AppConfig.iapProducts.get(i).sku + "-" + AppConfig.iapProducts.get(i).title);
				}
				// refreshIapProducts shows the views only when all five skus are in the list; for
				// example, if prod.iap3 has no title, the list holds four entries and every IAP
				// view is hidden.
				owner.refreshIapProducts();

			}
		}

	}
