/*
 * Parses a whole number and groups its digits with German-locale dots; an input such as "22.000"
 * throws NumberFormatException.
 */
package com.k2.vmg.fenrazo;

import java.util.Locale;

public class PriceFormatter {
	// "10000" gives "10.000"
	public static String format(String amount) {
		return String.format(Locale.GERMANY, "%,d", Long.parseLong(amount));
	}
}
