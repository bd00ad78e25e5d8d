/*
 * Binds the dygbjy_pei_xun_kao_shi_main layout: a LinearLayout root with three submit text views
 * and a title bar wrapped in its own binding. Both inflate overloads finish in bind, which
 * resolves each child once into a final field. If any required view is absent, bind throws a
 * NullPointerException naming its resource instead of returning a partly filled binding.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.databinding.CommTitleLayoutBinding;

import com.open.party.cloud.R;

public final class DygbjyPeiXunKaoShiMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView submit01Btn;

  @NonNull
  public final TextView submit02Btn;

  @NonNull
  public final TextView submit03Btn;

  /**
   * Nested binding for the included title bar; the raw included view itself is not kept.
   */
  @NonNull
  public final CommTitleLayoutBinding titleBarView;

  private DygbjyPeiXunKaoShiMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView submit01Btn, @NonNull TextView submit02Btn, @NonNull TextView submit03Btn,
      @NonNull CommTitleLayoutBinding titleBarView) {
    this.rootView = rootView;
    this.submit01Btn = submit01Btn;
    this.submit02Btn = submit02Btn;
    this.submit03Btn = submit03Btn;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DygbjyPeiXunKaoShiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DygbjyPeiXunKaoShiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only shapes the root's layout params, and addView attaches it
    // afterwards. This means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dygbjy_pei_xun_kao_shi_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DygbjyPeiXunKaoShiMainBinding bind(@NonNull View rootView) {
    // Lookup order is submit01Btn, submit02Btn, submit03Btn, then titleBarView. If the first two
    // exist and submit03Btn does not, id still holds R.id.submit03Btn at the break, so that name
    // goes into the message.
    int id;
    missingId: {
      id = R.id.submit01Btn;
      TextView submit01Btn = rootView.findViewById(id);
      if (submit01Btn == null) {
        break missingId;
      }

      id = R.id.submit02Btn;
      TextView submit02Btn = rootView.findViewById(id);
      if (submit02Btn == null) {
        break missingId;
      }

      id = R.id.submit03Btn;
      TextView submit03Btn = rootView.findViewById(id);
      if (submit03Btn == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      CommTitleLayoutBinding binding_titleBarView = CommTitleLayoutBinding.bind(titleBarView);

      return new DygbjyPeiXunKaoShiMainBinding((LinearLayout) rootView, submit01Btn, submit02Btn,
          submit03Btn, binding_titleBarView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. This call
    // itself throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
