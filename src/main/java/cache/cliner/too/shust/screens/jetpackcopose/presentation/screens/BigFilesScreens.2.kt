package cache.cliner.too.shust.screens.jetpackcopose.presentation.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import cache.cliner.too.shust.R

/**
 * The cancel label is resolved during composition, so it follows the current locale.
 */
private val lambda1 = @Composable { Text(stringResource(R.string.cancel)) }

/**
 * Sized in sp, so the OK label scales with the user's font setting.
 */
private val lambda2 = @Composable { Text(text = stringResource(R.string.ok), fontSize = 16.sp) }
