/*
 * An immutable, serializable record of one user's rating data. It holds identity, region and
 * country, an overall rating and a count of ratings left, and keeps buyer and seller tallies as
 * separate Ratings objects.
 */
package com.g2a.marketplace.models.id.rating;

import com.google.gson.a.c_2;

import java.beans.ConstructorProperties;
import java.io.Serializable;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class Datum implements Serializable {
    /**
     * Unlike the other fields, this one is declared public, so it can be read directly as well as
     * through the generated getter.
     */
    public String region;
    private String id;
    private String username;
    /**
     * The type is a boxed Float, so unlike the primitive ratingsLeft it can hold null.
     */
    private Float rating;
    @c_2(a = "ratings_left") private int ratingsLeft;
    private String country;
    private Ratings buyer;
    private Ratings seller;

    @ConstructorProperties({"region", "id", "username", "rating", "ratingsLeft", "country", "buyer", "seller"})
    public Datum(String region, String id, String username, Float rating, int ratingsLeft, String country, Ratings buyer,
                 Ratings seller) {
        this.region = region;
        this.id = id;
        this.username = username;
        this.rating = rating;
        this.ratingsLeft = ratingsLeft;
        this.country = country;
        this.buyer = buyer;
        this.seller = seller;
    }
}
