/*
 * Shows the marketplace category tree in a RecyclerView and lets the user drill into it, either
 * returning the chosen category to a calling activity or opening the product list filtered by it.
 * The presenter is built with this activity as its view and drives the screen through showLoading,
 * hideLoading, showCategories and showError. onCategoryCellClicked never edits the adapter's list
 * in place: it copies the cells, rewrites the copy to expand or collapse a branch, and hands it
 * back through updateCells. onCreate must create categoriesAdapter before loadCategories runs,
 * because every callback reads that field, and onDestroy unsubscribes the presenter's
 * subscriptions.
 */
package com.g2a.marketplace.views.categories;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.g2a.common.models.filter.CategoryVM;
import com.g2a.common.models.filter.ProductFilter;
import com.g2a.common.utils.views.CommonErrorLayout;
import com.g2a.marketplace.views.product_list.ProductsListFilterActivity;

import app.main.common.BaseActivity;
import app.main.common.feedback.rating.RateAppController;
import app.main.common.feedback.rating.events.RateAppEvent;
import app.main.common.list.Cell;
import app.main.common.list.CellAdapter;
import app.main.marketplace.R;
import app.main.marketplace.analytics.MarketplaceAnalytics;
import app.main.marketplace.views.categories.CategoriesAdapter;
import app.main.marketplace.views.categories.CategoriesView;
import app.main.marketplace.views.categories.adapter.CategoryCellListener;
import app.main.marketplace.views.categories.cells.CategoryCell;
import app.main.marketplace.views.categories.cells.CategoryCells;
import app.main.marketplace.views.categories.presenter.CategoriesPresenter;
import app.main.tracking.AnalyticsTracker;
import g.h.a.g.w.v;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import o0.a0.t;

/**
 * Serves both as the view the presenter reports to and as the listener that category cells report
 * clicks to; the adapter receives this activity in onCreate.
 */
public final class CategoriesActivity extends BaseActivity implements CategoriesView, CategoryCellListener {
   /**
    * Assigned in onCreate, and every read before that throws an uninitialized-property exception.
    * It holds the cells currently shown and rootCells, the top-level list that collapsing an
    * expanded header restores.
    */
   public CategoriesAdapter categoriesAdapter;
   public final CategoriesPresenter presenter = new CategoriesPresenter(this, null, 2);
   public final MarketplaceAnalytics eventLogger;
   public final RateAppController rateAppController;
   /**
    * Created lazily on the first lookup; maps a view id to the view found for it.
    */
   public HashMap findViewCache;
   public static final CategoriesActivity.Companion Companion = new CategoriesActivity.Companion(null);

   /**
    * Calls findViewById once per id and then answers from the cache. A null result is stored too,
    * but get returns null for it, so that id is simply looked up again next time.
    */
   public View findCachedViewById(int viewId) {
      if (this.findViewCache == null) {
         this.findViewCache = new HashMap();
      }

      View view = (View)this.findViewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this.findViewCache.put(viewId, view);
      }

