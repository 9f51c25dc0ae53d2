/*
 * Holds a user interactor next to a subscription field and a last-refresh time, which the
 * constructor leaves at null and 0; the interactor field is final, so it is set only here.
 */
package com.g2a.login.provider;

import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import shop.app.login.data.account.UserInteractor;

import x0.y;

public final class GamificationProvider implements LifecycleObserver {
    public static final Companion Companion = new Companion(null);
    public final UserInteractor userInteractor;
	public y subscription;
	public long lastRefreshTime;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
	}
	
	public GamificationProvider(UserInteractor userInteractor) {
		Intrinsics.e(userInteractor, "userInteractor");
		this.userInteractor = userInteractor;
	}
}
