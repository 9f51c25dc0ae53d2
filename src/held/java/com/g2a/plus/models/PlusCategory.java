/*
 * Immutable grouping of Plus benefits under one category that also carries an id, name, background
 * color and description.
 */
package com.g2a.plus.models;

import java.util.ArrayList;

import t0.t.b.j;

public final class PlusCategory {

    public final ArrayList<PlusBenefit> benefits;
    public final long id;
    public final String name;
    public final String backgroundColor;
    public final String description;

    /**
     * Only benefits is passed to j.e; name, backgroundColor and description are stored without any
     * call and may be null. The ArrayList is kept by reference, not copied.
     */
    public PlusCategory(ArrayList<PlusBenefit> benefits, long id, String name,
                        String backgroundColor, String description) {
        j.e(benefits, "benefits");
        this.benefits = benefits;
        this.id = id;
        this.name = name;
        this.backgroundColor = backgroundColor;
        this.description = description;
    }

    public final String getBackgroundColor() { return this.backgroundColor; }

    public final ArrayList<PlusBenefit> getBenefits() { return this.benefits; }

    public final String getDescription() { return this.description; }

    public final long getId() { return this.id; }

    public final String getName() { return this.name; }
}
