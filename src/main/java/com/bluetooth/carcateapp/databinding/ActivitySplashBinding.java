/*
 * Binds the splash layout, whose root is a RelativeLayout, to its single AppCompatImageView iv3,
 * following the same inflate-then-bind path: inflation never attaches, attaching is a separate
 * addView, and bind either returns a binding or throws naming the missing id.
 */
package com.bluetooth.carcateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.carcateapp.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iv3;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iv3) {
    this.rootView = rootView;
    this.iv3 = iv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a miss always leaves id at R.id.iv3, so the message can name only that
    // view.
    missingId: {
      id = R.id.iv3;
      AppCompatImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException instead.
      return new ActivitySplashBinding((RelativeLayout) rootView, iv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
