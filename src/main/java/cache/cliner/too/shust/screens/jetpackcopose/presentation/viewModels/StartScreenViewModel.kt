/*
 * Injectable ViewModel that holds no state and defines no behaviour.
 */
package cache.cliner.too.shust.screens.jetpackcopose.presentation.viewModels

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class StartScreenViewModel@Inject constructor() : ViewModel() {
}
