/*
 * Wraps a backend reply for a force-segment definition into a RenderJinjaBundle flagged
 * forceCheckSegment, keeping the shouldRender value chosen before the request. The manager's last
 * step reads both flags: with shouldRender true it shows the returned variant, otherwise it
 * records a control group display.
 */
package com.ixlera.sdk.injector.inapp;

import com.ixlera.sdk.injector.inapp.net.model.ControlGroupsInfo;
import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinja;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinjaBundle;

import io.reactivex.rxjava3.functions.Function;

class ForceSegmentRenderMapper implements Function<RenderJinja, RenderJinjaBundle> {

    final ControlGroupToRenderFunction owner;
    /**
     * False when any control group held the client at request time.
     */
    final Boolean shouldRender;
    final InAppDefinition definition;
    final ControlGroupsInfo info;

    public ForceSegmentRenderMapper(ControlGroupToRenderFunction owner, Boolean shouldRender, InAppDefinition definition, ControlGroupsInfo info) {
        this.owner = owner;
        this.shouldRender = shouldRender;
        this.definition = definition;
        this.info = info;
    }

    @Override
    public RenderJinjaBundle apply(RenderJinja renderJinja) {
        RenderJinjaBundle bundle = new RenderJinjaBundle(renderJinja, shouldRender, definition, info);
        bundle.setForceCheckSegment(true);
        return bundle;
    }
}