      return view;
   }

   /**
    * Selection mode needs two things: the activity was started for a result (it has a calling
    * activity) and the intent action is CATEGORY_ACTION_SELECT. Only then does it return the
    * category with RESULT_OK and finish, skipping the analytics and rate-app tracking below. In
    * every other case it opens the filtered product list.
    */
   public final void openCategory(CategoryVM category) {
      if (this.getCallingActivity() != null) {
         Intent intent = this.getIntent();
         if (Intrinsics.areEqual(intent.getAction(), "CATEGORY_ACTION_SELECT")) {
            Intent result = new Intent();
            this.setResult(-1, result.putExtra("CATEGORY_SELECTED_EXTRA", category));
            this.finish();
            return;
         }
      }

      ProductFilter filter = new ProductFilter(null, category, null, null, null, null, null, null, null, null, null, null, 4093, null);
      // The preloaded-items extra is passed explicitly as null, so the product list receives only
      // the filter.
      Bundle bundle = t.l(new Pair<>("EXTRA_FILTER", filter), new Pair<>("EXTRA_PRELOADED_ITEMS", null));
      Intent productsIntent = new Intent(this, ProductsListFilterActivity.class).putExtras(bundle);
      this.startActivity(productsIntent);
      AnalyticsTracker tracker = this.eventLogger.tracker;
      Pair[] params = new Pair[2];
      String name = category.getName();
      params[0] = new Pair<>("category_name", name);
      params[1] = new Pair<>("marketplace_location", "categorieslist");
      // Logged only on the product-list path, tagged with the category name and the fixed location
      // categorieslist.
      tracker.logEvent("category_clicked", params);
      this.rateAppController.track(new RateAppEvent(category.getName(), 0.0F, 2));
   }

   @Override
   public void onCategoryCellClicked(CategoryCell cell) {
      CellAdapter adapter = this.categoriesAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("categoriesAdapter");
         throw null;
      }

      List currentCells = adapter.cells;
      List cells = CollectionsKt.toMutableList((Collection)currentCells);
      Collection subcategories = cell.category.getSubcategories();
      if (subcategories == null || subcategories.isEmpty()) {
         this.openCategory(cell.category);
      } else if (cell.isRoot) {
         ArrayList cellList = (ArrayList)cells;
         // Remove every root cell in place, compacting the remaining cells to the front
         int writeIndex = 0;
         int lastIndex = v.W(cells);
         if (lastIndex >= 0) {
            int readIndex = 0;
            while (true) {
               // A two-pointer compaction. readIndex visits each cell and each kept cell moves
               // down to writeIndex, so after the loop writeIndex counts the kept cells. For
               // example, [A root, B child, C root, D child] keeps B and D at indices 0 and 1,
               // which leaves writeIndex at 2.
               Object item = cellList.get(readIndex);
               Cell listCell = (Cell)item;
               if (!(listCell instanceof CategoryCell && ((CategoryCell)listCell).isRoot)) {
                  if (writeIndex != readIndex) {
                     cellList.set(writeIndex, item);
                  }
                  writeIndex++;
               }
               if (readIndex == lastIndex) {
                  break;
               }
               readIndex++;
            }
         }

         // Trims the tail left over after compaction. It removes from the highest index downward,
         // so each removal leaves the lower indices where they are, and it stops once writeIndex
         // itself is removed.
         if (writeIndex < cellList.size()) {
            int index = v.W(cells);
            if (index >= writeIndex) {
               while (true) {
                  cellList.remove(index);
                  if (index == writeIndex) {
                     break;
                  }
                  index--;
               }
            }
         }

         CategoryCell expandedCell = CategoryCell.copyWithDefaults(cell, null, null, false, false, true, false, 43);
         cellList.add(expandedCell);
         cellList.addAll(t.m0(expandedCell, null, 1));
         this.rateAppController.track(new RateAppEvent(cell.category.getName(), 0.0F, 2));
      } else if (cell.isHeader && !cell.isExpanded) {
         ArrayList cellList = (ArrayList)cells;
         cellList.clear();
         CategoryCell expandedCell = CategoryCell.copyWithDefaults(cell, null, null, false, false, !cell.isExpanded, false, 47);
         cellList.add(expandedCell);
         cellList.addAll(t.m0(expandedCell, null, 1));
         this.rateAppController.track(new RateAppEvent(cell.category.getName(), 0.0F, 2));
      } else if (cell.isHeader && cell.isExpanded) {
         ArrayList cellList = (ArrayList)cells;
         cellList.clear();
         CategoriesAdapter categoriesAdapter = this.categoriesAdapter;
         if (categoriesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoriesAdapter");
            throw null;
         }

         cellList.addAll(categoriesAdapter.rootCells);
      } else {
         // indexOf matches by equals. When the cell is found, the list is cut from that cell to
         // the end, so the clicked cell goes too. If the cell is missing, nothing is cut.
         ArrayList cellList = (ArrayList)cells;
         int index = cellList.indexOf(cell);
         if (index != -1) {
            cellList.subList(index, cellList.size()).clear();
         }

         CategoryCell parent = cell.parent;
         List children;
         if (parent != null) {
            children = t.m0(parent, null, 1);
         } else {
            children = null;
         }

         // A cell with no parent contributes nothing; EmptyList keeps addAll from receiving null.
         cellList.addAll(children == null ? EmptyList.INSTANCE : children);
      }

      CellAdapter updatedAdapter = this.categoriesAdapter;
      if (updatedAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("categoriesAdapter");
         throw null;
      }

      updatedAdapter.updateCells(cells);
   }

   @Override
   public void showCategories(List<CategoryVM> categories) {
      CommonErrorLayout errorView = (CommonErrorLayout)this.findCachedViewById(R.id.errorView);
      errorView.setVisibility(8);
      RecyclerView contentView = (RecyclerView)this.findCachedViewById(R.id.contentView);
      contentView.setVisibility(0);
      List cells = t.o0(categories, null);
      CategoriesAdapter adapter = this.categoriesAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("categoriesAdapter");
         throw null;
      }

      adapter.cells = cells;
      adapter.rootCells = cells;
      // The default of 0 means that no id was requested, which also means id 0 itself can never be
      // requested.
      long categoryIdSelectedExtra = this.getIntent().getLongExtra("CATEGORY_ID_SELECT_EXTRA", 0L);
      boolean handled;
      // Look for the requested category id up to two levels below the root cells
      search: {
         if (categoryIdSelectedExtra != 0L) {
            // For each root cell the search tests the root first, then each child followed by that
            // child's own children. The first hit wins, so the search never goes deeper than
            // grandchildren.
            for (CategoryCell rootCell : (ArrayList<CategoryCell>)cells) {
               CategoryVM matchedCategory;
               match: {
                  if (!t.H(rootCell, categoryIdSelectedExtra)) {
                     for (CategoryCell childCell : (ArrayList<CategoryCell>)t.m0(rootCell, null, 1)) {
                        if (t.H(childCell, categoryIdSelectedExtra)) {
                           matchedCategory = childCell.category;
                           break match;
                        }

                        Iterator iterator = ((ArrayList)t.m0(childCell, null, 1)).iterator();
                        Object candidate;
                        do {
                           if (!iterator.hasNext()) {
                              candidate = null;
                              break;
                           }

                           candidate = iterator.next();
                        } while (!t.H((CategoryCell)candidate, categoryIdSelectedExtra));

                        CategoryCell grandchildCell = (CategoryCell)candidate;
                        if (grandchildCell != null) {
                           matchedCategory = grandchildCell.category;
                           break match;
                        }
                     }
                     // No match anywhere under this root, so the search moves on to the next root
                     // cell.
                     continue;
                  }

                  matchedCategory = rootCell.category;
               }

               // In selection mode openCategory finishes the activity. Setting handled skips the
               // path reconstruction in either mode.
               this.openCategory(matchedCategory);
               handled = true;
               break search;
            }
         }

         handled = false;
      }

      if (handled) {
         return;
      }

      // The path search requires a selected category that has a non-null id.
      CategoryVM selectedCategory = (CategoryVM)this.getIntent().getParcelableExtra("CATEGORY_SELECTED_EXTRA");
      if ((selectedCategory != null ? selectedCategory.getCategoryId() : null) != null) {
         // Collect the path from the selected category up to its root category
         ArrayList<CategoryVM> path = new ArrayList<>();
         // The path is built deepest first. A matching subcategory is added after findPath
         // returns, and the top-level category is added last. A top-level category that equals the
         // selection is added alone.
         for (CategoryVM category : categories) {
            if (!Intrinsics.areEqual(category, selectedCategory)) {
               Iterator<CategoryVM> iterator = category.getSubcategories().iterator();
               boolean found;
               while (true) {
                  if (!iterator.hasNext()) {
                     found = false;
                     break;
                  }

                  CategoryVM subcategory = iterator.next();
                  if (Intrinsics.areEqual(subcategory, selectedCategory) || CategoryCells.findPath(subcategory.getSubcategories(), path, selectedCategory)) {
                     path.add(subcategory);
                     found = true;
                     break;
                  }
               }

               if (!found) {
                  continue;
               }
            }

            path.add(category);
            break;
         }

         List<CategoryVM> orderedPath;
         // A path of zero or one entries needs no reversing, so it is just copied.
         if (path.size() <= 1) {
            orderedPath = CollectionsKt.toList(path);
         } else {
            orderedPath = CollectionsKt.toMutableList((Iterable<CategoryVM>)path);
            Collections.reverse(orderedPath);
         }

         List pathCells;
         // An empty path means the selection was not found under any top-level category. In that
         // case pathCells stays null and the list keeps the root cells set above.
         if (orderedPath.isEmpty()) {
            pathCells = null;
         } else if (orderedPath.size() == 1) {
            // The selected category is itself top-level, so the cells are rebuilt from the full
            // category list with it passed in.
            pathCells = t.o0(categories, selectedCategory);
         } else {
            // For a path such as [A, B, C], each entry before the last gets one cell from t.m1,
            // which is given the previous cell. The last entry adds the cells t.l0 returns for the
            // previous cell and that entry.
            ArrayList newCells = new ArrayList<>();
            pathCells = newCells;
            int lastIndex = v.W(orderedPath);
            Iterator iterator = orderedPath.iterator();
            int index = 0;
            CategoryCell previousCell = null;
            while (iterator.hasNext()) {
               Object item = iterator.next();
               int nextIndex = index + 1;
               CategoryVM category = (CategoryVM)item;
               if (index == lastIndex && previousCell != null) {
                  newCells.addAll(t.l0(previousCell, category));
               } else {
                  previousCell = t.m1(category, previousCell, true, false, index == lastIndex, !category.getSubcategories().isEmpty(), 4);
                  newCells.add(previousCell);
               }

               index = nextIndex;
            }
         }

         if (pathCells != null) {
            CellAdapter cellAdapter = this.categoriesAdapter;
            if (cellAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("categoriesAdapter");
               throw null;
            }

            cellAdapter.updateCells(pathCells);
         }
      }
   }

   @Override
   public void showLoading() {
      RecyclerView contentView = (RecyclerView)this.findCachedViewById(R.id.contentView);
      contentView.setVisibility(8);
      ProgressBar progressView = (ProgressBar)this.findCachedViewById(R.id.progressView);
      progressView.setVisibility(0);
      ((CommonErrorLayout)this.findCachedViewById(R.id.errorView)).getBtn().setEnabled(false);
   }

   @Override
   public void hideLoading() {
      ProgressBar progressView = (ProgressBar)this.findCachedViewById(R.id.progressView);
      progressView.setVisibility(8);
   }

   @Override
   public void showError(Throwable error) {
      CommonErrorLayout layout = (CommonErrorLayout)this.findCachedViewById(R.id.errorView);
      if (!(error instanceof SocketTimeoutException) && !(error instanceof UnknownHostException) && !(error instanceof ConnectException)) {
         // Non-network errors show the same message as network errors
      }

      int subtitle = R.string.no_internet;
      layout.getTitle().setText(R.string.error_title);
      layout.getSubtitle().setText(subtitle);
      layout.getBtn().setEnabled(true);
      layout.getBtn().setText(this.getString(R.string.try_again));
      layout.getBtn().setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            CategoriesActivity.this.presenter.loadCategories();
         }
      });
      layout.setVisibility(0);
      RecyclerView contentView = (RecyclerView)this.findCachedViewById(R.id.contentView);
      contentView.setVisibility(8);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.categories_activity);
      this.setSupportActionBar((Toolbar)this.findCachedViewById(R.id.toolbar));
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.n(true);
         actionBar.p(true);
      }

      this.categoriesAdapter = new CategoriesAdapter(this);
      RecyclerView contentView = (RecyclerView)this.findCachedViewById(R.id.contentView);
      contentView.setHasFixedSize(true);
      contentView.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
      RecyclerView.ItemAnimator itemAnimator = contentView.getItemAnimator();
      // Applies only when the animator is a SimpleItemAnimator. Turning off change animations lets
      // cells that updateCells replaces redraw without a cross-fade.
      SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator)(!(itemAnimator instanceof SimpleItemAnimator) ? null : itemAnimator);
      if (simpleItemAnimator != null) {
         simpleItemAnimator.setSupportsChangeAnimations(false);
      }

      CategoriesAdapter adapter = this.categoriesAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("categoriesAdapter");
         throw null;
      }

      contentView.setAdapter(adapter);
      this.presenter.loadCategories();
   }

   @Override
   public void onDestroy() {
      // Unsubscribes before super.onDestroy so pending presenter work no longer calls back into
      // this view.
      this.presenter.subscriptions.unsubscribe();
      super.onDestroy();
   }

   /**
    * Both collaborators are shared instances obtained through getInstance rather than created per
    * activity.
    */
   public CategoriesActivity() {
      MarketplaceAnalytics analytics = MarketplaceAnalytics.INSTANCE;
      this.eventLogger = MarketplaceAnalytics.getInstance();
      RateAppController controller = RateAppController.INSTANCE;
      this.rateAppController = RateAppController.getInstance();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      /**
       * Builds a launch intent that carries the category under CATEGORY_SELECTED_EXTRA, which
       * showCategories reads to open the list on that category's path. The intent sets no action,
       * so on its own it does not put openCategory into selection mode.
       */
      public final Intent intent(Activity activity, CategoryVM selectedCategoryVM) {
         Intent intent = (new Intent(activity, CategoriesActivity.class)).putExtra("CATEGORY_SELECTED_EXTRA", selectedCategoryVM);
         return intent;
      }
   }
}
