/*
 * Holds one search response, meaning an int count, an int start value and the list of results,
 * with the results typed by T so one wrapper serves any result class.
 */
package com.g2a.marketplace.models;

import java.beans.ConstructorProperties;
import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Wrapper class for the marketplace search responses.
 */
@Data
public class Search<T> implements Serializable {

    private final int numFound;

    private final int start;

    private final List<T> docs;

    @ConstructorProperties({
            "numFound",
            "start",
            "docs"
    })
    public Search(int numFound, int start, List<T> docs) {
        this.numFound = numFound;
        this.start = start;
        this.docs = docs;
    }
}
