/*
 * Looks up the views of the activity_connect_success layout and holds typed references to them, so
 * callers avoid repeated findViewById calls. inflate builds the layout and hands its root to bind.
 * bind resolves each required id and stops at the first one that is missing, throwing with that
 * id's resource name. Otherwise it builds a holder whose fields are all final and set once in the
 * private constructor. The layout root must be a LinearLayout.
 */
package com.bluetooth.carcateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bluetooth.carcateapp.R;

public final class ActivityConnectSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editBle;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout relFour;

  @NonNull
  public final RelativeLayout relOne;

  @NonNull
  public final RelativeLayout relThree;

  @NonNull
  public final RelativeLayout relTwo;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFourLine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneLine;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvThreeLine;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwoLine;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewpagerMain;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of the views is null.
   */
  private ActivityConnectSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView editBle,
      @NonNull AppCompatImageView iv2, @NonNull LinearLayout ll, @NonNull RelativeLayout rel,
      @NonNull RelativeLayout relFour, @NonNull RelativeLayout relOne,
      @NonNull RelativeLayout relThree, @NonNull RelativeLayout relTwo, @NonNull TextView tvBack,
      @NonNull TextView tvFour, @NonNull TextView tvFourLine, @NonNull TextView tvOne,
      @NonNull TextView tvOneLine, @NonNull TextView tvThree, @NonNull TextView tvThreeLine,
      @NonNull TextView tvTwo, @NonNull TextView tvTwoLine, @NonNull View view,
      @NonNull ViewPager viewpagerMain) {
    this.rootView = rootView;
    this.editBle = editBle;
    this.iv2 = iv2;
    this.ll = ll;
    this.rel = rel;
    this.relFour = relFour;
    this.relOne = relOne;
    this.relThree = relThree;
    this.relTwo = relTwo;
    this.tvBack = tvBack;
    this.tvFour = tvFour;
    this.tvFourLine = tvFourLine;
    this.tvOne = tvOne;
    this.tvOneLine = tvOneLine;
    this.tvThree = tvThree;
    this.tvThreeLine = tvThreeLine;
    this.tvTwo = tvTwo;
    this.tvTwoLine = tvTwoLine;
    this.view = view;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, because with true inflate would return the parent
    // instead of the layout root, and bind would then search from the wrong view. The parent is
    // still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.activity_connect_success, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one produced by inflate, as long as it contains
   * every id below.
   */
  @NonNull
  public static ActivityConnectSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so after a break id names the view that was not found. The
    // lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.editBle;
      ImageView editBle = rootView.findViewById(id);
      if (editBle == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.relFour;
      RelativeLayout relFour = rootView.findViewById(id);
      if (relFour == null) {
        break missingId;
      }

      id = R.id.relOne;
      RelativeLayout relOne = rootView.findViewById(id);
      if (relOne == null) {
        break missingId;
      }

      id = R.id.relThree;
      RelativeLayout relThree = rootView.findViewById(id);
      if (relThree == null) {
        break missingId;
      }

      id = R.id.relTwo;
      RelativeLayout relTwo = rootView.findViewById(id);
      if (relTwo == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvFour;
      TextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvFourLine;
      TextView tvFourLine = rootView.findViewById(id);
      if (tvFourLine == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvOneLine;
      TextView tvOneLine = rootView.findViewById(id);
      if (tvOneLine == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvThreeLine;
      TextView tvThreeLine = rootView.findViewById(id);
      if (tvThreeLine == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvTwoLine;
      TextView tvTwoLine = rootView.findViewById(id);
      if (tvTwoLine == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The XML id is viewpager_main while the field is viewpagerMain; renaming the id in the
      // layout means changing this lookup.
      id = R.id.viewpager_main;
      ViewPager viewpagerMain = rootView.findViewById(id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityConnectSuccessBinding((LinearLayout) rootView, editBle, iv2, ll, rel,
          relFour, relOne, relThree, relTwo, tvBack, tvFour, tvFourLine, tvOne, tvOneLine, tvThree,
          tvThreeLine, tvTwo, tvTwoLine, view, viewpagerMain);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
