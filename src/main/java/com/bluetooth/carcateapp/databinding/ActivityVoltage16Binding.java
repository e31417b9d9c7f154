package com.bluetooth.carcateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.carcateapp.R;

/**
 * View binding for activity_voltage16; all fields are checked non-null at bind time.
 */
public final class ActivityVoltage16Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCell1;

  @NonNull
  public final TextView tvCell10;

  @NonNull
  public final TextView tvCell11;

  @NonNull
  public final TextView tvCell12;

  @NonNull
  public final TextView tvCell13;

  @NonNull
  public final TextView tvCell14;

  @NonNull
  public final TextView tvCell15;

  @NonNull
  public final TextView tvCell16;

  @NonNull
  public final TextView tvCell2;

  @NonNull
  public final TextView tvCell3;

  @NonNull
  public final TextView tvCell4;

  @NonNull
  public final TextView tvCell5;

  @NonNull
  public final TextView tvCell6;

  @NonNull
  public final TextView tvCell7;

  @NonNull
  public final TextView tvCell8;

  @NonNull
  public final TextView tvCell9;

  @NonNull
  public final View view;

  private ActivityVoltage16Binding(@NonNull LinearLayout rootView, @NonNull TextView tvBack,
      @NonNull TextView tvCell1, @NonNull TextView tvCell10, @NonNull TextView tvCell11,
      @NonNull TextView tvCell12, @NonNull TextView tvCell13, @NonNull TextView tvCell14,
      @NonNull TextView tvCell15, @NonNull TextView tvCell16, @NonNull TextView tvCell2,
      @NonNull TextView tvCell3, @NonNull TextView tvCell4, @NonNull TextView tvCell5,
      @NonNull TextView tvCell6, @NonNull TextView tvCell7, @NonNull TextView tvCell8,
      @NonNull TextView tvCell9, @NonNull View view) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvCell1 = tvCell1;
    this.tvCell10 = tvCell10;
    this.tvCell11 = tvCell11;
    this.tvCell12 = tvCell12;
    this.tvCell13 = tvCell13;
    this.tvCell14 = tvCell14;
    this.tvCell15 = tvCell15;
    this.tvCell16 = tvCell16;
    this.tvCell2 = tvCell2;
    this.tvCell3 = tvCell3;
    this.tvCell4 = tvCell4;
    this.tvCell5 = tvCell5;
    this.tvCell6 = tvCell6;
    this.tvCell7 = tvCell7;
    this.tvCell8 = tvCell8;
    this.tvCell9 = tvCell9;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoltage16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoltage16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voltage16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoltage16Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCell1;
      TextView tvCell1 = rootView.findViewById(id);
      if (tvCell1 == null) {
        break missingId;
      }

      id = R.id.tvCell10;
      TextView tvCell10 = rootView.findViewById(id);
      if (tvCell10 == null) {
        break missingId;
      }

      id = R.id.tvCell11;
      TextView tvCell11 = rootView.findViewById(id);
      if (tvCell11 == null) {
        break missingId;
      }

      id = R.id.tvCell12;
      TextView tvCell12 = rootView.findViewById(id);
      if (tvCell12 == null) {
        break missingId;
      }

      id = R.id.tvCell13;
      TextView tvCell13 = rootView.findViewById(id);
      if (tvCell13 == null) {
        break missingId;
      }

      id = R.id.tvCell14;
      TextView tvCell14 = rootView.findViewById(id);
      if (tvCell14 == null) {
        break missingId;
      }

      id = R.id.tvCell15;
      TextView tvCell15 = rootView.findViewById(id);
      if (tvCell15 == null) {
        break missingId;
      }

      id = R.id.tvCell16;
      TextView tvCell16 = rootView.findViewById(id);
      if (tvCell16 == null) {
        break missingId;
      }

      id = R.id.tvCell2;
      TextView tvCell2 = rootView.findViewById(id);
      if (tvCell2 == null) {
        break missingId;
      }

      id = R.id.tvCell3;
      TextView tvCell3 = rootView.findViewById(id);
      if (tvCell3 == null) {
        break missingId;
      }

      id = R.id.tvCell4;
      TextView tvCell4 = rootView.findViewById(id);
      if (tvCell4 == null) {
        break missingId;
      }

      id = R.id.tvCell5;
      TextView tvCell5 = rootView.findViewById(id);
      if (tvCell5 == null) {
        break missingId;
      }

      id = R.id.tvCell6;
      TextView tvCell6 = rootView.findViewById(id);
      if (tvCell6 == null) {
        break missingId;
      }

      id = R.id.tvCell7;
      TextView tvCell7 = rootView.findViewById(id);
      if (tvCell7 == null) {
        break missingId;
      }

      id = R.id.tvCell8;
      TextView tvCell8 = rootView.findViewById(id);
      if (tvCell8 == null) {
        break missingId;
      }

      id = R.id.tvCell9;
      TextView tvCell9 = rootView.findViewById(id);
      if (tvCell9 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityVoltage16Binding((LinearLayout) rootView, tvBack, tvCell1, tvCell10,
          tvCell11, tvCell12, tvCell13, tvCell14, tvCell15, tvCell16, tvCell2, tvCell3, tvCell4,
          tvCell5, tvCell6, tvCell7, tvCell8, tvCell9, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
