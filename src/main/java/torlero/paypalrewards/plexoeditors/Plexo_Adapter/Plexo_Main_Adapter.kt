/*
 * Shows one list row per offer icon resource id, setting each row's image from offerIcons at that
 * position. A recycled row is reused with its viewHolder kept in the tag, so ButterKnife binding
 * runs once per inflated row. getItem gives null and getItemId gives 0 for every position.
 */
package torlero.paypalrewards.plexoeditors.Plexo_Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import torlero.paypalrewards.plexoeditors.R

class Plexo_Main_Adapter(mContext: Context, private val offerIcons: IntArray) : BaseAdapter() {

    private val context: Context

    init {
        context = mContext
    }

    override fun getCount(): Int {
        return offerIcons.size
    }

    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        val holder: viewHolder
        val returnView: View
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            returnView = inflater.inflate(R.layout.plexo_mainactivity_listitem, null)
            holder = viewHolder(returnView)
            returnView.tag = holder
        } else {
            returnView = view
            // Only rows inflated here carry a viewHolder tag, so a view from anywhere else fails
            // this cast with ClassCastException.
            holder = view.tag as viewHolder
        }

        holder.iconView!!.setImageResource(offerIcons.get(i))
        return returnView
    }

    inner class viewHolder(view: View) {
        @JvmField
        @BindView(R.id.iv_main_offer_icon)
        var iv_main_offer_icon: ImageView? = null

        val iconView: ImageView?
            get() = iv_main_offer_icon

        /**
         * bind fills iv_main_offer_icon, so it must run before getView reads iconView.
         */
        init {
            ButterKnife.bind(this, view)
        }
    }
}
