/*
 * Names user account events with readable labels; value is a var, so reassigning one changes it
 * everywhere.
 */
package com.galvedex.postlet

enum class AnalyticsUser(var value:String) {
    OpensApp("Opens App"),
    SignUp("Sign Up"),
    SignIn("Login"),
    ForgotPassword("Forgot Password"),
    LogOut("Log Out"),
    WelcomeScreens("Welcome Screens")

}
