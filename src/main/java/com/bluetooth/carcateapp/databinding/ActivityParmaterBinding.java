/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes 25 of its descendant views, 22
 * of them EditText, as final fields, so callers reach them without their own lookups. Either
 * inflate overload builds the view tree from R.layout.activity_parmater and hands it to bind. bind
 * resolves every view by id and calls the private constructor only when all of them are present. A
 * view missing from the tree stops bind with a NullPointerException naming that view's resource,
 * so a caller gets either a fully populated binding or none at all.
 */
package com.bluetooth.carcateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.carcateapp.R;

/**
 * Instances are immutable: every reference is set once in the constructor, which only bind calls,
 * so all fields point into the same view tree for the binding's lifetime.
 */
public final class ActivityParmaterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public EditText field below is the view found under the R.id entry of the same name, with
   * the spelling matching exactly, including OverCurrentChargingDelaytime against the DelayTime of
   * the discharging fields.
   */
  @NonNull
  public final EditText HighTemperatureCharging;

  @NonNull
  public final EditText HighTemperatureChargingRelease;

  @NonNull
  public final EditText HighTemperatureDischarging;

  @NonNull
  public final EditText HighTemperatureDischargingRelease;

  @NonNull
  public final EditText HighTemperatureMOS;

  @NonNull
  public final EditText HighTemperatureMOSRelease;

  @NonNull
  public final EditText LowTemperatureCharging;

  @NonNull
  public final EditText LowTemperatureChargingRelease;

  @NonNull
  public final EditText LowTemperatureDischarging;

  @NonNull
  public final EditText LowTemperatureDischargingRelease;

  @NonNull
  public final EditText OverCharging;

  @NonNull
  public final EditText OverChargingRelease;

  @NonNull
  public final EditText OverCurrentCharging;

  @NonNull
  public final EditText OverCurrentChargingDelaytime;

  @NonNull
  public final EditText OverCurrentDischarging1;

  @NonNull
  public final EditText OverCurrentDischarging1DelayTime;

  @NonNull
  public final EditText OverCurrentDischarging2;

  @NonNull
  public final EditText OverCurrentDischarging2DelayTime;

  @NonNull
  public final EditText OverCurrentDischarging3;

  @NonNull
  public final EditText OverCurrentDischarging3DelayTime;

  @NonNull
  public final EditText OverDischarging;

  @NonNull
  public final EditText OverDischargingRelease;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final TextView tvBack;

  /**
   * Declared as plain View, so bind accepts whatever widget class carries R.id.view.
   */
  @NonNull
  public final View view;

  /**
   * Takes the 25 views in the same order bind collects them; with so many EditText parameters,
   * swapping two arguments would still compile but would wire fields to the wrong inputs.
   */
  private ActivityParmaterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText HighTemperatureCharging, @NonNull EditText HighTemperatureChargingRelease,
      @NonNull EditText HighTemperatureDischarging,
      @NonNull EditText HighTemperatureDischargingRelease, @NonNull EditText HighTemperatureMOS,
      @NonNull EditText HighTemperatureMOSRelease, @NonNull EditText LowTemperatureCharging,
      @NonNull EditText LowTemperatureChargingRelease,
      @NonNull EditText LowTemperatureDischarging,
      @NonNull EditText LowTemperatureDischargingRelease, @NonNull EditText OverCharging,
      @NonNull EditText OverChargingRelease, @NonNull EditText OverCurrentCharging,
      @NonNull EditText OverCurrentChargingDelaytime,
      @NonNull EditText OverCurrentDischarging1,
      @NonNull EditText OverCurrentDischarging1DelayTime,
      @NonNull EditText OverCurrentDischarging2,
      @NonNull EditText OverCurrentDischarging2DelayTime,
      @NonNull EditText OverCurrentDischarging3,
      @NonNull EditText OverCurrentDischarging3DelayTime, @NonNull EditText OverDischarging,
      @NonNull EditText OverDischargingRelease, @NonNull AppCompatImageView iv2,
      @NonNull TextView tvBack, @NonNull View view) {
    this.rootView = rootView;
    this.HighTemperatureCharging = HighTemperatureCharging;
    this.HighTemperatureChargingRelease = HighTemperatureChargingRelease;
    this.HighTemperatureDischarging = HighTemperatureDischarging;
    this.HighTemperatureDischargingRelease = HighTemperatureDischargingRelease;
    this.HighTemperatureMOS = HighTemperatureMOS;
    this.HighTemperatureMOSRelease = HighTemperatureMOSRelease;
    this.LowTemperatureCharging = LowTemperatureCharging;
    this.LowTemperatureChargingRelease = LowTemperatureChargingRelease;
    this.LowTemperatureDischarging = LowTemperatureDischarging;
    this.LowTemperatureDischargingRelease = LowTemperatureDischargingRelease;
    this.OverCharging = OverCharging;
    this.OverChargingRelease = OverChargingRelease;
    this.OverCurrentCharging = OverCurrentCharging;
    this.OverCurrentChargingDelaytime = OverCurrentChargingDelaytime;
    this.OverCurrentDischarging1 = OverCurrentDischarging1;
    this.OverCurrentDischarging1DelayTime = OverCurrentDischarging1DelayTime;
    this.OverCurrentDischarging2 = OverCurrentDischarging2;
    this.OverCurrentDischarging2DelayTime = OverCurrentDischarging2DelayTime;
    this.OverCurrentDischarging3 = OverCurrentDischarging3;
    this.OverCurrentDischarging3DelayTime = OverCurrentDischarging3DelayTime;
    this.OverDischarging = OverDischarging;
    this.OverDischargingRelease = OverDischargingRelease;
    this.iv2 = iv2;
    this.tvBack = tvBack;
    this.view = view;
  }

  /**
   * Returns the same object bind received as rootView, typed as LinearLayout by the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root gets no layout parameters from a
   * container until the caller adds it to one.
   */
  @NonNull
  public static ActivityParmaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParmaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only lets the inflater build layout parameters
    // for the root, and attaching is done separately below so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_parmater, parent, false);
    // A true flag needs a non-null parent; with a null parent this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every lookup, so both overloads share its checks and its exception on a
    // missing view.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree, from the inflate overloads or any view whose subtree holds
   * all 25 ids, and returns a new binding on each call.
   */
  @NonNull
  public static ActivityParmaterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // The labelled block holds the success path: the return at its end leaves the method, so code
    // after the block runs only after a break, with id left at the lookup that failed.
    missingId: {
      // Lookups run in field order and stop at the first miss, so the error names only the
      // earliest missing view; if HighTemperatureMOS and iv2 were both absent, five lookups
      // succeed, the sixth breaks with id set to R.id.HighTemperatureMOS, and iv2 is never
      // searched for.
      id = R.id.HighTemperatureCharging;
      EditText HighTemperatureCharging = rootView.findViewById(id);
      if (HighTemperatureCharging == null) {
        break missingId;
      }

      id = R.id.HighTemperatureChargingRelease;
      EditText HighTemperatureChargingRelease = rootView.findViewById(id);
      if (HighTemperatureChargingRelease == null) {
        break missingId;
      }

      id = R.id.HighTemperatureDischarging;
      EditText HighTemperatureDischarging = rootView.findViewById(id);
      if (HighTemperatureDischarging == null) {
        break missingId;
      }

      id = R.id.HighTemperatureDischargingRelease;
      EditText HighTemperatureDischargingRelease = rootView.findViewById(id);
      if (HighTemperatureDischargingRelease == null) {
        break missingId;
      }

      id = R.id.HighTemperatureMOS;
      EditText HighTemperatureMOS = rootView.findViewById(id);
      if (HighTemperatureMOS == null) {
        break missingId;
      }

      id = R.id.HighTemperatureMOSRelease;
      EditText HighTemperatureMOSRelease = rootView.findViewById(id);
      if (HighTemperatureMOSRelease == null) {
        break missingId;
      }

      id = R.id.LowTemperatureCharging;
      EditText LowTemperatureCharging = rootView.findViewById(id);
      if (LowTemperatureCharging == null) {
        break missingId;
      }

      id = R.id.LowTemperatureChargingRelease;
      EditText LowTemperatureChargingRelease = rootView.findViewById(id);
      if (LowTemperatureChargingRelease == null) {
        break missingId;
      }

      id = R.id.LowTemperatureDischarging;
      EditText LowTemperatureDischarging = rootView.findViewById(id);
      if (LowTemperatureDischarging == null) {
        break missingId;
      }

      id = R.id.LowTemperatureDischargingRelease;
      EditText LowTemperatureDischargingRelease = rootView.findViewById(id);
      if (LowTemperatureDischargingRelease == null) {
        break missingId;
      }

      id = R.id.OverCharging;
      EditText OverCharging = rootView.findViewById(id);
      if (OverCharging == null) {
        break missingId;
      }

      id = R.id.OverChargingRelease;
      EditText OverChargingRelease = rootView.findViewById(id);
      if (OverChargingRelease == null) {
        break missingId;
      }

      id = R.id.OverCurrentCharging;
      EditText OverCurrentCharging = rootView.findViewById(id);
      if (OverCurrentCharging == null) {
        break missingId;
      }

      id = R.id.OverCurrentChargingDelaytime;
      EditText OverCurrentChargingDelaytime = rootView.findViewById(id);
      if (OverCurrentChargingDelaytime == null) {
        break missingId;
      }

      id = R.id.OverCurrentDischarging1;
      EditText OverCurrentDischarging1 = rootView.findViewById(id);
      if (OverCurrentDischarging1 == null) {
        break missingId;
      }

      id = R.id.OverCurrentDischarging1DelayTime;
      EditText OverCurrentDischarging1DelayTime = rootView.findViewById(id);
      if (OverCurrentDischarging1DelayTime == null) {
        break missingId;
      }

      id = R.id.OverCurrentDischarging2;
      EditText OverCurrentDischarging2 = rootView.findViewById(id);
      if (OverCurrentDischarging2 == null) {
        break missingId;
      }

      id = R.id.OverCurrentDischarging2DelayTime;
      EditText OverCurrentDischarging2DelayTime = rootView.findViewById(id);
      if (OverCurrentDischarging2DelayTime == null) {
        break missingId;
      }

      id = R.id.OverCurrentDischarging3;
      EditText OverCurrentDischarging3 = rootView.findViewById(id);
      if (OverCurrentDischarging3 == null) {
        break missingId;
      }

      id = R.id.OverCurrentDischarging3DelayTime;
      EditText OverCurrentDischarging3DelayTime = rootView.findViewById(id);
      if (OverCurrentDischarging3DelayTime == null) {
        break missingId;
      }

      id = R.id.OverDischarging;
      EditText OverDischarging = rootView.findViewById(id);
      if (OverDischarging == null) {
        break missingId;
      }

      id = R.id.OverDischargingRelease;
      EditText OverDischargingRelease = rootView.findViewById(id);
      if (OverDischargingRelease == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast is checked only here, after all lookups succeed; a root that is not a
      // LinearLayout fails with a ClassCastException rather than the missing-view message.
      return new ActivityParmaterBinding((LinearLayout) rootView, HighTemperatureCharging,
          HighTemperatureChargingRelease, HighTemperatureDischarging,
          HighTemperatureDischargingRelease, HighTemperatureMOS, HighTemperatureMOSRelease,
          LowTemperatureCharging, LowTemperatureChargingRelease, LowTemperatureDischarging,
          LowTemperatureDischargingRelease, OverCharging, OverChargingRelease, OverCurrentCharging,
          OverCurrentChargingDelaytime, OverCurrentDischarging1, OverCurrentDischarging1DelayTime,
          OverCurrentDischarging2, OverCurrentDischarging2DelayTime, OverCurrentDischarging3,
          OverCurrentDischarging3DelayTime, OverDischarging, OverDischargingRelease, iv2, tvBack,
          view);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no field of a returned instance is ever
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
