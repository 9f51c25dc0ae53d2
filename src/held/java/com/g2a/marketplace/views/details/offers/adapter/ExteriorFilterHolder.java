/*
 * Filter row with five exterior labels and a summary text that shows the chosen one. The
 * constructor disables labels whose ids are not in the allowed list, and it preselects the single
 * entry when the list has exactly one. refreshViews later paints the selection state from
 * selectedId. onFilterClicked toggles a choice and reports its label, or an empty string on
 * deselect, through onSearchChanged. colorForId and labelForId map a view id to the color and text
 * used both in the summary and on the labels.
 */
package com.g2a.marketplace.views.details.offers.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.support.annotation.IdRes;
import android.support.v4.view.aj;
import android.support.v4.view.x;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.AppUtils;
import com.g2a.marketplace.views.pipe.ExteriorColors;

import java.util.List;

public class ExteriorFilterHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.exterior) TextView exterior;
  @BindViews({ R.id.exterior_fn, R.id.exterior_mw, R.id.exterior_ft, R.id.exterior_ww, R.id.exterior_bs })
  List<TextView> exteriorViews;

  private final SearchListener filterListener;

  /**
   * View id of the chosen label, or -1 for none; it is compared directly with each label's
   * getId().
   */
  private int selectedId = -1;
  private String chosenLabel;
  
  public ExteriorFilterHolder(View itemView, SearchListener filterListener, List<Integer> exteriorList) {
    super(itemView);
    this.filterListener = filterListener;

    ButterKnife.bind(this, itemView);
    
    final Resources resources = itemView.getResources();

    // A list of exactly one id preselects it; with two or more ids nothing is preselected, and a
    // null list disables every label.
    if (exteriorList != null && exteriorList.size() == 1) {
      selectedId = exteriorList.get(0);
    }
    for (TextView exteriorView : exteriorViews) {
      // This runs after ButterKnife.bind, because setting a click listener makes a view clickable
      // again. Labels outside the list are greyed and made unclickable; the preselected label
      // stays enabled but unclickable, so it cannot be cleared by tapping it.
      if (exteriorList == null || !exteriorList.contains(exteriorView.getId())) {
        exteriorView.setClickable(false);
        exteriorView.setEnabled(false);
        exteriorView.setTextColor(resources.getColor(R.color.grey_9));
      } else {
        if (selectedId == exteriorView.getId()) {
          exteriorView.setClickable(false);
        }
      }
    }

    chosenLabel = resources.getString(R.string.chosen_exterior);
  }

  /**
   * Ids outside the five labels fall back to Color.GRAY.
   */
  private static int colorForId(@IdRes int id) {
    int exteriorColor;
    switch (id) {
      case R.id.exterior_fn:
        exteriorColor = ExteriorColors.FACTORY_NEW;
        break;
      case R.id.exterior_mw:
        exteriorColor = ExteriorColors.MINIMAL_WEAR;
        break;
      case R.id.exterior_ft:
        exteriorColor = ExteriorColors.FIELD_TESTED;
        break;
      case R.id.exterior_ww:
        exteriorColor = ExteriorColors.WELL_WORN;
        break;
      case R.id.exterior_bs:
        exteriorColor = ExteriorColors.BATTLE_SCARRED;
        break;
      default:
        exteriorColor = Color.GRAY;
        break;
    }
    return exteriorColor;
  }

  /**
   * Returns the upper-case text that onFilterClicked sends as the search query; any other id gives
   * null.
   */
  private static String labelForId(@IdRes int id) {
    String exteriorLabel;
    switch (id) {
      case R.id.exterior_fn:
        exteriorLabel = "FACTORY NEW";
        break;
      case R.id.exterior_mw:
        exteriorLabel = "MINIMAL WEAR";
        break;
      case R.id.exterior_ft:
        exteriorLabel = "FIELD TESTED";
        break;
      case R.id.exterior_ww:
        exteriorLabel = "WELL WORN";
        break;
      case R.id.exterior_bs:
        exteriorLabel = "BATTLE SCARRED";
        break;
      default:
        exteriorLabel = null;
        break;
    }
    return exteriorLabel;
  }

  /**
   * Enabled labels are painted selected and white, or unselected in their own color; disabled
   * labels keep their grey. The summary is hidden for -1 and is shown with the colored label when
   * the chosen id matches an enabled label. A selectedId that matches no enabled label leaves the
   * summary's visibility as it was.
   */
  public final void refreshViews() {
    int selectedId = this.selectedId;
    if (selectedId == -1) {
      exterior.setVisibility(View.INVISIBLE);
    }

    for (TextView exteriorView : exteriorViews) {
      final int id = exteriorView.getId();
      if (exteriorView.isEnabled()) {
        if (selectedId == id) {
          exterior.setVisibility(View.VISIBLE);
          exteriorView.setSelected(true);
          exteriorView.setTextColor(Color.WHITE);
          exterior.setText(AppUtils.coloredLabel(chosenLabel, labelForId(id), colorForId(id)));
        } else {
          exteriorView.setSelected(false);
          exteriorView.setTextColor(colorForId(id));
        }
      }
    }
  }

  @OnClick({R.id.exterior_fn, R.id.exterior_mw, R.id.exterior_ft, R.id.exterior_ww, R.id.exterior_bs})
  public void onFilterClicked(TextView exteriorSelected) {
    // Example: clicking exterior_mw while exterior_fn is chosen resets fn to the FACTORY_NEW
    // color, marks mw selected in white, and sends "MINIMAL WEAR".
    final int id = exteriorSelected.getId();
    // Clicking the chosen label again clears the choice and sends an empty query.
    if (id == selectedId) {
      selectedId = -1;
      exteriorSelected.setSelected(false);
      exteriorSelected.setTextColor(colorForId(id));
      filterListener.onSearchChanged("");
      exterior.setVisibility(View.INVISIBLE);
    } else {
      // Only the previously chosen label, if there is one, is reset; with selectedId -1 no label
      // matches.
      for (TextView exteriorView : exteriorViews) {
        if (selectedId == exteriorView.getId()) {
          exteriorView.setSelected(false);
          exteriorView.setTextColor(colorForId(exteriorView.getId()));
        }
      }

      exterior.setVisibility(View.VISIBLE);
      // The summary is set fully transparent just before the chained call on it that receives 1f
      // and 600L.
      exterior.setAlpha(0f);
      exterior.setText(AppUtils.coloredLabel(chosenLabel, labelForId(id), colorForId(id)));
      x.s(exterior).a(1f).a(600L).a((aj) null).c().b();
      
      exteriorSelected.setSelected(true);
      exteriorSelected.setTextColor(Color.WHITE);
      selectedId = id;
      filterListener.onSearchChanged(labelForId(id));
    }
  }
}
