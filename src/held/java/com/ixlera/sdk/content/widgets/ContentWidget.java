/*
 * Builds a horizontal recommendation strip. The constructor inflates the layout, sets up a
 * RecommendationAdapter and starts a RecommendationLoader for the given options. When items arrive
 * they are bound to the RecyclerView, and later width changes rebuild the layout manager and item
 * decoration from the appearance settings. Item clicks come back through a CallbackDispatcher to
 * handleClickAction, and loading, load, error, click and size events go to the optional
 * OnContentWidgetListener.
 */
package com.ixlera.sdk.content.widgets;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlera.sdk.R;
import com.ixlera.sdk.RecommendationAdapter;
import com.ixlera.sdk.RecommendationItem;
import com.ixlera.sdk.RecommendationLoader;
import com.ixlera.sdk.RecommendationsCallback;
import com.ixlera.sdk.WidgetAdapterConfig;
import com.ixlera.sdk.content.widgets.listener.OnContentWidgetListener;
import com.ixlera.sdk.content.widgets.model.ContentWidgetAppearance;
import com.ixlera.sdk.content.widgets.model.ContentWidgetOptions;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.error.ApiError;

import java.util.ArrayList;

/**
 * Horizontal widget showing recommendations loaded for the given options.
 * <br><br>
 * The view of the data depends on appearance settings.
 */
public class ContentWidget {

    /**
     * Inflated without a parent, so the host must add getView() to its own view hierarchy.
     */
    private ConstraintLayout rootLayout;
    private ContentWidgetAppearance appearance;
    private ContentWidgetOptions options;
    private RecommendationAdapter adapter;
    private RecommendationLoader loader;
    /**
     * Stays null until the first successful load, which is why the layout listener returns early
     * before then.
     */
    private RecyclerView recyclerView;
    /**
     * The decoration currently attached, kept so that the next width change can remove it before
     * adding a new one.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    private OnContentWidgetListener listener;

    /**
     * Create a new ContentWidget with given data
     *
     * @param options    options
     * @param appearance appearance
     */
    public ContentWidget(ContentWidgetOptions options, ContentWidgetAppearance appearance) {
        this.options = options;
        this.appearance = appearance;
        initialize();
    }

    /**
     * Static entry point used by CallbackDispatcher.onDataAction, which holds the widget only as
     * an Object.
     */
    public static void handleDataAction(ContentWidget widget, RecommendationItem item) {
        widget.handleClickAction(item);
    }

    /**
     * Load data and layout for ContentWidget
     */
    @SuppressLint("InflateParams")
    private void initialize() {
        // With a null parent, the layout params of the XML root are not applied; the SuppressLint
        // annotation silences the lint warning about this.
        rootLayout = (ConstraintLayout) LayoutInflater
                .from(Ixlera.getApplicationContext())
                .inflate(R.layout.ixlera_horizontal_widget, null, false);
        final RecyclerView.LayoutManager layoutManager = this.appearance.layout.createWidget();

        adapter = new RecommendationAdapter();

        // The dispatcher wraps this widget, so item actions come back to handleClickAction; its
        // kind value of 0 is not read on that path.
        adapter.setConfig(new WidgetAdapterConfig(
                0,
                Ixlera.getApplicationContext(),
                this.appearance,
                this.options,
                new CallbackDispatcher(this, 0)));

        this.loader = new RecommendationLoader(this.options);
        // prepare() returns the loader to use, so the field is replaced with its result before
        // load and setCallback are called.
        this.loader = this.loader.prepare();
        this.loader.load();
        if (listener != null)
            listener.onLoading(this, true);
        this.loader.setCallback(new RecommendationsCallback() {
            @Override
            public void onLoaded(ArrayList<RecommendationItem> items) {

                // The RecyclerView is looked up and wired on every load, and the layout manager
                // created before loading is reused each time.
                recyclerView = rootLayout.findViewById(R.id.horizontal_slider);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
                adapter.setItems(items, options.recommendationEventType);
                // Metadata is taken from the first item only, and is skipped for an empty list so
                // get(0) cannot fail.
                if (!items.isEmpty())
                    adapter.setMetadata(items.get(0).getMetadata());
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    // dataLength is updated only when a listener is set, so without one the layout
                    // keeps its old count.
                    appearance.layout.dataLength = items.size();
                    listener.onLoading(ContentWidget.this, false);
                    listener.onLoad(ContentWidget.this);
                }
            }

            @Override
            public void onError(ApiError error) {
                if (listener != null)
                    listener.onLoadingError(ContentWidget.this, error);
            }
        });
        rootLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Skips the rebuild when the width equals the previous width or before the first
                // load; e.g. a change from 0 to 1080 pixels proceeds, but 1080 to 1080 does not.
                if (v.getWidth() == (oldRight - oldLeft) || recyclerView == null)
                    return;
                // Removing the previous decoration first keeps spacing from stacking up over
                // repeated resizes.
                if (itemDecoration != null) {
                    recyclerView.removeItemDecoration(itemDecoration);
                }
                appearance.layout.setPreferredWidth(v.getWidth());
                RecyclerView.LayoutManager layoutManager = appearance.layout.createWidget();
                recyclerView.setLayoutManager(layoutManager);
                itemDecoration = appearance.layout.getItemDecorator(v.getWidth());
                recyclerView.addItemDecoration(itemDecoration);
                adapter.notifyDataSetChanged();
                // The new scrollable size is reported so the host can resize its container to fit.
                ViewGroup.LayoutParams layoutParams = appearance.layout.getScrollableSize();
                notifySizeChange(layoutParams);
            }
        });
    }

    private void handleClickAction(RecommendationItem item) {
        // The item records its own click before the listener receives its action.
        item.onClicked();
        if (listener != null) {
            listener.onClickActionReceive(this, item.getAction());
        }
    }

    private void notifySizeChange(final ViewGroup.LayoutParams layoutParams) {
        if (listener != null)
            listener.onSizeChange(this, layoutParams);
    }

    /**
     * @return rootLayout with ContentWidget
     */
    public View getView() {
        return rootLayout;
    }

    /**
     * Load content for ContentWidget
     */
    public void load() {
        if (loader != null) {
            loader.load();
        }
    }

    /**
     * Listener to get retrieved product data from Content Widget
     *
     * @param listener {@link OnContentWidgetListener}
     * @see ContentWidget
     * @see RecommendationAdapter
     * @see RecommendationItem
     */
    public void setOnContentWidgetListener(OnContentWidgetListener listener) {
        this.listener = listener;
    }
}
