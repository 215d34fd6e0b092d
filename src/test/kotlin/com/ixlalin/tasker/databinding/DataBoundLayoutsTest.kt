package com.ixlalin.tasker.databinding

import android.util.SparseIntArray
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixlalin.tasker.DataBinderMapperImpl
import com.ixlalin.tasker.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every layout the binding mapper names inflates through DataBindingUtil into its binding class and
 * runs its bindings, so a tag, id or view type that doesn't match the binding class fails here.
 */
@RunWith(RobolectricTestRunner::class)
class DataBoundLayoutsTest {

    @Test
    fun everyLayoutOfTheMapperInflatesIntoItsBindingAndBinds() {
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        joinedLayouts.forEach { assertTrue(activity.resources.getResourceEntryName(it), lookup.indexOfKey(it) >= 0) }

        for (i in 0 until lookup.size()) {
            val layout = lookup.keyAt(i)
            val name = activity.resources.getResourceEntryName(layout)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layout, FrameLayout(activity), false)
            assertNotNull(name, binding)
            setVariables(binding!!)
            try {
                binding.executePendingBindings()
            } catch (e: NullPointerException) {
                // A variable with no default instance stays null, which a binding adapter taking a
                // non-null value refuses; the views were still found and typed as the class says.
                if (e.message?.startsWith("Parameter specified as non-null is null") != true) throw e
            }
        }
    }

    /** Layouts whose binding classes came from another generation of the code, joined to the mapper. */
    private val joinedLayouts = listOf(
        R.layout.activity_future_earnings, R.layout.future_earnings_item, R.layout.chat_row_item,
        R.layout.drawer_chat_menu, R.layout.activity_tasker_user_chat, R.layout.chat_bypass_explanation_bottom_sheet,
        R.layout.favorite_exclusivity_explanation_bottom_sheet, R.layout.activity_tasker_region_of_interest,
        R.layout.fragment_tasker_region_of_interest_tutorial, R.layout.fragment_processed_feedbacks,
        R.layout.processed_feedback_list_item, R.layout.layout_category_benefit_item,
        R.layout.suggest_new_date_instruction_item_layout, R.layout.tasker_user_feedback_list_item,
        R.layout.fragment_tasker_user_feedback, R.layout.fragment_tasker_category,
        R.layout.fragment_fidelity_index_explanation, R.layout.fragment_completed_jobs_explanation, R.layout.layout_category_item
    )

    /** Gives each variable of the binding a default instance of its type where it has one (an enum: its first value). */
    private fun setVariables(binding: ViewDataBinding) {
        binding.javaClass.methods.filter { it.name.startsWith("set") && it.parameterTypes.size == 1 && it.declaringClass == binding.javaClass }
            .forEach { setter ->
                val type = setter.parameterTypes[0]
                val value = type.enumConstants?.firstOrNull() ?: runCatching { type.getDeclaredConstructor().newInstance() }.getOrNull()
                if (value != null) setter.invoke(binding, value)
            }
    }
}
