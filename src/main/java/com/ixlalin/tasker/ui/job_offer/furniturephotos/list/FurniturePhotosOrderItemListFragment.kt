/*
 * Shows the order items of a furniture-photos job as a list and opens a per-item photo screen when
 * one is tapped. onCreateView reads the UI model from the arguments, gets the view model through
 * the factory and binds the layout. onViewCreated then loads the items, builds the RecyclerView
 * and its adapter, starts observing and asks for each item's photo count. The observers update the
 * adapter in three ways: orderItems replaces the whole list, result marks one item as loaded, and
 * goBack closes the activity.
 */
package com.ixlalin.tasker.ui.job_offer.furniturephotos.list

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentFurniturePhotosOrderItemListBinding
import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.FurnitureItemsPhotosUIModel
import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.OrderItemUIModel
import com.ixlalin.tasker.ui.job_offer.furniturephotos.orderitem.FurniturePhotosOrderItemFragment
import com.ixlalin.tasker.util.base.BaseFragment

class FurniturePhotosOrderItemListFragment : BaseFragment() {

    private lateinit var binding: FragmentFurniturePhotosOrderItemListBinding

    lateinit var viewModel: FurniturePhotosOrderItemListViewModel
    private lateinit var uiModel: FurnitureItemsPhotosUIModel

    private lateinit var adapter: OrderItemRecyclerViewAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if the fragment has no arguments at all, but a missing model key
        // falls back to a default-constructed model.
        uiModel = requireArguments().getParcelable(ARGUMENT_UI_MODEL) ?: FurnitureItemsPhotosUIModel()

        val viewModelFactory = FurnitureItemsPhotosListViewModelFactory(uiModel)
        // The provider is scoped to this fragment, so after recreation it returns the existing
        // view model and the factory's uiModel is not used again.
        viewModel = ViewModelProvider(this, viewModelFactory).get(FurniturePhotosOrderItemListViewModel::class.java)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_furniture_photos_order_item_list,
            container,
            false
        )

        // Lets LiveData used in the layout's binding expressions follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadData()
        // The adapter must exist before initObservers, because every observer writes to the
        // lateinit adapter field.
        setupRecyclerView()
        initObservers()
        loadPhotos()
    }

    override fun onBackPressed() {
        // Back leaves the whole activity instead of popping a fragment.
        requireActivity().finish()
    }

    private fun loadPhotos() {
        // Sends one count request per item, and the view model skips items already marked loaded.
        uiModel.orderItems.forEach {
            try {
                viewModel.loadPhotosCountFor(it)
            } catch (error: Exception) {
                showLoadErrorDialog()
            }
        }
    }

    private fun initObservers() {
        viewModel.orderItems.observe(viewLifecycleOwner, {
            // Copies the list into a new ArrayList and redraws every row.
            adapter.orderItems = ArrayList(it)
            adapter.notifyDataSetChanged()
        })

        viewModel.result.observe(viewLifecycleOwner, {
            adapter.itemLoaded(it)
        })

        viewModel.goBack.observe(viewLifecycleOwner, {
                onBackPressed()
        })
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.orderItemsRecyclerView
        with(recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside with(recyclerView), a bare adapter means the RecyclerView's own property, so
            // the fragment field needs the qualified this.
            adapter = OrderItemRecyclerViewAdapter(java.util.ArrayList(), ::goToFurniturePhotosOrderItemFragment).also {
                this@FurniturePhotosOrderItemListFragment.adapter = it
            }
        }
    }

    internal fun goToFurniturePhotosOrderItemFragment(clickedItem: OrderItemUIModel) {
        val fragment = FurniturePhotosOrderItemFragment()
        val args = Bundle()
        // The clicked item is stored under the same string as ARGUMENT_UI_MODEL, and the full item
        // list is passed along with it.
        args.putParcelable("argument_ui_model", clickedItem)
        args.putParcelableArrayList("argument_all_order_items", ArrayList(uiModel.orderItems))
        fragment.arguments = args
        requireActivity().supportFragmentManager.beginTransaction().apply {
            // Putting the transaction on the back stack lets back return to this list.
            addToBackStack(null)
            replace(R.id.fragment_container, fragment)
            commit()
        }
    }

    private fun showLoadErrorDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.furniture_photos_order_item_get_photos_fail)
            .setPositiveButton(R.string.continue_button) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // Closing the dialog also sends a back press to the activity.
                requireActivity().onBackPressed()
            }
            .show()
    }

    companion object {
        const val ARGUMENT_UI_MODEL = "argument_ui_model"
    }
}
