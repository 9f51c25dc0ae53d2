/*
 * Holds the Date that NLDateDeserializer parses; the class annotation names that deserializer.
 */
package com.g2a.common.models;

import com.g2a.common.deserializers.NLDateDeserializer;

import g.h.c.c0.a;

import java.util.Date;

import t0.t.b.j;

@a(NLDateDeserializer.class)
public final class NLDate {
    public final Date date;

    public NLDate(Date date) {
        // NLDateDeserializer creates this only after a successful parse.
        j.e(date, "date");
        this.date = date;
    }

    public final Date getDate() {
        return date;
    }
}
