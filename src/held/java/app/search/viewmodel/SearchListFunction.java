/*
 * Serves as a one-argument Kotlin function over SearchListViewModel. The kind decides both which
 * handler runs and what type the argument is cast to, and the handler's result is returned.
 */
package app.search.viewmodel;

import com.g2a.commons.model.search.filters.EnableSearchFilter;
import com.g2a.feature.search.view_model.SearchListViewModel;

import kotlin.jvm.functions.Function1;

public final class SearchListFunction implements Function1 {

    public final int kind;
    public final SearchListViewModel viewModel;

    public SearchListFunction(SearchListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a Throwable, and kinds 1 to 4 expect a CharSequence. Every other value
        // expects an EnableSearchFilter. Passing a String with kind 0, for example, throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return SearchListViewModel.onLoadResultsError(viewModel, ((Throwable) obj));
            case 1:
                return SearchListViewModel.updateClearFlag(viewModel, ((CharSequence) obj));
            case 2:
                // The handler's result is returned as Object, so the caller has to cast it back to
                // the type it needs.
                return SearchListViewModel.isPhraseSearchable(viewModel, ((CharSequence) obj));
            case 3:
                return SearchListViewModel.onPhraseSubmitted(viewModel, ((CharSequence) obj));
            case 4:
                return SearchListViewModel.onPhraseChanged(viewModel, ((CharSequence) obj));
            default:
                return SearchListViewModel.onFiltersFromManagerChanged(viewModel, ((EnableSearchFilter) obj));
        }
    }
}
