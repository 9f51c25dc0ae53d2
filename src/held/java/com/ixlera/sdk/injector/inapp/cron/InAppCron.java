/*
 * Keeps one deadline in shared preferences under the "inapp_cron" key as an ISO-8601 date-time
 * string. prepareTimeLimit sets it to the current time plus the configured maximum definition
 * update interval in seconds. isTimeLimitPassed compares it with the current time, and when
 * nothing is stored the limit counts as passed.
 */
package com.ixlera.sdk.injector.inapp.cron;

import androidx.compose.foundation.text.a;

import com.ixlera.sdk.Logger2;
import com.ixlera.sdk.PreferencesStorage;
import com.ixlera.sdk.core.Ixlera;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class InAppCron extends PreferencesStorage {
    public DateTime getTimeLimit() {
        DateTimeFormatter formatter = ISODateTimeFormat.dateTime();
        String string = this.sharedPreferences.getString("inapp_cron", null);
        if (string != null) {
            // A stored string that is not in this ISO format makes parseDateTime throw
            // IllegalArgumentException, which is not caught here.
            return formatter.parseDateTime(string);
        }
        return null;
    }

    public Boolean isTimeLimitPassed() {
        DateTime timeLimit = getTimeLimit();
        if (timeLimit == null) {
            return Boolean.TRUE;
        }
        StringBuilder sb = new StringBuilder("Cron time limit isPassed: ");
        // A limit exactly equal to now counts as passed, because only a strictly later instant is
        // after now.
        sb.append(!timeLimit.isAfterNow());
        Logger2.debug(sb.toString());
        return Boolean.valueOf(!timeLimit.isAfterNow());
    }

    public void prepareTimeLimit() {
        // With an interval of 3600, the deadline lands one hour ahead, so isTimeLimitPassed
        // returns false until that hour is over.
        saveTimeLimit(ISODateTimeFormat.dateTime().print(new DateTime().plusSeconds(Ixlera.settings.inAppMessaging.getMaxDefinitionUpdateIntervalLimit())));
    }

    public void saveTimeLimit(String str) {
        // The string is passed with the preferences and the same "inapp_cron" key that
        // getTimeLimit reads.
        a.z(this.sharedPreferences, "inapp_cron", str);
    }
}
