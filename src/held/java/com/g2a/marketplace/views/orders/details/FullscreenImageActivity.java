/*
 * Shows one image full screen in a zoomable PhotoView, loaded through Glide from the URL in
 * EXTRA_IMAGE, and finishes at once if that extra is missing. When EXTRA_AUTHORIZED is true, the
 * request carries an Authorization value of "Bearer " followed by the token from TokenHolder;
 * otherwise the static h.a_5 takes its place. A ProgressRequestListener built around the layout's
 * progress bar is passed into the request before the request is handed the PhotoView.
 */
package com.g2a.marketplace.views.orders.details;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.g2a.common.utils.views.ProgressColorBar;
import com.github.chrisbanes.photoview.PhotoView;

import app.core.common.BaseActivity;
import app.core.common.auth.TokenHolder;
import app.core.common.glide.GlideRequest;
import app.core.common.glide.GlideRequests;
import app.core.common.glide.ProgressRequestListener;
import app.core.marketplace.IdRes;
import app.core.marketplace.LayoutIds;
import g.d.a.c;
import g.d.a.k;
import g.d.a.l;
import g.d.a.q.v.g_2;
import g.d.a.q.v.h;
import g.d.a.q.v.i;
import g.d.a.q.v.j;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FullscreenImageActivity extends BaseActivity {
    public HashMap _$_findViewCache;

    /**
     * Memoizes findViewById per id; a null result is stored but never returned from the map, so it
     * is looked up again each time.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void injectDependencies() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        h headers;
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_fullscreen_image);
        String stringExtra = getIntent().getStringExtra("EXTRA_IMAGE");
        if (stringExtra == null) {
            finish();
            // Returning right after finish() keeps the rest of onCreate from building a request
            // around a null URL.
            return;
        }
        if (getIntent().getBooleanExtra("EXTRA_AUTHORIZED", false)) {
            StringBuilder builder = g.c.b.a.a.v("Bearer ");
            builder.append(TokenHolder.getInstance().getToken());
            String authorization = builder.toString();
            j.a headersBuilder = new j.a();
            j.b authorizationHeader = authorization == null ? null : new j.b(authorization);
            // Copy the header lists before changing them
            if (headersBuilder.a) {
                // When flag a is set, b is replaced by a new map holding new copies of each list,
                // and a is cleared, so the edits below never reach the lists b held before.
                headersBuilder.a = false;
                HashMap hashMap = new HashMap(headersBuilder.b.size());
                for (Map.Entry entry : headersBuilder.b.entrySet()) {
                    ArrayList arrayList = new ArrayList((Collection) entry.getValue());
                    hashMap.put(entry.getKey(), arrayList);
                }
                headersBuilder.b = hashMap;
            }
            if (authorizationHeader == null) {
                headersBuilder.b.remove("Authorization");
            } else {
                List<i> list = headersBuilder.b.get("Authorization");
                if (list == null) {
                    list = new ArrayList<>();
                    headersBuilder.b.put("Authorization", list);
                }
                // Clearing before adding leaves exactly one Authorization value and replaces any
                // earlier one; a null header removes the key instead.
                list.clear();
                list.add(authorizationHeader);
            }
            // Raising the flag before b is handed to the new j means any later edit through this
            // builder would copy b first rather than alter the map just passed on.
            headersBuilder.a = true;
            headers = new j(headersBuilder.b);
        } else {
            headers = h.a_5;
        }
        l requestManager = (GlideRequests) c.c(this).h(this);
        // The chosen headers, authorized or not, travel with the URL into the request.
        g_2 url = new g_2(stringExtra, headers);
        k<Drawable> request = requestManager.n();
        request.P(url);
        // Integer.MIN_VALUE keeps the original image size
        k configuredRequest = ((GlideRequest) request).U(g.d.a.q.u.k.a_5).u(Integer.MIN_VALUE, Integer.MIN_VALUE).b0(true);
        ProgressRequestListener listener = new ProgressRequestListener<>((ProgressColorBar) _$_findCachedViewById(IdRes.progressBar));
        configuredRequest.L = null;
        configuredRequest.H(listener);
        configuredRequest.N((PhotoView) _$_findCachedViewById(IdRes.image));
    }
}
