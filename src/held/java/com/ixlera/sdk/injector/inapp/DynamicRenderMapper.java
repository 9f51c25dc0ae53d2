/*
 * Wraps a backend render reply for a dynamic variant into a RenderJinjaBundle with shouldRender
 * and dynamic both true, carrying the definition and the control group flags.
 */
package com.ixlera.sdk.injector.inapp;

import com.ixlera.sdk.injector.inapp.net.model.ControlGroupsInfo;
import com.ixlera.sdk.injector.inapp.net.model.InAppDefinition;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinja;
import com.ixlera.sdk.injector.inapp.net.model.RenderJinjaBundle;

import io.reactivex.rxjava3.functions.Function;

class DynamicRenderMapper implements Function<RenderJinja, RenderJinjaBundle> {

    final ControlGroupToRenderFunction owner;
    final InAppDefinition definition;
    final ControlGroupsInfo info;

    public DynamicRenderMapper(ControlGroupToRenderFunction owner, InAppDefinition definition, ControlGroupsInfo info) {
        this.owner = owner;
        this.definition = definition;
        this.info = info;
    }

    @Override
    public RenderJinjaBundle apply(RenderJinja renderJinja) {
        Boolean shouldRender = true;
        RenderJinjaBundle bundle = new RenderJinjaBundle(renderJinja, shouldRender, definition, info);
        // The dynamic flag is what makes the manager's last pipeline step show the rendered
        // variant and mark the search finished.
        bundle.setDynamic(shouldRender);
        return bundle;
    }
}
