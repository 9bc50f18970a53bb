/*
 * Shows and hides one blocking spinner dialog shared across the app. Each call to show builds a
 * fresh dialog from the progress layout, with no title, a transparent background and no
 * cancelling, and stores it in this object. hide dismisses the dialog that was stored last.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ProgressBar

import torlero.paypalrewards.plexoeditors.R

object ProgressDialogHelper {
    lateinit var progressDialog : Dialog
    lateinit var progressBar : ProgressBar

    fun show (context:Context) {
        progressDialog = Dialog(context)
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val back = ColorDrawable(Color.TRANSPARENT)
        progressDialog.window!!.setBackgroundDrawable(back)
        progressDialog.setContentView(R.layout.plexo_progressbar)
        // Back presses and outside touches do not close it, so it stays up until hide is called.
        progressDialog.setCancelable(false)
        progressBar = progressDialog.findViewById<View>(R.id.spin_progressbar) as ProgressBar
        progressDialog.show()
    }

    fun hide () {
        // progressBar is set only by show, so this check lets hide be called before any show
        // without error; without it, reading the uninitialised lateinit dialog would throw.
        if (::progressBar.isInitialized) {
            progressDialog.dismiss()
        }
    }
}
