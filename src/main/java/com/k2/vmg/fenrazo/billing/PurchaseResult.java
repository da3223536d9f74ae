/*
 * Treats response 0 as success and every other code as failure; toString gives, for example, "Item
 * already owned (response 7)".
 */
package com.k2.vmg.fenrazo.billing;

public class PurchaseResult {
	public static final int OK = 0;
	final int response;
	final String message;

	public PurchaseResult(int response, String message) {
		this.response = response;
		this.message = message;
	}

	public boolean isSuccess() {
		return response == OK;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	@Override
	public String toString() {
		return message + " (response " + response + ")";
	}
}
