package com.galvedex.postlet.controller.accounts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.galvedex.postlet.AnalyticsEventCategory;
import com.galvedex.postlet.AnalyticsScreen;
import com.galvedex.postlet.AnalyticsTool;
import com.galvedex.postlet.AnalyticsUser;
import com.galvedex.postlet.AppConfigManager;
import com.galvedex.postlet.AuthType;
import com.galvedex.postlet.R;
import com.galvedex.postlet.controller.ViewUtil;
import com.galvedex.postlet.dao.User;
import com.galvedex.postlet.model.PostletsApplication;
import com.galvedex.postlet.util.Util;

/**
 * Controller for the Sign In View. Deals with connecting the visual components and logic involved with the user signing in.
 */
public class SignIn extends SignInSignUp  {

	// Reference to Views from layout
	private EditText emailView;
	private EditText passView;

	// An object representing the SignIn view (used to start activities from this class)
	private final Context ctx = this;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Instantiate this class's view
		setContentView(R.layout.signin);

		// The layout is set before the parent's onCreate so any view lookups made there find this
		// screen's views.
		super.onCreate(savedInstanceState);
		AnalyticsTool.sendScreen(AnalyticsScreen.SignIn.getValue());
		Button forgotPassword = (Button) findViewById(R.id.forgotPassword);
		forgotPassword.setOnClickListener(v->{
			// This event has no label and a value of 0.
			AnalyticsTool.sendEvent(AnalyticsEventCategory.User.getValue(),AnalyticsUser.ForgotPassword.getValue(),"",(long)0);
			// The host is read on each click, so the link follows the environment in effect at
			// that moment.
			String forgotPasswordUrl ="https://" + AppConfigManager.getEnvironmentType().getWebViewHost() +  "/user/ForgotPassword.htm";
			Uri uri = Uri.parse(forgotPasswordUrl);
			Util.openCustomTab(uri,this);
		});

		// Create our Views
		emailView = (EditText) findViewById(R.id.emailEditText);
		passView = (EditText) findViewById(R.id.passwordText);
				
	}	

	/**
	 * Builds a user from the entered email and password and asks the model to sign it in
	 * @param signInButton
	 */

	public void sign_in( View signInButton ) {

		//Clear previous errors
		PostletsApplication.errorMesagesDelivered.clear();
		User user = new User();
		user.setEmail(emailView.getText().toString());
		user.setPassword(passView.getText().toString());
		// Only the email and password identify this attempt; the anonymous, provider, uid and
		// token fields are set to null explicitly so the model treats it as an email sign-in.
		user.setAnonymous(null);
		user.setProviderId(null);
		user.setUid(null);
		user.setUser_token(null);

		// Send to server to sign in
		model.signInUser(user);
		//Log sign in event after user signs in via email
		AnalyticsTool.sendEvent(AnalyticsEventCategory.User.getValue(),AnalyticsUser.SignIn.getValue(),AuthType.Zillow.getValue(), (long)0);

		//Show progress bar
		progressBarShow();
		// The keyboard is hidden so it does not cover the progress bar while the request runs.
		ViewUtil.hideKeyboard(this, passView);

	}

	/**
	 * Switches to the SignUp view
	 * @param signInButton
	 */
	public void switch_to_sign_up( View signInButton ) {
		this.startActivityHelper(new Intent(ctx, SignUp.class));
	}
}
