/*
 * Binds the cycle-tab layout into typed, non-null fields, one per required child view plus the
 * root. inflate creates the view tree and passes its root to bind. bind finds each child by id in
 * a fixed order and then constructs the binding. If any lookup returns null, it throws, naming the
 * first missing id. rootLL and the private rootView are the same root LinearLayout.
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
 * A view binding class for the layout file fragment_tab2_cycle.xml.
 */
public final class FragmentTab2CycleBinding implements ViewBinding {

    /**
     * Returned by getRoot and shared with rootLL.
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
     * BatteryHorzital, as is temperSoc; a view with this id of another type makes bind throw
     * ClassCastException at the assignment.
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
    public final TextView heating;

    @NonNull
    public final LinearLayout linear1;

    /**
     * Filled in bind with the root itself, not with a child, so it equals getRoot().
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
     * Only bind calls this private constructor; it copies the references and does not validate
     * them.
     */
    private FragmentTab2CycleBinding(@NonNull LinearLayout rootView, @NonNull TextView TextTap4Healthy,
            @NonNull TextView TextTap4State, @NonNull TextView capacityTv, @NonNull TextView currentTv,
            @NonNull BatteryHorzital cycleCount, @NonNull TextView cycleCountNumberTV,
            @NonNull AppCompatImageView healthImage, @NonNull TextView healthTv,
            @NonNull TextView heating, @NonNull LinearLayout linear1, @NonNull LinearLayout rootLL,
            @NonNull TextView statesTv, @NonNull CompletedView tasksView,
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
        this.heating = heating;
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

    public static FragmentTab2CycleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTab2CycleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root comes back, not the parent; adding to parent
        // happens separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_tab2_cycle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTab2CycleBinding bind(View rootView) {
        // Updated before every lookup so the throw after the block can report which id failed.
        int id;
        // A break from any check jumps past the return to the throw below; reaching the end of the
        // checks returns from inside the block.
        missingId: {
            // Order matters for the message: if heating and tiemToGo are both missing, heating is
            // reported because it is looked up first and stops the search.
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
            id = R.id.heating;
            TextView heating = rootView.findViewById(id);
            if (heating == null) {
                break missingId;
            }
            id = R.id.linear1;
            LinearLayout linear1 = rootView.findViewById(id);
            if (linear1 == null) {
                break missingId;
            }
            // The root is cast, not looked up; it must be a LinearLayout or this line throws
            // ClassCastException.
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

            // rootView and rootLL receive the same root object.
            return new FragmentTab2CycleBinding((LinearLayout) rootView, TextTap4Healthy,
                    TextTap4State, capacityTv, currentTv, cycleCount, cycleCountNumberTV,
                    healthImage, healthTv, heating, linear1, rootLL, statesTv, tasksView,
                    temperSoc, temperatureHua, temperatureShe, tiemToGo, voltageTv);
        }
        // Converts the failed numeric id to its full resource name; an id unknown to Resources
        // throws NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned, so callers can rely on every field being non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
