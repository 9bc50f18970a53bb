/*
 * Defines an open NullPointerException subtype with no message and no added behaviour.
 */
package unnamed

open class NullCheckException : NullPointerException()
