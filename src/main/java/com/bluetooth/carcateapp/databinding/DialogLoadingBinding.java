/*
 * Inflates the loading-dialog layout and keeps typed references to its root LinearLayout and its
 * tv_text TextView. Both inflate overloads pass the new root to bind, which casts the root, looks
 * up tv_text and throws if it is absent. dialogLoadingView and the private rootView end up as the
 * same object.
 */
package com.bluetooth.carcateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.carcateapp.R;

/**
 * A view binding class for the layout file dialog_loading.xml.
 */
public final class DialogLoadingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dialogLoadingView;

    @NonNull
    public final TextView tvText;

    /**
     * Private, so bind is the only way to build an instance; the references are stored without any
     * checks.
     */
    private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogLoadingView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.dialogLoadingView = dialogLoadingView;
        this.tvText = tvText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the layout root itself is returned, then adds it to
        // parent by hand; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLoadingBinding bind(View rootView) {
        // Uses the root itself rather than a looked-up child; a root that is not a LinearLayout
        // throws ClassCastException here.
        LinearLayout dialogLoadingView = (LinearLayout) rootView;
        TextView tvText = rootView.findViewById(R.id.tv_text);
        if (tvText == null) {
            // Names the missing view by its full resource name instead of its numeric id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text)));
        }

        return new DialogLoadingBinding((LinearLayout) rootView, dialogLoadingView, tvText);
    }
}
