/*
 * Wraps a content API client into IDataApiCall objects for recommendations, documents, screen
 * views and Brickworks records. Each method takes the Observable the client returns, moves
 * subscription onto the provider's subscribe scheduler and delivery onto its observe scheduler,
 * and hands the result to BasicDataApiCall. The two recommendation methods turn a
 * JsonSyntaxException thrown while the call is being built into an error Observable. The screen
 * view methods pass every emitted ScreenView through a ScreenViewHandler before delivery, and
 * getBrickworks checks its query before choosing the record-id or record-slug endpoint.
 */
package com.ixlera.sdk.content;

import com.google.gson.JsonSyntaxException;
import com.ixlera.sdk.ApiClientFactory;
import com.ixlera.sdk.ContentApiClient;
import com.ixlera.sdk.ScreenViewHandler;
import com.ixlera.sdk.SchedulerProvider;
import com.ixlera.sdk.content.model.brickwork.BrickworksApiQuery;
import com.ixlera.sdk.content.model.brickwork.BrickworksPayload;
import com.ixlera.sdk.content.model.document.Document;
import com.ixlera.sdk.content.model.document.DocumentApiQuery;
import com.ixlera.sdk.content.model.recommendation.RecommendationApiQuery;
import com.ixlera.sdk.content.model.recommendation.RecommendationRequestBody;
import com.ixlera.sdk.content.model.recommendation.RecommendationResponse;
import com.ixlera.sdk.content.model.screenview.ScreenView;
import com.ixlera.sdk.content.model.screenview.ScreenViewApiQuery;
import com.ixlera.sdk.core.net.BasicDataApiCall;
import com.ixlera.sdk.core.net.IDataApiCall;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import org.jetbrains.annotations.NotNull;

/**
 * ContentApi provides methods for getting:
 * <ul>
 * <li><b>Recommendations</b></li>
 * <li><b>Documents</b></li>
 * <li><b>ScreenViews</b></li>
 * <li><b>Brickworks</b> records</li>
 * </ul>
 */
public class ContentApi {

    /**
     * Taken from the factory once, when the instance is created; every method below sends its
     * request through this same client.
     */
    private ContentApiClient client = ApiClientFactory.getContentApiClient();
    /**
     * Supplies both schedulers for every call; it must be non-null, because each method
     * dereferences it while building the chain.
     */
    private SchedulerProvider schedulers;

    public ContentApi(SchedulerProvider schedulers) {
        this.schedulers = schedulers;
    }


    /**
     * Returns recommendations for the given request body
     *
     * @param recommId recommendation ID
     * @param recommendationRequestBody RecommendationRequestBody
     * @return IDataApiCall<RecommendationResponse>
     */
    public IDataApiCall<RecommendationResponse> getRecommendations(final String recommId,
                                                                   final RecommendationRequestBody recommendationRequestBody) {
        // Only a JsonSyntaxException raised synchronously by client.getRecommendations while the
        // chain is assembled is caught here; errors raised after subscription travel down the
        // Observable instead.
        try {
            return new BasicDataApiCall<>(client.getRecommendations(recommId, recommendationRequestBody)
                    .subscribeOn(schedulers.subscribeScheduler())
                    .observeOn(schedulers.observeScheduler()));
        } catch (JsonSyntaxException e) {
            // Returning an error Observable means the caller receives this exception through the
            // same IDataApiCall path as any other request failure, rather than as a thrown
            // exception.
            return new BasicDataApiCall<>(Observable.error(e));
        }
    }

    /**
     * Retrieve recommendations for client
     *
     * @param recommendationId recommendation ID
     * @param query            Recommendation API query
     * @return IDataApiCall<RecommendationResponse> - retrieved recommendations
     */
    public IDataApiCall<RecommendationResponse> getRecommendations(final String recommendationId, final RecommendationApiQuery query) {
        try {
            // Unlike the overload above, the body comes from query.getPayload(), so a null query
            // throws NullPointerException here, which the catch below does not handle.
            return new BasicDataApiCall<>(client.getRecommendations(recommendationId, query.getPayload())
                    .subscribeOn(schedulers.subscribeScheduler())
                    .observeOn(schedulers.observeScheduler())
            );
        } catch (JsonSyntaxException e) {
            return new BasicDataApiCall<>(Observable.error(e));
        }
    }

