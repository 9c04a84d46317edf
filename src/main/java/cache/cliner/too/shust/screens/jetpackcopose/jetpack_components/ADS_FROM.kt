/*
 * Declares the ADS_FROM enum, whose only constant is START_INTER.
 */
package cache.cliner.too.shust.screens.jetpackcopose.jetpack_components

enum class ADS_FROM {
    START_INTER,
}
