/*
 * Shows a profile form whose five fields are filled from shared preferences, and rewards the first
 * completed save with coins. onCreate binds the views, sets up a banner ad with a fallback layout,
 * and shows an info dialog while the profile-info flag is empty. Tapping tv_profile checks the
 * fields in order and needs a connection; it then stores the trimmed values and, while the
 * profile-value flag is empty, opens a reward dialog. Confirming that dialog sets both flags to
 * "1" and adds profileCoins to the stored coin total. adView is created in onCreate and then used
 * by onResume, onPause and onDestroy.
 */
package torlero.paypalrewards.plexoeditors

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import unnamed.AdsConfig
import unnamed.AppConstants
import unnamed.CustomToast
import unnamed.NetworkUtils
import unnamed.SharedPrefsHelper

class Plexo_ProfileTask : AppCompatActivity() {
	@BindView(R.id.tv_profile)
	lateinit var tv_profile: TextView
	@BindView(R.id.tv_coin)
	lateinit var tv_coin: TextView
	@BindView(R.id.et_firstname)
	lateinit var et_firstname: EditText
	@BindView(R.id.et_lastname)
	lateinit var et_lastname: EditText
	@BindView(R.id.et_emailaddress)
	lateinit var et_emailaddress: EditText
	@BindView(R.id.et_mobilenumber)
	lateinit var et_mobilenumber: EditText
	@BindView(R.id.et_country)
	lateinit var et_country: EditText
	/**
	 * Set to this in onCreate before setupBannerAd runs, because the AdView constructor and every
	 * preference call use it.
	 */
	lateinit var context: Context
	lateinit var typeface: Typeface
	/**
	 * Holds whichever dialog was built last: the info dialog from onCreate or the reward dialog
	 * from a save.
	 */
	lateinit var profileDialog: Dialog
	lateinit var tvProfileInfo: TextView
	lateinit var tvWinDone: TextView
	lateinit var adView: AdView
	@BindView(R.id.rl_banner)
	lateinit var rl_banner: RelativeLayout
	@BindView(R.id.lv_startapp)
	lateinit var lv_startapp: LinearLayout
	@BindView(R.id.tv_title)
	lateinit var tv_title: TextView
	@BindView(R.id.lv_back)
	lateinit var lv_back: LinearLayout

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		setContentView(R.layout.plexo_profiletask)
		// Must follow setContentView so the @BindView fields resolve; reading any of them earlier
		// throws UninitializedPropertyAccessException.
		ButterKnife.bind(this)
		context = this
		typeface = Typeface.createFromAsset(assets, "LATO-BOLD.TTF")
		tv_title.setText("Profile Task")
		setupBannerAd()
		loadAds()
		val profileInfoValue = SharedPrefsHelper.getString(context, AppConstants.profileInfoKey, "")!!

