/*
 * Shows the onboarding pager to signed-out users and sends signed-in users straight to the main
 * screen. onCreate adds a PagerFragment to the content area once. onResume then runs three checks
 * in order: a Google-account logout check, an impersonation reset and the signed-in redirect. Only
 * if none of these ends the method does it wire up the four page-indicator dots and a page
 * listener. The listener restyles the dots, swaps the pager background and sends an analytics
 * event for each page. sign_in, sign_up and the redirect all launch through startActivityHelper,
 * so the incoming intent's action and data are carried forward.
 */
package com.galvedex.postlet.controller.intropager;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.galvedex.postlet.AnalyticsEventCategory;
import com.galvedex.postlet.AnalyticsScreen;
import com.galvedex.postlet.AnalyticsTool;
import com.galvedex.postlet.AnalyticsUser;
import com.galvedex.postlet.AnalyticsWelcomeScreen;
import com.galvedex.postlet.AppConfigManager;
import com.galvedex.android.authentication.data.model.AuthType;
import com.galvedex.postlet.FirebaseCrashlyticsTool;
import com.galvedex.postlet.MainActivity;
import com.galvedex.postlet.NonFatalType;
import com.galvedex.postlet.R;
import com.galvedex.postlet.controller.auth.AuthManager;
import com.galvedex.postlet.controller.authsdk.AuthLoginActivity;
import com.galvedex.postlet.controller.authsdk.AuthSignupActivity;
import com.galvedex.postlet.model.PostletsApplication;
import com.galvedex.postlet.modules.ZRMApplication;
import com.galvedex.postlet.util.Util;

import java.util.Objects;

public class IntroActivity extends AppCompatActivity {
    private Context ctx = this;
    private ViewPager pager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    private ImageView spot0;
    private ImageView spot1;
    private ImageView spot2;
    private ImageView spot3;

    /**
     * Layout sizes for the indicator dots, in raw pixels, because LinearLayout.LayoutParams takes
     * pixel values.
     */
    private static final int WIDTH = 35;
    private static final int HEIGTH = 35;
    private static final int FULLMARGIN = 15;
    private static final int SMALLMARGIN = 7;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        // The fragment is added only when the content area is still empty. After a configuration
        // change the restored fragment is reused, so a second pager is not stacked on top.
        Fragment mFragment = fm.findFragmentById(android.R.id.content);
        if (mFragment == null) {
            PagerFragment fragment = new PagerFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // requireNonNull throws if the theme supplies no action bar, so a theme without one would
        // crash here.
        Objects.requireNonNull(getSupportActionBar()).hide();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Replaces the window's system UI flags with LAYOUT_STABLE alone each time focus
            // returns, which clears any other flags set earlier.
            getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent means the "security" check in onResume and the action and data
        // copied in startActivityHelper both see the latest launch, not the first one.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (AppConfigManager.getSettings() != null
            && AppConfigManager.getSettings().getAuthorizationType() != null) {
            // For Google sign-in with a stored email, the device accounts are checked. A true
            // result from logoutGoogleAccount ends onResume before any redirect or pager setup.
            // Any exception is only logged, and the flow continues.
            if (AppConfigManager.getSettings().getAuthorizationType().equals(AuthType.Google.getValue())
                    && !AppConfigManager.getUserEmail().isEmpty()) {
                try {
                    AccountManager mAccountManager = AccountManager.get(this);
                    Account[] accounts = mAccountManager.getAccounts();
                    if (AuthManager.logoutGoogleAccount(accounts, this)) {return;}
                }
                catch (Exception e){
                    Util.log_e(Util.getLogTagWithMethod(),"Error finding google account");
                }
            }
        }
        
        if(AppConfigManager.getBooleanPref("PREF_IS_IMPERSONATING")){
            // The flag is cleared before logOut so that the next resume does not trigger another
            // logout.
            AppConfigManager.savePref("PREF_IS_IMPERSONATING", false);
            Util.log_d(Util.getLogTagWithMethod(), "Impersonation is stopped");
            AuthManager.logOut(this);
            return;
        }

