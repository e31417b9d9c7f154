/*
 * Binds the info-tab layout, which has no child views looked up by id, so the binding holds only
 * its root LinearLayout. That root is stored as the private rootView, returned by getRoot, and as
 * the public rootLL.
 */
package com.bluetooth.carcateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.carcateapp.R;

/**
 * A view binding class for the layout file fragment_tab4_info.xml.
 */
public final class FragmentTab4InfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLL;

    private FragmentTab4InfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLL) {
        this.rootView = rootView;
        this.rootLL = rootLL;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTab4InfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTab4InfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab4_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTab4InfoBinding bind(View rootView) {
        // Needed because, with no child lookups, nothing else would touch rootView; a cast of null
        // succeeds, so without this check a null root would be stored in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the layout root is a LinearLayout; rootLL and rootView
        // become the same object.
        LinearLayout rootLL = (LinearLayout) rootView;

        return new FragmentTab4InfoBinding((LinearLayout) rootView, rootLL);
    }
}
