/*
 * Shows one list row per entry of dollarValues, pairing the dollar text with the coins text at the
 * same index. getView reuses a recycled row when it is given one and keeps that row's viewHolder
 * in its tag, so the view lookup runs once per inflated row. ButterKnife.bind fills the holder's
 * fields through the binding class in this package. getItem gives null and getItemId gives 0 for
 * every position.
 */
package torlero.paypalrewards.plexoeditors.Plexo_Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import torlero.paypalrewards.plexoeditors.R

class Plexo_GiftCardSelect_Adapter(mContext: Context, private val dollarValues: Array<String>, private val coinValues: Array<String>) : BaseAdapter() {

    private val context: Context

    init {
        context = mContext
    }

    override fun getCount(): Int {
        // The row count comes from dollarValues alone, so coinValues must be at least as long or
        // getView throws ArrayIndexOutOfBoundsException.
        return dollarValues.size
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
            returnView = inflater.inflate(R.layout.plexo_giftcardselect_listitem, null)
            holder = viewHolder(returnView)
            returnView.tag = holder
        } else {
            returnView = view
            holder = view.tag as viewHolder
        }

        holder.dollarView!!.text = dollarValues.get(i)
        // For example, a coinValues entry of "500" is shown as "500 Coins".
        holder.coinsView!!.text = coinValues.get(i) + " Coins"
        return returnView
    }

    inner class viewHolder(view: View) {
        @JvmField
        @BindView(R.id.tv_coins)
        var tv_coins: TextView? = null
        @JvmField
        @BindView(R.id.tv_dollar)
        var tv_dollar: TextView? = null

        @JvmField
        @BindView(R.id.iv_gift_card_select)
        var iv_gift_card_select: ImageView? = null

        val dollarView: TextView?
            get() = tv_dollar

        val coinsView: TextView?
            get() = tv_coins

        init {
            ButterKnife.bind(this, view)
        }
    }
}
