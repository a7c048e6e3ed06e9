package com.veldevel.audioconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldevel.audioconversion.R;

/**
 * A view binding for the {@code item_integral_his.xml} layout file that uses {@link RelativeLayout}
 * as its root container.
 * <p>
 * This class handles the conversion of the XML layout into a Java-accessible object, allowing
 * for type-safe access to the views defined within the layout.
 */
public final class ItemIntegralHisBinding implements ViewBinding {

    /** The root view of the layout. In this case, it is a {@link RelativeLayout}. */
    @NonNull
    private final RelativeLayout rootView;

    /** The main container for a single integral history item. */
    @NonNull
    public final RelativeLayout itemMemSub;

    /** Displays the timestamp of the integral event. */
    @NonNull
    public final TextView tvTime;

    /** Displays the name or type of the integral event. */
    @NonNull
    public final TextView tvTypeName;

    /** Displays the numeric value or change in the integral amount. */
    @NonNull
    public final TextView tvValue;

    /**
     * Private constructor to prevent direct instantiation.
     * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    private ItemIntegralHisBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout itemMemSub,
            @NonNull TextView tvTime,
            @NonNull TextView tvTypeName,
            @NonNull TextView tvValue
    ) {
        // bind passes the same RelativeLayout for rootView and itemMemSub, so both fields refer to
        // one view.
        this.rootView = rootView;
        this.itemMemSub = itemMemSub;
        this.tvTime = tvTime;
        this.tvTypeName = tvTypeName;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the view hierarchy from the XML layout and returns a binding.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the view.
     * @return A new instance of {@code ItemIntegralHisBinding}.
     */
    @NonNull
    public static ItemIntegralHisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view hierarchy from the XML layout and returns a binding.
     *
     * @param inflater The {@link LayoutInflater} to use for inflating.
     * @param parent   The parent {@link ViewGroup} that this layout will be attached to upon completion.
     * @param attachToParent {@code true} to automatically add the inflated view to the parent; {@code false} otherwise.
     * @return A new instance of {@code ItemIntegralHisBinding}.
     */
    @NonNull
    public static ItemIntegralHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are built from it, but attaching is
        // held back here. The root is added below only when asked, and bind always runs on it
        // either way.
        View root = inflater.inflate(R.layout.item_integral_his, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a generic {@link View} to the {@code ItemIntegralHisBinding}.
     * This method extracts references to the child views (tvTime, tvTypeName, tvValue) using their IDs.
     *
     * @param rootView The root {@link View} of the item layout.
     * @return A new instance of {@code ItemIntegralHisBinding} with references to all fields.
     * @throws NullPointerException if any of the views defined in the XML cannot be found in the provided root view.
     *                             The exception will include the missing view's resource name to help with debugging.
     */
    @NonNull
    public static ItemIntegralHisBinding bind(@NonNull View rootView) {
        // The root is cast, not looked up, because findChildViewById searches only below the root.
        // A root that is not a RelativeLayout throws ClassCastException here.
        RelativeLayout itemMemSub = (RelativeLayout) rootView;

        // Find the TextView for time with ID R.id.tv_time
        int viewId = R.id.tv_time;
        // viewId always holds the id being tried. On failure it names the first missing view,
        // checked in the order tv_time, tv_type_name, tv_value. Later views are not checked.
        TextView tvTime = ViewBindings.findChildViewById(rootView, viewId);
        if (tvTime != null) {
            // Find the TextView for type name with ID R.id.tv_type_name
            viewId = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, viewId);
            if (tvTypeName != null) {
                // Find the TextView for value with ID R.id.tv_value
                viewId = R.id.tv_value;
                TextView tvValue = ViewBindings.findChildViewById(rootView, viewId);
                if (tvValue != null) {
                    // All children found successfully - create and return the binding object.
                    return new ItemIntegralHisBinding((RelativeLayout) rootView, itemMemSub, tvTime, tvTypeName, tvValue);
                }
            }
        }

        // If any view was not found, throw a NullPointerException with the resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(viewId);
        // getResourceName returns the full name in the form package:id/entry, for example ending
        // in id/tv_value when only the last lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
