package app.rate;

import java.util.Calendar;
import java.util.TimeZone;

public final class Dates {

    // Current date in GMT+8 encoded as yyyyMMdd
    public static int todayAsInt() {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        int year = cal.get(1);
        int month = cal.get(2);
        int day = cal.get(5);
        // Calendar months are 0-based, hence the +1. For example, year Y, March, day 5 gives
        // Y*10000 + 305.
        return ((month + 1) * 100) + (year * 10000) + day;
    }

    public static int wrapIndex(int index, int size) {
        if (size == 0) {
            return 0;
        }
        // Adding size first keeps the result in 0..size−1 for any index from −size upward, e.g.
        // (−1, 5) → 4. A size of 0 returns 0 rather than dividing by zero.
        return (index + size) % size;
    }

    // Converts a yyyyMMdd value to epoch millis in the default time zone
    public static long dateToMillis(int date) {
        Calendar cal = Calendar.getInstance();
        int year = date / 10000;
        int month = (date % 10000) / 100;
        int day = date % 100;
        cal.set(1, year);
        // Converts back to Calendar's 0-based month.
        cal.set(2, month - 1);
        cal.set(5, day);
        // The time of day is taken from the current moment; only the date fields are replaced.
        return cal.getTimeInMillis();
    }
}
