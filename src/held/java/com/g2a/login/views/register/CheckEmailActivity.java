/*
 * Shows a check-your-email screen for the address passed as EXTRA_EMAIL, with that address set
 * apart within the info text. Without the extra, the activity closes at once.
 */
package com.g2a.login.views.register;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.main.R;
import app.main.common.BaseActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import o0.a0.t;

public final class CheckEmailActivity extends BaseActivity {

    public HashMap viewCache;

    /**
     * Caches views by id on first lookup. A null result is stored but read back as a miss, so that
     * id is searched again next time.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_check_email);
        // A missing EXTRA_EMAIL skips all setup and just finishes the activity.
        String stringExtra = getIntent().getStringExtra("EXTRA_EMAIL");
        if (stringExtra != null) {
            setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.n(true);
                actionBar.o(true);
                actionBar.p(false);
            }
            String string = getResources().getString(R.string.login_check_email_info, stringExtra);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026_check_email_info, email)");
            int highlightColor = n0.a.b.a.a.E(getResources(), R.color.black_de, null);
            TextView textView = (TextView) findCachedView(R.id.emailInfo);
            Intrinsics.checkNotNullExpressionValue(textView, "emailInfo");
            // t.x receives the whole message, the email inside it and the black_de color, and its
            // result becomes the shown text.
            textView.setText(t.x(string, stringExtra, highlightColor));
            return;
        }
        finish();
    }
}
