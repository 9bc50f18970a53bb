/*
 * Compares two nullable strings, with a flag that chooses whether case counts.
 */
package unnamed

open class StringUtils : BaseUtils() {

    companion object {

        /**
         * Two nulls are equal, and null never equals a non-null string. With the flag set, "Abc"
         * and "aBC" match; without it they do not.
         */
        fun equalsIgnoreCaseOptional(first: String?, second: String?, shouldIgnoreCase: Boolean): Boolean {
            if (first == null)
                return second == null
            return if (!shouldIgnoreCase)
                first == second
            else
                first.equals(second, ignoreCase = true)
        }
    }
}
