/*
 * Shows a lock screen from a Lock, using its title and HTML message when they are non-empty and
 * default strings otherwise. Launcher.createIntent puts the Lock under LOCK_EXTRA, and onCreate
 * reads it back or, when it is absent, takes the Lock held by the LockHolder singleton.
 */
package com.g2a.marketplace.views.locks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.g2a.marketplace.R;
import com.g2a.marketplace.models.lock.Lock;

import app.core.common.BaseActivity;
import app.core.lock.LockIds;
import app.core.marketplace.data.lock.LockHolder;

import java.util.HashMap;

public final class LockAppActivity extends BaseActivity {
    public static final Launcher Companion = new Launcher(null);
    public HashMap _$_findViewCache;

    public static final class Launcher {
        public Launcher(t0.t.b.f marker) {
        }

        public final Intent createIntent(Context context, Lock lock) {
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            Intent putExtra = new Intent(context, LockAppActivity.class).addFlags(603979776).putExtra("LOCK_EXTRA", lock);
            return putExtra;
        }
    }

    @Override
    public void injectDependencies() {
    }

    /**
     * Memoizes findViewById per id; a null result is stored but never returned from the map, so a
     * missing view is searched for again on each call.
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lock_app);
        Lock lock = (Lock) getIntent().getParcelableExtra("LOCK_EXTRA");
        // Covers Intents that carry no Lock.
        if (lock == null) {
            lock = LockHolder.getInstance().getLock();
        }
        TextView textView = (TextView) _$_findCachedViewById(LockIds.titleView);
        CharSequence title = lock.getTitle();
        // A null or empty title falls back to the default title string.
        textView.setText(title == null || title.length() == 0 ? getText(R.string.lock_default_title) : lock.getTitle());
        TextView textView2 = (TextView) _$_findCachedViewById(LockIds.textView);
        CharSequence message = lock.getMessage();
        // Only the message is parsed as HTML; an empty one falls back to the default subtitle.
        textView2.setText(message == null || message.length() == 0 ? getText(R.string.lock_default_subtitle) : Html.fromHtml(lock.getMessage()));
        TextView textView3 = (TextView) _$_findCachedViewById(LockIds.textView);
        // Lets links in the parsed HTML respond to taps instead of rendering as inert text.
        textView3.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
