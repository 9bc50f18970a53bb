/*
 * Pairs a coin amount with a weight and supplies a fixed default list of eight such pairs.
 */
package unnamed

import java.util.ArrayList

class WeightedAmount(
    val amount: Int,
    val weight: Float
) {
    companion object {
        /**
         * Returns a new mutable list on each call, so a caller can change it without affecting
         * other callers; 75 and 175 carry the largest weights, 0.40 each.
         */
        fun createDefaultList(): MutableList<WeightedAmount> {
            val list = ArrayList<WeightedAmount>()
            list.add(WeightedAmount(50, 0.05f))
            list.add(WeightedAmount(75, 0.40f))
            list.add(WeightedAmount(100, 0.10f))
            list.add(WeightedAmount(125, 0.05f))
            list.add(WeightedAmount(150, 0.05f))
            list.add(WeightedAmount(175, 0.40f))
            list.add(WeightedAmount(200, 0.03f))
            list.add(WeightedAmount(25, 0.01f))
            return list
        }
    }
}
