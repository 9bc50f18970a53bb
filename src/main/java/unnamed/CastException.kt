/*
 * Defines an open ClassCastException subtype that can take an optional message.
 */
package unnamed

open class CastException : ClassCastException {
    constructor() : super()

    constructor(message: String) : super(message)
}
