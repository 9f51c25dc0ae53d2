package com.g2a.common.deserializers;

import com.g2a.common.models.NLDate;

import g.h.c.o;
import g.h.c.p;
import g.h.c.q;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import t0.t.b.j;

public final class NLDateDeserializer implements p {

    /**
     * 'Z' is literal text here. In "2020-01-02T03:04:05.678Z" it is matched, not read as UTC, so
     * the format's time zone is set to UTC below.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.getDefault()
    );

    {
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public Object deserialize(q element, Type type, o context) {
        j.e(element, "element");
        j.e(type, "arg1");
        j.e(context, "arg2");
        NLDate nLDate;
        // The lock is needed because the shared SimpleDateFormat cannot be used by two threads at
        // once.
        synchronized (dateFormat) {
            try {
                Date date = dateFormat.parse(element.c());
                j.d(date, "date");
                nLDate = new NLDate(date);
            }catch (ParseException e){
                nLDate = null;
            }
        }
        return nLDate;
    }
}
