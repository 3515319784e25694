/*
 * Static helpers shared across the app: JSON and Gson conversion, US-dollar price formatting, date
 * formatting, MD5 hashing, cleanup of a private photo cache directory, a multipart photo upload
 * over HttpURLConnection, styled error dialogs, connectivity and Play services checks, and intents
 * for custom tabs, the browser and email. Most helpers reach the Android context through the
 * PostletsApplication singleton, which also supplies the cookie jar and the set of error messages
 * already shown. Logging goes through the log_* helpers. canLog() returns false, so verbose, info
 * and debug output is dropped, while log_e and log_a still write. The upload builds its request
 * headers from getUserAgent, getAppVerisonName and a token read through AppConfigManager.
 */
package com.galvedex.postlet.util;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.adjust.sdk.LogLevel;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.galvedex.postlet.AppConfigManager;
import com.galvedex.postlet.FirebaseCrashlyticsTool;
import com.galvedex.postlet.JsonHelper;
import com.galvedex.postlet.R;
import com.galvedex.postlet.model.PostletsApplication;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state; several public static fields below are not final, so any caller can
 * change them at runtime for every user of the class.
 */
public class Util {
    /**
     * Subfolder of the app's internal files directory that makePrivatePhotDir creates and
     * clearPhots empties.
     */
    protected static final String IMAGE_DIRECTORY_NAME = "postlet_photo_cache";
    /**
     * Age threshold that clearPhots passes to deleteDir, which turns it into milliseconds.
     */
    protected static final int DEL_PHOTOS_OLDER_THAN_DAYS = 5;

    public static String ZM_WEB_SERVICES = "/web-services";

    @SuppressWarnings("UnusedDeclaration")
    public static boolean underTest = false;

    /**
     * Absolute page addresses, unlike the API paths further down, which are relative and carry no
     * scheme or host.
     */
    public static final String ZILLOW_TERMS = "https://www.listing-company.example/corp/Terms.htm";
    public static final String ZILLOW_RENTAL_USER_TERMS = "https://www.listing-company.example/renter-hub/terms/Rental-User-Terms";
    public static final String ZILLOW_HELP_CENTER_LINK = "https://helpdesk.listing-company.example/hc/en-us/articles/360001470207";
    public static final String ZILLOW_TENANT_SCREENING_LINK = "https://www.listing-company.example/marketing/rental-manager/tenant-screening/";
    public static final String APPLICATIONS_LEARN_MORE_URL = "https://www.listing-company.example/marketing/rental-manager/tenant-screening/";
    public static final String HOUSING_VOUCHERS_LINK = "https://www.hud.gov/program_offices/public_indian_housing/programs/hcv/landlord";
    public static final String RENT_ZESTIMATE_LEARN_MORE_URL = "https://www.listing-company.example/z/rental/what-is-a-rent-zestimate/";
    public static final String ZRM_HELP_URL =  "https://help.landlord-portal.example";
    public static final String LEAD_GUARANTEE_HELP_URL =  "https://help.landlord-portal.example/hc/en-us/articles/360048462014";
    public static final String EXPERIAN_LOCKED_ACCOUNT_URL = "https://www.experian.com/connect/frequently-asked-questions#howdoesthe";
    public static final String EXPERIAN_FROZEN_ACCOUNT_URL = "https://www.experian.com/freeze/center.html";
    public static final String EXPERIAN_NOTICE_TO_USERS_LINK = "https://connect.experian.com/legal/fcra-obligations.html";
    public static final String RENTAL_PROTECTION_LINK = "https://www.experian.com/connect/frequently-asked-questions#howdoesthe";
    public static final String RENTAL_PROTECTION_LEGAL_DISCLAIMER_LINK = "https://www.experian.com/connect/frequently-asked-questions#howdoesthe";

    public static final String USER_NAME = "userName";
    public static final String USER_EMAIL = "userEmail";

    // The value of the URI scheme we use
    public static final String SCHEME = "https";
    public static final String FILE = "file://";

    /**
     * Paths ending in "=" expect the caller to append the id value directly, e.g.
     * RENTALS_API_DELETE_PHOTO + photoId.
     */
    public static final String WEB_SERVICES_GET_USER = "/rental-manager-api/api/v2/users/get?pageWithSensitiveInformation=1&includePrivileges=1&extendSession=1";
    public static final String RENTALS_API_MOVE_PHOTO = "/rental-manager-api/api/v1/users/properties/photos/rank?propertyId=";
    public static final String RENTALS_API_DELETE_PHOTO = "/rental-manager-api/api/v1/users/properties/photos/delete?photoId=";
    public static final String RENTALS_API_SEND_FEEDBACK = "/rental-manager-api/api/v1/users/feedback";
    public static final String RENTALS_API_VERIFY_EMAIL = "/rental-manager-api/api/v1/users/emailVerification/sendSecurityToken";
    public static final String RENTALS_API_PROPERTY_DETAILS = "/rental-manager-api/api/v1/users/properties/details?propertyId=";

    // Sign in paths
    public static final String WEB_SERVICES_SIGNIN = "/web-services/SignIn";
    public static final String WEB_SERVICES_REGISTERUSER = "/web-services/RegisterUser";
    public static final String EXTERNAL_AUTH_PATH = "/ExternalAuthRegisterUser";
    public static final String FORGOT_PASSWORD_PATH = "/user/ForgotPassword.htm";
    public static final String GOOGLE_SIGNIN_URL = "https://www.googleapis.com/auth/plus.login";
    public static final String OAUTH = "oauth2:";

    public static final String AB_TEST_APP_NAME = "rental-manager-android";

