/*
 * Binds the wishlist screen's inflated layout to typed, non-null fields so callers can reach each
 * view without their own ID lookups. inflate turns the fragment_wishlist layout into a view tree,
 * optionally adds it to a parent, and then passes the root to bind. bind looks up every required
 * ID in a fixed order and builds the binding only when all of them are found. If any lookup fails,
 * it throws with that view's resource name instead of returning a partly filled object. The
 * included error view is wrapped in its own ErrorViewBinding instead of being stored as a plain
 * View.
 */
package com.g2a.feature.wishlist_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.databinding.ErrorViewBinding;
import com.g2a.feature.wishlist_feature.R;

/**
 * All view fields are final and set once by the private constructor, so the only way to get an
 * instance is through inflate or bind, which both run the full lookup.
 */
public final class FragmentWishlistBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; bind casts the passed root to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentWishlistCloseEditImageView;

  @NonNull
  public final ImageView fragmentWishlistDeleteImageView;

  @NonNull
  public final ConstraintLayout fragmentWishlistEmptyListContainer;

  @NonNull
  public final TextView fragmentWishlistEmptyListDescText;

  @NonNull
  public final TextView fragmentWishlistEmptyListTitleText;

  /**
   * Holds a nested binding rather than a View, so the included error layout's own views are
   * reached through this object; it is created only after the include's root view was found.
   */
  @NonNull
  public final ErrorViewBinding fragmentWishlistErrorView;

  @NonNull
  public final ConstraintLayout fragmentWishlistHeaderBackgroundFrameLayout;

  @NonNull
  public final ImageView fragmentWishlistHeaderBackgroundImageView;

  @NonNull
  public final TextView fragmentWishlistLabel;

  /**
   * A ConstraintLayout Group, which changes the visibility of the views it references when its own
   * visibility is set, so one call here can show or hide several views at once.
   */
  @NonNull
  public final Group fragmentWishlistLabelGroup;

  @NonNull
  public final View fragmentWishlistLabelSeparator;

  /**
   * Another ConstraintLayout Group, used like the label group to switch all of its referenced
   * views together.
   */
  @NonNull
  public final Group fragmentWishlistLastSearchedProductsGroup;

  @NonNull
  public final View fragmentWishlistLastSearchedProductsHeaderLineView;

  @NonNull
  public final TextView fragmentWishlistLastSearchedProductsHeaderText;

  @NonNull
  public final RecyclerView fragmentWishlistLastSearchedProductsRecyclerView;

  @NonNull
  public final ImageView fragmentWishlistMoreImageView;

  @NonNull
  public final ProgressBar fragmentWishlistProgressBar;

  @NonNull
  public final RecyclerView fragmentWishlistRecyclerView;

  @NonNull
  public final CheckBox fragmentWishlistSelectAllCheckbox;

  @NonNull
  public final TextView fragmentWishlistSelectAllLabel;

  @NonNull
  public final LinearLayout fragmentWishlistSelectAllLinearLayout;

  @NonNull
  public final ImageButton fragmentWishlistSwitchButton;

  @NonNull
  public final TextView fragmentWishlistTitleText;

  /**
   * Looked up last in bind, so a missing view with this ID is reported only when every earlier ID
   * has already resolved.
   */
  @NonNull
  public final View view5;

  /**
   * Private, so callers cannot build a binding with null views; bind passes arguments in the same
   * order as the parameters and the fields.
   */
  private FragmentWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentWishlistCloseEditImageView,
      @NonNull ImageView fragmentWishlistDeleteImageView,
      @NonNull ConstraintLayout fragmentWishlistEmptyListContainer,
      @NonNull TextView fragmentWishlistEmptyListDescText,
      @NonNull TextView fragmentWishlistEmptyListTitleText,
      @NonNull ErrorViewBinding fragmentWishlistErrorView,
      @NonNull ConstraintLayout fragmentWishlistHeaderBackgroundFrameLayout,
      @NonNull ImageView fragmentWishlistHeaderBackgroundImageView,
      @NonNull TextView fragmentWishlistLabel, @NonNull Group fragmentWishlistLabelGroup,
      @NonNull View fragmentWishlistLabelSeparator,
      @NonNull Group fragmentWishlistLastSearchedProductsGroup,
      @NonNull View fragmentWishlistLastSearchedProductsHeaderLineView,
      @NonNull TextView fragmentWishlistLastSearchedProductsHeaderText,
      @NonNull RecyclerView fragmentWishlistLastSearchedProductsRecyclerView,
      @NonNull ImageView fragmentWishlistMoreImageView, @NonNull ProgressBar fragmentWishlistProgressBar,
      @NonNull RecyclerView fragmentWishlistRecyclerView,
      @NonNull CheckBox fragmentWishlistSelectAllCheckbox,
      @NonNull TextView fragmentWishlistSelectAllLabel,
      @NonNull LinearLayout fragmentWishlistSelectAllLinearLayout,
      @NonNull ImageButton fragmentWishlistSwitchButton, @NonNull TextView fragmentWishlistTitleText,
      @NonNull View view5) {
    this.rootView = rootView;
    this.fragmentWishlistCloseEditImageView = fragmentWishlistCloseEditImageView;
    this.fragmentWishlistDeleteImageView = fragmentWishlistDeleteImageView;
    this.fragmentWishlistEmptyListContainer = fragmentWishlistEmptyListContainer;
    this.fragmentWishlistEmptyListDescText = fragmentWishlistEmptyListDescText;
    this.fragmentWishlistEmptyListTitleText = fragmentWishlistEmptyListTitleText;
    this.fragmentWishlistErrorView = fragmentWishlistErrorView;
    this.fragmentWishlistHeaderBackgroundFrameLayout = fragmentWishlistHeaderBackgroundFrameLayout;
    this.fragmentWishlistHeaderBackgroundImageView = fragmentWishlistHeaderBackgroundImageView;
    this.fragmentWishlistLabel = fragmentWishlistLabel;
    this.fragmentWishlistLabelGroup = fragmentWishlistLabelGroup;
    this.fragmentWishlistLabelSeparator = fragmentWishlistLabelSeparator;
    this.fragmentWishlistLastSearchedProductsGroup = fragmentWishlistLastSearchedProductsGroup;
    this.fragmentWishlistLastSearchedProductsHeaderLineView = fragmentWishlistLastSearchedProductsHeaderLineView;
    this.fragmentWishlistLastSearchedProductsHeaderText = fragmentWishlistLastSearchedProductsHeaderText;
    this.fragmentWishlistLastSearchedProductsRecyclerView = fragmentWishlistLastSearchedProductsRecyclerView;
    this.fragmentWishlistMoreImageView = fragmentWishlistMoreImageView;
    this.fragmentWishlistProgressBar = fragmentWishlistProgressBar;
    this.fragmentWishlistRecyclerView = fragmentWishlistRecyclerView;
    this.fragmentWishlistSelectAllCheckbox = fragmentWishlistSelectAllCheckbox;
    this.fragmentWishlistSelectAllLabel = fragmentWishlistSelectAllLabel;
    this.fragmentWishlistSelectAllLinearLayout = fragmentWishlistSelectAllLinearLayout;
    this.fragmentWishlistSwitchButton = fragmentWishlistSwitchButton;
    this.fragmentWishlistTitleText = fragmentWishlistTitleText;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, which is the view a fragment would hand back
    // as its content.
    return rootView;
  }

  /**
   * The parent may be null only when attachToParent is false, because the attach path calls
   * parent.addView directly.
   */
  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the method gets the layout's own root view; passing
    // true to inflate would return the parent instead. The parent is still passed so the root's
    // layout params can be built for that parent type.
    View root = inflater.inflate(R.layout.fragment_wishlist, parent, false);
    if (attachToParent) {
      // Attaches the root by hand after inflation; with a null parent this line would throw a
      // NullPointerException.
      parent.addView(root);
    }
    // Defers all ID lookups to bind, so an inflated layout missing a required view fails here
    // before any binding is returned.
    return bind(root);
  }

  /**
   * Builds the binding only when every required ID resolves. It throws NullPointerException naming
   * the first missing ID. If rootView is not a ConstraintLayout, it throws ClassCastException at
   * the final cast instead.
   */
  @NonNull
  public static FragmentWishlistBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it still names the view that
    // was not found.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw below. For example, if the close-edit view resolves but the
    // delete view does not, id still equals R.id.fragmentWishlistDeleteImageView when control
    // leaves the block.
    missingId: {
      id = R.id.fragmentWishlistCloseEditImageView;
      ImageView fragmentWishlistCloseEditImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistCloseEditImageView == null) {
        break missingId;
      }

      id = R.id.fragmentWishlistDeleteImageView;
      ImageView fragmentWishlistDeleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistDeleteImageView == null) {
        break missingId;
      }

      id = R.id.fragmentWishlistEmptyListContainer;
      ConstraintLayout fragmentWishlistEmptyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistEmptyListContainer == null) {
        break missingId;
      }

      id = R.id.fragmentWishlistEmptyListDescText;
      TextView fragmentWishlistEmptyListDescText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistEmptyListDescText == null) {
        break missingId;
      }

      id = R.id.fragmentWishlistEmptyListTitleText;
      TextView fragmentWishlistEmptyListTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistEmptyListTitleText == null) {
        break missingId;
      }

      // The error view comes from an included layout, so it is found as a plain View and then
      // wrapped, not cast to a widget type.
      id = R.id.fragmentWishlistErrorView;
      View fragmentWishlistErrorView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistErrorView == null) {
        break missingId;
      }
      // Wraps the found include root in its own binding; that nested bind runs its own lookups and
      // can itself throw before any later ID here is checked.
      ErrorViewBinding binding_fragmentWishlistErrorView = ErrorViewBinding.bind(fragmentWishlistErrorView);

      id = R.id.fragmentWishlistHeaderBackgroundFrameLayout;
      ConstraintLayout fragmentWishlistHeaderBackgroundFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistHeaderBackgroundFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragmentWishlistHeaderBackgroundImageView;
      ImageView fragmentWishlistHeaderBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistHeaderBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.fragmentWishlistLabel;
      TextView fragmentWishlistLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistLabel == null) {
        break missingId;
      }

      id = R.id.fragmentWishlistLabelGroup;
      Group fragmentWishlistLabelGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistLabelGroup == null) {
        break missingId;
      }

      id = R.id.fragmentWishlistLabelSeparator;
      View fragmentWishlistLabelSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistLabelSeparator == null) {
        break missingId;
      }

      id = R.id.fragmentWishlistLastSearchedProductsGroup;
      Group fragmentWishlistLastSearchedProductsGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistLastSearchedProductsGroup == null) {
        break missingId;
      }

      id = R.id.fragmentWishlistLastSearchedProductsHeaderLineView;
      View fragmentWishlistLastSearchedProductsHeaderLineView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistLastSearchedProductsHeaderLineView == null) {
        break missingId;
      }

      id = R.id.fragmentWishlistLastSearchedProductsHeaderText;
      TextView fragmentWishlistLastSearchedProductsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistLastSearchedProductsHeaderText == null) {
        break missingId;
      }

      id = R.id.fragmentWishlistLastSearchedProductsRecyclerView;
      RecyclerView fragmentWishlistLastSearchedProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistLastSearchedProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentWishlistMoreImageView;
      ImageView fragmentWishlistMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistMoreImageView == null) {
        break missingId;
      }

      id = R.id.fragmentWishlistProgressBar;
      ProgressBar fragmentWishlistProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistProgressBar == null) {
        break missingId;
      }

      id = R.id.fragmentWishlistRecyclerView;
      RecyclerView fragmentWishlistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentWishlistSelectAllCheckbox;
      CheckBox fragmentWishlistSelectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistSelectAllCheckbox == null) {
        break missingId;
      }

      id = R.id.fragmentWishlistSelectAllLabel;
      TextView fragmentWishlistSelectAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistSelectAllLabel == null) {
        break missingId;
      }

      id = R.id.fragmentWishlistSelectAllLinearLayout;
      LinearLayout fragmentWishlistSelectAllLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistSelectAllLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragmentWishlistSwitchButton;
      ImageButton fragmentWishlistSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistSwitchButton == null) {
        break missingId;
      }

      id = R.id.fragmentWishlistTitleText;
      TextView fragmentWishlistTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWishlistTitleText == null) {
        break missingId;
      }

      // The final lookup; reaching the constructor call below means all of the lookups above
      // returned non-null views.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout to match the rootView field type. The nested error
      // binding is passed in place of its raw View.
      return new FragmentWishlistBinding((ConstraintLayout) rootView,
          fragmentWishlistCloseEditImageView, fragmentWishlistDeleteImageView,
          fragmentWishlistEmptyListContainer, fragmentWishlistEmptyListDescText,
          fragmentWishlistEmptyListTitleText, binding_fragmentWishlistErrorView,
          fragmentWishlistHeaderBackgroundFrameLayout, fragmentWishlistHeaderBackgroundImageView,
          fragmentWishlistLabel, fragmentWishlistLabelGroup, fragmentWishlistLabelSeparator,
          fragmentWishlistLastSearchedProductsGroup, fragmentWishlistLastSearchedProductsHeaderLineView,
          fragmentWishlistLastSearchedProductsHeaderText, fragmentWishlistLastSearchedProductsRecyclerView,
          fragmentWishlistMoreImageView, fragmentWishlistProgressBar, fragmentWishlistRecyclerView,
          fragmentWishlistSelectAllCheckbox, fragmentWishlistSelectAllLabel,
          fragmentWishlistSelectAllLinearLayout, fragmentWishlistSwitchButton,
          fragmentWishlistTitleText, view5);
    }
    // Turns the numeric ID left in id into its resource name so the exception message names the
    // missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the message built from that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
