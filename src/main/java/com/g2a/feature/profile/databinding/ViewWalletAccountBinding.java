package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.customView.CurrencyPriceTextView;
import com.g2a.feature.profile.R;

import java.util.Objects;

/**
 * A view binding for {@code view_wallet_account.xml}, whose views are inflated directly into
 * a parent view group.
 */
public final class ViewWalletAccountBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind(); after inflate() that is the caller's parent, so it
   * is typed as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton tryAgainBtn;

  @NonNull
  public final LinearLayout walletLinearLayout;

  @NonNull
  public final LinearLayout walletNotAvailableView;

  @NonNull
  public final ProgressBar walletProgress;

  @NonNull
  public final TextView walletTitle;

  @NonNull
  public final CurrencyPriceTextView walletTotalBalance;

  /**
   * This constructor is used by the view binding code and it is not meant to be invoked directly.
   */
  private ViewWalletAccountBinding(@NonNull View rootView, @NonNull AppCompatButton tryAgainBtn,
      @NonNull LinearLayout walletLinearLayout, @NonNull LinearLayout walletNotAvailableView,
      @NonNull ProgressBar walletProgress, @NonNull TextView walletTitle,
      @NonNull CurrencyPriceTextView walletTotalBalance) {
    this.rootView = rootView;
    this.tryAgainBtn = tryAgainBtn;
    this.walletLinearLayout = walletLinearLayout;
    this.walletNotAvailableView = walletNotAvailableView;
    this.walletProgress = walletProgress;
    this.walletTitle = walletTitle;
    this.walletTotalBalance = walletTotalBalance;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ViewWalletAccountBinding} in {@code parent}.
   * Call {@link androidx.viewbinding.ViewBinding#getRoot()} to retrieve the inflated view.
   *
   * @param inflater The LayoutInflater used to inflate the parent view.
   * @param parent The parent view where this view binding will be added.
   *
   * @return The new instance of binding for the inflated view.
   */
  @NonNull
  public static ViewWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is mandatory because the layout's views go straight into it; null fails here with the
    // message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the layout's views become parent's
    // descendants rather than a separate root.
    inflater.inflate(R.layout.view_wallet_account, parent);
    // Lookups search parent's subtree, so these ids must not repeat in other content already
    // inside parent.
    return bind(parent);
  }

  @NonNull
  public static ViewWalletAccountBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in field order; id keeps the first missing one for the error message.
    missingId: {
      id = R.id.tryAgainBtn;
      AppCompatButton tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      id = R.id.walletLinearLayout;
      LinearLayout walletLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLinearLayout == null) {
        break missingId;
      }

      id = R.id.walletNotAvailableView;
      LinearLayout walletNotAvailableView = ViewBindings.findChildViewById(rootView, id);
      if (walletNotAvailableView == null) {
        break missingId;
      }

      id = R.id.walletProgress;
      ProgressBar walletProgress = ViewBindings.findChildViewById(rootView, id);
      if (walletProgress == null) {
        break missingId;
      }

      id = R.id.walletTitle;
      TextView walletTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletTitle == null) {
        break missingId;
      }

      id = R.id.walletTotalBalance;
      CurrencyPriceTextView walletTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletTotalBalance == null) {
        break missingId;
      }

      // No cast on the root, so any view containing all six ids can be bound.
      return new ViewWalletAccountBinding(rootView, tryAgainBtn, walletLinearLayout,
          walletNotAvailableView, walletProgress, walletTitle, walletTotalBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
