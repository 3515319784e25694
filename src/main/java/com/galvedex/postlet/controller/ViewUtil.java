/*
 * Gathers static UI helpers: dp-to-pixel conversion, permission checks against the application
 * context, showing and hiding the soft keyboard, and a dialog that shows a listing's status on
 * each platform. The dialog path first removes the listing's notifications from the shared
 * application set while holding its lock. It then parses the listing's syndication JSON, inflates
 * and shows the dialog, and calls syndicationDialogRowSetup once for each platform row. Each row
 * call parses the same syndication string again with Gson and sets the row's texts and icon from
 * the status. For a posted listing it also wires a share button and a row click that opens the
 * listing URL.
 */
package com.galvedex.postlet.controller;

import static com.galvedex.postlet.util.Util.getLogTagWithMethod;
import static com.galvedex.postlet.util.Util.log_d;
import static com.galvedex.postlet.util.Util.log_e;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.galvedex.postlet.AnalyticsBrandHDP;
import com.galvedex.postlet.AnalyticsTool;
import com.galvedex.postlet.AppConfigManager;
import com.galvedex.postlet.R;
import com.galvedex.postlet.modules.myProperties.Hotpads;
import com.galvedex.postlet.jobs.response_types.users_properties_multi.SyndicationMulti;
import com.galvedex.postlet.modules.myProperties.Trulia;
import com.galvedex.postlet.modules.myProperties.Zillow;
import com.galvedex.postlet.model.PostletsApplication;
import com.galvedex.postlet.modules.listing.ListingEntity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewUtil
{
    //******************************************************************************************************
    // Useful methods to help with views and other UI components related tasks
    //******************************************************************************************************

    public static int dpToPx(float dp, Context context)
    {
        // applyDimension multiplies dp by the display density, and the cast truncates rather than
        // rounds: at density 1.5, 3 dp gives 4.5 and returns 4, while at density 2.0, 16 dp gives
        // exactly 32.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources( ).getDisplayMetrics( ));
        return((int)px);
    }


    // static method to check if a permission is available
    public static boolean hasPermission(String permiss)
    {
        // Checks against the application context from the singleton, so callers need no Context of
        // their own; any result other than PERMISSION_GRANTED counts as denied.
        int perm = ContextCompat.checkSelfPermission(PostletsApplication.getInstance( ).getApplicationContext( ), permiss);
        return (perm == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean canReadExternalStorage()
    {
        return (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE));
    }

    public static boolean canWriteExternalStorage()
    {
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    public static boolean canAccessCamera()
    {
        return (hasPermission(Manifest.permission.CAMERA));
    }


    /*
    *   Function to display a dialog box with the listing status on all 3 platforms.
     */
    public static AlertDialog syndication_status_dialig(final ListingEntity postlet, Context context)
    {
        // Holding the lock on the shared notification set keeps other code that synchronizes on it
        // from changing the set while it is scanned and trimmed.
        synchronized (PostletsApplication.activeNotifications)
        {
            // Removals are collected here, so the loop below never modifies the set it is iterating.
            Set<RemoteMessage> removedSet = new HashSet<RemoteMessage>();

            for (RemoteMessage rmsg : PostletsApplication.activeNotifications)
            {
                Map<String, String> msg = rmsg.getData();
                String notification_type, notification_id;

                try
                {
                    // If reading the type throws, the method returns null at once: no
                    // notifications are removed and no dialog is created, so callers must handle a
                    // null result.
                    notification_type = msg.get("type");
                } catch (Exception e)
                {
                    log_e(getLogTagWithMethod(), e.getMessage());
                    return null;
                }

                // A notification without a "listingId" is skipped and stays in the set.
                if ((notification_id = msg.get("listingId")) == null)
                {
                    continue;
                }

                // Matching compares the notification's listingId string exactly with this
                // listing's id, and each match is queued for removal.
                if (notification_id.equals(postlet.getListingId()))
                {
                    removedSet.add(rmsg);
                }
            }

            // Only this listing's notifications leave the shared set, while the lock is still held;
            // one added meanwhile stays.
            PostletsApplication.activeNotifications.removeAll(removedSet);

        }

        JSONObject syndicationStatusJson = null;
        try {
            // A null listing, a null or empty syndication string, or text that fails to parse all
            // leave the JSON null; the dialog is still shown, but none of the rows below is
            // filled.
            syndicationStatusJson = postlet != null &&  postlet.getSyndication() != null && postlet.getSyndication().length() > 0
                    ? new JSONObject(postlet.getSyndication()) : null;
        }
        catch (JSONException e)
        {
            log_e(getLogTagWithMethod(), e.getMessage());
        }
        AlertDialog listingStatDialog = new AlertDialog.Builder(context).create();
        final LayoutInflater dialogInflater = LayoutInflater.from(context);

        // Inflated with no parent because the dialog supplies its own container once setView is
        // called.
        @SuppressLint("InflateParams")
        final View li_dialog = dialogInflater.inflate(R.layout.dialog_listing_status, null);

        // config the dialog alert box
        listingStatDialog.setCancelable(true);
        listingStatDialog.setView(li_dialog);
        // The dialog is shown before its rows are filled; the views already belong to it, so the
        // text and icon changes made below appear in the open dialog.
        listingStatDialog.show();

        if ( syndicationStatusJson != null )
        {
            // get zillow status
            JSONObject status;
            try
            {
                // Keys in the syndication JSON are the lowercased platform names. A missing key
                // only logs the exception, and the row is set up anyway, because the row setup
                // reads the syndication string on its own.
                status = syndicationStatusJson.getJSONObject("Zillow".toLowerCase( ));
                log_d(getLogTagWithMethod( ),"$$Z " + status.toString( ));
            } catch (Exception e)
            {
                log_e(getLogTagWithMethod(), e.getMessage());
            }

            ImageView imgstatzillow   = (ImageView) li_dialog.findViewById(R.id.status_image_zillow);
            TextView status_zig_txt = (TextView) li_dialog.findViewById(R.id.zil_text0);
            TextView reason_zil_txt = (TextView) li_dialog.findViewById(R.id.zil_text1);
            TextView time_zil_txt   = (TextView) li_dialog.findViewById(R.id.zil_time);
            ImageView zilshar_it_img = (ImageView) li_dialog.findViewById(R.id.zilshar_it);
            // The reason view is passed as tview1 and the status view as tview0. Every row passes
            // the same done_close view, so each call replaces its click listener; every one of
            // those listeners just cancels this dialog.
            ViewUtil.syndicationDialogRowSetup(
                    imgstatzillow, reason_zil_txt, status_zig_txt, time_zil_txt, "Zillow",
                    li_dialog.findViewById(R.id.zillow),
                    li_dialog.findViewById(R.id.done_close),
                    zilshar_it_img,
                    postlet,
                    listingStatDialog
            );

            // get trulia status
            try
            {
                // Same lookup for the second platform key; a failure again only logs and does not
                // stop the row setup.
                status = syndicationStatusJson.getJSONObject("Trulia".toLowerCase( ));
                log_d(getLogTagWithMethod( ),"$$T " + status.toString( ));
            } catch (Exception e)
            {
                log_e(getLogTagWithMethod(), e.getMessage());
            }

            ImageView imgstattrulia   = (ImageView) li_dialog.findViewById(R.id.status_image_trulia);
            TextView status_trul_txt = (TextView) li_dialog.findViewById(R.id.trul_text0);
            TextView reason_trul_txt = (TextView) li_dialog.findViewById(R.id.trul_text1);
            TextView time_trul_txt   = (TextView) li_dialog.findViewById(R.id.tru_time);
            ImageView trulshar_it_img = (ImageView) li_dialog.findViewById(R.id.trulshar_it);
            ViewUtil.syndicationDialogRowSetup(
                    imgstattrulia,
                    reason_trul_txt,
                    status_trul_txt,
                    time_trul_txt,
                    "Trulia",
                    li_dialog.findViewById(R.id.trulia),
                    li_dialog.findViewById(R.id.done_close),
                    trulshar_it_img,
                    postlet,
                    listingStatDialog
            );

            // get hotpads status
            try
            {
                status = syndicationStatusJson.getJSONObject("HotPads".toLowerCase( ));
                log_d(getLogTagWithMethod( ),"$$H " + status.toString( ));
            } catch (Exception e)
            {
                log_e(getLogTagWithMethod(), e.getMessage());
            }

            ImageView imgstathotpads   = (ImageView) li_dialog.findViewById(R.id.status_image_hotpads);
            TextView status_hot_txt = (TextView) li_dialog.findViewById(R.id.hot_text0);
            TextView reason_hot_txt = (TextView) li_dialog.findViewById(R.id.hot_text1);
            TextView time_hot_txt   = (TextView) li_dialog.findViewById(R.id.hot_time);
            ImageView hotshar_it_img = (ImageView) li_dialog.findViewById(R.id.hotshar_it);
            ViewUtil.syndicationDialogRowSetup(
                    imgstathotpads,
                    reason_hot_txt,
                    status_hot_txt,
                    time_hot_txt,
                    "HotPads",
                    li_dialog.findViewById(R.id.hotpads),
                    li_dialog.findViewById(R.id.done_close),
                    hotshar_it_img,
                    postlet,
                    listingStatDialog
            );
        }

        // The returned dialog is already showing, so callers can keep it to dismiss it later.
        return listingStatDialog;

    }

    /*
    * Helper function for syndication_status_dialog(...).
    * This updates the view elements in a single row for one platform.
     */
    public static void syndicationDialogRowSetup(
            final ImageView   imageView,
            final TextView    tview1,
            final TextView    tview0,
            final TextView    tview2,
            final String      groupMember,
            final View        zilClick,
            final View        zilCancel,
            final ImageView   sharing_share_it,
            final ListingEntity postlet,
            final AlertDialog listingStatDialog
    ) {
        String status;
        String reason;
        final String listingUrl;

        log_d(getLogTagWithMethod(), postlet.getSyndication());

        log_d(getLogTagWithMethod(), groupMember);

        // The drawables and the Intents started below use the context of the row's image view,
        // which comes from the dialog's inflater.
        Context context = imageView.getContext();

        // extract data from json and update the view
        Gson gson = new Gson();
        // Gson maps the whole syndication string to SyndicationMulti on every call. A null or
        // empty string yields null, and the row is left as inflated, with no close listener set.
        SyndicationMulti syndication = gson.fromJson(postlet.getSyndication(), SyndicationMulti.class);

        if ( syndication == null ) {
            return;
        }

        long currentTime  = System.currentTimeMillis();
        long updateMillis = System.currentTimeMillis();
        // groupMember is lowercased only for matching, and its original casing still shows in the
        // status text. An unknown name gets an empty status, reason and URL, and the empty status
        // then reaches the default branch below and is logged.
        switch ( groupMember.toLowerCase( ) )
        {
            case "hotpads":
                Hotpads hotpads = syndication.getHotpads( );
                status = hotpads.getStatus( );
                reason = hotpads.getDisplayStatus( );
                listingUrl = hotpads.getUrl( );
                break;

            case "trulia":
                Trulia trulia = syndication.getTrulia( );
                status = trulia.getStatus( );
                reason = trulia.getDisplayStatus( );
                listingUrl = trulia.getUrl( );
                break;

            case "zillow":
                Zillow zillow = syndication.getZillow( );
                status = zillow.getStatus( );
                reason = zillow.getDisplayStatus( );
                listingUrl = zillow.getUrl( );
                break;

            default:
                status = "";
                reason = "";
                listingUrl = "";
                break;
        }

        // With status "Posted" and groupMember "Example", the line reads "Posted on Example"; the
        // reason text set next is replaced for posted listings.
        tview0.setText(status + " on " + groupMember );
        tview1.setText(reason);

        // The time view starts as " ... ". Pending statuses keep it, not-posted statuses clear it,
        // and posted statuses leave it as is.
        tview2.setText(" ... ");

        zilCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listingStatDialog.cancel();
            }
        });

        // The share button is hidden first and shown again only in the posted branch, so every
        // other status ends with it hidden.
        sharing_share_it.setVisibility(View.GONE);

        // Status strings are matched exactly and case-sensitively. Any other value, including an
        // empty status, is only logged and leaves the icon as the layout set it.
        switch (status)
        {
            case "Pending":
                tview2.setText(" ... ");
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cn_bell_outline));
                imageView.setColorFilter(Color.parseColor("#333333"));
                break;

            // These four statuses are treated as not listed: the time text is cleared and a close
            // icon is shown.
            case "Syndication not attempted":
            case "Not Posted":
            case "For Sale":
            case "Declined":
                tview2.setText("");
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close));
                imageView.setColorFilter(Color.parseColor("#ff7e7e"));
                break;

            case "Pending syndication result":
                tview2.setText(" ... ");
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cn_bell_outline));
                imageView.setColorFilter(Color.parseColor("#333333"));
                break;

            // Both success statuses replace the reason with the view-listing string, show a check
            // icon, and enable sharing and the row click; only this branch sets those two
            // listeners.
            case "Posted":
            case "Syndicated":
                tview1.setText(R.string.view_listing);
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle_outline));
                imageView.setColorFilter(Color.parseColor("#74c005"));
                sharing_share_it.setVisibility(View.VISIBLE);
                sharing_share_it.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, postlet.getStreet());
                            String toAdress = postlet.getEmail();

                            // An empty listing email falls back to the email in the app settings,
                            // so the recipient array holds exactly one address.
                            sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { toAdress.isEmpty() ? AppConfigManager.getSettings().getEmail( ) : toAdress });
                            // The body is the platform URL captured when the row was set up; it is
                            // not read again on click.
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, listingUrl);

                            log_d(getLogTagWithMethod(), sharingIntent.getStringExtra(Intent.EXTRA_SUBJECT));
                            log_d(getLogTagWithMethod(), Arrays.toString(sharingIntent.getStringArrayExtra(Intent.EXTRA_EMAIL)));
                            log_d(getLogTagWithMethod(), sharingIntent.getStringExtra(Intent.EXTRA_TEXT));

                        // The chooser lets the user pick the app, and the analytics share event
                        // records which platform row was used.
                        imageView.getContext().startActivity(Intent.createChooser(sharingIntent, "Share using"));
                        AnalyticsTool.sendEvent(AnalyticsBrandHDP.Share, null, groupMember, null );
                    }
                });
                zilClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try
                        {
                            log_d(getLogTagWithMethod(), listingUrl);
                            try
                            {
                                // If no app can handle the URL, startActivity throws and the
                                // exception is logged here instead of propagating out of the
                                // click.
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(listingUrl));
                                imageView.getContext().startActivity(browserIntent);
                            }
                            catch (Exception e)
                            {
                                log_e(getLogTagWithMethod(), e.getMessage());
                            }
                        }
                        catch (Exception e)
                        {
                            log_e(getLogTagWithMethod(), e.getMessage());
                        }
                    }
                });
                break;

            default:
                log_e(getLogTagWithMethod(), "unexpected posting status: " + status);
                break;

        }

    }

    // hide keyboard from Activity
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        // With nothing focused, a fresh View that is not attached to any window stands in so
        // getWindowToken has an object to call; such a view has no window token.
        View focusView = activity.getCurrentFocus();
        if (focusView == null) {
            focusView = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(
                focusView.getWindowToken(), 0);
    }

    // open keyboard from Activity
    public static void openKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so calling this while the keyboard is visible
        // hides it. SHOW_FORCED keeps a shown keyboard up until it is hidden explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    // hide keyboard for the given view
    public static void hideKeyboard(Context context, View view) {

        // A missing context or view is logged and ignored rather than thrown.
        if (null == view || null == context) {
            log_e(getLogTagWithMethod(), "Failed to hideKeyboard due to lack of context or view");
            return;
        }

        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                view.getWindowToken(), 0);
    }
}
