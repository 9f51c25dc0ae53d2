/*
 * Shows a full-screen lock message whose title and HTML body come from a Lock passed in the
 * launching intent. It falls back to a default lock, and then to string resources for any empty
 * field.
 */
package com.g2a.marketplace.views;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.g2a.marketplace.R;
import com.g2a.marketplace.managers.LockDefaults;
import com.g2a.marketplace.models.lock.Lock;

public class LockAppActivity  extends Activity {

	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.text)
	TextView text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_lock_app);

		// Get rid of the parent's background
		getWindow().setBackgroundDrawable(null);

		ButterKnife.bind(this);

		// Without the LOCK_EXTRA parcel, the default lock is used instead.
		Lock lock = getIntent().getParcelableExtra("LOCK_EXTRA");
		if (lock == null) {
			lock = LockDefaults.getDefaultLock();
		}

		title.setText(!TextUtils.isEmpty(lock.getTitle()) ? lock.getTitle() : getText(R.string.lock_default_title));
		// The message is parsed as HTML, and the movement method below makes its links tappable. A
		// null or empty message falls back to the default subtitle, because TextUtils.isEmpty
		// treats null as empty.
		text.setText(!TextUtils.isEmpty(lock.getMessage()) ? Html.fromHtml(lock.getMessage()) : getText(R.string.lock_default_subtitle));
		text.setMovementMethod(LinkMovementMethod.getInstance());

	}

}