    /**
     * Fetch a document with given slug
     *
     * @param slug Document slug
     * @return IDataApiCall<Document>
     */
    public IDataApiCall<Document> getDocument(final String slug) {
        return new BasicDataApiCall<>(
                client.getDocument(slug)
                        .subscribeOn(schedulers.subscribeScheduler())
                        .observeOn(schedulers.observeScheduler()));
    }

    /**
     * Fetch a document with given query
     *
     * @param query Document query
     * @return IDataApiCall<Document>
     */
    public IDataApiCall<Document> getDocument(final DocumentApiQuery query) {
        return new BasicDataApiCall<>(
                client.getDocument(query)
                        .subscribeOn(schedulers.subscribeScheduler())
                        .observeOn(schedulers.observeScheduler()));
    }

    /**
     * Fetch a screen view with given query
     *
     * @param query ScreenView query
     * @return IDataApiCall<ScreenView>
     */
    public IDataApiCall<ScreenView> getScreenView(final ScreenViewApiQuery query) {
        // The map step sits after observeOn, so ScreenViewHandler.handle runs on the observe
        // scheduler, once per emitted ScreenView, before the caller sees it.
        return new BasicDataApiCall<>(client.getScreenView(query)
                .subscribeOn(schedulers.subscribeScheduler())
                .observeOn(schedulers.observeScheduler())
                .map(new Function<ScreenView, ScreenView>() {
                    @Override
                    public ScreenView apply(@NotNull ScreenView screenView) {
                        // A new handler is created for each emission, and the same ScreenView
                        // instance is returned, so any change handle makes to it is what the
                        // caller receives.
                        new ScreenViewHandler().handle(screenView);
                        return screenView;
                    }
                }));
    }

    /**
     * Fetch a screen view with given id
     *
     * @param screenViewId ScreenView id
     * @return IDataApiCall<ScreenView>
     */
    public IDataApiCall<ScreenView> getScreenViewById(final String screenViewId) {
        // Uses the same chain and handler step as getScreenView, but looks the view up by id
        // instead of by query.
        return new BasicDataApiCall<>(client.getScreenViewById(screenViewId)
                .subscribeOn(schedulers.subscribeScheduler())
                .observeOn(schedulers.observeScheduler())
                .map(new Function<ScreenView, ScreenView>() {
                    @Override
                    public ScreenView apply(@NotNull ScreenView screenView) {
                        new ScreenViewHandler().handle(screenView);
                        return screenView;
                    }
                }));
    }

    public IDataApiCall<Object> getBrickworks(final BrickworksApiQuery query) {
        // Rejects the query when the schema slug is missing, or when both record id and record
        // slug are missing; e.g. recordId null, recordSlug "home" and schemaSlug "pages" pass this
        // check.
        if ((query.getRecordId() == null && query.getRecordSlug() == null) || query.getSchemaSlug() == null) {
            // The failure is delivered as an error Observable rather than thrown, and no request
            // is made.
            return new BasicDataApiCall<>(Observable.error(new Throwable("RecordId or RecordSlug and SchemaSlug cannot be null")));
        }
        BrickworksPayload brickworksPayload = new BrickworksPayload();
        // Context and field context are copied only when they are non-null and non-empty;
        // otherwise the payload leaves them unset.
        if (query.getContext() != null && !query.getContext().isEmpty()) {
            brickworksPayload.setContext(query.getContext());
        }
        if (query.getFieldContext() != null && !query.getFieldContext().isEmpty()) {
            brickworksPayload.setFieldContext(query.getFieldContext());
        }
        // When both identifiers are given, the record id is used and the slug is ignored.
        if (query.getRecordId() != null) {
            return new BasicDataApiCall<>(client.getBrickworksByRecordId(query.getSchemaSlug(), query.getRecordId(), brickworksPayload)
                    .subscribeOn(schedulers.subscribeScheduler())
                    .observeOn(schedulers.observeScheduler()));
        } else {
            return new BasicDataApiCall<>(client.getBrickworksByRecordSlug(query.getSchemaSlug(), query.getRecordSlug(), brickworksPayload)
                    .subscribeOn(schedulers.subscribeScheduler())
                    .observeOn(schedulers.observeScheduler()));
        }

    }
}
