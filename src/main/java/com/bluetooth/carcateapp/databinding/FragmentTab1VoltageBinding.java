/*
 * Gives typed, non-null access to the views of the voltage-tab layout. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id in a fixed order, then
 * either builds the binding or throws naming the first id it could not find. The root LinearLayout
 * is held twice: as the private rootView returned by getRoot, and as the public rootLL field.
 */
package com.bluetooth.carcateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.carcateapp.R;
import com.bluetooth.carcateapp.wigdet.BatteryHorzital;
import com.bluetooth.carcateapp.wigdet.CompletedView;

/**
 * A view binding class for the layout file fragment_tab1_voltage.xml.
 */
public final class FragmentTab1VoltageBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind gives it the same object it stores in rootLL.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView TextTap4Healthy;

    @NonNull
    public final TextView TextTap4State;

    @NonNull
    public final TextView capacityTv;

    @NonNull
    public final TextView currentTv;

    /**
     * Custom BatteryHorzital widget, like temperSoc. bind assigns the findViewById result straight
     * to this type, so the view with this id must be a BatteryHorzital or a subclass, or the
     * assignment throws ClassCastException.
     */
    @NonNull
    public final BatteryHorzital cycleCount;

    @NonNull
    public final TextView cycleCountNumberTV;

    @NonNull
    public final AppCompatImageView healthImage;

    @NonNull
    public final TextView healthTv;

    @NonNull
    public final AppCompatImageView iv1;

    @NonNull
    public final AppCompatImageView iv2;

    @NonNull
    public final AppCompatImageView iv3;

    @NonNull
    public final LinearLayout linear1;

    /**
     * Not found by a lookup: bind fills it with the root view itself, so it is the same object as
     * getRoot().
     */
    @NonNull
    public final LinearLayout rootLL;

    @NonNull
    public final TextView statesTv;

    @NonNull
    public final CompletedView tasksView;

    @NonNull
    public final BatteryHorzital temperSoc;

    @NonNull
    public final TextView temperatureHua;

    @NonNull
    public final TextView temperatureShe;

    @NonNull
    public final TextView tiemToGo;

    @NonNull
    public final TextView voltageTv;

    /**
     * Private, so bind is the only way to create an instance; each reference is stored as given,
     * with no null or type checks here.
     */
    private FragmentTab1VoltageBinding(@NonNull LinearLayout rootView, @NonNull TextView TextTap4Healthy,
            @NonNull TextView TextTap4State, @NonNull TextView capacityTv, @NonNull TextView currentTv,
            @NonNull BatteryHorzital cycleCount, @NonNull TextView cycleCountNumberTV,
            @NonNull AppCompatImageView healthImage, @NonNull TextView healthTv,
            @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
            @NonNull AppCompatImageView iv3, @NonNull LinearLayout linear1,
            @NonNull LinearLayout rootLL, @NonNull TextView statesTv, @NonNull CompletedView tasksView,
            @NonNull BatteryHorzital temperSoc, @NonNull TextView temperatureHua,
            @NonNull TextView temperatureShe, @NonNull TextView tiemToGo, @NonNull TextView voltageTv) {
        this.rootView = rootView;
        this.TextTap4Healthy = TextTap4Healthy;
        this.TextTap4State = TextTap4State;
        this.capacityTv = capacityTv;
        this.currentTv = currentTv;
        this.cycleCount = cycleCount;
        this.cycleCountNumberTV = cycleCountNumberTV;
        this.healthImage = healthImage;
        this.healthTv = healthTv;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.linear1 = linear1;
        this.rootLL = rootLL;
        this.statesTv = statesTv;
        this.tasksView = tasksView;
        this.temperSoc = temperSoc;
        this.temperatureHua = temperatureHua;
        this.temperatureShe = temperatureShe;
        this.tiemToGo = tiemToGo;
        this.voltageTv = voltageTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTab1VoltageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTab1VoltageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root, then adds it
        // to parent only on request; parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_tab1_voltage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTab1VoltageBinding bind(View rootView) {
        // Always holds the id of the most recent lookup, so after a break it names exactly the
        // view that was missing.
        int id;
        // Labeled block used as a forward jump: any failed lookup breaks out to the throw below
        // and skips the constructor, while the success path returns from inside the block.
        missingId: {
            // Lookups run in this order and stop at the first null, so only one missing view is
            // ever reported; if both capacityTv and voltageTv are absent, the message names
            // capacityTv.
            id = R.id.Text_tap4_healthy;
            TextView TextTap4Healthy = rootView.findViewById(id);
            if (TextTap4Healthy == null) {
                break missingId;
            }
            id = R.id.Text_tap4_state;
            TextView TextTap4State = rootView.findViewById(id);
            if (TextTap4State == null) {
                break missingId;
            }
            id = R.id.capacityTv;
            TextView capacityTv = rootView.findViewById(id);
            if (capacityTv == null) {
                break missingId;
            }
            id = R.id.currentTv;
            TextView currentTv = rootView.findViewById(id);
            if (currentTv == null) {
                break missingId;
            }
            id = R.id.cycleCount;
            BatteryHorzital cycleCount = rootView.findViewById(id);
            if (cycleCount == null) {
                break missingId;
            }
            id = R.id.cycleCountNumberTV;
            TextView cycleCountNumberTV = rootView.findViewById(id);
            if (cycleCountNumberTV == null) {
                break missingId;
            }
            id = R.id.healthImage;
            AppCompatImageView healthImage = rootView.findViewById(id);
            if (healthImage == null) {
                break missingId;
            }
            id = R.id.healthTv;
            TextView healthTv = rootView.findViewById(id);
            if (healthTv == null) {
                break missingId;
            }
            id = R.id.iv1;
            AppCompatImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }
            id = R.id.iv2;
            AppCompatImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }
            id = R.id.iv3;
            AppCompatImageView iv3 = rootView.findViewById(id);
            if (iv3 == null) {
                break missingId;
            }
            id = R.id.linear1;
            LinearLayout linear1 = rootView.findViewById(id);
            if (linear1 == null) {
                break missingId;
            }
            // The root is cast, not searched for; a root that is not a LinearLayout throws
            // ClassCastException here, before statesTv is looked up.
            LinearLayout rootLL = (LinearLayout) rootView;
            id = R.id.statesTv;
            TextView statesTv = rootView.findViewById(id);
            if (statesTv == null) {
                break missingId;
            }
            id = R.id.tasks_view;
            CompletedView tasksView = rootView.findViewById(id);
            if (tasksView == null) {
                break missingId;
            }
            id = R.id.temperSoc;
            BatteryHorzital temperSoc = rootView.findViewById(id);
            if (temperSoc == null) {
                break missingId;
            }
            id = R.id.temperatureHua;
            TextView temperatureHua = rootView.findViewById(id);
            if (temperatureHua == null) {
                break missingId;
            }
            id = R.id.temperatureShe;
            TextView temperatureShe = rootView.findViewById(id);
            if (temperatureShe == null) {
                break missingId;
            }
            id = R.id.tiemToGo;
            TextView tiemToGo = rootView.findViewById(id);
            if (tiemToGo == null) {
                break missingId;
            }
            id = R.id.voltageTv;
            TextView voltageTv = rootView.findViewById(id);
            if (voltageTv == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as rootLL, which are the same object.
            return new FragmentTab1VoltageBinding((LinearLayout) rootView, TextTap4Healthy,
                    TextTap4State, capacityTv, currentTv, cycleCount, cycleCountNumberTV,
                    healthImage, healthTv, iv1, iv2, iv3, linear1, rootLL, statesTv, tasksView,
                    temperSoc, temperatureHua, temperatureShe, tiemToGo, voltageTv);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message; it
        // throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning a partial binding keeps every public field non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
