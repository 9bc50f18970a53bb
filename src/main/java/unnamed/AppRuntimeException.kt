/*
 * Defines an unchecked exception that can take an optional message and adds no behaviour.
 */
package unnamed

class AppRuntimeException : RuntimeException {
    constructor() : super()

    constructor(message: String) : super(message)
}
