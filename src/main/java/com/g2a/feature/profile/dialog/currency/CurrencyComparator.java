/*
 * Orders currencies by name using String.compareTo, which is case-sensitive and throws if a name
 * is null.
 */
package com.g2a.feature.profile.dialog.currency;

import com.g2a.commons.dao.room.currency.Currency;

import java.util.Comparator;

public class CurrencyComparator implements Comparator<Currency> {

    @Override
    public int compare(Currency a, Currency b) {
        return a.getName().compareTo(b.getName());
    }
}
