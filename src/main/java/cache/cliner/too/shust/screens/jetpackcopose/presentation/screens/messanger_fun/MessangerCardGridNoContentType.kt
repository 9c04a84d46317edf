package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.messanger_fun

/**
 * Default content type for grid items: every item yields null.
 */
internal object MessangerCardGridNoContentType : Function1<CardItem, Nothing?> {
    /**
     * Null for every card means no card is told apart by type.
     */
    override fun invoke(item: CardItem): Nothing? = null
}
