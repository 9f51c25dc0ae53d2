/*
 * An immutable, serializable record of a last login's country and location, with the date kept as
 * a plain string, not a parsed time. Lombok generates its getters, equality and string form.
 */
package com.g2a.marketplace.models.id;

import java.beans.ConstructorProperties;
import java.io.Serializable;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class LastLogin implements Serializable {
    private String country;
    private String location;
    private String date;

    @ConstructorProperties({"country", "location", "date"})
    public LastLogin(String country, String location, String date) {
        this.country = country;
        this.location = location;
        this.date = date;
    }
}
