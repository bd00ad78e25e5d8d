/*
 * Binds the kao_shi_item_03 layout to a contentEt EditText and a qTitleTv TextView under a
 * LinearLayout root. Either inflate overload builds the tree and delegates to bind. bind looks up
 * contentEt and then qTitleTv, and throws a NullPointerException naming the first missing one; on
 * success it wraps both views in an immutable holder.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class KaoShiItem03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView qTitleTv;

  private KaoShiItem03Binding(@NonNull LinearLayout rootView, @NonNull EditText contentEt,
      @NonNull TextView qTitleTv) {
    this.rootView = rootView;
    this.contentEt = contentEt;
    this.qTitleTv = qTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoShiItem03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoShiItem03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to this layout's own root, which bind needs for
    // its cast and search; when attachToParent is true, the manual addView requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.kao_shi_item_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoShiItem03Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Lookup order decides what is reported: with both missing, the message names contentEt, not
    // qTitleTv.
    missingId: {
      id = R.id.contentEt;
      EditText contentEt = rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.qTitleTv;
      TextView qTitleTv = rootView.findViewById(id);
      if (qTitleTv == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the root must also be a LinearLayout or the cast
      // throws.
      return new KaoShiItem03Binding((LinearLayout) rootView, contentEt, qTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
