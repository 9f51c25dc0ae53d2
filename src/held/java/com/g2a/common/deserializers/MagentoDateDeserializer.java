/*
 * Parses a string element into a MagentoDate with one shared formatter, and returns null when the
 * text does not parse.
 */
package com.g2a.common.deserializers;

import com.g2a.common.models.MagentoDate;

import g.h.c.o;
import g.h.c.p;
import g.h.c.q;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import t0.t.b.j;

public final class MagentoDateDeserializer implements p {

    /**
     * An unquoted Z reads a numeric offset such as +0100 from the text itself, so no fixed time
     * zone is set.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZ",
            Locale.getDefault()
    );

    @Override
    public Object deserialize(q element, Type type, o context) {
        j.e(element, "element");
        j.e(type, "arg1");
        j.e(context, "arg2");
        MagentoDate magentoDate;
        // SimpleDateFormat holds mutable parse state, so calls are serialized on the shared
        // instance.
        synchronized (dateFormat) {
            Date date = null;
            try {
                date = dateFormat.parse(element.c());
            }catch (ParseException e){
                // An unparsable date yields null
            }
            magentoDate = date != null ? new MagentoDate(date) : null;
        }
        return magentoDate;
    }

}
