/*
 * Gives typed access to the views of the activity_main layout: a device ListView, a loading
 * ProgressBar, several TextViews, a RelativeLayout and a plain View. inflate creates the layout
 * from its resource and passes the root to bind. bind finds each required view by id and throws
 * NullPointerException naming the first one that is absent.
 */
package com.bluetooth.carcateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.carcateapp.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listDevice;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final TextView scanTv;

  @NonNull
  public final TextView settingLan;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ListView listDevice,
      @NonNull ProgressBar progressLoading, @NonNull RelativeLayout rel, @NonNull TextView scanTv,
      @NonNull TextView settingLan, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.listDevice = listDevice;
    this.progressLoading = progressLoading;
    this.rel = rel;
    this.scanTv = scanTv;
    this.settingLan = settingLan;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the layout root that bind expects. Attaching, if asked
    // for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order from list_device to view, and id always holds the one being tried, so a
    // break leaves it set to the missing view.
    missingId: {
      id = R.id.list_device;
      ListView listDevice = rootView.findViewById(id);
      if (listDevice == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = rootView.findViewById(id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.scanTv;
      TextView scanTv = rootView.findViewById(id);
      if (scanTv == null) {
        break missingId;
      }

      id = R.id.settingLan;
      TextView settingLan = rootView.findViewById(id);
      if (settingLan == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The layout root itself must be a LinearLayout, or this cast fails.
      return new ActivityMainBinding((LinearLayout) rootView, listDevice, progressLoading, rel,
          scanTv, settingLan, title, view);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
