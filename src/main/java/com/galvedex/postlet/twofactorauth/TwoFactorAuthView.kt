/*
 * A compound view that runs a two-step phone check: the user asks for a code by text message or
 * voice call, then types it in and submits it. Each constructor inflates the two_factor_auth
 * layout, stretches it to fill this ConstraintLayout, wires the four buttons and then reads the
 * brand attribute in init. Every network call goes through TwoFactorAuthManager on Dispatchers.IO
 * inside GlobalScope. Its String result is posted back to this view, so snackbars and visibility
 * changes happen on the main thread. validationType is the state shared between the channel
 * buttons and the resend button, and showProgressBar and hideProgressBar bracket each request.
 */
package com.galvedex.postlet.twofactorauth

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.galvedex.postlet.R
import com.galvedex.postlet.controller.ViewUtil
import com.galvedex.postlet.dao.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.sdk27.coroutines.onClick

class TwoFactorAuthView : ConstraintLayout {
    /**
     * Holds the ordinal of a Brand read from the brand XML attribute; it is Brand.NONE's ordinal
     * when the attribute is absent or the view is built in code.
     */
    private var brand : Int? = Brand.NONE.ordinal
    var user: User? = null
    /**
     * Set by the text-message and voice-call buttons just before sending; resend reuses the last
     * choice, so a resend with no earlier choice goes by SMS.
     */
    internal var validationType : TwoFactorValidationTypes = TwoFactorValidationTypes.SMS
    /**
     * Called on the main thread, and only after a submit whose result equals the code_verified
     * string; when null, nothing is notified.
     */
    var onCodeVerified: (() -> Unit)? = null

    /**
     * Constructor for building the view in code; it passes null attributes to init, so brand keeps
     * its default. The two XML constructors below repeat this wiring and differ only in what they
     * pass to init.
     */
    constructor(context: Context) : super(context) {
        val v: View = LayoutInflater.from(getContext()).inflate(R.layout.two_factor_auth, this, false)
        val set = ConstraintSet()
        // The inflated root is added before clone(this) so the cloned set includes it; the match
        // constraints then pin it to all four edges of this view.
        this.addView(v)
        set.clone(this)
        set.match(v, this)
        set.applyTo(this)

        // Choosing a channel records it in validationType before sending, because
        // sendVerificationCode reads that field when its request runs.
        findViewById<Button>(R.id.verify_with_text_message).onClick {
            validationType = TwoFactorValidationTypes.SMS
            sendVerificationCode()
        }

        findViewById<Button>(R.id.verify_with_voice_call).onClick {
            validationType = TwoFactorValidationTypes.CALL
            sendVerificationCode()
        }

        // Resend uses the last channel, then hides itself and posts a task on the inflated view
        // that shows it again after RESEND_TIME_OUT milliseconds, so it can't be tapped again
        // before then.
        findViewById<Button>(R.id.resend_code).onClick {
            sendVerificationCode()
            findViewById<Button>(R.id.resend_code).visibility = View.INVISIBLE
            v.postDelayed(
                { findViewById<Button>(R.id.resend_code).visibility = View.VISIBLE },
                TwoFactorAuthManager.RESEND_TIME_OUT
            )
        }

        findViewById<Button>(R.id.submit).onClick {
            // Text shorter than AUTH_CODE_MIN_LENGTH, empty text included, only shows the
            // invalid-code message and makes no request.
            if (findViewById<TextInputEditText>(R.id.auth_code).text.toString().isEmpty() || findViewById<TextInputEditText>(R.id.auth_code).text.toString().length < TwoFactorAuthManager.AUTH_CODE_MIN_LENGTH) {
                val message = context.getString(R.string.invalid_verif_code)
                createSnackBar(message)
            }
            else {
                showProgressBar()
                GlobalScope.launch {
                    val result = withContext(Dispatchers.IO) {
                        // The manager returns a message String that serves both as the success
                        // test below and as the text shown to the user.
                        TwoFactorAuthManager.twoFactorApiVerifyCode(findViewById<TextInputEditText>(R.id.auth_code).text.toString())
                    }
                    // Posting to the view moves result handling onto the main thread, where the
                    // view hierarchy may be touched.
                    this@TwoFactorAuthView.post {
                        // Success means an exact match with the code_verified resource string; any
                        // other text is only shown in the snackbar, and the keyboard and progress
                        // bar are cleared either way.
                        if (result == context.getString(R.string.code_verified)) {
                            onCodeVerified?.invoke()
                        }
                        ViewUtil.hideKeyboard(context, findViewById(R.id.auth_code))
                        hideProgressBar()
                        createSnackBar(result)
                    }
                }
            }
        }

        init(null, 0)
    }

