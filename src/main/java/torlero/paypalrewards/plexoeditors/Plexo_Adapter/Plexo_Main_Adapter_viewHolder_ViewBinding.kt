/*
 * Sets a Main viewHolder's single icon field from the row view by id and sets it back to null on
 * unbind, throwing IllegalStateException if unbind runs twice.
 */
package torlero.paypalrewards.plexoeditors.Plexo_Adapter

import android.view.View
import android.widget.ImageView

import butterknife.Unbinder
import butterknife.internal.Utils

import torlero.paypalrewards.plexoeditors.R

class `Plexo_Main_Adapter$viewHolder_ViewBinding` : Unbinder {

    private var target: Plexo_Main_Adapter.viewHolder?

    constructor(target: Plexo_Main_Adapter.viewHolder, view: View) {
        this.target = target

        // Throws if the row has no view with this id or if that view is not an ImageView.
        target.iv_main_offer_icon = Utils.findRequiredViewAsType(view, R.id.iv_main_offer_icon, "field 'iv_main_offer_icon'", ImageView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.iv_main_offer_icon = null
    }
}
