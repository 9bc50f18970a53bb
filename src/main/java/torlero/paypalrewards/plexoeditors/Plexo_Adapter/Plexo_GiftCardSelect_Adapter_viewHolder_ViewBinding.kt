/*
 * Fills a GiftCardSelect viewHolder's three view fields by id from a row view and clears them
 * again on unbind. findRequiredViewAsType throws if an id is missing or belongs to a view of
 * another type.
 */
package torlero.paypalrewards.plexoeditors.Plexo_Adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import torlero.paypalrewards.plexoeditors.R

class `Plexo_GiftCardSelect_Adapter$viewHolder_ViewBinding` : Unbinder {

    private var target: Plexo_GiftCardSelect_Adapter.viewHolder?

    constructor(target: Plexo_GiftCardSelect_Adapter.viewHolder, view: View) {
        this.target = target

        target.iv_gift_card_select = Utils.findRequiredViewAsType(view, R.id.iv_gift_card_select, "field 'iv_gift_card_select'", ImageView::class.java)
        target.tv_dollar = Utils.findRequiredViewAsType(view, R.id.tv_dollar, "field 'tv_dollar'", TextView::class.java)
        target.tv_coins = Utils.findRequiredViewAsType(view, R.id.tv_coins, "field 'tv_coins'", TextView::class.java)
    }

    override fun unbind() {
        // A second unbind fails with IllegalStateException, because target is set to null before
        // the fields are cleared.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.iv_gift_card_select = null
        target.tv_dollar = null
        target.tv_coins = null
    }
}
