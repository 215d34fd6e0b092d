/*
 * Shows a tasker's preferences in a full dialog: whether pets are allowed, which weekdays they are
 * available and whether they bring products. When the view is created it starts collecting the
 * view model's viewState, then dispatches Init. The SetupPreferencesScreen state fills the widgets
 * and only then attaches the listeners, so the initial values are not sent back as user changes.
 * Each later user change becomes a ViewAction for the view model. Other states lock or unlock the
 * day checkboxes, show a snackbar or hide the products section.
 */
package com.ixlalin.tasker.ui.profile.preferences

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.model.TaskerPreference
import com.ixlalin.tasker.databinding.FragmentTaskerPreferencesBinding
import com.ixlalin.tasker.ui.compose.component.NewsItem
import com.ixlalin.tasker.ui.profile.preferences.bringproducts.BringProductsExplanationFragment
import com.ixlalin.tasker.util.base.BaseDialogFragment
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.extension.safeShowDialogFragment
import com.ixlalin.tasker.util.extension.visible
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskerPreferencesFragment : BaseDialogFragment() {

    lateinit var binding: FragmentTaskerPreferencesBinding
    /**
     * Resolved lazily through Koin and scoped to this fragment, so it is first created when
     * onViewCreated touches it.
     */
    val viewModel: TaskerPreferencesViewModel by viewModel()

    companion object {
        fun newInstance() = TaskerPreferencesFragment()
    }

    /**
     * A plain Dialog with the DialogAnimation style replaces the default dialog, and the
     * fragment's view becomes its content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is only assigned here, so every later method relies on onCreateView having
        // run first.
        binding = FragmentTaskerPreferencesBinding.inflate(layoutInflater)
        addTagNewInComposeView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collector is launched before Init is dispatched, so it is already running when the
        // view model answers.
        setupObserver()
        viewModel.dispatchViewAction(ViewAction.Init)
    }

    private fun addTagNewInComposeView() {
        binding.textViewTagNew.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // whenever the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { NewsItem() }
        }
    }

    /**
     * Called only from handleSetupPreferencesScreen, after the widgets are filled. If that state
     * arrives again, the listeners from the first call are still attached while the values are
     * set, so the radio listeners fire and dispatch; the checkbox listeners do not, because
     * nothing is pressed.
     */
    private fun setupListener() {
        with(binding) {

            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // instance state.
            toolbar.setOnClickListener {
                dismissAllowingStateLoss()
            }

            textViewProductsAcceptDescription.setOnClickListener {
                // The tag is the Class object's toString, for example "class
                // com.ixlalin.tasker...BringProductsExplanationFragment", and the dialog is shown
                // on the parent's fragment manager.
                BringProductsExplanationFragment().safeShowDialogFragment(
                    parentFragmentManager,
                    BringProductsExplanationFragment::class.java.toString()
                )
            }

            // A checked-change listener fires on both checking and unchecking, so the isChecked
            // guard makes only the newly checked button dispatch its value.
            radioYes.setOnCheckedChangeListener { compoundButton, _ ->
                if (compoundButton.isChecked) {
                    viewModel.dispatchViewAction(ViewAction.SetPetsAllowed(true))
                }
            }

            radioNo.setOnCheckedChangeListener { compoundButton, _ ->
                if (compoundButton.isChecked) {
                    viewModel.dispatchViewAction(ViewAction.SetPetsAllowed(false))
                }
            }

            // The isPressed guard lets only touch-driven toggles dispatch, so an isChecked value
            // set in code is not sent. b is the new checked state, and the weekday goes out as a
            // lowercase English name.
            checkboxMonday.setOnCheckedChangeListener { compoundButton, b ->
                if (compoundButton.isPressed) {
                    viewModel.dispatchViewAction(
                        ViewAction.SetWorkDaysAvailability(
                            weekDay = "monday",
                            isSelected = b
                        )
                    )
                }
            }

            checkboxTuesday.setOnCheckedChangeListener { compoundButton, b ->
                if (compoundButton.isPressed) {
                    viewModel.dispatchViewAction(
                        ViewAction.SetWorkDaysAvailability(
                            weekDay = "tuesday",
                            isSelected = b
                        )
                    )
                }
            }
            checkboxWednesday.setOnCheckedChangeListener { compoundButton, b ->
                if (compoundButton.isPressed) {
                    viewModel.dispatchViewAction(
                        ViewAction.SetWorkDaysAvailability(
                            weekDay = "wednesday",
                            isSelected = b
                        )
                    )
                }
            }
            checkboxThursday.setOnCheckedChangeListener { compoundButton, b ->
                if (compoundButton.isPressed) {
                    viewModel.dispatchViewAction(
                        ViewAction.SetWorkDaysAvailability(
                            weekDay = "thursday",
                            isSelected = b
                        )
                    )
                }
            }

            checkboxFriday.setOnCheckedChangeListener { compoundButton, b ->
                if (compoundButton.isPressed) {
                    viewModel.dispatchViewAction(
                        ViewAction.SetWorkDaysAvailability(
                            weekDay = "friday",
                            isSelected = b
                        )
                    )
                }
            }
            checkboxSaturday.setOnCheckedChangeListener { compoundButton, b ->
                if (compoundButton.isPressed) {
                    viewModel.dispatchViewAction(
                        ViewAction.SetWorkDaysAvailability(
                            weekDay = "saturday",
                            isSelected = b
                        )
                    )
                }
            }
            checkboxSunday.setOnCheckedChangeListener { compoundButton, b ->
                if (compoundButton.isPressed) {
                    viewModel.dispatchViewAction(
                        ViewAction.SetWorkDaysAvailability(
                            weekDay = "sunday",
                            isSelected = b
                        )
                    )
                }
            }

            // As with the pets radios, only the button that became checked dispatches its value.
            radioProductsAcceptYes.setOnCheckedChangeListener { compoundButton, _ ->
                if (compoundButton.isChecked) {
                    viewModel.dispatchViewAction(ViewAction.SetBringProducts(true))
                }
            }

            radioProductsAcceptNo.setOnCheckedChangeListener { compoundButton, _ ->
                if (compoundButton.isChecked) {
                    viewModel.dispatchViewAction(ViewAction.SetBringProducts(false))
                }
            }
        }
    }

    private fun setupObserver() {

        // Collection runs in the view's lifecycleScope and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect {
                // Any other ViewState type is ignored here.
                when (it) {
                    is ViewState.SetupPreferencesScreen -> handleSetupPreferencesScreen(it.taskerPreference)
                    is ViewState.ShowSnackbarMessage -> handleShowSnackbarMessage(it.stringRes)
                    is ViewState.DaysAvailabilityVisibility -> handleDisableDaysAvailability(it.isEnabled)
                    is ViewState.HideBringProducts -> handleHideBringProducts()
                    else -> {}
                }
            }
        }
    }

    private fun handleHideBringProducts() {
        binding.containerBringProducts.gone()
    }

    /**
     * The progress indicator is shown exactly while the seven day checkboxes are disabled. For
     * example, false shows it and locks all seven days; true hides it and unlocks them.
     */
    private fun handleDisableDaysAvailability(isEnabled: Boolean) {
        if (isEnabled) {
            binding.preferenceProgress.gone()
        } else {
            binding.preferenceProgress.visible()
        }
        binding.checkboxFriday.isEnabled = isEnabled
        binding.checkboxMonday.isEnabled = isEnabled
        binding.checkboxSunday.isEnabled = isEnabled
        binding.checkboxSaturday.isEnabled = isEnabled
        binding.checkboxThursday.isEnabled = isEnabled
        binding.checkboxTuesday.isEnabled = isEnabled
        binding.checkboxWednesday.isEnabled = isEnabled
    }

    private fun handleShowSnackbarMessage(@StringRes stringRes: Int) {
        Snackbar.make(binding.root, getString(stringRes), Snackbar.LENGTH_SHORT).show()
    }

    private fun handleSetupPreferencesScreen(prefs: TaskerPreference) {
        // Only a true value is written. When pets are not allowed, neither pets radio is checked
        // and both keep their layout defaults.
        if (prefs.petsAllowed) {
            binding.radioYes.isChecked = prefs.petsAllowed
        }
        binding.checkboxTuesday.isChecked = prefs.availability.tuesday
        binding.checkboxMonday.isChecked = prefs.availability.monday
        binding.checkboxWednesday.isChecked = prefs.availability.wednesday
        binding.checkboxThursday.isChecked = prefs.availability.thursday
        binding.checkboxFriday.isChecked = prefs.availability.friday
        binding.checkboxSaturday.isChecked = prefs.availability.saturday
        binding.checkboxSunday.isChecked = prefs.availability.sunday
        // If flags or bringProducts is null, the product radios keep their layout state. If the
        // products setting is disabled, both radios are locked, the extra container is shown, and
        // no checked state is set.
        prefs.flags?.bringProducts?.let { flags ->
            if (flags.disabled) {
                binding.radioProductsAcceptYes.isEnabled = false
                binding.radioProductsAcceptNo.isEnabled = false
                binding.containerBringProductsToEnabled.visible()
            } else {
                // Only the Yes button is written, so accepted = false leaves No unchecked unless
                // the layout checks it.
                binding.radioProductsAcceptYes.isChecked = flags.accepted
            }
        }
        // Listeners are attached last, so the programmatic isChecked writes above dispatch nothing
        // on the first setup.
        setupListener()
    }
}
