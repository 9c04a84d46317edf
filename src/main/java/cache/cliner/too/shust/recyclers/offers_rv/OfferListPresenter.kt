package cache.cliner.too.shust.recyclers.offers_rv

/**
 * Holds the offers for OffersRVAdapter: the row count, the binding of each row and the click.
 */
interface OfferListPresenter {
    val itemClick: ((OfferItemView) -> Unit)?
    fun bindView(view: OfferItemView)
    fun getCount(): Int
}
