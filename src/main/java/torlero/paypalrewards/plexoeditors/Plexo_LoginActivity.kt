/*
 * Signs a user in with just an email address, checks it on the device, and then sends them to
 * Plexo_MainActivity, sometimes through an invite-code dialog first. Tapping tv_login checks the
 * trimmed email and requires a network connection. It then saves the login flag and email through
 * SharedPrefsHelper and reads the invite-code flag: an empty flag opens the dialog, and any other
 * value goes straight to the main screen. The dialog's skip path and its win-screen path both
 * start Plexo_MainActivity, finish this activity and set the invite-code flag to "1", so later
 * logins skip the dialog.
 */
package torlero.paypalrewards.plexoeditors

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import unnamed.AppConstants
import unnamed.CustomToast
import unnamed.NetworkUtils
import unnamed.SharedPrefsHelper

class Plexo_LoginActivity : AppCompatActivity()
{
    /**
     * Set to this in onCreate; the toasts, the SharedPrefsHelper calls and both dialogs take it as
     * their context.
     */
    lateinit var context: Context
    @BindView(R.id.et_login_email)
    lateinit var et_login_email: EditText
    @BindView(R.id.tv_login)
    lateinit var tv_login: TextView
    /**
     * Holds the code-entry dialog first and later the win dialog; the listeners read this field
     * when clicked, so the done button dismisses whichever dialog it holds at that moment.
     */
    lateinit var inviteCodeDialog: Dialog
    lateinit var tvInviteSkip: TextView
    lateinit var tvInviteNext: TextView
    lateinit var etInviteCode: EditText
    /**
     * Set in setupTypeface during onCreate; showInviteCodeDialog reads it, so setupTypeface must
     * run before any dialog opens.
     */
    lateinit var typeface: Typeface
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.plexo_loginactivity)
        // Must come after setContentView so the annotated views exist; until this runs,
        // et_login_email and tv_login are uninitialized lateinit fields.
        ButterKnife.bind(this)
        context = this
        setupTypeface()
    }

    private fun setupTypeface() {
        typeface = Typeface.createFromAsset(assets, "LATO-BOLD.TTF")
        et_login_email.setTypeface(typeface)
    }

    @OnClick(R.id.tv_login)
    protected fun onClick(aView: View) {

        if (aView.id == R.id.tv_login) {

            // The trim removes every character up to and including space from both ends, so an
            // input of only spaces counts as empty.
            if (et_login_email.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                CustomToast.makeToast(context, "Enter Email Address", 5000, CustomToast.errorType, true).show()
                return
            }
            if (!isValidEmail(et_login_email.text.toString().trim { it <= ' ' })) {
                CustomToast.makeToast(context, "Enter Valid Email Address", 5000, CustomToast.errorType, true).show()
                return

            }
            // When offline, nothing is saved and only a toast is shown.
            if (NetworkUtils.isOnline(context)) {
                saveLoginState()
                // The "" default means a flag that was never saved counts as empty, so a first
                // login opens the dialog.
                val inviteCodeValue = SharedPrefsHelper.getString(context, AppConstants.inviteCodeValueKey, "")!!
                if (inviteCodeValue.equals("", ignoreCase = true)) {
                    showInviteCodeDialog()
                } else {
                    navigateToMain()
                }
                // finish() in navigateToMain does not stop this method, so this toast also shows
                // on the path that leaves the screen at once.
                CustomToast.makeToast(context, "Login Successfully", 4000, CustomToast.successType, true).show()

            } else {
                NetworkUtils.showNoInternetToast(context)
            }
        }

    }

    private fun saveLoginState() {
        SharedPrefsHelper.saveString(context, AppConstants.loginValueKey, "1")
        SharedPrefsHelper.saveString(context, AppConstants.emailKey, et_login_email.text.toString().trim { it <= ' ' })

    }

    private fun showInviteCodeDialog() {
        inviteCodeDialog = Dialog(context)
        inviteCodeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        inviteCodeDialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        inviteCodeDialog.setContentView(R.layout.plexo_referralcode)
        // A non-cancelable dialog ignores back presses and outside taps, so the user must choose
        // skip or next.
        inviteCodeDialog.setCancelable(false)

        tvInviteSkip = inviteCodeDialog.findViewById(R.id.tv_referral_skip) as TextView
        tvInviteNext = inviteCodeDialog.findViewById(R.id.tv_referral_done) as TextView
        etInviteCode = inviteCodeDialog.findViewById(R.id.et_referral_code) as EditText

        etInviteCode.setTypeface(typeface)
        tvInviteSkip.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                inviteCodeDialog.dismiss()
                navigateToMain()
            }
        })

        tvInviteNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                if (NetworkUtils.isOnline(context)) {

                    if (etInviteCode.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        CustomToast.makeToast(context, "Enter Invite Code", 4000, CustomToast.errorType, true).show()
                        return
                    }
                    // Exact, case-sensitive match against the R.string.invite_code resource after
                    // trimming.
                    if (etInviteCode.text.toString().trim { it <= ' ' } != resources.getString(R.string.invite_code)) {
                        CustomToast.makeToast(context, "Enter Correct Invite Code", 4000, CustomToast.errorType, true).show()
                        return
                    }

                    // The code-entry dialog is dismissed before the field is replaced; otherwise
                    // the new dialog would cover it and it would stay open with nothing left to
                    // dismiss it.
                    inviteCodeDialog.dismiss()
                    inviteCodeDialog = Dialog(context)
                    inviteCodeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    inviteCodeDialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                    inviteCodeDialog.setContentView(R.layout.plexo_referralcode_win)
                    inviteCodeDialog.setCancelable(false)

                    val tv_win_done = inviteCodeDialog.findViewById(R.id.tv_win_done) as TextView

                    tv_win_done.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            inviteCodeDialog.dismiss()
                            rewardAndNavigateToMain()
                        }
                    })
                    inviteCodeDialog.show()
                    // The flag is saved as soon as the win dialog shows, before done is tapped.
                    SharedPrefsHelper.saveString(context, AppConstants.inviteCodeValueKey, "1")
                    CustomToast.makeToast(context, "Successfully", 4000, CustomToast.successType, true).show()

                } else {
                    NetworkUtils.showNoInternetToast(context)
                }
            }
        })

        inviteCodeDialog.show()
    }

    /**
     * Sets the flag as well, so skipping the dialog also stops it from appearing at later logins.
     */
    private fun navigateToMain() {
        SharedPrefsHelper.saveString(context, AppConstants.inviteCodeValueKey, "1")
        startActivity(Intent(context, Plexo_MainActivity::class.java))
        finish()
    }

    private fun rewardAndNavigateToMain() {
        // The balance is kept as a string with a default of "0". For example, a stored "120" and
        // an inviteCodeCoins of 50 give a saved value of "170".
        val coinValue = SharedPrefsHelper.getString(context, AppConstants.appCoinKey, "0")!!.toInt()

        val coin = coinValue + AppConstants.inviteCodeCoins
        SharedPrefsHelper.saveString(context, AppConstants.appCoinKey, "" + coin)
        startActivity(Intent(context, Plexo_MainActivity::class.java))
        finish()
    }

    private fun isValidEmail(target: String): Boolean {
        // Empty input is rejected before the pattern is used; matches() requires the whole string
        // to be an email address, not just part of it.
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

}
