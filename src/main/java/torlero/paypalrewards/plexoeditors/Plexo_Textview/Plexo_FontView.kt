/*
 * Provides a TextView that draws its text in the bold Lato face loaded from the app's assets. Each
 * of the three constructors first calls the matching superclass constructor, then loads and
 * applies the same asset font, so every instance gets that typeface however it is built.
 */
package torlero.paypalrewards.plexoeditors.Plexo_Textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

class Plexo_FontView : TextView {
    constructor(context: Context) : super(context) {
        val assetManager = context.assets
        // A new Typeface is built from the asset each time a view is constructed; the file name
        // must match an asset exactly, or the call throws and the view cannot be created.
        val fontStyle = Typeface.createFromAsset(assetManager, "LATO-BOLD.TTF")
        setTypeface(fontStyle)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val assetManager = context.assets
        val fontStyle = Typeface.createFromAsset(assetManager, "LATO-BOLD.TTF")
        setTypeface(fontStyle)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        val assetManager = context.assets
        val fontStyle = Typeface.createFromAsset(assetManager, "LATO-BOLD.TTF")
        setTypeface(fontStyle)
    }

    /**
     * Only delegates to the superclass, so drawing is the same as a plain TextView apart from the
     * typeface.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
