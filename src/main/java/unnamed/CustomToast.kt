/*
 * Builds styled toasts from a layout resource. makeToast inflates the toast layout, writes the
 * message and, for the success or error type, sets the matching background and icon. It then
 * attaches the view to a new Toast and returns that toast without showing it.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import torlero.paypalrewards.plexoeditors.R

/**
 * The constructor is protected and passes a null context; toasts come from makeToast, which
 * creates a plain Toast rather than an instance of this class.
 */
class CustomToast protected constructor() : Toast(null) {

    companion object {
        /**
         * These views are reassigned on every makeToast call, so they refer to the most recent
         * toast's views and stay uninitialised until the first call.
         */
        lateinit var textView : TextView
        lateinit var linearLayout : LinearLayout
        lateinit var imageView : ImageView
        val successType = 1
        val errorType =2
        fun makeToast (context: Context, message:String, duration:Int, type:Int, shouldInflate: Boolean) : Toast{
            val toast = Toast(context)
            toast.duration = duration


            //inflating view
            val view =LayoutInflater.from(context).inflate(R.layout.plexo_toastview, null, false)
            textView=view.findViewById<View>(R.id.toast_text) as TextView
            linearLayout=view.findViewById<View>(R.id.toast_type) as LinearLayout
            imageView= view.findViewById<View>(R.id.toast_icon) as ImageView

            textView.text=message

            // Any type other than successType or errorType keeps the layout's own background and
            // icon.
            if (type== successType){
                linearLayout.setBackgroundResource(R.drawable.plexo_toast_successshap)
                imageView.setImageResource(R.drawable.plexo_toast_successicon)
            }else if (type == errorType){
                linearLayout.setBackgroundResource(R.drawable.plexo_toast_errorshap)
                imageView.setImageResource(R.drawable.plexo_toast_erroricon)
            }

            //finally set view to toast
            toast.view = view

            return toast
        }
    }

}
