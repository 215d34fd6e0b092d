/*
 * Holds typed references to a placeholder layout whose LinearLayout root contains five included
 * placeholder rows. inflate builds the layout unattached, adds it to the parent only when asked,
 * then hands it to bind. bind looks up each include by id in order, binds it with
 * AvailableItemPlaceholderBinding, and builds the holder; the first id not found stops the lookup
 * with a NullPointerException naming that id.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;

public final class OfferListPlaceholderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The five include fields match ids include1 to include5, in the order bind looks them up.
     */
    @NonNull
    public final AvailableItemPlaceholderBinding include1;

    @NonNull
    public final AvailableItemPlaceholderBinding include2;

    @NonNull
    public final AvailableItemPlaceholderBinding include3;

    @NonNull
    public final AvailableItemPlaceholderBinding include4;

    @NonNull
    public final AvailableItemPlaceholderBinding include5;

    private OfferListPlaceholderBinding(@NonNull LinearLayout rootView,
            @NonNull AvailableItemPlaceholderBinding include1,
            @NonNull AvailableItemPlaceholderBinding include2,
            @NonNull AvailableItemPlaceholderBinding include3,
            @NonNull AvailableItemPlaceholderBinding include4,
            @NonNull AvailableItemPlaceholderBinding include5) {
        this.rootView = rootView;
        this.include1 = include1;
        this.include2 = include2;
        this.include3 = include3;
        this.include4 = include4;
        this.include5 = include5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferListPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfferListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; when attachToParent is true the root is added here,
        // and a null parent then fails at addView.
        View root = inflater.inflate(R.layout.offer_list_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfferListPlaceholderBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after the block it names the view that was
        // missing.
        int id;
        // Any lookup that returns null falls out of the nested checks to the throw below the
        // labeled block.
        missingId: {
            id = R.id.include1;
            View include1 = ViewBindings.findChildViewById(rootView, id);
            if (include1 != null) {
                AvailableItemPlaceholderBinding binding_include1 = AvailableItemPlaceholderBinding.bind(include1);
                id = R.id.include2;
                View include2 = ViewBindings.findChildViewById(rootView, id);
                if (include2 != null) {
                    AvailableItemPlaceholderBinding binding_include2 = AvailableItemPlaceholderBinding.bind(include2);
                    id = R.id.include3;
                    View include3 = ViewBindings.findChildViewById(rootView, id);
                    if (include3 != null) {
                        AvailableItemPlaceholderBinding binding_include3 = AvailableItemPlaceholderBinding.bind(include3);
                        id = R.id.include4;
                        View include4 = ViewBindings.findChildViewById(rootView, id);
                        if (include4 != null) {
                            AvailableItemPlaceholderBinding binding_include4 = AvailableItemPlaceholderBinding.bind(include4);
                            id = R.id.include5;
                            View include5 = ViewBindings.findChildViewById(rootView, id);
                            if (include5 != null) {
                                AvailableItemPlaceholderBinding binding_include5 = AvailableItemPlaceholderBinding.bind(include5);
                                // Reached only when all five includes were found; the root is cast
                                // to LinearLayout, so a different root type fails here.
                                return new OfferListPlaceholderBinding((LinearLayout) rootView, binding_include1, binding_include2, binding_include3, binding_include4, binding_include5);
                            }
                        }
                    }
                }
            }
        }
        // E.g. if include3 is absent, id is R.id.include3 and the message ends with its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