		// The info flag is set only when the reward dialog is confirmed, so this dialog appears
		// each time the screen opens until then. It cannot be cancelled, so only tv_profile_info
		// closes it.
		if (profileInfoValue.equals("", ignoreCase = true)) {
			profileDialog = Dialog(context)
			profileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
			profileDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			profileDialog.setContentView(R.layout.plexo_profiletask_info)
			profileDialog.setCancelable(false)
			tvProfileInfo = profileDialog.findViewById<View>(R.id.tv_profile_info) as TextView
			tvProfileInfo.setOnClickListener(object : View.OnClickListener {
				override fun onClick(view: View) {
					profileDialog.dismiss()
				}
			})
			profileDialog.show()
		}
		et_emailaddress.setText(SharedPrefsHelper.getString(context, AppConstants.emailKey, ""))
		et_firstname.setText(SharedPrefsHelper.getString(context, AppConstants.firstNameKey, ""))
		et_lastname.setText(SharedPrefsHelper.getString(context, AppConstants.lastNameKey, ""))
		et_mobilenumber.setText(SharedPrefsHelper.getString(context, AppConstants.mobileNumberKey, ""))
		et_country.setText(SharedPrefsHelper.getString(context, AppConstants.countryKey, ""))
		et_firstname.setTypeface(typeface)
		et_lastname.setTypeface(typeface)
		et_emailaddress.setTypeface(typeface)
		et_mobilenumber.setTypeface(typeface)
		et_country.setTypeface(typeface)

	}

	/**
	 * Adds a smart banner into rl_banner and requests it; the listener shows either the banner or
	 * the lv_startapp fallback, depending on whether loading succeeded.
	 */
	private fun setupBannerAd() {
		val view = findViewById<View>(R.id.rl_banner)
		adView = AdView(context)
		adView.setAdSize(AdSize.SMART_BANNER)
		adView.setAdUnitId(AdsConfig.adUnitId)
		val layout = view as RelativeLayout
		layout.addView(adView)
		val request = AdRequest.Builder().build()
		adView.loadAd(request)
		adView.setAdListener(object : AdListener() {
			override fun onAdClosed() {
			}

			// Banner failed to load: show the fallback layout instead
			override fun onAdFailedToLoad(errorCode: Int) {
				rl_banner.setVisibility(View.GONE)
				lv_startapp.setVisibility(View.VISIBLE)
			}

			override fun onAdOpened() {}

			override fun onAdLeftApplication() {}

			// Banner loaded: hide the fallback layout
			override fun onAdLoaded() {
				lv_startapp.setVisibility(View.GONE)
				rl_banner.setVisibility(View.VISIBLE)
			}
		})
	}

	private fun loadAds() {
		AdsConfig.showStartAppAd(context)
	}

	@OnClick(R.id.lv_back, R.id.tv_profile)
	protected fun onClick(view: View) {
		when (view.getId()) {
			R.id.tv_profile -> {
				// The lambda trim removes spaces and control characters from both ends, and an
				// ignore-case comparison with "" is just an emptiness check. Each check returns at
				// the first failure, so only one error toast shows, in the order first name, last
				// name, email, email format, mobile, country.
				if (et_firstname.getText().toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
					CustomToast.makeToast(context, "Enter First Name", 5000, CustomToast.errorType, true).show()
					return
				}
				if (et_lastname.getText().toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
					CustomToast.makeToast(context, "Enter Last Name", 5000, CustomToast.errorType, true).show()
					return
				}
				if (et_emailaddress.getText().toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
					CustomToast.makeToast(context, "Enter Email Address", 5000, CustomToast.errorType, true).show()
					return
				}
				if (!isValidEmail(et_emailaddress.getText().toString().trim { it <= ' ' })) {
					CustomToast.makeToast(context, "Enter Valid Email Address", 5000, CustomToast.errorType, true).show()
					return
				}

				if (et_mobilenumber.getText().toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
					CustomToast.makeToast(context, "Enter Mobile Number", 5000, CustomToast.errorType, true).show()
					return
				}
				if (et_country.getText().toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
					CustomToast.makeToast(context, "Enter Country Name", 5000, CustomToast.errorType, true).show()
					return
				}
				// When offline nothing is stored and only the no-internet toast appears.
				if (NetworkUtils.isOnline(context)) {
					SharedPrefsHelper.saveString(context, AppConstants.firstNameKey, et_firstname.getText().toString().trim { it <= ' ' })
					SharedPrefsHelper.saveString(context, AppConstants.lastNameKey, et_lastname.getText().toString().trim { it <= ' ' })
					SharedPrefsHelper.saveString(context, AppConstants.emailKey, et_emailaddress.getText().toString().trim { it <= ' ' })
					SharedPrefsHelper.saveString(context, AppConstants.mobileNumberKey, et_mobilenumber.getText().toString().trim { it <= ' ' })
					SharedPrefsHelper.saveString(context, AppConstants.countryKey, et_country.getText().toString().trim { it <= ' ' })
					CustomToast.makeToast(context, "Profile Save Successfully", 4000, CustomToast.successType, true).show()
					// Later saves still update the fields, but once the reward is claimed this
					// flag is "1" and no reward dialog opens.
					val profileValue = SharedPrefsHelper.getString(context, AppConstants.profileValueKey, "")!!
					// The reward dialog is only shown until the profile reward has been claimed
					if (profileValue.equals("", ignoreCase = true)) {
						profileDialog = Dialog(context)
						profileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
						profileDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
						profileDialog.setContentView(R.layout.plexo_profiletask_win)
						profileDialog.setCancelable(false)
						tvWinDone = profileDialog.findViewById<View>(R.id.tv_win_done) as TextView
						tvWinDone.setOnClickListener(object : View.OnClickListener {
							override fun onClick(view: View) {
								profileDialog.dismiss()
								// Setting both flags stops the info dialog in onCreate and this
								// reward dialog from appearing again.
								SharedPrefsHelper.saveString(context, AppConstants.profileInfoKey, "1")
								SharedPrefsHelper.saveString(context, AppConstants.profileValueKey, "1")
								// The stored total is a string. Example: with "120" stored and
								// profileCoins at 50, "170" is written back. A stored value that
								// isn't an integer makes parseInt throw NumberFormatException.
								var coinTotal = Integer.parseInt(SharedPrefsHelper.getString(context, AppConstants.appCoinKey, "0"))
								coinTotal += AppConstants.profileCoins
								SharedPrefsHelper.saveString(context, AppConstants.appCoinKey, "" + coinTotal)
								// The label is refreshed from preferences, so it shows the value
								// just written.
								tv_coin.setText("" + SharedPrefsHelper.getString(context, AppConstants.appCoinKey, "0")!!)
								loadAds()
							}
						})
						profileDialog.show()
					}
				} else {
					NetworkUtils.showNoInternetToast(context)
				}
			}
			// Closes the screen; unsaved edits are discarded.
			R.id.lv_back -> finish()
		}
	}

	/**
	 * Rejects empty input before matching Android's email pattern against the whole string.
	 */
	private fun isValidEmail(s: String): Boolean {
		return !TextUtils.isEmpty(s) && Patterns.EMAIL_ADDRESS.matcher(s).matches()
	}

	/**
	 * Refreshing the coin label here lets a balance changed on another screen show when the user
	 * returns. adView must already exist, which onCreate guarantees.
	 */
	override fun onResume() {
		adView.resume()
		super.onResume()
		tv_coin.setText("" + SharedPrefsHelper.getString(context, AppConstants.appCoinKey, "0")!!)
	}

	public override fun onPause() {
		adView.pause()
		super.onPause()
	}

	/**
	 * Releases the banner before the activity is torn down.
	 */
	public override fun onDestroy() {
		adView.destroy()
		super.onDestroy()
	}
}
