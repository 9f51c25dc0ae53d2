/*
 * Converts Date values to and from JSON as a TypeAdapter. write renders an ISO 8601 style
 * timestamp in the zone held by a.a_5. read parses the form yyyy-MM-dd HH:mm:ss in Europe/London
 * through one formatter shared by all reads on an instance. A null date is written via out.s(),
 * and a token reported as b.NULL is read as null.
 */
package com.g2a.wallet.models.helper;

import g.h.c.TypeAdapter;
import g.h.c.d0.y.e.a;
import g.h.c.f0.b;
import g.h.c.f0.c;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import t0.t.b.f;
import t0.t.b.Intrinsics;

public final class TransactionDateAdapter extends TypeAdapter<Date> {
    public static final TimeZone LONDON_TIME_ZONE;
    public static final TransactionDateAdapter.Companion Companion = new TransactionDateAdapter.Companion((f) null);
    /**
     * SimpleDateFormat keeps mutable parse state, so read serializes access to it by synchronizing
     * on this object.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public TransactionDateAdapter() {
        // LONDON_TIME_ZONE is assigned by the static initializer, which finishes before any
        // constructor runs.
        this.formatter.setTimeZone(LONDON_TIME_ZONE);
    }

    // Writes an ISO 8601 timestamp, using 'Z' when the offset is zero.
    @Override
    public void write(c out, Date date) {
        Intrinsics.e(out, "out");
        if (date == null) {
            out.s();
            return;
        }
        TimeZone defaultTimeZone = a.a_5;

        Calendar calendar = new GregorianCalendar(defaultTimeZone, Locale.US);
        calendar.setTime(date);
        int offset = defaultTimeZone.getRawOffset();
        // Capacity hint of 19 characters for yyyy-MM-ddTHH:mm:ss, plus 1 for Z or 6 for an offset
        // such as +01:00. It is chosen from the raw offset, and the builder grows if the suffix
        // actually written is longer.
        StringBuilder timestamp = new StringBuilder((offset == 0 ? 1 : 6) + 19);
        a.b(timestamp, calendar.get(1), 4);
        timestamp.append('-');
        // Calendar months count from zero, so January is written as 1.
        a.b(timestamp, calendar.get(2) + 1, 2);
        timestamp.append('-');
        a.b(timestamp, calendar.get(5), 2);
        timestamp.append('T');
        a.b(timestamp, calendar.get(11), 2);
        timestamp.append(':');
        a.b(timestamp, calendar.get(12), 2);
        timestamp.append(':');
        a.b(timestamp, calendar.get(13), 2);

        // Uses the offset at this instant, including any daylight shift, whereas the raw offset
        // above only sized the builder.
        int offset2 = defaultTimeZone.getOffset(calendar.getTimeInMillis());
        if (offset2 != 0) {
            // This value is in minutes. Example: an offset of -19800000 ms gives -330, so abs = 5
            // and abs2 = 30, and the sign '-' comes from the millisecond offset.
            int hours = offset2 / 60000;
            int abs = Math.abs(hours / 60);
            int abs2 = Math.abs(hours % 60);
            timestamp.append(offset2 >= 0 ? '+' : '-');

            a.b(timestamp, abs, 2);
            timestamp.append(':');
            a.b(timestamp, abs2, 2);
        } else {
            timestamp.append('Z');
        }
        out.K(timestamp.toString());
    }

    // Unparseable values fall back to the current date.
    @Override
    public Date read(g.h.c.f0.a reader) {
        Date date;
        Intrinsics.e(reader, "reader");
        if (reader.U() == b.NULL) {
            reader.L();
            return null;
        }
        synchronized (this.formatter) {
            try {
                date = this.formatter.parse(reader.P());
            } catch (ParseException unused) {
                date = new Date();
            }
        }
        return date;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(f fVar) {
            this();
        }
    }

    static {
        TimeZone timeZone = TimeZone.getTimeZone("Europe/London");
        LONDON_TIME_ZONE = timeZone;
    }
}
