/*
 * Binds zyz_fragment_singin_main, whose RelativeLayout root holds an AMap MapView, sign-in views
 * and time list views, seven children in all. inflate builds the layout and passes it to bind,
 * which resolves every child in a fixed order. If any child is absent, bind throws with the name
 * of the first one missing. The binding holds only these references and exposes each as a public
 * field.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.open.party.cloud.R;

public final class ZyzFragmentSinginMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RelativeLayout signInBtn;

  @NonNull
  public final ImageView timeListMoreIv;

  @NonNull
  public final TextView timeListTv;

  @NonNull
  public final RelativeLayout timeListView;

  @NonNull
  public final TextView timeTv;

  /**
   * Parameters follow the alphabetical order of the view IDs, the same order bind uses for its
   * lookups.
   */
  private ZyzFragmentSinginMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnTv,
      @NonNull MapView mMapView, @NonNull RelativeLayout signInBtn,
      @NonNull ImageView timeListMoreIv, @NonNull TextView timeListTv,
      @NonNull RelativeLayout timeListView, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.btnTv = btnTv;
    this.mMapView = mMapView;
    this.signInBtn = signInBtn;
    this.timeListMoreIv = timeListMoreIv;
    this.timeListTv = timeListTv;
    this.timeListView = timeListView;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZyzFragmentSinginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZyzFragmentSinginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; when attachToParent is true, the view is added
    // below, and parent must not be null.
    View root = inflater.inflate(R.layout.zyz_fragment_singin_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZyzFragmentSinginMainBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups must succeed. For example, if only timeListView is absent, the first five
    // lookups succeed, the sixth breaks with id set to R.id.timeListView, and timeTv is never
    // searched.
    missingId: {
      id = R.id.btnTv;
      TextView btnTv = rootView.findViewById(id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mMapView = rootView.findViewById(id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.signInBtn;
      RelativeLayout signInBtn = rootView.findViewById(id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.timeListMoreIv;
      ImageView timeListMoreIv = rootView.findViewById(id);
      if (timeListMoreIv == null) {
        break missingId;
      }

      id = R.id.timeListTv;
      TextView timeListTv = rootView.findViewById(id);
      if (timeListTv == null) {
        break missingId;
      }

      id = R.id.timeListView;
      RelativeLayout timeListView = rootView.findViewById(id);
      if (timeListView == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ZyzFragmentSinginMainBinding((RelativeLayout) rootView, btnTv, mMapView,
          signInBtn, timeListMoreIv, timeListTv, timeListView, timeTv);
    }
    // Whichever ID broke the block is converted to its resource name so the exception states which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
