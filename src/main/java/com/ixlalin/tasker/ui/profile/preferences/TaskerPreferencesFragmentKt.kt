/*
 * Holds one composable lambda that draws NewsItem, created once when the object loads so every
 * caller shares the same instance rather than building a new lambda.
 */
package com.ixlalin.tasker.ui.profile.preferences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ixlalin.tasker.ui.compose.component.NewsItem

object `ComposableSingletons$TaskerPreferencesFragmentKt` {
    // Shared composable content that shows the news item
    internal val `lambda-1`: ComposableLambda =
        composableLambdaInstance(-2112134927, false, @Composable { NewsItem() })
}
