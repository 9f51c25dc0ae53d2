/*
 * One Predicate class stands in for thirteen different filters. The constructor captures a target
 * object and an integer kind, and test hands each input, with target, to the static match method
 * that kind selects. Before the call, target is cast to the type that method takes. Both fields
 * are final, so a predicate's branch and target are fixed for its whole life. A target of the
 * wrong type for its kind is not caught at construction; it fails with ClassCastException on the
 * first test call.
 */
package com.g2a.data.repository;

import app.ui.CategoryListFunction;
import com.g2a.commons.utils.CategoryListUtils;
import com.g2a.data.manager.FilterManager;
import com.g2a.feature.cart.viewModel.StaticReferenceFunction;
import com.g2a.feature.search.view_model.SearchListViewModel;
import com.microsoft.clarity.g.J;
import com.microsoft.clarity.g.K;
import country.CountrySelectedListener;

import java.util.function.Consumer;
import java.util.function.Predicate;

import org.assertj.core.internal.Iterables;

public final class SwitchingPredicate implements Predicate {
   /**
    * Picks the branch in test. Only 0 to 11 have their own case; any other value, including
    * negatives, takes the default branch.
    */
   public final int kind;
   /**
    * Cast on every test call to the type the chosen branch needs. For example, kind 5 casts it to
    * CategoryListFunction and calls CategoryListUtils.isMatchingCategory with it and the tested
    * value.
    */
   public final Object target;

   /**
    * Takes target first and kind second, the reverse of the field order.
    */
   public SwitchingPredicate(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // Dispatches to the predicate selected by kind, passing the captured target.
   @Override
   public final boolean test(Object result) {
      switch (this.kind) {
         case 0:
            return WishlistRepository.matchesProduct((ProductPredicate)this.target, result);
         case 1:
            return WishlistRepository.matchesWishlistItem((ProductPredicate)this.target, result);
         case 2:
            return SearchListViewModel.testMoreOptionPredicate((OffersMapper)this.target, result);
         case 3:
            return SearchListViewModel.testAvailabilityPredicate((CountrySelectedListener)this.target, result);
         case 4:
            return K.a((J)this.target, result);
         case 5:
            return CategoryListUtils.isMatchingCategory((CategoryListFunction)this.target, result);
         case 6:
            return CategoryListUtils.isMatchingSubcategory((CategoryListFunction)this.target, result);
         case 7:
            return CategoryListUtils.isMatchingChildCategory((CategoryListFunction)this.target, result);
         case 8:
            return CategoryListUtils.isMatchingCartItem((StaticReferenceFunction)this.target, result);
         case 9:
            return Iterables.c((Consumer)this.target, result);
         case 10:
            return FilterManager.invokeFacetPredicate((OffersMapper)this.target, result);
         case 11:
            return FilterManager.invokeAvailabilityPredicate((OffersMapper)this.target, result);
         // Reached for every kind outside 0 to 11, so a mistyped kind quietly gives the attribute
         // filter rather than an error.
         default:
            return FilterManager.invokeAttributePredicate((OffersMapper)this.target, result);
      }
   }
}
