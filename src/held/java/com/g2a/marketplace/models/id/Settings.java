/*
 * An immutable, serializable value holding a country, a language and a currency, plus a flag that
 * records whether the country changed. Lombok generates its getters, equality and string form, and
 * @NonFinal leaves the class open to subclassing.
 */
package com.g2a.marketplace.models.id;

import com.google.gson.a.c_2;

import java.beans.ConstructorProperties;
import java.io.Serializable;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class Settings implements Serializable {
    private String country;
    private String language;
    private String currency;
    @c_2(a = "country_changed") private boolean countryChanged;

    /**
     * The property names let bean tools match each constructor argument to its field by name.
     */
    @ConstructorProperties({"country", "language", "currency", "countryChanged"})
    public Settings(String country, String language, String currency, boolean countryChanged) {
        this.country = country;
        this.language = language;
        this.currency = currency;
        this.countryChanged = countryChanged;
    }
}