        if (ZRMApplication.getUserSignedIn()) {
            // A signed-in user is forwarded to MainActivity with this screen's action and data,
            // and this activity finishes so that Back does not return to onboarding.
            Intent intent = new Intent(ctx, MainActivity.class);
            startActivityHelper(intent);
            finish();
        } else {
            AnalyticsTool.sendScreen(AnalyticsScreen.OnBoard.getValue());

            if(ZRMApplication.getUserSignedIn()){
                try{
                    PostletsApplication.prefs.edit().clear().apply();
                    PostletsApplication.getInstance().getCookieManager().clear();
                }catch (Exception e){
                    FirebaseCrashlyticsTool.setInfoForNonFatalError(NonFatalType.OnBoard, e.getMessage(), Util.getLogTagWithMethod());
                    FirebaseCrashlyticsTool.getInstance().recordException(e);
                }
            }

            // These views are found through the activity window, because the activity sets no
            // content view of its own. They are looked up again on every resume.
            pager = findViewById(R.id.pager);
            spot0 = findViewById(R.id.spot0);
            spot1 = findViewById(R.id.spot1);
            spot2 = findViewById(R.id.spot2);
            spot3 = findViewById(R.id.spot3);
            // Restores the indicator for the page the pager is on, for example after coming back
            // from the login screen. If the pager is on page 2, spot2 gets the selected_lighterx
            // drawable and the other three get notselected_lighterx. A position outside 0 to 3
            // leaves the dots unchanged.
            int selected = pager.getCurrentItem();
            switch (selected) {
                case 0:
                    setSelectected(selected,spot0);
                    setNotSelected(selected,spot1);
                    setNotSelected(selected,spot2);
                    setNotSelected(selected,spot3);
                    break;
                case 1:
                    setNotSelected(selected,spot0);
                    setSelectected(selected,spot1);
                    setNotSelected(selected,spot2);
                    setNotSelected(selected,spot3);
                    break;
                case 2:
                    setNotSelected(selected,spot0);
                    setNotSelected(selected,spot1);
                    setSelectected(selected,spot2);
                    setNotSelected(selected,spot3);
                    break;
                case 3:
                    setNotSelected(selected,spot0);
                    setNotSelected(selected,spot1);
                    setNotSelected(selected,spot2);
                    setSelectected(selected,spot3);
                    break;
            }

            Intent intent = getIntent();
            if (intent != null) {
                if (intent.hasExtra("security")) {
                    Toast.makeText(ctx,ctx.getResources().getString(R.string.security), Toast.LENGTH_SHORT).show();
                }
            }

            // The previous listener is removed before a new one is added. Otherwise each resume
            // would add another listener, and every page change would send duplicate analytics
            // events.
            if (pageChangeListener != null) {
                pager.removeOnPageChangeListener(pageChangeListener);
            }
            pager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Page 0 gets a drawable background and sends no event. Pages 1 to 3 get a
                    // solid background colour and each sends its own welcome-screen analytics
                    // event.
                    switch (position) {
                        case 0:
                            setSelectected(position,spot0);
                            setNotSelected(position,spot1);
                            setNotSelected(position,spot2);
                            setNotSelected(position,spot3);

                            RelativeLayout pger = findViewById(R.id.pger);
                            pger.setBackgroundDrawable(getResources().getDrawable(R.drawable.apartment_bg));

                            break;
                        case 1:
                            setNotSelected(position,spot0);
                            setSelectected(position,spot1);
                            setNotSelected(position,spot2);
                            setNotSelected(position,spot3);

                            RelativeLayout pger1 = findViewById(R.id.pger);
                            pger1.setBackgroundColor(Color.parseColor("#FCFCFC"));
                            AnalyticsTool.sendEvent(AnalyticsEventCategory.User.getValue(),AnalyticsUser.WelcomeScreens.getValue(), AnalyticsWelcomeScreen.PostForFree.getValue(),0);
                            break;
                        case 2:
                            setNotSelected(position,spot0);
                            setNotSelected(position,spot1);
                            setSelectected(position,spot2);
                            setNotSelected(position,spot3);
                            RelativeLayout pger2 = findViewById(R.id.pger);
                            pger2.setBackgroundColor(Color.parseColor("#FCFCFC"));
                            AnalyticsTool.sendEvent(AnalyticsEventCategory.User.getValue(),AnalyticsUser.WelcomeScreens.getValue(), AnalyticsWelcomeScreen.ZGBrands.getValue(),0);
                            break;
                        case 3:
                            setNotSelected(position,spot0);
                            setNotSelected(position,spot1);
                            setNotSelected(position,spot2);
                            setSelectected(position,spot3);
                            RelativeLayout pger3 = findViewById(R.id.pger);
                            pger3.setBackgroundColor(Color.parseColor("#FCFCFC"));
                            AnalyticsTool.sendEvent(AnalyticsEventCategory.User.getValue(),AnalyticsUser.WelcomeScreens.getValue(), AnalyticsWelcomeScreen.AnyDevice.getValue(),0);
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * The drawable variant follows the current page, not this dot. On page 0 every dot uses a
     * lighter0 drawable, and on pages 1 to 3 every dot uses a lighterx drawable. The layout params
     * match setNotSelected exactly, so only the background tells the selected dot apart.
     */
    private void setSelectected(int position, ImageView spot) {
        if(position == 0) {
            spot.setBackground(getResources().getDrawable(R.drawable.circle_intro_selected_lighter0));
        } else {
            spot.setBackground(getResources().getDrawable(R.drawable.circle_intro_selected_lighterx));
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(WIDTH, HEIGTH);
        layoutParams.setMargins(FULLMARGIN, FULLMARGIN, FULLMARGIN, FULLMARGIN);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        spot.setLayoutParams(layoutParams);
    }

    /**
     * Mirror of setSelectected that uses the not-selected drawables. It gives the same 35 by 35
     * size with margins of 15 on every side.
     */
    private void setNotSelected(int position, ImageView spot) {
        if(position == 0) {
            spot.setBackground(getResources().getDrawable(R.drawable.circle_intro_notselected_lighter0));
        } else {
            spot.setBackground(getResources().getDrawable(R.drawable.circle_intro_notselected_lighterx));
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(WIDTH, HEIGTH);
        layoutParams.setMargins(FULLMARGIN, FULLMARGIN, FULLMARGIN, FULLMARGIN);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        spot.setLayoutParams(layoutParams);
    }

    /**
     * The single View parameter fits the signature of a layout onClick handler.
     */
    public void sign_in(View view){
        Intent intent = new Intent(ctx, AuthLoginActivity.class);
        startActivityHelper(intent);
    }

    public void sign_up(View view){
        Intent intent = new Intent(ctx, AuthSignupActivity.class);
        startActivityHelper(intent);
    }

    /**
     * Copies the action and data URI of the intent that opened this screen, so that the next
     * activity receives the same launch request.
     */
    public void startActivityHelper(Intent intent) {
	    intent.setAction(getIntent().getAction());
	    intent.setData(getIntent().getData());
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling finishes this activity, the home screen is started, so
        // the user goes to the launcher rather than to an earlier activity in the task.
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        startActivity(homeIntent);
        Util.log_d(Util.getLogTagWithMethod(),"FINISH");
        IntroActivity.this.finish();
    }
}
