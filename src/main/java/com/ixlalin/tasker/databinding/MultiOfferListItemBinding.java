/*
 * Binds the multi-offer list item layout to six views and one OfferDecorator variable. The static
 * inflate overloads create the layout from R.layout.multi_offer_list_item, and the bind overloads
 * attach to an existing tree. The default-component forms delegate to the deprecated
 * component-taking forms. A concrete subclass implements setOfferDecorator and carries the
 * decorator's data into the views.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.OfferDecorator;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Callers hold this abstract type, while the concrete class supplies setOfferDecorator and the
 * rebinding logic.
 */
public abstract class MultiOfferListItemBinding extends ViewDataBinding {
    /**
     * Two LinearLayout containers are exposed, containerPayout and offerTextviewContainer,
     * separately from the text views.
     */
    @NonNull
    public final LinearLayout containerPayout;

    @NonNull
    public final CardView offerCardView;

    /**
     * The three text fields use the app's ui.widget TextView class, so the layout must declare
     * that class for them.
     */
    @NonNull
    public final TextView offerNeighborhood;

    @NonNull
    public final TextView offerPayout;

    @NonNull
    public final LinearLayout offerTextviewContainer;

    @NonNull
    public final TextView offerTime;

    /**
     * Written by the subclass's setter and read by getOfferDecorator; it is null until a decorator
     * is set.
     */
    @Bindable
    protected OfferDecorator mOfferDecorator;

    /**
     * The views arrive already found and cast, in the order containerPayout, offerCardView,
     * offerNeighborhood, offerPayout, offerTextviewContainer, offerTime.
     */
    protected MultiOfferListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout containerPayout, CardView offerCardView, TextView offerNeighborhood,
            TextView offerPayout, LinearLayout offerTextviewContainer, TextView offerTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerPayout = containerPayout;
        this.offerCardView = offerCardView;
        this.offerNeighborhood = offerNeighborhood;
        this.offerPayout = offerPayout;
        this.offerTextviewContainer = offerTextviewContainer;
        this.offerTime = offerTime;
    }

    /**
     * Implementations are expected to store the decorator and request a rebind rather than update
     * the views at once.
     */
    public abstract void setOfferDecorator(@Nullable OfferDecorator offerDecorator);

    @Nullable
    public OfferDecorator getOfferDecorator() {
        return mOfferDecorator;
    }

    @NonNull
    public static MultiOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so this matches the four-argument form given
        // that value.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MultiOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent's layout params apply even when attachToRoot is false.
        return ViewDataBinding.<MultiOfferListItemBinding>inflateInternal(inflater, R.layout.multi_offer_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static MultiOfferListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MultiOfferListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so nothing is attached and no parent layout params apply.
        return ViewDataBinding.<MultiOfferListItemBinding>inflateInternal(inflater, R.layout.multi_offer_list_item, null, false, component);
    }

    public static MultiOfferListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MultiOfferListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from multi_offer_list_item.
        return (MultiOfferListItemBinding)bind(component, view, R.layout.multi_offer_list_item);
    }
}
