/*
 * Inflates and binds the flash countdown layout, giving typed references to its views.
 */
package co.belvirex.commonui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import co.belvirex.app.R
import com.google.android.material.card.MaterialCardView

/**
 * Binding of item_flash_countdown, written as view binding would make it.
 */
class ItemFlashCountdownBinding private constructor(
    val root: MaterialCardView,
    val flashSaleCard: MaterialCardView,
    val flashSaleIcon: ImageView,
    val flashSaleCountdown: TextView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemFlashCountdownBinding {
            // Inflating with attachToParent set to false returns the layout's own root rather than
            // the parent, so the cast in bind sees the card.
            val root = inflater.inflate(R.layout.item_flash_countdown, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root itself is the card, so root and flashSaleCard are the same view. A root that is
         * not a MaterialCardView throws ClassCastException, and a missing child id throws at !!.
         */
        fun bind(root: View): ItemFlashCountdownBinding = ItemFlashCountdownBinding(
            root as MaterialCardView,
            root,
            root.findViewById<ImageView>(R.id.flashSaleIcon)!!,
            root.findViewById<TextView>(R.id.flashSaleCountdown)!!
        )
    }
}
