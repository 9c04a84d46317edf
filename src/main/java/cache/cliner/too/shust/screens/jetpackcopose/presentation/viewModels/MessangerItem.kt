/*
 * Two messenger names wrapped in percent signs, the wildcard form of a SQL LIKE pattern.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels

object MessangerItem {
    const val WHATSAPP = "%WhatsApp%"
    const val TELEGRAM = "%Telegram%"
}
