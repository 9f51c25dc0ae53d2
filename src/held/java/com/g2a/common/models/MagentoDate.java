/*
 * Holds the Date that MagentoDateDeserializer parses; the class annotation names that
 * deserializer.
 */
package com.g2a.common.models;

import com.g2a.common.deserializers.MagentoDateDeserializer;

import g.h.c.c0.a;

import java.util.Date;

import t0.t.b.j;

@a(MagentoDateDeserializer.class)
public final class MagentoDate {
    public final Date date;

    public MagentoDate(Date date) {
        // MagentoDateDeserializer constructs this only with a parsed, non-null date.
        j.e(date, "date");
        this.date = date;
    }

    public final Date getDate() {
        return date;
    }

}