    /**
     * Inflation constructor; it passes the XML attributes to init so the brand attribute is read.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val v: View = LayoutInflater.from(getContext()).inflate(R.layout.two_factor_auth, this, false)
        val set = ConstraintSet()
        this.addView(v)
        set.clone(this)
        set.match(v, this)
        set.applyTo(this)

        findViewById<Button>(R.id.verify_with_text_message).onClick {
            validationType = TwoFactorValidationTypes.SMS
            sendVerificationCode()
        }

        findViewById<Button>(R.id.verify_with_voice_call).onClick {
            validationType = TwoFactorValidationTypes.CALL
            sendVerificationCode()
        }

        findViewById<Button>(R.id.resend_code).onClick {
            sendVerificationCode()
            findViewById<Button>(R.id.resend_code).visibility = View.INVISIBLE
            v.postDelayed(
                { findViewById<Button>(R.id.resend_code).visibility = View.VISIBLE },
                TwoFactorAuthManager.RESEND_TIME_OUT
            )
        }

        findViewById<Button>(R.id.submit).onClick {
            if (findViewById<TextInputEditText>(R.id.auth_code).text.toString().isEmpty() || findViewById<TextInputEditText>(R.id.auth_code).text.toString().length < TwoFactorAuthManager.AUTH_CODE_MIN_LENGTH) {
                val message = context.getString(R.string.invalid_verif_code)
                createSnackBar(message)
            }
            else {
                showProgressBar()
                GlobalScope.launch {
                    val result = withContext(Dispatchers.IO) {
                        TwoFactorAuthManager.twoFactorApiVerifyCode(findViewById<TextInputEditText>(R.id.auth_code).text.toString())
                    }
                    this@TwoFactorAuthView.post {
                        if (result == context.getString(R.string.code_verified)) {
                            onCodeVerified?.invoke()
                        }
                        ViewUtil.hideKeyboard(context, findViewById(R.id.auth_code))
                        hideProgressBar()
                        createSnackBar(result)
                    }
                }
            }
        }

        init(attrs, 0)
    }

    /**
     * Also passes defStyle, so a theme style attribute can supply the brand.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        val v: View = LayoutInflater.from(getContext()).inflate(R.layout.two_factor_auth, this, false)
        val set = ConstraintSet()
        this.addView(v)
        set.clone(this)
        set.match(v, this)
        set.applyTo(this)

        findViewById<Button>(R.id.verify_with_text_message).onClick {
            validationType = TwoFactorValidationTypes.SMS
            sendVerificationCode()
        }

        findViewById<Button>(R.id.verify_with_voice_call).onClick {
            validationType = TwoFactorValidationTypes.CALL
            sendVerificationCode()
        }

        findViewById<Button>(R.id.resend_code).onClick {
            sendVerificationCode()
            findViewById<Button>(R.id.resend_code).visibility = View.INVISIBLE
            v.postDelayed(
                { findViewById<Button>(R.id.resend_code).visibility = View.VISIBLE },
                TwoFactorAuthManager.RESEND_TIME_OUT
            )
        }

        findViewById<Button>(R.id.submit).onClick {
            if (findViewById<TextInputEditText>(R.id.auth_code).text.toString().isEmpty() || findViewById<TextInputEditText>(R.id.auth_code).text.toString().length < TwoFactorAuthManager.AUTH_CODE_MIN_LENGTH) {
                val message = context.getString(R.string.invalid_verif_code)
                createSnackBar(message)
            }
            else {
                showProgressBar()
                GlobalScope.launch {
                    val result = withContext(Dispatchers.IO) {
                        TwoFactorAuthManager.twoFactorApiVerifyCode(findViewById<TextInputEditText>(R.id.auth_code).text.toString())
                    }
                    this@TwoFactorAuthView.post {
                        if (result == context.getString(R.string.code_verified)) {
                            onCodeVerified?.invoke()
                        }
                        ViewUtil.hideKeyboard(context, findViewById(R.id.auth_code))
                        hideProgressBar()
                        createSnackBar(result)
                    }
                }
            }
        }

        init(attrs, defStyle)
    }

    /**
     * Reads brand from the given attributes and default style; when attrs is null or has no brand,
     * getInt falls back to Brand.NONE.ordinal.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.TwoFactorAuthView, defStyle, 0
        )

        brand = a.getInt(
            R.styleable.TwoFactorAuthView_brand, Brand.NONE.ordinal
        )

        when (brand) {
            Brand.HotPads.ordinal -> {
            }
            Brand.ZRM.ordinal ->
                {}
        }

        // The TypedArray is recycled once reading is done so the framework can reuse it.
        a.recycle()
    }

    /**
     * Connects each side of v to the matching side of targetView by their ids, so v fills the
     * target.
     */
    private fun ConstraintSet.match(v: View, targetView: View) {
        connect(v.id, ConstraintSet.TOP, targetView.id, ConstraintSet.TOP)
        connect(v.id, ConstraintSet.START, targetView.id, ConstraintSet.START)
        connect(v.id, ConstraintSet.END, targetView.id, ConstraintSet.END)
        connect(v.id, ConstraintSet.BOTTOM, targetView.id, ConstraintSet.BOTTOM)
    }

    /**
     * Reveals group_after_send_code before the request starts. Nothing here hides it again, so it
     * stays visible whatever the result.
     */
    internal fun sendVerificationCode() {
        findViewById<Group>(R.id.group_after_send_code).visibility = View.VISIBLE
        showProgressBar()
        GlobalScope.launch {
            // validationType is read when the IO block runs, so the channel set by the button
            // tapped just before is used.
            var result = withContext(Dispatchers.IO) {
                TwoFactorAuthManager.twoFactorApiSendCode(validationType)
            }
            // The result message is shown whether sending worked or not, and the progress bar is
            // then hidden, both on the main thread.
            this@TwoFactorAuthView.post {
                createSnackBar(result)
                hideProgressBar()
            }
        }
    }

    /**
     * Shows a long snackbar anchored on this view and sets its text color to white; the same
     * Snackbar is returned so callers can change it further.
     */
    internal fun createSnackBar(message: String): Snackbar {
        val snackBar = Snackbar.make(
            this@TwoFactorAuthView,
            message,
            Snackbar.LENGTH_LONG
        )
        snackBar.show()
        return snackBar.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * Hides both channel buttons while a request runs; hideProgressBar does not show them again,
     * so they stay gone after the first send or submit.
     */
    internal fun showProgressBar() {
        findViewById<Button>(R.id.verify_with_text_message).visibility = View.GONE
        findViewById<Button>(R.id.verify_with_voice_call).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
    }

    internal fun hideProgressBar() {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
    }
}
