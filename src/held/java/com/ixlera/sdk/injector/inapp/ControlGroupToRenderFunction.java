/*
 * Decides how the campaign of a bundle that passed the control group step is handled and turns the
 * outcome into a RenderJinjaBundle for the manager's search pipeline. Force-segment definitions
 * always go to the backend, with shouldRender false when any control group holds the client, and
 * ForceSegmentRenderMapper wraps the reply. Otherwise an active control group is recorded locally,
 * a dynamic variant is rendered by the backend and wrapped by DynamicRenderMapper, and a static
 * variant is shown at once. Branches that finish locally emit a bundle marked searchFinished,
 * which ends the manager's takeWhile; backend errors become an empty stream after a failure event.
 */
package com.ixlera.sdk.injector.inapp;

import com.ixlera.sdk.ErrorLogger;
import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.injector.inapp.net.model.ControlGroupsInfo;
import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinjaBundle;
import com.ixlera.sdk.injector.inapp.net.model.controlGroups.ControlGroupBundle;
import com.ixlera.sdk.injector.inapp.net.model.variant.Variant;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

class ControlGroupToRenderFunction implements Function<ControlGroupBundle, ObservableSource<RenderJinjaBundle>> {

    final InAppOperationsManager manager;
    /**
     * The triggering event, placed into the render context of each backend render or segment
     * request made here.
     */
    final Event event;

    public ControlGroupToRenderFunction(InAppOperationsManager manager, Event event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public ObservableSource<RenderJinjaBundle> apply(ControlGroupBundle controlGroupBundle) {
        final InAppDefinition inAppDefinition = controlGroupBundle.getInAppDefinition();
        final ControlGroupsInfo controlGroupsInfo = new ControlGroupsInfo(
                controlGroupBundle.isGlobalControlGroupActive(),
                controlGroupBundle.isLocalControlGroupActive(),
                controlGroupBundle.getActiveGlobalControlGroupUuid()
        );


        if (inAppDefinition.getAudience().getForceSegment()) {
            // handle force check segment

            Variant variant = inAppDefinition.getContents().getVariants().get(0);
            // When any control group holds the client the backend is still called, but with
            // shouldRender false, so the manager records a control group display instead of
            // showing the variant.
            Boolean isContolGroupActive = controlGroupBundle.isAnyControlGroupActive();
            Boolean shouldRender = true;
            if (isContolGroupActive) {
                shouldRender = false;
            }

            InAppMessageData messageData = new InAppMessageData(inAppDefinition.getCampaignHash(), variant.getId(), inAppDefinition.getOptions().getAdditionalParameters(), false);
            // The app listener supplies extra render context; a null result is replaced by an
            // empty map inside renderJinjaOrForceCheckSegment.
            HashMap<String, Object> additionalParametersFromUserCode = InAppOperationsManager.getCallback(manager).onContextFromAppRequired(messageData);

            return InAppOperationsManager.renderJinjaOrCheckSegment(manager, inAppDefinition, additionalParametersFromUserCode, event, shouldRender)
                    .onErrorResumeNext(throwable -> onForceSegmentError(inAppDefinition, throwable))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(new ForceSegmentRenderMapper(this, shouldRender, inAppDefinition, controlGroupsInfo));

        } else {
            Variant variant = inAppDefinition.getContents().getVariants().get(0);

            // Without force segment, an active control group is settled locally: the display is
            // saved, a control group event is sent, and the finished bundle stops the search with
            // no backend call.
            if (controlGroupBundle.isAnyControlGroupActive()) {
                InAppOperationsManager.handleControlGroupAndSendEvent(manager, inAppDefinition.getCampaignHash(), variant.getId(), controlGroupsInfo);
                RenderJinjaBundle searchFinished = new RenderJinjaBundle();
                searchFinished.setSearchFinished(true);
                return Observable.just(searchFinished);
            } else {
                // A dynamic variant needs the backend to render its content with app context and
                // the event before it can be shown.
                if (variant.getIsDynamic()) {

                    // dynamic in-app rendering
                    InAppMessageData messageData = new InAppMessageData(inAppDefinition.getCampaignHash(), variant.getId(), inAppDefinition.getOptions().getAdditionalParameters(), false);
                    HashMap<String, Object> additionalParametersFromUserCode = InAppOperationsManager.getCallback(manager).onContextFromAppRequired(messageData);

                    return InAppOperationsManager.renderJinjaOrCheckSegment(manager, inAppDefinition, additionalParametersFromUserCode, event, true)
                            .onErrorResumeNext(throwable -> onRenderError(inAppDefinition, throwable))
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .map(new DynamicRenderMapper(this, inAppDefinition, controlGroupsInfo));
                } else {
                    // A static variant is shown right away on the current thread, before the
                    // finished bundle is emitted to stop the search.
                    Variant newVariant = inAppDefinition.getContents().getVariants().get(0);
                    InAppOperationsManager.showInAppMessage(manager, newVariant, inAppDefinition.getCampaignHash(), inAppDefinition.getOptions());
                    RenderJinjaBundle searchFinished = new RenderJinjaBundle();
                    searchFinished.setSearchFinished(true);
                    return Observable.just(searchFinished).subscribeOn(Schedulers.io());
                }
            }
        }
    }


    /**
     * Static bridges that forward to the private error handlers for a given owner.
     */
    public static ObservableSource onRenderErrorFor(ControlGroupToRenderFunction owner, InAppDefinition inAppDefinition, Throwable throwable) {
        return owner.onRenderError(inAppDefinition, throwable);
    }

    public static ObservableSource onForceSegmentErrorFor(ControlGroupToRenderFunction owner, InAppDefinition inAppDefinition, Throwable throwable) {
        return owner.onForceSegmentError(inAppDefinition, throwable);
    }


    /**
     * Reports the failure, sends a render failure event with the throwable message for the first
     * variant, and returns an empty stream so the search goes on with the next definition.
     */
    private ObservableSource onRenderError(InAppDefinition inAppDefinition, Throwable throwable) {
        ErrorLogger.report(this, "Failed to render jinja: " + throwable.getClass().getSimpleName());
        InAppOperationsManager.sendRenderFailureEvent(manager, inAppDefinition.getCampaignHash(), inAppDefinition.getContents().getVariants().get(0).getId(), throwable.getMessage());
        return Observable.empty();
    }

    /**
     * Handled like onRenderError, with a different report text.
     */
    private ObservableSource onForceSegmentError(InAppDefinition inAppDefinition, Throwable throwable) {
        ErrorLogger.report(this, "Failed to force check segment: " + throwable.getClass().getSimpleName());
        InAppOperationsManager.sendRenderFailureEvent(manager, inAppDefinition.getCampaignHash(), inAppDefinition.getContents().getVariants().get(0).getId(), throwable.getMessage());
        return Observable.empty();
    }
}
