/*
 * Acts as an Rx error action that hands the emitted Throwable to one of two SearchViewModel
 * failure handlers, chosen by kind.
 */
package app.search.viewmodel;

import com.g2a.feature.search.view_model.SearchViewModel;

import rx.functions.Action1;

public final class SearchErrorAction implements Action1 {

    public final int kind;
    public final SearchViewModel viewModel;

    public SearchErrorAction(SearchViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object obj) {
        // Kind 0 forwards segment-search failures, and any other value forwards last-search
        // failures. A value that is not a Throwable, apart from null, fails the cast.
        switch (kind) {
            case 0:
                SearchViewModel.forwardSearchSegmentsFailure(viewModel, ((Throwable) obj));
                break;
            default:
                SearchViewModel.forwardProductLastSearchFailure(viewModel, ((Throwable) obj));
                break;
        }
    }
}