    public static final String JSON = "json";
    public static final String JSON_VER = "jsonver";
    public static final String AUTH_TYPE = "authtype";
    public static final String AUTH_ID = "authid";
    public static final String COMMENT = "comment";
    public static final String UTF = "UTF-8";
    public static final String ZWS_ID = "zws-id";

    // Sign in request fields
    public static final String SIGN_IN_EMAIL = "email";
    public static final String SIGN_IN_PASSWORD = "pwd";
    public static final String SIGN_IN_REMEMBER = "remember";

    public static final String Z_MOB_VERSION =  "v";

    // Date format patterns
    public static final String MMM_DD_H_MM_A = "MMM dd, h:mm a";
    public static final String MMM_DD_YYYY = "MMM dd, yyyy";
    public static final String MMM_DD_YYYY_H_MM_A = "MMM dd, yyyy h:mm a";
    public static final String MMM_DD_YYYY_H_MM_SS_A = "MMM dd, yyyy h:mm:ss a";
    public static final String MMM_YYYY = "MMM yyyy";
    public static final String MMM_dd = "MMM dd";
    public static final String MM_dd_yy = "MM/dd/yy";

    /**
     * Flattens a JSONObject into String values. Nested arrays go through JsonHelper.toList, nested
     * objects recurse, and every value then passes through String.valueOf. So {"a":{"b":1}} yields
     * a -> "{b=1}", the HashMap text, not JSON.
     */
    public static HashMap<String, String> toMap(JSONObject p) throws JSONException {
        HashMap<String, String> map = new HashMap<>();
        // The raw iterator yields the object's keys as Objects, so each one is cast back to
        // String.
        Iterator keys = p.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object value = p.get(key);
            if (value instanceof JSONArray) {
                value = JsonHelper.toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, String.valueOf(value));
        }
        log_d(getLogTagWithMethod(), map.toString());
        return map;
    }

    // Various keys in the postlets data structure
    public static final String LISTINGID = "listingId";
    public static final String EXTRA_LISTING_ID = "EXTRA_LISTING_ID";
    public static final String EXTRA_FRAGMENT_TYPE = "EXTRA_FRAGMENT_TYPE";

    /**
     * Shows an "Error" dialog at most once per message text for the app's lifetime, tracked in
     * PostletsApplication.errorMesagesDelivered. Returns null for a null, empty or already shown
     * message, and otherwise the shown dialog.
     */
    public static AlertDialog popUp(final Context ctx, CharSequence msg) {
        AlertDialog.Builder alert;
        AlertDialog dialog = null;
        try {
            if (msg == null) return dialog;
            if (msg.length() < 1) return dialog;
            // The set is filled with msg.toString() further down, so a String message that was
            // shown before is skipped here.
            if (PostletsApplication.errorMesagesDelivered.contains(msg)) return null;

            alert = new AlertDialog.Builder(ctx, R.style.ZillowDialogFragmentTheme)
                    .setIcon(ctx.getResources().getDrawable(R.drawable.placeholder_image))
                    .setMessage(msg.toString())
                    .setTitle("Error")
                    .setCancelable(true)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

            if (alert == null) return null;
            dialog = alert.create();
            dialog.show();
            // getButton only returns the button after show() has built the dialog's views, which
            // is why styling comes after show().
            Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            // The empty state set matches every state and the first matching entry wins, so it
            // must stay last; all three states get the same blue here.
            b.setTextColor(new ColorStateList(new int[][]{
                    new int[]{android.R.attr.state_pressed},
                    new int[]{android.R.attr.state_focused},
                    new int[]{}
            }, new int[]{
                    ctx.getResources().getColor(R.color.zillow_blue),
                    ctx.getResources().getColor(R.color.zillow_blue),
                    ctx.getResources().getColor(R.color.zillow_blue)
            }));

        } catch (Resources.NotFoundException e) {
            // Only a missing resource is caught. The message is still recorded as delivered below,
            // so a dialog that failed here is not retried for that text.
            log_e(Util.getLogTagWithMethod(), e.getMessage());
        }

        PostletsApplication.errorMesagesDelivered.add(msg.toString());
        return dialog;
    }

    /**
     * Maps null and the literal texts "null" and "(null)" to "", so not_null("(null)") returns ""
     * and not_null("abc") returns "abc".
     */
    public static String not_null(final String s) {
        return (s == null) ? "" :
              ( (s.equals("null") || s.equals("(null)")) ? "" : s );
    }
    /**
     * equals against the String literals matches only when obj is a String with that text; any
     * other object becomes its toString().
     */
    public static String not_null(final Object obj) {
        return (obj == null) ? "" :
              ( (obj.equals("null") || obj.equals("(null)")) ? "" : obj.toString() );
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the string's bytes in the platform default
     * charset, or null if anything throws (for example a null s).
     */
    public static String md5(final String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(s.getBytes());
            byte[] md5sum = digest.digest();
            // Signum 1 reads the digest as a positive number, so toString(16) never emits a minus
            // sign but drops leading zero nibbles.
            BigInteger bigInt = new BigInteger(1,md5sum);
            StringBuilder md5 = new StringBuilder(bigInt.toString(16));

            // Now we need to zero pad it to get the full 32 chars
            while( md5.length() < 32 ){
                // For example, a digest whose first byte is 0x0a prints as 31 hex characters and
                // gets one "0" prepended.
                md5.insert(0, "0");
            }
            return (md5.toString());
        } catch (Exception e) {
            log_d(getLogTagWithMethod(), e.getLocalizedMessage());
            return null;
        }
    }

    // Get the file name, method name and line number of the caller concatenated in this manner:
    //              SearchViewController.endpoint:119
    public static String getLogTagWithMethod() {
        // Index 0 is this method and index 1 its direct caller, so the call must be made directly
        // from the method to be named; a wrapper would name itself instead.
        StackTraceElement[] stackTraceElements = (new Throwable()).fillInStackTrace().getStackTrace();
        return stackTraceElements[1].getFileName() + "." + stackTraceElements[1].getMethodName() + ":" +
                stackTraceElements[1].getLineNumber();
    }

    // We don't want to hard code scheme names like http & https anywhere so we do the following for all
    // uri prefixes needed.
    public static String mode() {
        if (HTTPS) {return("https://");} else return ("http://");
    }

    // Read all lines of the stream into a single string.
    public static String readHttpURLConnectInputStream(InputStream is) throws IOException {

        try {
            StringBuffer buffer;
            BufferedReader input = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            buffer = new StringBuffer();
            String line;
            while ((line = input.readLine()) != null) {
                buffer.append(line);
            }
            input.close();

            return buffer.toString();
        } catch (IOException e) {
            log_e(getLogTagWithMethod(), e.getMessage());
            throw e;          
        }
    }

    /**
     * getResponseCode and getResponseMessage send or finish the request if it has not run yet,
     * hence the IOException. The output is dropped while canLog() is false.
     */
    private static void logApiResponses(String logTag, String apiEndPont, HttpURLConnection c, String data) throws IOException {
        log_d(logTag, ">>> endpoint: " + apiEndPont);
        log_d(logTag, ">>> status code: " + c.getResponseCode());
        log_d(logTag, ">>> status message: " + c.getResponseMessage());
        log_d(logTag, ">>> returned data: " + data);
    }


    /**
     * Returns null when the extension is unknown; getFileExtensionFromUrl gives "" rather than
     * null when there is none, so the lookup runs and finds nothing. "photo.jpg" yields
     * "image/jpeg".
     */
    public static String getMimeType(final String s) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(s);

        if (extension != null) {
            MimeTypeMap mime= MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return(type);
    }

    /**
     * new Date(String) parses date text through the deprecated Date.parse, not a millisecond
     * count. Any parse or pattern failure yields "", and formatting uses the default locale and
     * time zone.
     */
    public static String getFormattedDateTime(String timestamp, String pattern){
        String formattedDateTime = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            formattedDateTime = format.format(new Date(timestamp));
        } catch (Exception e) {
            log_d(getLogTagWithMethod(), e.getLocalizedMessage());
            formattedDateTime = "";
        }
        return formattedDateTime;
    }

    // This function converts to default time zone, i.e device timezone.
    public static String getLocalTimeForUTC(Long utcTimeStamp){
        String formattedDate = "";
        String formatStr = "yyyy-MM-dd HH:mm:ss";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            formattedDate = simpleDateFormat.format(new Date(utcTimeStamp));
        } catch (Exception e) {
            log_d(getLogTagWithMethod(), e.getLocalizedMessage());
            formattedDate = "";
        }
        return formattedDate;
    }

    /**
     * Falls back to the Uri's own path when the query throws, returns no cursor, has no rows, or
     * lacks the MediaStore DATA column.
     */
    public static String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            ContentResolver resolver = PostletsApplication.getInstance().getApplicationContext().getContentResolver();
            cursor = resolver.query(contentUri, null, null, null, null);
        } catch (Exception e) {
            log_e(getLogTagWithMethod(), e.getMessage());
        }
        String realPath;
        if (cursor == null) {
            realPath = contentUri.getPath();
        } else {
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            realPath = (cursor.moveToFirst() && idx >= 0) ? cursor.getString(idx) : contentUri.getPath();
            cursor.close();
        }
        return realPath;
    }

    public static final String SIGN_IN_API_VERSION = "10";

    public static Boolean DEVELOPER_MODE = false;

    /**
     * Read by mode() to choose the scheme prefix.
     */
    public static final Boolean HTTPS = true;

    public static String ADJUST_ENVIRONMENT = "production";
    public static LogLevel ADJUST_LOGLEVEL = LogLevel.ERROR;
    public static int LISTINGS_PAGE_SIZE = 25;

    /**
     * POSTs one file as the multipart field "sourceFile" and returns the response body text, or ""
     * when the file can't be opened or nothing was read back. Most I/O failures are logged and
     * execution continues.
     */
    public static String uploadFile2(
            String sourceFileUri, String uploadUrl
    ) {


        int serverResponseCode;

        log_d(getLogTagWithMethod(), uploadUrl);
        log_d(getLogTagWithMethod(), sourceFileUri);

        String fileName = sourceFileUri;
        String jsonResp = "";
        byte[] buffer;
        // Upper bound, in bytes, on each read from the file.
        int maxBufferSize = 512;

        // The last path segment serves both as the MIME lookup key and as the filename sent in the
        // part header.
        String fileNameShort = new File(fileName).getName();

        String mime = getMimeType(fileNameShort);
        log_d(getLogTagWithMethod(), mime);

        File sourceFile = new File(sourceFileUri);
        FileInputStream fIS = null;
        try {
            fIS = new FileInputStream(sourceFile);
        } catch (FileNotFoundException e) {
            log_e(Util.getLogTagWithMethod(), e.getMessage());
            // A missing file returns "" before any connection is opened.
            return jsonResp;
        }

        BufferedReader rd = null;

        DataOutputStream dos = null;

        String lineEnd = "\r\n";
        String twoHyphens = "--";
        // Must match the boundary in the Content-Type header; each part opens with "--" + boundary
        // and the body closes with "--" + boundary + "--".
        String secretBoundary = "*****";

        int bytesRead, bufferSize;

        // open a URL connection to the Servlet
        HttpURLConnection conn = null;
        URL url = null;
        try {
            url = new URL(uploadUrl);
        } catch (MalformedURLException e) {
            log_e(Util.getLogTagWithMethod(), e.getMessage());
        }
        try {
            conn = (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            log_e(Util.getLogTagWithMethod(), e.getMessage());
        }

        // Allow Inputs & Outputs
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setUseCaches(false);

        // Set HTTP method to POST
        try {
            conn.setRequestMethod("POST");
        } catch (ProtocolException e) {
            log_e(Util.getLogTagWithMethod(), e.getMessage());
        }

        conn.setRequestProperty("User-Agent", getUserAgent());
        conn.setRequestProperty("x-brand", "listingco");
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setRequestProperty("ENCTYPE", "multipart/form-data");
        conn.setRequestProperty( "Content-Type", "multipart/form-data;boundary=" + secretBoundary );
        conn.setRequestProperty("Cookie", PostletsApplication.getInstance().getCookieJar().getCookieHeader());
        // The X-User-Token header is sent only when the stored preference is non-empty.
        String userToken = AppConfigManager.getStringPref("USER_TOKEN");
        if (!TextUtils.isEmpty(userToken)) {
            conn.setRequestProperty("X-User-Token", userToken);
        }
        conn.setRequestProperty("X-Application-Version", getAppVerisonName());
        // 0 selects the default chunk size; the body streams out in chunks instead of being
        // buffered to compute Content-Length. This must be set before getOutputStream is called.
        conn.setChunkedStreamingMode(0);

        try {
            dos = new DataOutputStream(conn.getOutputStream());
        } catch (IOException e) {
            log_e(Util.getLogTagWithMethod(), e.getMessage());
        }
        try {
            dos.writeBytes(twoHyphens + secretBoundary + lineEnd);
            dos.writeBytes("Content-Disposition: form-data; name=\"sourceFile\";"  +
                    "filename=\"" + fileNameShort + "\"" + lineEnd);
            // The part always declares image/jpeg; the mime value found above is only logged.
            dos.writeBytes("Content-Type: image/jpeg" + lineEnd);
            dos.writeBytes(lineEnd);

        } catch (IOException e) {
            log_e(Util.getLogTagWithMethod(), e.getMessage());
        }

        // create a buffer of maximum size
        bufferSize = maxBufferSize;
        buffer = new byte[bufferSize];

        // read file and write it into form...
        try {
            // read returns -1 at end of file, so an empty file gives bytesRead below 1 and the
            // copy loop never runs.
            bytesRead = fIS.read(buffer, 0, bufferSize);
        } catch (IOException e) {
            log_e(Util.getLogTagWithMethod(), e.getMessage());
            bytesRead = 0;
        }

        if (bytesRead < 1) {
            log_e(Util.getLogTagWithMethod(), "FILE EMPTY");
        }

        try {
            while (bytesRead > 0) {
                dos.write(buffer, 0, bytesRead);
                // Each later read asks for at most the previous count, e.g. after a 300-byte read
                // the next read requests up to 300 bytes.
                bytesRead = fIS.read(buffer, 0, bytesRead);
            }

            // send multipart form data necessary after file data...
            dos.writeBytes(lineEnd);
            dos.writeBytes(twoHyphens + secretBoundary + twoHyphens + lineEnd);
        } catch (IOException e) {
            log_e(Util.getLogTagWithMethod(), e.getMessage());
        }

        // Response to file upload ..

        try {
            // getInputStream throws for error statuses, so the error stream is read instead and
            // the server's error body still ends up in jsonResp.
            rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        } catch (IOException e) {
            InputStream errorStream = conn.getErrorStream();
            rd = (errorStream != null) ? new BufferedReader(new InputStreamReader(errorStream)) : null;
            log_e(Util.getLogTagWithMethod(), e.getMessage());
        }

        try {
            String line;
            while (rd != null && (line = rd.readLine()) != null) {
                jsonResp += line;
            }

            fIS.close();
            dos.flush();
            dos.close();

            // A status other than 200 is only logged through the catch below; whatever body was
            // read is still returned.
            serverResponseCode = conn.getResponseCode();

            if (serverResponseCode != 200) {
                throw new IOException("Server returned Error Status: " + serverResponseCode);
            }
        } catch (IOException e) {
            log_e(Util.getLogTagWithMethod(), e.getMessage());
        } finally {
            // The finally block releases the streams and the connection on every path, including
            // after an exception in the reading block.
            closeQuietly(rd);
            closeQuietly(fIS);
            closeQuietly(dos);
            conn.disconnect();
        }

        // On an empty response this block only logs; the looked-up string is discarded and the
        // caller simply receives "".
        if ((jsonResp == null) || (jsonResp.length() == 0)) {
            log_e(Util.getLogTagWithMethod(), sourceFileUri);
            PostletsApplication.getInstance().getApplicationContext().getResources().getString(R.string.camera_not_supported);

            try {
                throw new Exception("Uload Error");
            } catch (Exception e) {
                log_e(Util.getLogTagWithMethod(), e.getMessage());
            }
        }

        log_d(Util.getLogTagWithMethod(), jsonResp);

        return(jsonResp);
    }


    /**
     * A null argument is ignored, and a failure to close is logged instead of thrown.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException e) {
            log_e(Util.getLogTagWithMethod(), e.getMessage());
        }
    }

    /**
     * Hashes the file as text: lines are read in the default charset and joined without line
     * breaks before md5, so two files that differ only in line endings hash the same. The result
     * can differ from getMD5EncryptedString2 for the same file.
     */
    public static String getMd5File(final String path) throws IOException {
        String md5 = "";
        File f = new File(path);

        FileInputStream fileInputStream = new FileInputStream(f);
        BufferedReader rd = new BufferedReader(new InputStreamReader(fileInputStream));

        String line;
        while ((line = rd.readLine()) != null) {
            md5 += line;
        }

        rd.close();
        md5 = Util.md5(md5);
        return md5;
    }

    /**
     * Each instance captures the creation time in whole seconds since the epoch, held in an int
     * that can go up to 2^31-1, and a fresh random UUID as its nonce.
     */
    public static class ApiRequest {
        final int timeStamp;
        final String nonce;

        public ApiRequest() {
            timeStamp  = (int) ((Calendar.getInstance().getTimeInMillis())/1000);
            nonce = UUID.randomUUID().toString();
        }
    }


    /**
     * Returns a constant false, so log_v, log_i and log_d return before writing anything.
     */
    public static boolean canLog() { return false; }

    /**
     * A null tag or null message is dropped without logging.
     */
    public static void log_v(final String LT, final String s) {
        if (s == null) return;
        if (LT == null)  return;

        if (!canLog()) return;

        Log.v(LT, s);
    }

    /**
     * When enabled, also forwards the message to the Crashlytics helper as info.
     */
    public static void log_i(final String LT, final String s) {
        if (s == null) return;
        if (LT == null)  return;

        if (!canLog()) return;

        Log.i(LT, s);
        FirebaseCrashlyticsTool.logInfoMessage(LT, s);

    }

    /** Dismisses the dialog fragments that the fragment shows, while it is added. */
    public static void dismissDialog(Fragment fragment) {
        // getChildFragmentManager throws when the fragment is not attached to a host, hence the
        // isAdded guard. dismissAllowingStateLoss also works after state has been saved.
        if (!fragment.isAdded()) return;
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof DialogFragment) ((DialogFragment) child).dismissAllowingStateLoss();
        }
    }

    public static void log_d(final String LT, final String s) {
        if (s == null) return;
        if (LT == null)  return;

        if (!canLog()) return;

        Log.d(LT, s);
        FirebaseCrashlyticsTool.logInfoMessage(LT, s);
    }

    /**
     * Not gated by canLog: errors always reach Logcat and the Crashlytics helper's error log,
     * unless the tag or message is null.
     */
    public static void log_e(final String LT, final String s) {

        if (s == null) return;
        if (LT == null)  return;

        Log.e(LT, s);
        FirebaseCrashlyticsTool.logErrorMessage(LT, s);
    }

    /**
     * Writes through Log.wtf only and is not forwarded to Crashlytics.
     */
    public static void log_a(final String LT, final String s) {
        if (s == null) return;
        if (LT == null)  return;
        Log.wtf(LT, s);
    }

    /**
     * Strips "$" and ",", parses a float, formats it as US currency, then cuts at the decimal
     * point, truncating rather than rounding: "$1,250.75" gives "$1,250". Null or non-numeric
     * input leaves the default "$".
     */
    public static String get_price(final String s) {
        String price = "$";
        try {
            price = NumberFormat.getCurrencyInstance(Locale.US).format(Float.parseFloat(s.replaceAll("[$,]", "")));
            price = price.substring(0, price.indexOf("."));
        } catch (Exception e) {
            // keep the default value if the amount can't be parsed
        }

        return(price);
    }
    /**
     * Reads the "price" key; a missing or non-numeric value leaves "$".
     */
    public static String get_price(final JSONObject postlet) {
        String price = "$";
        try {
            price = NumberFormat.getCurrencyInstance(Locale.US).format(Float.parseFloat(postlet.getString("price")));
            price = price.substring(0, price.indexOf("."));
        } catch (Exception e) {
            // keep the default value if the price can't be parsed
        }

        return(price);
    }
    /**
     * Same steps as get_price, but the default is "" instead of "$".
     */
    public static String get_deposit(final JSONObject postlet) {
        String deposit = "";
        try {
            deposit = NumberFormat.getCurrencyInstance(Locale.US).format(Float.parseFloat(postlet.getString("deposit")));
            deposit = deposit.substring(0, deposit.indexOf("."));
        } catch (Exception e) {
            // keep the default value if the deposit can't be parsed
        }

        return(deposit);
    }

    /**
     * Returns "" only when the conversion throws JSONException. A map converted without error but
     * missing "price" gets get_price's "$" default.
     */
    public static String get_price(final Map<String, Object> postlet) {

        String price = "";
        try {
            JSONObject o = (JSONObject) JsonHelper.toJSON(postlet);
            price = get_price(o);
        } catch (JSONException e) {
            // nothing to do - no price to return
        }
        return price;
    }

    /**
     * Returns "" when the conversion throws or when get_deposit itself yields its "" default.
     */
    public static String get_deposit(final Map<String, Object> postlet) {
        String deposit = "";
        try {
            JSONObject o = (JSONObject) JsonHelper.toJSON(postlet);
            deposit = get_deposit(o);
        } catch (JSONException e) {
            // nothing to do - no deposit to return
        }
        return deposit;
    }

    /**
     * Returns "" for null json and null when "message" is absent, and returns a String message as
     * is. Otherwise it returns the first nested "error" under "data":
     * {"message":{},"data":{"email":{"error":"taken"}}} gives "taken". A missing or non-object
     * "data", or a non-object entry, throws JSONException to the caller.
     */
    public static String get_api_error_message(final JSONObject json) throws JSONException {
        if (json == null)
            return "";
        else if (!json.has("message"))
            return null;
        else if (json.get("message") instanceof String)
            return json.getString("message");
        else {
            JSONObject message = json.getJSONObject("data");
            if (message == null) {
                return null;
            }

            Iterator<?> keys = message.keys();

            while( keys.hasNext() ) {
                String key = (String) keys.next();
                JSONObject j = message.getJSONObject(key);
                if (j.has("error"))
                    return j.getString("error");
            }
        }
        return "";
    }

    /**
     * Resource ids below 1 are treated as absent and nothing is shown; valid resource ids are
     * positive.
     */
    public static void err_dialog_cancelable(final Context ctx, int msg_id, int title_id) {
        final   AlertDialog                     alert;
        final   AlertDialog.Builder             l;

        if (msg_id < 1) return;
        if (title_id < 1) return;

        l = new AlertDialog.Builder(ctx);

        AlertDialog.Builder alert_dialog = l
                .setTitle(ctx.getResources().getString(title_id))
                .setMessage(ctx.getResources().getString(msg_id))
                .setCancelable(true)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // cancel() runs any cancel listener and then dismisses the dialog.
                        dialog.cancel();
                    }
                });

        alert = alert_dialog.create();
        alert.show();

        // As in popUp, the button exists only after show(), so the color is applied here.
        Button b = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        b.setTextColor(new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused},
                new int[]{}
        }, new int[]{
                ctx.getResources().getColor(R.color.zillow_blue),
                ctx.getResources().getColor(R.color.zillow_blue),
                ctx.getResources().getColor(R.color.zillow_blue)
        }));
    }

    // True if any network reports a connected state
    public static boolean connected() {
        ConnectivityManager connectivityManager;
        NetworkInfo[] netInfo;

        try {
            connectivityManager = (ConnectivityManager) PostletsApplication.getInstance().getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null && (netInfo = connectivityManager.getAllNetworkInfo()) != null) {
                for (int i = 0; i < netInfo.length; i++)
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED)
                        return true;
            }
        } catch (Exception e) {
            log_e(Util.getLogTagWithMethod(), e.getLocalizedMessage());
            return false;
        }
        return false;
    }


    /**
     * With ignore_timestamp false, only cache entries older than DEL_PHOTOS_OLDER_THAN_DAYS are
     * removed; true removes all of them. A null directory from makePrivatePhotDir surfaces as an
     * exception to the caller.
     */
    public static void clearPhots(final Context c, Boolean ignore_timestamp) throws Exception {
        deleteDir(Util.makePrivatePhotDir(c), DEL_PHOTOS_OLDER_THAN_DAYS, ignore_timestamp);
    }

    /**
     * Returns true at once for a path that is not a directory. Otherwise each child is deleted
     * first, based on its age, and then recursed into.
     */
    public static boolean deleteDir(File dir, int older_than_days, Boolean ignore_timestamp) {
        if (dir.isDirectory())
        {
            String[] children = dir.list();
            for (int i=0; i<children.length; i++)
            {
                File f;
                String p;
                long a, b, c;

                p = dir.getAbsolutePath() + "/" + children[i];
                f = new File(p);

                Date today = new Date();
                a = today.getTime();            // current time in ms
                b = f.lastModified();           // file time in ms
                c = a - b;

                if (ignore_timestamp)
                    f.delete();
                else if (c > (older_than_days * 24 * 60 * 60 * 1000)) {
                    f.delete();
                }

                boolean success = deleteDir(new File(dir, children[i]), older_than_days, ignore_timestamp);
                if (!success) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns <files dir>/IMAGE_DIRECTORY_NAME, creating it on first use, or null when mkdirs
     * fails.
     */
    public static File makePrivatePhotDir(Context ctx) {
        ContextWrapper cw = new ContextWrapper(ctx);
        File directory;
        File mediaStorageDir;

        directory = cw.getFilesDir();
        mediaStorageDir = new File(directory, IMAGE_DIRECTORY_NAME);

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Util.log_e(Util.getLogTagWithMethod(), "dir create fail");
                mediaStorageDir = null;
            }
        }

        return mediaStorageDir;
    }

    /**
     * Lookup table that turns a nibble value 0 to 15 into its lowercase hex character.
     */
    private final static char[] hexDigits = {'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};

    // MD5 hex digest of the file's contents
    public static String getMD5EncryptedString2(final String encTarget) throws IOException, NoSuchAlgorithmException {
        MessageDigest mdEnc;
        FileInputStream fIS;
        StringBuilder hex;
        byte[] bytes;
        byte[] buffer;

        int length;

        fIS = new FileInputStream(encTarget);
        buffer = new byte[4096];

        // Create an MD5 Encoder
        mdEnc = MessageDigest.getInstance("MD5");

        // Update the input stream's transmitted bytes to mdEnc (msg digest)
        while ( (length=fIS.read(buffer)) != -1 )
            mdEnc.update(buffer, 0, length);

        bytes = mdEnc.digest();
        hex = new StringBuilder(32);

        for (byte b : bytes) {
            // The & 0x0f mask removes sign extension from the signed byte: byte -1 (0xff) gives 15
            // and then 15, written as "ff".
            hex.append(hexDigits[(b >> 4) & 0x0f]);
            hex.append(hexDigits[b & 0x0f]);
        }

        fIS.close();

        return hex.toString();
    }

    // Ratio of the longer side to the shorter side, 1 if the bounds can't be read
    public static float getImageRatio(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes only the header dimensions without allocating pixels; a failed decode leaves
        // outWidth and outHeight at -1, which the guard below catches.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        float width = options.outWidth;
        float height = options.outHeight;
        if (width <= 0 || height <= 0) return 1.0f;
        return (width > height) ? width / height : height / width;
    }

    // true if the photo is smaller than the given size
    public static boolean checkMinPhotoSize(String path, int height, int width) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth < width || options.outHeight < height;
    }

    // true if not null and length greater than zero
    public static boolean isNotNull(final Object a) {
        return(not_null(a).length() > 0);
    }

    /**
     * 64-bit polynomial string hash seeded with a large constant, with overflow wrapping silently.
     * "" returns the seed; "a" returns 31 * 1125899906842597 + 97 = 34902897112120604.
     */
    public static long hash(String string) {
        long h = 1125899906842597L; // prime
        int len = string.length();

        for (int i = 0; i < len; i++) {
            h = 31*h + string.charAt(i);
        }
        return h;
    }

    /**
     * Converts the Calendar's fields, read in its own time zone, to a Julian Date including the
     * fraction of the day. Calendar.MONTH is 0-based, hence the +1.
     */
    public static double dateToJulian(Calendar d) {
        int year = d.get(Calendar.YEAR);
        int month = d.get(Calendar.MONTH) + 1;
        int day = d.get(Calendar.DAY_OF_MONTH);
        int hour = d.get(Calendar.HOUR_OF_DAY);
        int min = d.get(Calendar.MINUTE);
        int sec = d.get(Calendar.SECOND);

        // 275 * month / 9 is integer division before Math.floor, and 1721013.5 shifts the day
        // count onto the Julian Date scale.
        double julian15 = 367 * (double) year -
                Math.floor((year + Math.floor((double) (month + 9) / 12)) * 7 / 4) +
                Math.floor(275 * month / 9) +
                day + ((hour + ((min + sec / 60.0) / 60.0)) / 24) + 1721013.5;

        // The sign of this value adds +1 for calendar values up to February 1900 and 0 after it,
        // through -0.5 * sign + 0.5.
        double sign = 100.0 * year + month - 190002.5;
        return julian15 - 0.5 * (sign / Math.abs(sign)) + 0.5;
    }

    public static String getMobilePlatformId() {
        // Returns the platform's Settings.Secure.ANDROID_ID through the application's content
        // resolver.
        return Settings.Secure.getString(PostletsApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(PostletsApplication.getInstance().getApplicationContext());

        // Every result other than SUCCESS, such as missing, disabled or needing an update, counts
        // as unavailable; no resolution dialog is offered.
        if(result != ConnectionResult.SUCCESS) {
            return false;
        }

        return true;
    }

    private enum NOTIFICATION { ON, OFF }

    private static final NOTIFICATION notification = NOTIFICATION.OFF;

    public static int INCOME_DOCS_THUMB_WIDTH   = 123;
    public static int INCOME_DOCS_THUMB_HEIGHT  = 99;
    public static int LEASES_DOCS_THUMB_WIDTH   = 200;

    /**
     * Copies the stream into one fixed file name in the cache directory, overwriting it on each
     * call, and always closes the input stream. The path is returned once the File exists, even if
     * writing failed partway, so the file may be partial or empty.
     */
    public static String storeFile(InputStream is)
    {
        final int BUFFER_SIZE = 1024*4;
        File file = null;
        byte[] buffer = new byte[BUFFER_SIZE];
        int bytesRead;

        try {
            file = new File(PostletsApplication.getInstance().getCacheDir(), "cacheFileAppeal.srl");
            OutputStream output = new FileOutputStream(file);

            try {
                try {
                    while ((bytesRead = is.read(buffer)) != -1)
                    {
                        output.write(buffer, 0, bytesRead);
                    }

                    output.flush();
                }
                catch (IOException io) {
                    log_e(Util.getLogTagWithMethod(), io.getMessage());
                }
                finally {
                    output.close();
                }

            }
            catch (FileNotFoundException fNF)
            {
                log_e(Util.getLogTagWithMethod(), fNF.getMessage());
            }
        }
        catch (IOException e)
        {
            log_e(Util.getLogTagWithMethod(), e.getMessage());
        }
        finally
        {
            try
            {
                is.close();
            }
            catch(IOException e)
            {
                log_e(Util.getLogTagWithMethod(), e.getMessage());
            }
        }

        if (file == null) return(null);

        return(file.getAbsolutePath());
    }

    /** Warning - this only changes the filename, not any part of the path. */
    public static String renameFile(String oldPath, String newFile)
    {
        // Splits off the old name after the last "/" and renames it within its parent.
        // "/a/b/old.jpg" with "new.jpg " gives "/a/b/new.jpg". renameTo's result is ignored, so
        // the target path is returned either way, and a path without "/" throws.
        int         oldpath_start;

        oldpath_start   = oldPath.lastIndexOf("/");
        String oldName = oldPath.substring(oldpath_start, oldPath.length());
        oldName = oldName.substring(1);

        File oldFile = new File(oldPath);
        File oldPath2 = new File(oldFile.getParent());

        File oldFile2 = new File(oldPath2, oldName);
        File newFile2 = new File(oldPath2, newFile.trim());

        oldFile2.renameTo(newFile2);

        return newFile2.getAbsolutePath();
    }

    /** Get the user agent string for communicating with the server.
     *  The format is manufacturer-model/android-androidVersion/ZRMMobile-vappVersion
     * */
    public static String getUserAgent() {

        StringBuilder header = new StringBuilder();

        // A "-" follows the manufacturer only if the header is non-empty, so an empty manufacturer
        // leaves no leading dash; e.g. "Maker", "X1", release "11" and version "2.3" give
        // "Maker-X1/android-11/ZRMMobile-v2.3".
        header.append(Build.MANUFACTURER.trim());
        if (header.length() > 0)
        {
            header.append("-");
        }
        header.append(Build.MODEL.trim());

        if (header.length() > 0)
        {
            header.append("/");
        }

        header.append("android-").append(Build.VERSION.RELEASE.trim()).append("/");
        header.append("ZRMMobile-v").append(getAppVerisonName());
        return(header.toString());
    }

    /**
     * Returns "unknown" when the package lookup throws; flag 0 requests no extra package details.
     */
    public static String getAppVerisonName() {

        String versionName = "unknown";
        PackageManager manager = PostletsApplication.getInstance().getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(
                    PostletsApplication.getInstance().getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            Util.log_e(Util.getLogTagWithMethod(), e.getLocalizedMessage());
        }

        return versionName;
    }

    //launch url in custom tab
    public static void openCustomTab(Uri uri, Context context) {
        // A null context makes this a no-op. setFlags replaces any flags already on the intent,
        // and ActivityNotFoundException, thrown when no app can show the URL, is only logged.
        if(context == null) {
            return;
        }

        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
            builder.setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left);
            builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            customTabsIntent.launchUrl(context, uri);
        } catch (ActivityNotFoundException e) {
            Util.log_e(Util.getLogTagWithMethod(), e.getMessage());
        }
    }

    public static void launchExternalBrowserIntent(Context context, String url) {
        // Any failure, such as a null url or no app to handle the URL, is logged rather than
        // thrown.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        try {
            browserIntent.setData(Uri.parse(url));
            context.startActivity(browserIntent);
        } catch (Exception e) {
            Util.log_e(Util.getLogTagWithMethod(), e.getLocalizedMessage());
        }
    }

    /** Append the given query string to the query of sourceUri and return the resulting URI */
    public static URI appendUri(String sourceUri, String appendQueryString) {
        URI oldUri;
        URI newUri = null;

        try {
            oldUri = new URI(sourceUri);
            String oldQuery = oldUri.getQuery();
            String newQuery = null;


            if(oldQuery != null) {
                newQuery = oldQuery + "&" + appendQueryString;
            } else {
                newQuery = appendQueryString;
            }

            newUri = new URI(oldUri.getScheme(), oldUri.getAuthority(), oldUri.getPath(), newQuery, oldUri.getFragment());

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        return newUri;
    }

    public static Map<String, String> jsonToMap(String jsonString) {
        JSONObject json;
        Map<String, String> map = new HashMap<>();

        // Copies only top-level keys; getString turns numbers and booleans into text and nested
        // objects into their JSON text. Invalid JSON returns null rather than an empty map.
        try {

            json = new JSONObject(jsonString);

            @SuppressWarnings("unchecked")
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String obj = json.getString(key);
                map.put(key, obj);
            }
            Util.log_d(getLogTagWithMethod(), "json : " + json);
            Util.log_d(getLogTagWithMethod(), "map : " + map);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return map;
    }

    /**
     * Use Gson to convert object to Json format
     */
    public static String objectToJsonString(Object object) {
        // Returns "" for a null object and also when Gson fails.
        if (object == null) {
            return "";
        }
        String json = "";
        try {
            json = new Gson().toJson(object);
        } catch (Exception e) {
            Util.log_e(getLogTagWithMethod(), "Error converting object to Json");
        }
        return json;
    }

    /**
     * Use Gson to convert object to org.json format
     */
    public static JSONObject objectToJsonObject(Object object) {
        if (object == null) {
            return null;
        }
        // Round-trips through Gson's JSON text; null comes back both for null input and when
        // serializing or parsing fails.
        JSONObject jsonObject = null;
        try {
            Gson gson = new Gson();
            String json = gson.toJson(object);

            jsonObject = new JSONObject(json);
        } catch (Exception e) {
            Util.log_e(getLogTagWithMethod(), "Error converting object to Json");
        }
        return jsonObject;
    }

    /**
     * Use Gson to convert Json to object
     * JSON should not be null or empty
     */
    public static Object jsonToObject(String json, Type type) {
        // Returns null for null or empty text, malformed JSON, or a type mismatch; the caller must
        // cast the result to the requested type.
        try {
            if (json != null && !json.isEmpty()) {
                Gson gson = new Gson();
                return gson.fromJson(json, type);
            }
        } catch (Exception e) {
            Util.log_e(getLogTagWithMethod(), "Error converting json to Object");
        }
        return null;
    }

    /**
     * Opens a chooser so the user can pick which email app to use
     */
    public static void openEmailIntent (String emailAddress, Context context) {
        // Both a blank address and a null context are rejected with a log entry instead of an
        // exception.
        if (TextUtils.isEmpty(emailAddress) || context == null) {
            Util.log_e(getLogTagWithMethod(), "Empty email or context is null");
            return;
        }
        try {
            String contactEmail = emailAddress;
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            // An ACTION_SENDTO intent with a bare "mailto:" matches only email apps; the address
            // travels in EXTRA_EMAIL, and the chooser is shown even when one app matches.
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{ contactEmail });
            context.startActivity(Intent.createChooser(intent, "Select email app"));
        } catch (ActivityNotFoundException exception) {
            Util.log_e(getLogTagWithMethod(), "No resolution for sending email on device");
        }
    }

}
