/*
 * Converts between Date and Calendar values, date pickers and formatted strings. Most formatters
 * build a new SimpleDateFormat on each call, with pattern MM/dd/yyyy and Locale.US. The JSON
 * helpers read yyyyMMdd text or epoch numbers and write MM-dd-yyyy; if conversion fails they log
 * the error and return an empty string.
 */
package net.mirarel.connectnetwork.utils;

import android.text.format.DateFormat;
import android.widget.CalendarView;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.mirarel.connectnetwork.application.CNLogger;

/**
 * Helpers for parsing and formatting dates.
 */
public class DateHelper
{
    /**
     * This public default pattern matches the MM/dd/yyyy string that several methods below repeat
     * inline.
     */
    public static final String DEFAULT_DATE_FORMAT = "MM/dd/yyyy";

    /**
     * This is the input pattern used by convertJsonDate after it trims its input to eight
     * characters.
     */
    private static final String JSON_INPUT_DATE_FORMAT = "yyyyMMdd";             // NON-NLS
    private static final String JSON_OUTPUT_DATE_FORMAT = "MM-dd-yyyy";             // NON-NLS

    /**
     * Calendar months are zero-based, as DatePicker expects, so the fields pass straight through
     * without adjustment.
     */
    public static void setDatePickerFromDate(final Date date, final DatePicker datePicker)
    {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static void setDatePickerFromDateString(final String format, final String date, final DatePicker dp)
            throws ParseException
    {
        // The format is parsed with the default locale. A ParseException from a string that does
        // not fit it goes back to the caller.
        setDatePickerFromDate(new SimpleDateFormat(format).parse(date), dp);
    }

    /**
     * Adds whole days to the current moment and keeps the time of day. Calendar carries over into
     * later months and years, and a negative count gives a past date. For example, 7 returns the
     * same clock time one week ahead.
     */
    public static Date getDateForFuture(final int numDaysInFuture)
    {
        final Calendar date = GregorianCalendar.getInstance();
        date.setTime(new Date());
        date.add(Calendar.DAY_OF_MONTH, numDaysInFuture);
        return date.getTime();
    }

    public static String getDateFromDatePicker(final DatePicker dp)
    {
        final String dateFormat = "MM/dd/yyyy";             // NON-NLS
        final SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, Locale.US);
        // The picker's month is zero-based, as the GregorianCalendar constructor expects. For
        // example, month 0 and day 5 format as 01/05 followed by the year.
        final Calendar calendar = new GregorianCalendar(dp.getYear(), dp.getMonth(), dp.getDayOfMonth());

        // Reads the date from the picker's year, month and day fields rather than its
        // CalendarView.
        return dateFormatter.format(calendar.getTime());
    }

    public static String getDateFromCalendar(final Calendar cal)
    {
        final String dateFormat = "MM/dd/yyyy";             // NON-NLS
        final SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, Locale.US);
        return dateFormatter.format(cal.getTime());
    }

    /**
     * Takes its arguments in day, month, year order and passes them to the constructor as year,
     * month, day. The month is zero-based, so day 5, month 11 formats as 12/05 followed by the
     * year.
     */
    public static String getDateFromDate(int day, int month, int year)
    {
        final String dateFormat = "MM/dd/yyyy";             // NON-NLS
        final SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, Locale.US);
        return dateFormatter.format(new GregorianCalendar(year, month, day).getTime());
    }

    // dateFormat to MM/dd/yyyy

    public static String dateFormat(final String dateString)
    {
        String oldFormat = "MM/dd/yyyy";
        SimpleDateFormat format = new SimpleDateFormat(oldFormat, Locale.US);
        // Date.parse returns milliseconds, which DateFormat.format accepts as a Number. Text that
        // Date.parse cannot read throws IllegalArgumentException.
        return format.format(Date.parse(dateString));
    }

    /**
     * Formats a date given in milliseconds as MM/dd/yyyy.
     */
    public static String dateFormat(final long date)
    {
        String oldFormat = "MM/dd/yyyy";
        SimpleDateFormat format = new SimpleDateFormat(oldFormat, Locale.US);
        // The fields are taken in the device's default time zone.
        return format.format(new Date(date));
    }

    public static String convertDate(final String dateInMilliseconds, final String dateFormat)
    {
        // A non-numeric string throws NumberFormatException here. This overload does not catch it.
        return convertDate(Long.parseLong(dateInMilliseconds), dateFormat);
    }

    public static String convertDate(final long dateInMilliseconds, final String dateFormat)
    {
        // Uses Android's DateFormat.format, so the pattern follows that class's syntax. The result
        // is rendered in the default time zone.
        return DateFormat.format(dateFormat, dateInMilliseconds).toString();
    }

    public static int numberOfDays(final Calendar futureDate)
    {
        long futureMillis = futureDate.getTimeInMillis();
        long currentMillis = Calendar.getInstance().getTimeInMillis();
        // The absolute difference means past dates also give a positive count. Partial days are
        // truncated, so 36 hours gives 1.
        return (int) TimeUnit.MILLISECONDS.toDays(Math.abs(futureMillis - currentMillis));
    }

    public static String convertJsonDateSeconds(String timeInSeconds)
    {
        try
        {
            // Every failure, including a null or non-numeric string, is logged and turned into an
            // empty string.
            return convertJsonDateSeconds(Long.parseLong(timeInSeconds));
        }
        catch (Exception e)
        {
            CNLogger.INSTANCE.loge("DateHelper::convertJsonDateSeconds", e); // NON-NLS
            return "";
        }
    }

    public static String convertJsonDateSeconds(long timeInSeconds)
    {
        Date date = new Date(timeInSeconds);
        SimpleDateFormat df = new SimpleDateFormat(JSON_OUTPUT_DATE_FORMAT);
        // The output pattern is MM-dd-yyyy, using the default locale and time zone.
        return df.format(date);
    }

    public static String convertJsonDate(String dateString)
    {
        try
        {
            SimpleDateFormat sdfInput = new SimpleDateFormat(JSON_INPUT_DATE_FORMAT);
            SimpleDateFormat sdfOutput = new SimpleDateFormat(JSON_OUTPUT_DATE_FORMAT);
            // Only the first eight characters are parsed, so anything after the yyyyMMdd part is
            // ignored. A shorter or null input throws, which is caught below and produces an empty
            // string. Parsing is lenient by default, so month 13 rolls into January of the next
            // year instead of failing.
            final String substring = dateString.substring(0, 8);

            return sdfOutput.format(sdfInput.parse(substring));
        }
        catch (Exception ignored)
        {
            CNLogger.INSTANCE.loge("DateHelper::convertJsonDate", ignored);
        }
        return "";
    }
}
