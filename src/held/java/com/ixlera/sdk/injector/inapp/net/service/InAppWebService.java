/*
 * Gives the in-app feature a single entry point for its four remote calls: fetching definitions,
 * checking A/B experiment and segment membership, checking the global control group, and rendering
 * or force-checking a segment. Each call first subscribes to the inherited refresher's
 * refreshToken stream. It then uses flatMap to issue the matching InAppApi request, so no request
 * is sent before a token refresh item arrives. If the refresh fails, its error goes downstream in
 * place of the response. One shared instance is created lazily, and all four requests go through
 * the same inherited api field.
 */
package com.ixlera.sdk.injector.inapp.net.service;

import com.ixlera.sdk.AccountManager;
import com.ixlera.sdk.ApiConfig;
import com.ixlera.sdk.BaseAccountManager;
import com.ixlera.sdk.MapFunction;
import com.ixlera.sdk.injector.inapp.net.InAppApi;
import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegment;
import com.ixlera.sdk.injector.inapp.net.model.CheckAbxAndSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.DefinitionSegments;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinja;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinjaOrCheckSegmentPayload;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.CheckGlobalControlGroup;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public class InAppWebService extends MapFunction<InAppApi> implements IInAppWebService {
    /**
     * Stays null until the first getInstance call and is then reused by every later call.
     */
    private static IInAppWebService instance;

    private InAppWebService() {
        // Passes the default API configuration, null, and the InAppApi interface type to the
        // inherited constructor, which supplies the api and refresher fields used below.
        super(ApiConfig.getDefault(), null, InAppApi.class);
    }

    /**
     * These four static getters all return the same inherited api object. Callers cast it to
     * InAppApi before making their request.
     */
    public static Object getDefinitionsApi(InAppWebService inAppWebService) {
        return inAppWebService.api;
    }

    public static Object getAbxApi(InAppWebService inAppWebService) {
        return inAppWebService.api;
    }

    public static Object getRenderApi(InAppWebService inAppWebService) {
        return inAppWebService.api;
    }

    public static Object getControlGroupApi(InAppWebService inAppWebService) {
        return inAppWebService.api;
    }

    /**
     * The first call builds the service. Every later call returns that same object, so the api and
     * refresher are shared by all in-app callers.
     */
    public static IInAppWebService getInstance() {
        if (instance == null) {
            instance = new InAppWebService();
        }
        return instance;
    }

    @Override // com.ixlera.sdk.injector.inapp.net.service.IInAppWebService
    public Observable<CheckAbxAndSegment> checkAbxAndSegments(final CheckAbxAndSegmentPayload checkAbxAndSegmentPayload) {
        // flatMap runs the request once for each item refreshToken emits. The AccountManager
        // argument is not used; the payload captured from the outer call goes unchanged to the
        // API.
        return this.refresher.refreshToken().flatMap(new Function<AccountManager, ObservableSource<? extends CheckAbxAndSegment>>() {
            @Override // io.reactivex.rxjava3.functions.Function
            public ObservableSource<? extends CheckAbxAndSegment> apply(AccountManager accountManager) {
                return ((InAppApi) InAppWebService.getAbxApi(InAppWebService.this)).checkAbxAndSegments(checkAbxAndSegmentPayload);
            }
        });
    }

    @Override // com.ixlera.sdk.injector.inapp.net.service.IInAppWebService
    public Observable<CheckGlobalControlGroup> checkGlobalControlGroup(final List<String> list) {
        // Follows the same refresh-then-request path as checkAbxAndSegments. The list of strings
        // is forwarded as given.
        return this.refresher.refreshToken().flatMap(new Function<AccountManager, ObservableSource<? extends CheckGlobalControlGroup>>() {
            @Override // io.reactivex.rxjava3.functions.Function
            public ObservableSource<? extends CheckGlobalControlGroup> apply(AccountManager accountManager) {
                return ((InAppApi) InAppWebService.getControlGroupApi(InAppWebService.this)).checkGlobalControlGroup(list);
            }
        });
    }

    @Override // com.ixlera.sdk.injector.inapp.net.service.IInAppWebService
    public Observable<DefinitionSegments> getDefinitions() {
        // This request takes no arguments, so it depends on the refresh step alone. The refreshed
        // item arrives typed as BaseAccountManager and is ignored.
        return this.refresher.refreshToken().flatMap(new Function<BaseAccountManager, ObservableSource<? extends DefinitionSegments>>() {
            @Override // io.reactivex.rxjava3.functions.Function
            public ObservableSource<? extends DefinitionSegments> apply(BaseAccountManager baseAccountManager) {
                return ((InAppApi) InAppWebService.getDefinitionsApi(InAppWebService.this)).getDefinitions();
            }
        });
    }

    @Override // com.ixlera.sdk.injector.inapp.net.service.IInAppWebService
    public Observable<RenderJinja> renderJinjaOrForceCheckSegment(final Boolean bool, final RenderJinjaOrCheckSegmentPayload renderJinjaOrCheckSegmentPayload) {
        // Both the Boolean flag and the payload are captured and forwarded as given once the token
        // refresh emits, so a null flag reaches the API as null.
        return this.refresher.refreshToken().flatMap(new Function<AccountManager, ObservableSource<? extends RenderJinja>>() {
            @Override // io.reactivex.rxjava3.functions.Function
            public ObservableSource<? extends RenderJinja> apply(AccountManager accountManager) {
                return ((InAppApi) InAppWebService.getRenderApi(InAppWebService.this)).renderJinjaOrForceCheckSegment(bool, renderJinjaOrCheckSegmentPayload);
            }
        });
    }
}
