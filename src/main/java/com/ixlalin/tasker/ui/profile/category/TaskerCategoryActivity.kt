/*
 * Hosts the tasker category screens, with BaseActivity given the layout, title and toolbar ids.
 * Tapping the toolbar's end icon opens the category rules dialog.
 */
package com.ixlalin.tasker.ui.profile.category

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.util.activity.BaseActivity

class TaskerCategoryActivity : BaseActivity(
    R.layout.activity_tasker_category,
    R.string.category_item_title,
    R.id.toolbarCategory
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws if the layout lacks toolbarEndIcon. The dialog is tagged with its class
        // name.
        findViewById<AppCompatImageView>(R.id.toolbarEndIcon)!!.setOnClickListener {
            CategoryRulesBottomSheetFragment()
                .show(
                    supportFragmentManager,
                    CategoryRulesBottomSheetFragment::class.java.name
                )
        }
    }

}
