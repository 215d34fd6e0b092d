/*
 * Behaves as a plain LinearLayoutManager; all three constructors pass straight through to it.
 */
package com.ixlalin.tasker.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * LinearLayoutManager with predictive item animations turned off.
 */
class PatchedLinearLayoutManager: LinearLayoutManager {
    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Returning false makes RecyclerView skip the pre-layout pass used for predictive item change
     * animations.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
