/*
 * Runs the email-and-password sign-up screen. On create, it loads the layout, records a screen
 * view and attaches a watcher to the password field. After each edit, the watcher redraws three
 * indicators: length, letter-digit mix and a strength badge based on the zxcvbn score. The info
 * button measures the current text again and shows a dialog titled by that score. The sign-up
 * button copies both fields into a new User, passes it to the inherited model, logs an analytics
 * event and shows progress, while another button opens sign-in.
 */
package com.galvedex.postlet.controller.accounts;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.nulabinc.zxcvbn.Strength;
import com.nulabinc.zxcvbn.Zxcvbn;
import com.galvedex.postlet.AnalyticsEventCategory;
import com.galvedex.postlet.AnalyticsScreen;
import com.galvedex.postlet.AnalyticsTool;
import com.galvedex.postlet.AnalyticsUser;
import com.galvedex.postlet.AuthType;
import com.galvedex.postlet.R;
import com.galvedex.postlet.controller.ViewUtil;
import com.galvedex.postlet.dao.User;
import com.galvedex.postlet.model.PostletsApplication;
import com.galvedex.postlet.util.Util;

public class SignUp extends SignInSignUp
{
    /**
     * A Context alias of this activity, used for the sign-in intent and for string lookups in the
     * dialog.
     */
    private final Context ctx = this;
    /**
     * Minimum password length in characters, for both the length indicator and the strength badge.
     */
    private static final int MIN_CHAR_LEN = 8;
    /**
     * Created in onCreate and shared by the password watcher and pass_info, so neither can run
     * before onCreate.
     */
    private Zxcvbn zxcvbn;
    private EditText emailView;
    private EditText passView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout is set before the superclass onCreate, so any views that method looks up
        // already exist.
        setContentView(R.layout.signup);
        super.onCreate(savedInstanceState);
        AnalyticsTool.sendScreen(AnalyticsScreen.SignUp.getValue());

        findViewById(R.id.pe006).setVisibility(View.VISIBLE);

        zxcvbn = new Zxcvbn();

        emailView = (EditText) findViewById(R.id.emailEditText);
        passView = findViewById(R.id.passwordEditText);

        ImageView atLeast8char = findViewById(R.id.pass_chars);
        ImageView atLeastOneMix = findViewById(R.id.pass_mix);
        ImageView atStrengthLevel = findViewById(R.id.pass_strength);

        atLeastOneMix.setBackground(getResources().getDrawable(R.drawable.x_icon_circle));
        atLeast8char.setBackground(getResources().getDrawable(R.drawable.x_icon_circle));
        atStrengthLevel.setBackground(getResources().getDrawable(R.drawable.oval_3));

        passView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The password is scored on every edit, even when the result is not drawn; zxcvbn
                // scores range from 0 to 4.
                Strength pwdStrength = zxcvbn.measure(s.toString());

                int pwd_len = s.toString().length();
                String passLen = s.toString();
                boolean isNumber = false;
                boolean isString = false;
                // Check whether the password mixes letters and digits
                for (char c : passLen.toCharArray()) {
                    if (Character.isAlphabetic(c))
                        isString = true;
                    if(Character.isDigit(c))
                        isNumber = true;

                    if(isNumber && isString)
                        break;
                }

                if(pwd_len >= MIN_CHAR_LEN){
                    atLeast8char.setBackground(getResources().getDrawable(R.drawable.shape));
                } else{
                    atLeast8char.setBackground(getResources().getDrawable(R.drawable.x_icon_circle));
                }
                if(isNumber && isString){
                    atLeastOneMix.setBackground(getResources().getDrawable(R.drawable.shape));
                } else{
                    atLeastOneMix.setBackground(getResources().getDrawable(R.drawable.x_icon_circle));
                }

                // The badge reflects the score only when both rules hold. For example, "abc12345"
                // (8 characters, letters and digits) gets a score-based badge. "password" has no
                // digit, so it falls to the else branch and shows the neutral oval.
                if(isNumber && isString && pwd_len>= MIN_CHAR_LEN) {
                    findViewById(R.id.ps_stren).setVisibility(View.VISIBLE);

                    // Scores 3 and 4 share one badge and 0 keeps the neutral oval, so only three
                    // graded levels are drawn.
                    switch (pwdStrength.getScore()) {
                        case 1:
                            atStrengthLevel.setBackground(getResources().getDrawable(R.drawable.fair));
                            break;
                        case 2:
                            atStrengthLevel.setBackground(getResources().getDrawable(R.drawable.good));
                            break;
                        case 3:
                        case 4:
                            atStrengthLevel.setBackground(getResources().getDrawable(R.drawable.excellent));
                            break;
                        case 0:
                            atStrengthLevel.setBackground(getResources().getDrawable(R.drawable.oval_3));
                            break;
                    }
                } else{
                    pwdStrength.setScore(0);
                    atStrengthLevel.setBackground(getResources().getDrawable(R.drawable.oval_3));

                }



            }
        });

    }

    /**
     * Unlike the watcher, this measures the text without checking the length and mix rules, so
     * "abc" still gets a title from its score. Scores 3 and 4 also get separate titles here.
     */
    public void pass_info(View view) {
        String pass = passView.getText().toString();
        Strength pwdStrength = zxcvbn.measure(pass);

        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        builder.setIcon(getResources().getDrawable(R.drawable.shape_info));
        builder.setCancelable(true);

        switch (pwdStrength.getScore()){
            case 1:
                builder.setTitle(ctx.getResources().getString(R.string.fair));
                break;
            case 2:
                builder.setTitle(ctx.getResources().getString(R.string.good));
                break;
            case 3:
                builder.setTitle(ctx.getResources().getString(R.string.strong));
                break;
            case 4:
                builder.setTitle(ctx.getResources().getString(R.string.very_strong));
                break;
            case 0:
                builder.setTitle(ctx.getResources().getString(R.string.weak));
                break;
        }

        builder.setMessage(ctx.getResources().getString(R.string.pass_info));

        // The OK button only writes a debug log; the dialog closes after the click, as alert
        // dialog buttons do.
        builder.setPositiveButton("OK",
                (DialogInterface.OnClickListener) (dialog, which) -> Util.log_d(Util.getLogTagWithMethod(), "PWD"));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public void sign_up(View view) {
        // Empties the shared delivered-error collection before each attempt, so it holds only
        // entries added after this sign-up starts.
        PostletsApplication.errorMesagesDelivered.clear();

        User user = new User();
        user.setEmail(emailView.getText().toString());
        user.setPassword(passView.getText().toString());
        // Only email and password come from the form; the other identity fields are explicitly set
        // to null.
        user.setAnonymous(null);
        user.setProviderId(null);
        user.setUid(null);
        user.setUser_token(null);

        model.signUpUser(user);

        AnalyticsTool.sendEvent(
                AnalyticsEventCategory.
                        User.getValue(),
                AnalyticsUser.
                        SignUp.getValue(),
                AuthType.Zillow.getValue(),
                0L);
        progressBarShow();
        ViewUtil.hideKeyboard(this, passView);
    }



    /**
     * Opens SignIn through the base class helper, using this activity as the intent's context.
     */
    public void switch_to_sign_in(View view) {

        Intent intent = new Intent(ctx, SignIn.class);
        startActivityHelper(intent);
    }


}
