/*
 * Composable with an empty body that draws nothing when called.
 */
package com.ixlalin.tasker.ui.compose.component

import androidx.compose.runtime.Composable

@Composable
internal fun ExpandableImageItemPlaceholder() {}
