/*
 * Holds one app-wide debug flag, fixed at false.
 */
package unnamed

object AppConfig {
    val debug: Boolean = false
}
