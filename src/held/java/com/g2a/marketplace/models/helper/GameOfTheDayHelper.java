/*
 * Keeps the current game-of-the-day and its offer end time in static state shared by all callers.
 * The end time is the next 13:00 in the offer time zone, returned as a Date. Setting a game
 * recomputes the end time, setting null clears it, and the end-time getter computes it lazily when
 * unset. A separate formatter renders a millisecond count as hours:minutes:seconds.
 */
package com.g2a.marketplace.models.helper;

import com.g2a.marketplace.models.GameOfTheDay;
import com.g2a.marketplace.utils.AppUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GameOfTheDayHelper {
    private static GameOfTheDay gameOfTheDay;
    private static Date gameOfTheDayEndDate;

    public static GameOfTheDay get() {
        return gameOfTheDay;
    }

    public static void set(GameOfTheDay gameOfTheDay) {
        GameOfTheDayHelper.gameOfTheDay = gameOfTheDay;
        if (gameOfTheDay == null)
            gameOfTheDayEndDate = null;
        else
            gameOfTheDayEndDate = getNextSpecialOfferTimeEnd();
    }

    /**
     * Whole days are dropped by the modulo 24. For example, 90061000 ms becomes 90061 s, which
     * gives 1 s, 1501 min, 1 min, 25 h and 1 h, so the result is "01:01:01".
     */
    public static String formatTimeDifference(long millisUntilFinished) {
        millisUntilFinished /= 1000;
        long seconds = millisUntilFinished % 60;
        millisUntilFinished /= 60;
        long minutes = millisUntilFinished % 60;
        millisUntilFinished /= 60;
        long hours = millisUntilFinished % 24;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * A cached end time is returned unchanged even after that moment has passed; only set()
     * recomputes it.
     */
    public static Date getSpecialOfferTimeEnd() {
        if (gameOfTheDayEndDate == null)
            gameOfTheDayEndDate = getNextSpecialOfferTimeEnd();

        return gameOfTheDayEndDate;
    }

    private static Date getNextSpecialOfferTimeEnd() {
        Calendar calendar = Calendar.getInstance(AppUtils.specialOfferTimeZone);
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        // currentHour is read before these fields change. At 14:30 in the offer zone, 14 ≥ 13, so
        // the end moves to 13:00 tomorrow; at 12:59 it stays today.
        calendar.set(Calendar.HOUR_OF_DAY, 13);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // If this time has already passed for today -> make it for tomorrow
        if (currentHour >= 13)
            calendar.add(Calendar.DAY_OF_MONTH, 1);

        // Fixes the instant in the offer zone first; fields still pending would be read in the
        // local zone set next.
        calendar.getTimeInMillis();
        calendar.setTimeZone(AppUtils.localTimeZone);
        return calendar.getTime();
    }
}
