/*
 * Shows a full-screen splash for three seconds. It then opens the login screen when no login value
 * is stored, or the main screen when one is, and finishes itself so Back does not return to it.
 * Either path needs a network connection: when offline it only shows a toast and stays on the
 * splash with no retry.
 */
package torlero.paypalrewards.plexoeditors

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.view.Window
import android.view.WindowManager

import butterknife.ButterKnife

import unnamed.AppConstants
import unnamed.NetworkUtils
import unnamed.SharedPrefsHelper

class Plexo_SpleshActivity : AppCompatActivity() {

    lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView, because the platform throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.plexo_spleshactivity)
        ButterKnife.bind(this@Plexo_SpleshActivity)

        context = this

        // The delayed task runs on the main thread after 3000 ms.
        Handler().postDelayed({
            val loginValue = SharedPrefsHelper.getString(context, AppConstants.loginValueKey, "")!!

            // No stored login value yet: the user has to log in first
            if (loginValue.equals("", ignoreCase = true)) {
                if (NetworkUtils.isOnline(context)) {
                    openLogin()
                } else {
                    NetworkUtils.showNoInternetToast(context)
                }
            } else {
                if (NetworkUtils.isOnline(context)) {
                    openMain()
                } else {
                    NetworkUtils.showNoInternetToast(context)
                }
            }
        }, 3000)
    }

    private fun openLogin() {
        val intent = Intent(context, Plexo_LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun openMain() {
        val intent = Intent(context, Plexo_MainActivity::class.java)
        startActivity(intent)
        finish()
    }

}
