/*
 * Plain data for one SMS offer: the recipient short code, the message syntax and the coin amount.
 */
package com.k2.vmg.fenrazo.model;

public class SmsPack {
	public String shortCode;
	public String syntax;
	public Integer coins;

	public SmsPack(String shortCode, String syntax, Integer coins) {
		this.shortCode = shortCode;
		this.syntax = syntax;
		this.coins = coins;
	}
}
