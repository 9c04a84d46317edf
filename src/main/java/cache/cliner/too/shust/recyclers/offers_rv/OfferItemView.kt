package cache.cliner.too.shust.recyclers.offers_rv

/**
 * One row of the offers list as the presenter fills it; pos is the row's adapter position.
 */
interface OfferItemView {
    var pos: Int
    fun setImage(imagePath: Int)
    fun setOfferName(nameOffer: Int)
    fun setButtonText(textButton: Int)
    fun hideArrows()
    fun showArrows()
    fun invisibleBtn(flag: Boolean)
}
