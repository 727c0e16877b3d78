/*
 * Every hook is an empty default, so subclasses override only the stages they handle; onInit gets
 * the classic frame type and onRefresh gets the base type.
 */
package com.framework.core.config;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * What a list's pull-to-refresh frame does: onInit once when the frame is bound, then on every pull
 * onPrepareRefresh followed by onRefresh.
 */
public abstract class PtrFrameListener {

    public void onInit(PtrClassicFrameLayout frame) {
    }

    public void onPrepareRefresh() {
    }

    public void onRefresh(PtrFrameLayout frame) {
    }

    public void onComplete() {
    }
}
