/*
 * Shows nine results, each as a fixed label followed by the string extra stored under its key in
 * the starting intent; no age arithmetic happens here.
 */
package dj.dd.agecalculator.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import dj.dd.agecalculator.R;

/**
 * Shows the age breakdown, next-birthday gap and totals that MainActivity passes as strings.
 */
public class DetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the show calls, because without the layout findViewById returns null and
        // setText throws.
        setContentView(R.layout.activity_detail);

        show(R.id.ageYears, "Age, years: ", "ageYears");
        show(R.id.ageMonths, "Age, months: ", "ageMonths");
        show(R.id.ageDays, "Age, days: ", "ageDays");
        show(R.id.nextMonths, "Next birthday, months: ", "nextMonths");
        show(R.id.nextDays, "Next birthday, days: ", "nextDays");
        show(R.id.totalYears, "Total years: ", "totalYears");
        show(R.id.totalMonths, "Total months: ", "totalMonths");
        show(R.id.totalWeeks, "Total weeks: ", "totalWeeks");
        show(R.id.totalDays, "Total days: ", "totalDays");
    }

    /**
     * If a key is missing from the intent, getStringExtra gives null, and concatenation then shows
     * the text null after the label.
     */
    private void show(int id, String label, String extra) {
        ((TextView) findViewById(id)).setText(label + getIntent().getStringExtra(extra));
    }
}
