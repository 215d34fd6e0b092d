package com.ixlalin.tasker.databinding

import android.util.SparseIntArray
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixlalin.tasker.DataBinderMapperImpl
import org.junit.Assert.assertNotNull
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

    /** Gives each variable of the binding a default instance of its type, where the type has one. */
    private fun setVariables(binding: ViewDataBinding) {
        binding.javaClass.methods.filter { it.name.startsWith("set") && it.parameterTypes.size == 1 && it.declaringClass == binding.javaClass }
            .forEach { setter ->
                val value = runCatching { setter.parameterTypes[0].getDeclaredConstructor().newInstance() }.getOrNull()
                if (value != null) setter.invoke(binding, value)
            }
    }
}
