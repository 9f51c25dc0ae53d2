/*
 * Acts as an Rx error action for SearchListViewModel. The emitted Throwable goes to a
 * wishlist-delete, wishlist-add or search failure handler, depending on kind.
 */
package app.search.viewmodel;

import com.g2a.feature.search.view_model.SearchListViewModel;

import rx.functions.Action1;

public final class SearchListErrorAction implements Action1 {

    public final int kind;
    public final SearchListViewModel viewModel;

    public SearchListErrorAction(SearchListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object obj) {
        // Kind 0 handles delete errors and kind 1 handles add errors. Every other value, such as
        // 2, is treated as a search failure.
        switch (kind) {
            case 0:
                SearchListViewModel.onDeleteFromWishlistError(viewModel, ((Throwable) obj));
                break;
            case 1:
                SearchListViewModel.onAddToWishlistError(viewModel, ((Throwable) obj));
                break;
            default:
                SearchListViewModel.handleSearchFailure(viewModel, ((Throwable) obj));
                break;
        }
    }
}
