package com.fenreria.nayapatro.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.fenreria.nayapatro.utils.NepaliFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Small helpers shared by the screens: logging, network state, intents, toasts and today's date
 * texts. Dates are read in Kathmandu time.
 */
public class AppUtils {

    private static final String TAG = "NayaPatro";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /**
     * Events are only logged.
     */
    public static void trackEvent(String event) {
        log("Event " + event);
    }

    /**
     * Today's date, so a cached copy keyed with it lasts one day.
     */
    public static String cacheKeySuffix() {
        return "_" + getTodayDate();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Ads need the network; nothing else decides.
     */
    public static boolean shouldShowAds(Context context) {
        return isNetworkAvailable(context);
    }

    public static void openAppPage(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }

    public static void shareApp(Context context) {
        String name = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        context.startActivity(getShareIntent("Share app via", name + " https://play.google.com/store/apps/details?id=" + context.getPackageName()));
    }

    /**
     * A chooser for sending text, titled with title.
     */
    public static Intent getShareIntent(String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return Intent.createChooser(intent, title);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", text));
    }

    public static void openInBrowser(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Now, for example "09:05"; the home header adds " बजे" and Nepali digits.
     */
    public static String getCurrentTime() {
        return now("hh:mm");
    }

    /**
     * Today in AD, for example "16 December 2026, Wednesday".
     */
    public static String getEnglishDate() {
        return now("d MMMM yyyy, EEEE");
    }

    /**
     * Today in AD as "yyyy-MM-dd".
     */
    public static String getTodayDate() {
        return now("yyyy-MM-dd");
    }

    /**
     * A stored BS "yyyy-MM-dd" as month name and day, for example "2083-09-01" gives "पुष ०१".
     * A value that does not parse comes back unchanged.
     */
    public static String formatDate(String date) {
        try {
            String[] parts = date.split("-");
            return NepaliFormatter.getMonthName(Integer.parseInt(parts[1])) + " " + NepaliFormatter.toNepaliDigits(parts[2]);
        } catch (RuntimeException e) {
            return date;
        }
    }

    private static String now(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Kathmandu"));
        return format.format(new Date());
    }
}
