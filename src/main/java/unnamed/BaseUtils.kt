package unnamed

/**
 * Open base of the utility classes; it holds no members of its own.
 */
open class BaseUtils
