/*
 * Top-level Compose colors, each hex literal packed as ARGB with alpha first.
 */
package cache.cliner.too.shust.screens.jetpackcopose

import androidx.compose.ui.graphics.Color

val PrimaryColor = Color(0xff0070FA)
val primaryVariantColor = Color(0xff1976D2)
val SecondaryColor = Color(0xA3179AFC)
val bgLoadColor = Color(0xB0929191)
val progressColor = Color(0xfff03eff)
