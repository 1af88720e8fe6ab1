/*
 * Robolectric tests that drive MainActivity as a user would. Each date is set by clicking its
 * button, updating the newest DatePickerDialog and pressing OK. The test then reads back the
 * intent that Calculate started, and in one case replays it into DetailActivity. Expected values
 * are worked out by hand.
 */
package dj.dd.agecalculator.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import dj.dd.agecalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test instance for each method, so each test gets an activity that is
     * freshly created, started and resumed.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Months are 0-based, as in Calendar. Idling the main looper runs work posted by the clicks,
     * so the date text is updated before the caller asserts.
     */
    private void pick(int button, int year, int month, int day) {
        activity.findViewById(button).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent calculate(int birthYear, int birthMonth, int birthDay, int year, int month, int day) {
        pick(R.id.birthdate, birthYear, birthMonth, birthDay);
        pick(R.id.todaydate, year, month, day);
        activity.findViewById(R.id.calculate).performClick();
        // Returns null when Calculate started nothing, as in the validation cases below.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTodayPicksBirthDateAndGoesBack() {
        // Today's date shows on start without zero padding, and trim allows for spaces around the
        // shown text.
        assertEquals(new SimpleDateFormat("d/M/yyyy").format(new Date()), text(R.id.todaydateText).trim());

        pick(R.id.birthdate, 1990, Calendar.OCTOBER, 25);
        assertEquals("25/10/1990", text(R.id.birthdateText).trim());

        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void calculateOpensDetailThenClearResets() {
        Intent intent = calculate(1990, Calendar.OCTOBER, 25, 2024, Calendar.JUNE, 10);
        assertTrue(activity.isFBLoad());
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // Replaying the started intent into a real DetailActivity checks the extras and the labels
        // together.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // Worked out by hand: 25/10/1990 + 33 years + 7 months + 16 days = 10/6/2024, 12282 days.
        int[] ids = {R.id.ageYears, R.id.ageMonths, R.id.ageDays, R.id.nextMonths, R.id.nextDays,
                R.id.totalYears, R.id.totalMonths, R.id.totalWeeks, R.id.totalDays};
        // Total months 403 = 33*12 + 7, and total weeks 1754 = 12282 / 7 rounded down (remainder
        // 4). The next birthday, 25/10/2024, is 4 months 15 days after 10/6 (10/10 plus 15).
        String[] shown = {"Age, years: 33", "Age, months: 7", "Age, days: 16", "Next birthday, months: 4",
                "Next birthday, days: 15", "Total years: 33", "Total months: 403", "Total weeks: 1754",
                "Total days: 12282"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], ((TextView) detail.findViewById(ids[i])).getText().toString());
        }

        // Clear empties the birth date, but the today text keeps the last picked date, not the
        // real today.
        activity.findViewById(R.id.clear).performClick();
        assertEquals("", text(R.id.birthdateText));
        assertEquals("10/6/2024", text(R.id.todaydateText).trim());
    }

    @Test
    public void laterMonthEarlierDayAcrossSummerTime() {
        // The zone is pinned to one with summer time, so the winter birth date and the summer
        // today differ by whole days minus one hour in milliseconds. A day count that simply
        // floors that difference would miss the expected total.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            // By hand: 25/6/2024 + 15 days = 10/7/2024, next birthday 25/7 + 6 months, 12585 days.
            Intent intent = calculate(1990, Calendar.JANUARY, 25, 2024, Calendar.JULY, 10);
            String[] keys = {"ageYears", "ageMonths", "ageDays", "nextMonths", "nextDays", "totalDays"};
            // 12585 = 34*365 + 8 leap days (1992 to 2020) + 167 days from 25/1 to 10/7/2024, which
            // includes February 2024's 29 days.
            String[] values = {"34", "5", "15", "6", "15", "12585"};
            for (int i = 0; i < keys.length; i++) {
                assertEquals(keys[i], values[i], intent.getStringExtra(keys[i]));
            }
            // Day not borrowed: 10/6/2024 + 25 days = 5/7/2024.
            assertEquals("25", calculate(1990, Calendar.JANUARY, 5, 2024, Calendar.JUNE, 10).getStringExtra("nextDays"));
        } finally {
            // Restores the JVM-wide default so later tests do not run in Berlin time.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void missingOrLaterBirthDateShowsToastAndStartsNothing() {
        // No birth date has been picked yet, so validation stops with a toast.
        activity.findViewById(R.id.calculate).performClick();
        assertEquals("Please Select Date Of Birth!", ShadowToast.getTextOfLatestToast());
        // That Calculate read today's month back from the text; the dialog opened first now starts there.
        activity.findViewById(R.id.todaydate).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), dialog.getDatePicker().getMonth());

        // 2099 lies after today's date, so validation rejects it and startActivity is never
        // reached.
        pick(R.id.birthdate, 2099, Calendar.JANUARY, 1);
        activity.findViewById(R.id.calculate).performClick();
        assertEquals("DOB must be less than Todays date!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
