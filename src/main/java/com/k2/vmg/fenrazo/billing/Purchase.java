/*
 * Unchangeable record of one bought sku, with its token and the developer payload that was passed
 * to launchPurchaseFlow.
 */
package com.k2.vmg.fenrazo.billing;

public class Purchase {
	final String sku, token, developerPayload;

	public Purchase(String sku, String token, String developerPayload) {
		this.sku = sku;
		this.token = token;
		this.developerPayload = developerPayload;
	}

	public String getSku() {
		return sku;
	}

	public String getToken() {
		return token;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}
}
