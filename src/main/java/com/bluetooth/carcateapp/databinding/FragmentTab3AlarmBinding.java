/*
 * Gives typed access to the alarm-tab layout, whose root is a ConstraintLayout holding alarm image
 * views and two text views. inflate creates the tree and passes its root to bind. bind fetches
 * each child by id in a fixed order and either builds the binding or throws naming the first
 * missing id. The root is stored both as the private rootView, returned by getRoot, and as the
 * public rootLL.
 */
package com.bluetooth.carcateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.carcateapp.R;

/**
 * A view binding class for the layout file fragment_tab3_alarm.xml.
 */
public final class FragmentTab3AlarmBinding implements ViewBinding {

    /**
     * Returned by getRoot; the same object as rootLL.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv1High;

    @NonNull
    public final ImageView iv2Low;

    @NonNull
    public final ImageView iv2Tag;

    @NonNull
    public final ImageView iv3OverCurrentCharging;

    @NonNull
    public final ImageView iv4OverCurrentDischarging;

    @NonNull
    public final ImageView iv5LowTempCharging;

    @NonNull
    public final ImageView iv6LowTempDischarging;

    @NonNull
    public final ImageView iv7HighTempCharging;

    @NonNull
    public final ImageView iv8HighTempDischarging;

    @NonNull
    public final ImageView iv9ShortCircuit;

    @NonNull
    public final ImageView ivTag;

    /**
     * Set by bind to the root view itself, cast to ConstraintLayout, not to a found child.
     */
    @NonNull
    public final ConstraintLayout rootLL;

    @NonNull
    public final TextView tv2Tag;

    @NonNull
    public final TextView tvTag;

    /**
     * Private; reached only from bind, which has already null-checked every child. The constructor
     * itself checks nothing.
     */
    private FragmentTab3AlarmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1High,
            @NonNull ImageView iv2Low, @NonNull ImageView iv2Tag,
            @NonNull ImageView iv3OverCurrentCharging, @NonNull ImageView iv4OverCurrentDischarging,
            @NonNull ImageView iv5LowTempCharging, @NonNull ImageView iv6LowTempDischarging,
            @NonNull ImageView iv7HighTempCharging, @NonNull ImageView iv8HighTempDischarging,
            @NonNull ImageView iv9ShortCircuit, @NonNull ImageView ivTag,
            @NonNull ConstraintLayout rootLL, @NonNull TextView tv2Tag, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.iv1High = iv1High;
        this.iv2Low = iv2Low;
        this.iv2Tag = iv2Tag;
        this.iv3OverCurrentCharging = iv3OverCurrentCharging;
        this.iv4OverCurrentDischarging = iv4OverCurrentDischarging;
        this.iv5LowTempCharging = iv5LowTempCharging;
        this.iv6LowTempDischarging = iv6LowTempDischarging;
        this.iv7HighTempCharging = iv7HighTempCharging;
        this.iv8HighTempDischarging = iv8HighTempDischarging;
        this.iv9ShortCircuit = iv9ShortCircuit;
        this.ivTag = ivTag;
        this.rootLL = rootLL;
        this.tv2Tag = tv2Tag;
        this.tvTag = tvTag;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTab3AlarmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTab3AlarmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false to get the layout root, then adds it to parent only
        // when asked; parent must not be null in that case.
        View root = inflater.inflate(R.layout.fragment_tab3_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTab3AlarmBinding bind(View rootView) {
        // Tracks the id being looked up so that, after a break, the throw can name the missing
        // view.
        int id;
        // Any failed lookup breaks to the throw after the block; if every lookup succeeds, the
        // method returns from inside the block.
        missingId: {
            // Search stops at the first null in this order; if iv9ShortCircuit and tvTag are both
            // missing, only iv9ShortCircuit is reported.
            id = R.id.iv1High;
            ImageView iv1High = rootView.findViewById(id);
            if (iv1High == null) {
                break missingId;
            }
            id = R.id.iv2Low;
            ImageView iv2Low = rootView.findViewById(id);
            if (iv2Low == null) {
                break missingId;
            }
            id = R.id.iv2Tag;
            ImageView iv2Tag = rootView.findViewById(id);
            if (iv2Tag == null) {
                break missingId;
            }
            id = R.id.iv3OverCurrentCharging;
            ImageView iv3OverCurrentCharging = rootView.findViewById(id);
            if (iv3OverCurrentCharging == null) {
                break missingId;
            }
            id = R.id.iv4OverCurrentDischarging;
            ImageView iv4OverCurrentDischarging = rootView.findViewById(id);
            if (iv4OverCurrentDischarging == null) {
                break missingId;
            }
            id = R.id.iv5LowTempCharging;
            ImageView iv5LowTempCharging = rootView.findViewById(id);
            if (iv5LowTempCharging == null) {
                break missingId;
            }
            id = R.id.iv6LowTempDischarging;
            ImageView iv6LowTempDischarging = rootView.findViewById(id);
            if (iv6LowTempDischarging == null) {
                break missingId;
            }
            id = R.id.iv7HighTempCharging;
            ImageView iv7HighTempCharging = rootView.findViewById(id);
            if (iv7HighTempCharging == null) {
                break missingId;
            }
            id = R.id.iv8HighTempDischarging;
            ImageView iv8HighTempDischarging = rootView.findViewById(id);
            if (iv8HighTempDischarging == null) {
                break missingId;
            }
            id = R.id.iv9ShortCircuit;
            ImageView iv9ShortCircuit = rootView.findViewById(id);
            if (iv9ShortCircuit == null) {
                break missingId;
            }
            id = R.id.ivTag;
            ImageView ivTag = rootView.findViewById(id);
            if (ivTag == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here, before tv2Tag is looked up.
            ConstraintLayout rootLL = (ConstraintLayout) rootView;
            id = R.id.tv2Tag;
            TextView tv2Tag = rootView.findViewById(id);
            if (tv2Tag == null) {
                break missingId;
            }
            id = R.id.tvTag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            // The same root object is passed as both rootView and rootLL.
            return new FragmentTab3AlarmBinding((ConstraintLayout) rootView, iv1High, iv2Low,
                    iv2Tag, iv3OverCurrentCharging, iv4OverCurrentDischarging, iv5LowTempCharging,
                    iv6LowTempDischarging, iv7HighTempCharging, iv8HighTempDischarging,
                    iv9ShortCircuit, ivTag, rootLL, tv2Tag, tvTag);
        }
        // Resolves the numeric id to its package:type/name string for the message; this throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partial binding keeps each public field non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
