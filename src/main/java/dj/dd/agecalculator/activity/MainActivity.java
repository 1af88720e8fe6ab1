/*
 * Calculates an age from a birth date and a "today" date, then opens DetailActivity with the
 * results as string extras: years, months and days of age, the time to the next birthday, and
 * total months, years, weeks and days. Both dates pass between steps as "d/M/yyyy " text in two
 * text views and are parsed back with the pattern dd/MM/yyyy. A single date-picker dialog serves
 * both dates, and the pickTodayDate flag, set by whichever view was tapped, decides which text
 * view the chosen date is written to. The screen also places a native ad in llAdView and keeps a
 * full-screen interstitial, which is shown right after DetailActivity starts and reloaded each
 * time it is dismissed.
 */
package dj.dd.agecalculator.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

import dj.dd.agecalculator.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {

    static final int DATE_PICKER_ID = 1111; // Id of the date picker dialog.

    TextView todayDateText;
    TextView birthDayText;
    Button birthDateButton;
    Button todayDateButton;
    Button calculateButton;
    TextView clear;
    TextView calculate;
    TextView days;
    TextView nextDays;
    TextView nextMonths;
    ImageView imgBack;

    private int currDay;
    private int currMonth; //Calendar object month numbering starts from 0 with the Jan to Dec being 0 to 11
    private int currYear;

    private int birthDay;
    private int birthMonth; // This variable is used by the Date_Picker_Dialog to hold the user selected month
    private int birthYear; // This variable is used by the Date_Picker_Dialog to hold the user selected year

    private int daysInMonth;

    private int i;

    /**
     * True when the next date picked should go to the today field, false for the birth date field.
     */
    boolean pickTodayDate;

    TextView textView9, textView14, textView7, textView10, textView2, textView6, textView5, textView13, textView3, textView15, textView12,textView11;


    private InterstitialAd interstitialAdFB;
    /**
     * Becomes true once an interstitial has been displayed; this class never sets it back to
     * false.
     */
    private boolean isFBLoad;
    LinearLayout llAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        textView2 = findViewById(R.id.textView2);
        textView3 = findViewById(R.id.textView3);
        textView5 = findViewById(R.id.textView5);
        textView6 = findViewById(R.id.textView6);
        textView7 = findViewById(R.id.textView7);
        textView9 = findViewById(R.id.textView9);
        textView10 = findViewById(R.id.textView10);
        textView12 = findViewById(R.id.textView12);
        textView13 = findViewById(R.id.textView13);
        textView14 = findViewById(R.id.textView14);
        textView15 = findViewById(R.id.textView15);
        todayDateButton = findViewById(R.id.todaydate);
        birthDateButton = findViewById(R.id.birthdate);
        clear = findViewById(R.id.clear);
        calculateButton=findViewById(R.id.calculate);
        todayDateText = findViewById(R.id.todaydateText);
        birthDayText = findViewById(R.id.birthdateText);
        llAdView = findViewById(R.id.llAdView);
        imgBack = findViewById(R.id.imgBack);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // initFBInterstitialAd must run before loadFBAd, because loadFBAd uses interstitialAdFB
        // without a null check.
        showADmobMediumNativeAd(this, llAdView);
        initFBInterstitialAd();
        loadFBAd();


        Calendar c = Calendar.getInstance();
        currYear = c.get(Calendar.YEAR); // Get Current year.
        currMonth = c.get(Calendar.MONTH); // Get Current month.
        currDay = c.get(Calendar.DAY_OF_MONTH); // Get Current day.
        // Month is shown one-based and without zero padding, with a trailing space, for example
        // "5/3/2024 ".
        todayDateText.setText(currDay + "/" + (currMonth + 1) + "/" + currYear + " ");

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, DetailActivity.class);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                    }
                }, 100);

                // Splits the today text on "/"; the year part keeps the trailing space until it is
                // trimmed, for example "10/1/2024 " gives "10", "1" and "2024 ".
                String s = todayDateText.getText().toString();
                String dayPart = s.split("/")[0];
                String monthPart = s.split("/")[1];
                String yearPart = s.split("/")[2];

                dayPart = dayPart.trim(); monthPart = monthPart.trim();  yearPart = yearPart.trim();

                currDay = Integer.parseInt(dayPart);
                // Stored zero-based, like the Calendar value in onCreate.
                currMonth = Integer.parseInt(monthPart) - 1;
                currYear = Integer.parseInt(yearPart);

                // The birth text is empty at start and again after clear, so no calculation runs
                // until a birth date is picked.
                if(birthDayText.getText().toString().equals(""))
                {
                    Toast.makeText(MainActivity.this, "Please Select Date Of Birth!", Toast.LENGTH_LONG).show();
                }
                else
                {
                if(CheckDates())
                {

                    int years = 0;
                    int months = 0;
                    int days = 0;
                    int n_months=0;
                    int n_days=0;

                    // When parsing, dd and MM also accept single digits, and text after the year,
                    // such as the trailing space, is ignored.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");


                    try {

                        Date birthDate = sdf.parse(birthDayText.getText().toString());
                        Calendar bDay = Calendar.getInstance();
                        bDay.setTimeInMillis(birthDate.getTime());

                        Date todayDate =sdf.parse(todayDateText.getText().toString());
                        Calendar cDay = Calendar.getInstance();
                        cDay.setTimeInMillis(todayDate.getTime());


                        // Starts from the plain year difference and takes one year off below if
                        // this year's birthday is still ahead. Example: birth 15/3/2000 and today
                        // 10/1/2024 give 24 at first.
                        years = cDay.get(Calendar.YEAR) - bDay.get(Calendar.YEAR);
                        int currMonth = cDay.get(Calendar.MONTH) + 1;
                        int birthMonth = bDay.get(Calendar.MONTH) + 1;
                        //Calculating No. of Months
                        months = currMonth - birthMonth;
                        // Today's month is earlier than the birth month. Example: currMonth 1 and
                        // birthMonth 3 give years 23 and months 12 - 3 + 1 = 10, then 9 because
                        // day 10 is before day 15.
                        if (months < 0) {
                            years--;
                            months = 12 - birthMonth + currMonth;
                            if (cDay.get(Calendar.DATE) < bDay.get(Calendar.DATE)) {
                                months--;
                            }
                        } else if (months == 0 && cDay.get(Calendar.DATE) < bDay.get(Calendar.DATE)) {
                            years--;
                            months = 11;
                        } else if (cDay.get(Calendar.DATE) < bDay.get(Calendar.DATE)) {
                            months--;
                        }
                        //Calculating No. of days
                        if (cDay.get(Calendar.DATE) > bDay.get(Calendar.DATE)) {
                            days = cDay.get(Calendar.DATE) - bDay.get(Calendar.DATE);
                        } else if (cDay.get(Calendar.DATE) < bDay.get(Calendar.DATE)) {
                            int today = cDay.get(Calendar.DAY_OF_MONTH);
                            // Rolls cDay back a month to read that month's length. The next
                            // birthday's day count below reads it again.
                            cDay.add(Calendar.MONTH, -1);
                            days = cDay.getActualMaximum(Calendar.DAY_OF_MONTH) - bDay.get(Calendar.DATE) + today;
                        } else {
                            days = 0;
                            if (months == 12) {
                                years++;
                                months = 0;
                            }
                        }

                        //pass breakup values to next activity

                        intent.putExtra("ageDays",Integer.toString(days));
                        intent.putExtra("ageMonths",Integer.toString(months));
                        intent.putExtra("ageYears",Integer.toString(years));



                        //Calculating Next Birthday's Months & Days
                        n_months=(12-months);
                        if(n_months>0)
                        {
                            n_months= n_months-1;
                            // Takes the length of the month the age's days were counted in:
                            // today's month, or the one before it when days were borrowed.
                            daysInMonth = cDay.getActualMaximum(Calendar.DAY_OF_MONTH);
                            n_days=(daysInMonth-days);

                            // Holds only when days is 0, meaning today's day of month matches the
                            // birth day; the next birthday is then whole months away. On the
                            // birthday itself this gives 12 months and 0 days.
                            if(n_days==daysInMonth)
                            {
                                n_days=0;
                                n_months=n_months+1;
                            }

                            Log.e("onClick: next month",""+nextMonths+nextDays);
                            intent.putExtra("nextMonths",Integer.toString(n_months));
                            intent.putExtra("nextDays",Integer.toString(n_days));

                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    } catch (java.text.ParseException e) {
                        e.printStackTrace();
                    }

                    // If the parse above failed, years and months are still 0 here. Example: 23
                    // years and 9 months give 285 total months.
                    intent.putExtra("totalMonths",Integer.toString((years*12+months)));
                    intent.putExtra("totalYears",Integer.toString((years)));

                    try {

                        SimpleDateFormat dfDate  = new SimpleDateFormat("dd/MM/yyyy");
                        Date startDate;
                        Date endDate;
                        long numberOfDays=0;

                        startDate = dfDate.parse(birthDayText.getText().toString());
                        endDate = dfDate.parse(todayDateText.getText().toString());
                        // Counts calendar days between the two parsed dates; equal dates give 0.
                        numberOfDays = getDifferenceDays(startDate,endDate);

                        intent.putExtra("totalDays",Long.toString(numberOfDays));
                        // Integer division drops the remainder, so 8766 days become 1252 weeks.
                        intent.putExtra("totalWeeks",Integer.toString((int)(numberOfDays/7)));

                        // DetailActivity is started first; the interstitial is shown only if one
                        // has finished loading, otherwise nothing more happens.
                        startActivity(intent);
                        showFBInterstitial();


                    } catch (ParseException e) {
                        e.printStackTrace();
                    } catch (java.text.ParseException e) {
                        e.printStackTrace();
                    }

                }
                else
                {
                    Toast.makeText(MainActivity.this, "DOB must be less than Todays date!", Toast.LENGTH_LONG).show();

                }}

            }
        });

        todayDateButton.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {

                // Setting the flag after showDialog works because onDateSet runs only later, when
                // the user confirms a date.
                showDialog(DATE_PICKER_ID);

                pickTodayDate = true;

            }
        });

        birthDateButton.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {

                showDialog(DATE_PICKER_ID);

                pickTodayDate = false;
            }
        });

        todayDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDialog(DATE_PICKER_ID);

                pickTodayDate = true;
            }
        });
        birthDayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDialog(DATE_PICKER_ID);

                pickTodayDate = false;
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {



                    }
                }, 100);

                // Resets today's text from the fields; currMonth is zero-based, so 1 is added.
                todayDateText.setText(currDay + "/" + (currMonth + 1) + "/" + currYear + " ");
                // After a calculation the curr fields hold the today date that was used, so clear
                // writes that date back rather than the real current date.
                birthDayText.setText("");

            }
        });

    }


    public static long getDifferenceDays(Date d1, Date d2) {

        // Gives a negative result if d2 is before d1. Rounds to whole days, so a daylight saving
        // change between the two midnights doesn't lose a day.
        return Math.round((d2.getTime() - d1.getTime()) / (double) TimeUnit.DAYS.toMillis(1));
    }


    @Override
    protected Dialog onCreateDialog(int id) {

        switch(id)
        {

            // Managed dialogs are created once and then reused, so the starting date is the one
            // current at the first open.
            case DATE_PICKER_ID:

                // currMonth must be zero-based here for the dialog to show the right month.
                return new DatePickerDialog(this, pickerListener, currYear, currMonth,currDay);

        }

        // Any other id yields no dialog.
        return null;
    }

    private DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {

        // when a date is set in the dialog, below method will be called.

        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {

            // Stored in the birth fields whichever target is chosen, because pickTodayDate decides
            // only which text view is written.
            birthYear  = selectedYear;
            birthMonth = selectedMonth;
            birthDay   = selectedDay;

            if(pickTodayDate)
            {
                // The picker's month is zero-based, so 1 is added before it is shown, giving the
                // same d/M/yyyy form that onCreate writes.
                todayDateText.setText(new StringBuilder().append(birthDay).append("/").append(birthMonth + 1).append("/").append(birthYear).append(" "));
            }
            else {
                birthDayText.setText(new StringBuilder().append(birthDay).append("/").append(birthMonth + 1).append("/").append(birthYear).append(" "));
            }

        }

    };



    /**
     * True when the birth date is on or before today's date. Input that fails to parse gives false.
     */
    public boolean CheckDates() {

        boolean b = true;

        SimpleDateFormat dfDate  = new SimpleDateFormat("dd/MM/yyyy");

        try {

            Date d1 = dfDate.parse(birthDayText.getText().toString());
            Date d2 =dfDate.parse(todayDateText.getText().toString());

            // Equal dates count as valid, so an age of zero days is allowed.
            if ( d1.before(d2) || d1.equals(d2))
            {
                b = true;
            }
            else
            {
                b = false;

            }

        } catch (ParseException e) {
            e.printStackTrace();
            b = false;

        } catch (java.text.ParseException e) {
            e.printStackTrace();
            b = false;
        }

        return b;
    }

    /**
     * Creates the interstitial with the id from the inter_fb string resource and attaches a
     * listener; only the displayed and dismissed callbacks do anything.
     */
    public void initFBInterstitialAd() {
        interstitialAdFB = new InterstitialAd(this, getResources().getString(R.string.inter_fb));
        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                setFBLoad(true);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Starts loading the next interstitial so that a later calculation can show it.
                loadFBAd();
            }
        });
    }

    public void loadFBAd() {
        interstitialAdFB.loadAd();
    }

    public void showFBInterstitial() {
        // Does nothing when no ad has loaded yet or loading failed.
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }

    public boolean isFBLoad() {
        return isFBLoad;
    }

    public void setFBLoad(boolean FBLoad) {
        isFBLoad = FBLoad;
    }


    public void showADmobMediumNativeAd(Context c, LinearLayout llAdMobNative) {
        NativeExpressAdView adView = new NativeExpressAdView(c);
        // The native ad is requested at 360 by 132 dp and added to the given layout straight away,
        // before it finishes loading.
        adView.setAdSize(new AdSize(360, 132));
        adView.setAdUnitId(c.getString(R.string.medium_native_admob));
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        llAdMobNative.addView(adView);
    }
}
