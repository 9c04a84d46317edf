/*
 * Builds the index-based content lambda for a lazy grid: each index picks a CardItem from items
 * and renders it with CustomCardItem, passing false plus the shared navController and context.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens.messanger_fun

import android.content.Context

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal fun messangerCardGridItem(
    items: List<CardItem>,
    navController: NavController,
    context: Context
): @Composable LazyGridItemScope.(Int) -> Unit {
    return { index ->
        val item = items[index]
        CustomCardItem(item.iconResId, item.title, item.sizeText, false, navController, context)
    }
}
