/*
 * Bundles many single-method callbacks into one object that holds a target and an integer type,
 * both fixed at construction. Each callback casts target to a concrete class and forwards to a
 * static method on that class, passing its own arguments along. Some callbacks switch on type to
 * choose between several targets, and each of those sends any unlisted value to its default
 * branch. The others ignore type, so for them only the class of target matters.
 */
package com.g2a.feature.seller;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.g2a.data.repository.BooleanFlagCallback;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogViewModel;
import com.g2a.rate_transaction_feature.RateTransactionModelFunction;
import com.g2a.rate_transaction_feature.RateTransactionViewModel;
import com.g2a.vat_moss_feature.VatMossViewModel;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.presentation.csat.micro.MicroSurveyPointCsatAdapter;
import com.talsano.surveys.presentation.numerical.micro.MicroSurveyPointNumericalContentView;
import com.talsano.surveys.presentation.numerical.micro.adapters.MicroNumericalBaseAdapter;
import com.talsano.surveys.presentation.shape.micro.MicroSurveyPointShapeContentView;
import com.talsano.surveys.presentation.shape.micro.adapters.MicroShapeAdapter;
import com.ixlera.sdk.a28;
import com.ixlera.sdk.a74;
import com.ixlera.sdk.a80;
import com.ixlera.sdk.core.listeners.DataActionListener;
import com.ixlera.sdk.error.ApiError;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Action;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import listeners.CountrySelectedListener;

import org.json.JSONException;

import rx.functions.Action1;

public final class SellerRatingsDispatcher implements Action1, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, CanvasCompat.CanvasOperation, Deferred.DeferredHandler, Continuation, SuccessContinuation, Transformer, SingleOnSubscribe, MicroSurveyPointCsatAdapter.Listener, MicroNumericalBaseAdapter.Listener, MicroShapeAdapter.Listener, Action, DataActionListener {
  // Selects which forwarding target the callbacks below use
  public final int type;
  /**
   * Held as Object, so the class is only checked when a branch casts it. A target of the wrong
   * class throws ClassCastException at that point, not at construction.
   */
  public final Object target;

  public SellerRatingsDispatcher(Object target, int type) {
    super();
    this.type = type;
    this.target = target;
  }

  @Override
  public void call(Object value) {
    // Types 0 to 5 each have their own handler. Every other value, 6 included, reaches
    // VatMossViewModel.acceptRates with target cast to BooleanFlagCallback.
    switch(this.type) {
      // Cases 0, 2, 4 and 5 pass value uncast, while cases 1 and 3 require it to be a Throwable.
      case 0: SellerRatingsViewModel.invokeCallback((CountrySelectedListener) this.target, value);
        break;
      case 1: SellerRatingsViewModel.onFetchSellerError((SellerRatingsViewModel) this.target, (Throwable) value);
        break;
      case 2: ConfirmDialogViewModel.invokeDlcSubscriber((BooleanFlagCallback) this.target, value);
        break;
      case 3: ConfirmDialogViewModel.onGetDlcFailureCallback((ConfirmDialogViewModel) this.target, (Throwable) value);
        break;
      case 4: RateTransactionViewModel.invokeRateTransactionCallback((RateTransactionModelFunction) this.target, value);
        break;
      case 5: RateTransactionViewModel.invokeNegativeTagsCallback((RateTransactionModelFunction) this.target, value);
        break;
      default: VatMossViewModel.acceptRates((BooleanFlagCallback) this.target, value);
    }
  }

  @Override
  public Object execute() {
    // Only 7, 8 and 9 have their own branch. Any other type falls through to WorkInitializer.a, so
    // target must then be a WorkInitializer.
    switch(this.type) {
      case 7: return ((EventStore) this.target).cleanUp();
      case 8: return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
      case 9: return Uploader.c((Uploader) this.target);
    }

    return WorkInitializer.a((WorkInitializer) this.target);
  }

  @Override
  public Task then(Object value) {
    // Ignores type. Target must be a ConfigFetchHandler.FetchResponse and value a ConfigContainer,
    // and the returned Task comes straight from ConfigFetchHandler.c.
    return ConfigFetchHandler.c((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) value);
  }

  @Override
  public void run(Canvas canvas) {
    // Type 12 draws through a MaskableFrameLayout target. Every other value casts target to
    // NavigationView.
    switch(this.type) {
      case 12: MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
        break;
      default: NavigationView.a((NavigationView) this.target, canvas);
    }
  }

  @Override
  public Object then(Task task) throws InterruptedException, ExecutionException, JSONException {
    // Types 16 to 19 choose among four target classes, and any other type treats target as a Task.
    // The declared checked exceptions pass on to whoever calls then.
    switch(this.type) {
      case 16:
        return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
      case 17:
        return Utils.a((CountDownLatch)this.target, task);
      case 18:
        return CrashlyticsWorker.d((Runnable) this.target, task);
      case 19:
        return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
    }

    return FirebaseRemoteConfig.d((Task) this.target, task);
  }

  @Override
  public void onDataAction(Object value) {
    // Ignores type. Value must be an ApiError or null.
    a80.d((a80) this.target, (ApiError) value);
  }

  public void b(QuestionPointAnswer answer) {
    // Ignores type. Target must be a MicroSurveyPointShapeContentView.
    MicroSurveyPointShapeContentView.a((MicroSurveyPointShapeContentView) this.target, answer);
  }

  public void a(QuestionPointAnswer answer) {
    // Ignores type and differs from b only in casting target to
    // MicroSurveyPointNumericalContentView.
    MicroSurveyPointNumericalContentView.a((MicroSurveyPointNumericalContentView) this.target, answer);
  }

  @Override
  public Object apply(Object value) {
    // Ignores type. Value must be a SessionEvent, and the result of EventGDTLogger.a is returned
    // as the transformed value.
    return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) value);
  }

  @Override
  public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
    // Only view is forwarded and arguments are dropped. The returned boolean reports whether the
    // accessibility command was handled.
    return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view);
  }

  @Override
  public void run() {
    // Type 27 calls a28.a on the target. Every other value calls a74.d, so target must then be an
    // a74.
    switch(this.type) {
      case 27: a28.a((a28) this.target);
        return;
    }

    a74.d((a74) this.target);
  }

  @Override
  public void handle(Provider provider) {
    // Type 14 forwards to CrashlyticsNativeComponentDeferredProxy.b. Any other value casts target
    // to CrashlyticsRemoteConfigListener and hands it to RemoteConfigDeferredProxy.a.
    switch(this.type) {
      case 14: CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
        return;
    }

    RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
  }
}
