/*
 * Configures image loading. a() sets builder options before the loader is created, and b()
 * registers a component that fetches InputStream data through the HTTP client shared via
 * HttpClients.
 */
package com.g2a.common.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.core.data.network.HttpClients;

import g.d.a.d;
import g.d.a.m;
import g.d.a.q.b;
import g.d.a.q.u.d0.g_2;
import g.d.a.q.w.e.c;
import g.d.a.s.a;
import g.d.a.u.e;

import java.io.InputStream;

import o0.a0.t;

import t0.t.b.j;

import u0.d0;

public final class GlideAppModule extends a {

    @Override
    public void a(Context context, d builder) {
        j.e(context, "context");
        j.e(builder, "builder");
        builder.h = new g_2(context);
        m bitmapTransitionOptions = new c();
        g.d.a.u.i.a memoryCache = new g.d.a.u.i.a(300, false);
        t.s(memoryCache, "Argument must not be null");
        bitmapTransitionOptions.a = memoryCache;
        builder.a.put(Drawable.class, bitmapTransitionOptions);
        // The default request options ask for PREFER_RGB_565 decoding. optionsFactory pairs them
        // with the builder and is stored in builder.l.
        e response = new e().n(b.PREFER_RGB_565);
        g.d.a.e optionsFactory = new g.d.a.e(builder, response);
        t.s(optionsFactory, "Argument must not be null");
        builder.l = optionsFactory;
    }

    @Override
    public void b(Context context, g.d.a.c glide, g.d.a.j registry) {
        j.e(context, "context");
        j.e(glide, "glide");
        j.e(registry, "registry");
        HttpClients instance = HttpClients.INSTANCE;
        // Reuses the client held by HttpClients.get() instead of building a new one, so image
        // requests share its configuration.
        d0 okHttpClient = HttpClients.get().okHttpClient;
        // Maps g_2 sources to InputStream data with a component built on that client.
        registry.i(g.d.a.q.v.g_2.class, InputStream.class, new g.d.a.p.a.c.a(okHttpClient));
    }
}
