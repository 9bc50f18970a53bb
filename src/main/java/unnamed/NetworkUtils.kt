/*
 * Checks connectivity and shows the standard offline message as an error toast.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    //is user online?
    fun isOnline(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        // With no active network, activeNetworkInfo is null and the result is false; a network
        // that is still connecting counts as online.
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }
    fun showNoInternetToast (context : Context) {
        CustomToast.makeToast(
            context,
            "Internet Connection Required",
            5000,
            CustomToast.errorType,
            true
        ).show()
    }
}
