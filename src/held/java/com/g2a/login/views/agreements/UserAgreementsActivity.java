/*
 * Shows a list of agreements the user can consent to, lets them tick rows one at a time or all at
 * once through a master checkbox, and sends the codes of the ticked agreements when they confirm.
 * onCreate starts a chain from agreementsInteractor.getAgreements(). bindAgreements fills the
 * list, the texts and the listeners from a given AgreementsState. onAgreementChecked and
 * checkboxListener keep selectedAgreements and the master checkbox in step. confirmAgreements
 * sends the selection and closes the screen on success. Both the load chain and the confirm
 * request are added to subscriptions, and each view is looked up once and then kept in viewCache.
 */
package com.g2a.login.views.agreements;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.g2a.common.models.response.Response;
import com.g2a.common.utils.views.InterceptLinearLayout;
import com.g2a.common.utils.views.ProgressOverlayView;
import com.g2a.login.models.agreements.Agreement;
import com.g2a.login.models.agreements.AgreementCopies;
import com.g2a.login.models.agreements.UserConsents;

import g.h.a.g.w.v;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

import shop.app.common.BaseActivity;
import shop.app.common.messages.MessageUtils;
import shop.app.login.data.agreements.AgreementsInteractor;
import shop.app.login.data.agreements.AgreementsRepository;
import shop.app.login.data.agreements.AgreementsState;
import shop.app.login.data.agreements.ClearAgreementCacheAction;
import shop.app.login.ui.agreements.AgreementsErrorAction;
import shop.app.login.ui.agreements.BindAgreementsAction;
import shop.app.login.ui.agreements.LoadAgreementsAction;
import shop.app.login.ui.agreements.LoadAgreementsFunc;
import shop.app.login.ui.agreements.list.AgreementItemListener;
import shop.app.login.ui.agreements.list.AgreementsAdapter;
import shop.app.login.ui.agreements.view.UserAgreementsView;
import shop.app.resources.R;

import unnamed.AgreementCallAction;
import unnamed.AgreementClickListener;

import x0.c0.a.y;
import x0.r;

public final class UserAgreementsActivity extends BaseActivity implements AgreementItemListener, UserAgreementsView {
	public HashMap viewCache;
	public final AgreementsInteractor agreementsInteractor;
	public final x0.i0.b subscriptions;
	/**
	 * Replaced in bindAgreements; until then it is the state built in the constructor.
	 */
	public AgreementsState agreementsState;
	/**
	 * Ticked agreements; bindAgreements hands this same set object to the new agreementsState, and
	 * confirmAgreements sends codes taken from agreementsState.userAgreements.
	 */
	public Set<Agreement> selectedAgreements;
	public AgreementsAdapter agreementsAdapter;
	/**
	 * Handler for the master checkbox; it is attached in bindAgreements and detached for a moment
	 * in onAgreementChecked.
	 */
	public final CompoundButton.OnCheckedChangeListener checkboxListener;

	/**
	 * A null activity throws NullPointerException. The state's user agreements are copied into a
	 * fresh set, agreementsState is rebuilt around that set, and then the list, the three texts,
	 * the checkbox and the four click targets are wired.
	 */
	public static final void bindAgreements(UserAgreementsActivity userAgreementsActivity, AgreementsState agreementsState) {
		if (userAgreementsActivity == null) {
			throw null;
		}
		// A LinkedHashSet iterates in insertion order, so the selection keeps the order of the
		// given user agreements.
		LinkedHashSet<Agreement> set = new LinkedHashSet<>(agreementsState.userAgreements);
		userAgreementsActivity.selectedAgreements = set;
		boolean accepted = agreementsState.accepted;
		List<Agreement> agreements = agreementsState.agreements;
		Intrinsics.e(agreements, "agreements");
		Intrinsics.e(set, "userAgreements");
		userAgreementsActivity.agreementsState = new AgreementsState(accepted, agreements, set, agreementsState.copies);
		userAgreementsActivity.agreementsInteractor.markShown();
		userAgreementsActivity.agreementsAdapter = new AgreementsAdapter(userAgreementsActivity.agreementsState, userAgreementsActivity);
		((RecyclerView) userAgreementsActivity.findCachedView(R.id.recyclerView)).setHasFixedSize(true);
		// With the item animator removed, rows change in place when the list is redrawn.
		RecyclerView recyclerView = (RecyclerView) userAgreementsActivity.findCachedView(R.id.recyclerView);
		Intrinsics.d(recyclerView, "recyclerView");
		recyclerView.setItemAnimator(null);
		RecyclerView layoutRecyclerView = (RecyclerView) userAgreementsActivity.findCachedView(R.id.recyclerView);
		Intrinsics.d(layoutRecyclerView, "recyclerView");
		// Orientation 1 is vertical, and the layout is not reversed.
		layoutRecyclerView.setLayoutManager(new LinearLayoutManager(userAgreementsActivity, 1, false));
		RecyclerView adapterRecyclerView = (RecyclerView) userAgreementsActivity.findCachedView(R.id.recyclerView);
		Intrinsics.d(adapterRecyclerView, "recyclerView");
		AgreementsAdapter recyclerViewAdapter = userAgreementsActivity.agreementsAdapter;
		if (recyclerViewAdapter != null) {
			adapterRecyclerView.setAdapter(recyclerViewAdapter);
			TextView headerView = (TextView) userAgreementsActivity.findCachedView(R.id.header);
			Intrinsics.d(headerView, "header");
			AgreementCopies headerCopies = userAgreementsActivity.agreementsState.copies;
			// Each of the three texts (header, description, checkbox label) falls back to its
			// string resource when the state has no copies or the copy returns null.
			String header = headerCopies != null ? headerCopies.getHeader() : null;
			if(header == null){
			header = userAgreementsActivity.getString(R.string.gdpr_header);
			}
			headerView.setText(header);
			AgreementCopies descriptionCopies = userAgreementsActivity.agreementsState.copies;
			String description = descriptionCopies != null ? descriptionCopies.getDescription() : null;
			if (description == null) {
				description = userAgreementsActivity.getString(R.string.gdpr_description);
				Intrinsics.d(description, "getString(R.string.gdpr_description)");
			}
			TextView descriptionView = (TextView) userAgreementsActivity.findCachedView(R.id.description);
			Intrinsics.d(descriptionView, "description");
			descriptionView.setText(n0.a.b.a.a.C(description, 0));
			TextView linkDescriptionView = (TextView) userAgreementsActivity.findCachedView(R.id.description);
			Intrinsics.d(linkDescriptionView, "description");
			// LinkMovementMethod makes the links in the description react to taps.
			linkDescriptionView.setMovementMethod(LinkMovementMethod.getInstance());
			TextView checkboxTextView = (TextView) userAgreementsActivity.findCachedView(R.id.checkboxText);
			Intrinsics.d(checkboxTextView, "checkboxText");
			AgreementCopies agreementCopies = userAgreementsActivity.agreementsState.copies;
			String agreement = agreementCopies != null ? agreementCopies.getAgreement() : null;
			if(agreement == null){
			agreement = userAgreementsActivity.getString(R.string.gdpr_agreement);
			}
			checkboxTextView.setText(agreement);
			CheckBox checkBox = (CheckBox) userAgreementsActivity.findCachedView(R.id.checkbox);
			Intrinsics.d(checkBox, "checkbox");
			// On a first bind the listener is attached only below, so setting this starting value
			// neither selects nor clears anything.
			checkBox.setChecked(userAgreementsActivity.agreementsState.allSelected());
			((InterceptLinearLayout) userAgreementsActivity.findCachedView(R.id.agreement)).setOnClickListener(new AgreementClickListener(0, userAgreementsActivity));
			((CheckBox) userAgreementsActivity.findCachedView(R.id.checkbox)).setOnCheckedChangeListener(userAgreementsActivity.checkboxListener);
			((TextView) userAgreementsActivity.findCachedView(R.id.cancel)).setOnClickListener(new AgreementClickListener(1, userAgreementsActivity));
			((AppCompatButton) userAgreementsActivity.findCachedView(R.id.confirm)).setOnClickListener(new AgreementClickListener(2, userAgreementsActivity));
			return;
		}
		Intrinsics.l("agreementsAdapter");
		throw null;
	}

	/**
	 * Shows the generic error message and closes the screen, so the user is not left on an empty
	 * list; a null activity throws NullPointerException.
	 */
	public static final void onAgreementsError(UserAgreementsActivity userAgreementsActivity, Throwable throwable) {
		if (userAgreementsActivity == null) {
			throw null;
		}
		y0.a.a.c(throwable);
		MessageUtils.showMessage(userAgreementsActivity, R.string.error_subtitle);
		userAgreementsActivity.finish();
	}

	/**
	 * Closes the screen without sending anything, so the current selection is dropped.
	 */
	public static final void cancelAgreement(UserAgreementsActivity userAgreementsActivity) {
		if (userAgreementsActivity == null) {
			throw null;
		}
		y0.a.a.e("Agreement cancelled");
		userAgreementsActivity.finish();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The layout must be set before the chain starts, because bindAgreements looks its views
		// up in this layout.
		setContentView(R.layout.activity_user_agreement);
		this.subscriptions.a(this.agreementsInteractor.getAgreements().m(new LoadAgreementsFunc(this)).l(new LoadAgreementsAction<>(this))
				.K(new BindAgreementsAction<>(this), new AgreementsErrorAction<>(this)));
	}

	@Override
	public void onDestroy() {
		// Releases the agreements and confirm requests, so no late answer reaches a destroyed screen.
		this.subscriptions.unsubscribe();
		super.onDestroy();
	}

	public UserAgreementsActivity() {
		AgreementsInteractor companion = AgreementsInteractor.Companion;
		this.agreementsInteractor = AgreementsInteractor.getInstance();
		this.subscriptions = new x0.i0.b();
		this.agreementsState = new AgreementsState(false, (List) null, (Set) null, (AgreementCopies) null, 15);
		// Empty until bindAgreements replaces it with its own set.
		this.selectedAgreements = new LinkedHashSet<>();
		this.checkboxListener = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				// Ticking adds every agreement in agreementsState, so with 3 loaded and 1 already
				// ticked, all 3 end up selected, because the set ignores the duplicate.
				if (isChecked) {
					selectedAgreements.addAll(agreementsState.agreements);
				} else {
					selectedAgreements.clear();
				}
				// The adapter's observable is called after every change to the selection; with no
				// adapter the code throws instead.
				RecyclerView.Adapter<?> recyclerViewAdapter = agreementsAdapter;
				if (recyclerViewAdapter != null) {
					recyclerViewAdapter.mObservable.b();
				} else {
					Intrinsics.l("agreementsAdapter");
					throw null;
				}
			}
		};
	}

	@Override
	public void onAgreementChecked(Agreement agreement, boolean isChecked) {
		Intrinsics.e(agreement, "agreement");
		// Only the one agreement from the tapped row is added or removed.
		if (isChecked) {
			this.selectedAgreements.add(agreement);
		} else {
			this.selectedAgreements.remove(agreement);
		}
		((CheckBox) findCachedView(R.id.checkbox)).setOnCheckedChangeListener(null);
		// The listener was detached just above. Without that, unticking one row while all 3 are
		// ticked would make setChecked(false) fire checkboxListener, which clears the whole
		// selection instead of only that row.
		CheckBox checkBox = (CheckBox) findCachedView(R.id.checkbox);
		Intrinsics.d(checkBox, "checkbox");
		checkBox.setChecked(this.agreementsState.allSelected());
		((CheckBox) findCachedView(R.id.checkbox)).setOnCheckedChangeListener(this.checkboxListener);
		AgreementsAdapter recyclerViewAdapter = this.agreementsAdapter;
		if (recyclerViewAdapter != null) {
			if (recyclerViewAdapter != null) {
				Intrinsics.e(agreement, "agreement");
				// Only that agreement's row is touched; an agreement missing from the adapter's
				// items gives -1, and nothing more happens.
				int indexOf = recyclerViewAdapter.items.indexOf(agreement);
				if (indexOf >= 0) {
					recyclerViewAdapter.f(indexOf);
					return;
				}
				return;
			}
			throw null;
		}
		Intrinsics.l("agreementsAdapter");
		throw null;
	}

	@Override
	public void confirmAgreements() {
		y0.a.a.e("Agreement confirmed");
		// The overlay stays up on success, because the screen closes; only the error path hides it
		// again.
		ProgressOverlayView progressOverlayView = (ProgressOverlayView) findCachedView(R.id.progressOverlay);
		Intrinsics.d(progressOverlayView, "progressOverlay");
		progressOverlayView.setVisibility(View.VISIBLE);
		x0.i0.b subs = this.subscriptions;
		AgreementsInteractor interactor = this.agreementsInteractor;
		AgreementsState state = this.agreementsState;
		if (interactor == null) {
			throw null;
		}
		Intrinsics.e(state, "userAgreements");
		AgreementsRepository agreementsRepository = interactor.repository;
		if (agreementsRepository == null) {
			throw null;
		}
		Set<Agreement> userAgreements = state.userAgreements;
		// One code per ticked agreement, in the set's iteration order; an empty selection sends an
		// empty list.
		ArrayList<String> codes = new ArrayList<>(v.x(userAgreements, 10));
		for (Agreement agreement : userAgreements) {
			codes.add(agreement.getCode());
		}
		UserConsents consents = new UserConsents(codes);
		// The state is stored in the repository before the request goes out, whatever the outcome.
		agreementsRepository.agreementCached = state;
		r<Response<Boolean>> request = agreementsRepository.idAPI.setUserAgreements("logged_user", consents);
		// Retries once, then clears the cached agreements
		r chain = y.a(request, new y.a(1L)).n(new ClearAgreementCacheAction(agreementsRepository)).L(Schedulers.io()).A(x0.z.c.a.a()).O(Schedulers.io()).l(new AgreementCallAction(0, interactor, state)).l(new AgreementCallAction(1, interactor, state));
		// On success a thank-you message is shown and the screen closes.
		subs.a(chain.K(new Action1() {
			@Override
			public void call(Object result) {
				MessageUtils.showMessage(UserAgreementsActivity.this, R.string.thank_you);
				finish();
			}
		}, new Action1() {
			@Override
			public void call(Object error) {
				Throwable throwable = (Throwable) error;
				y0.a.a.c(throwable);
				// Timeouts, unknown hosts and refused connections count as no internet. For
				// example, a SocketTimeoutException shows no_internet, while any other throwable
				// shows error_subtitle.
				boolean isInternetError = throwable instanceof SocketTimeoutException
						|| throwable instanceof UnknownHostException || throwable instanceof ConnectException;
				String string = getString(isInternetError ? R.string.no_internet : R.string.error_subtitle);
				Intrinsics.d(string, "if (throwable.isInternet…                        }");
				MessageUtils.showMessageText(UserAgreementsActivity.this, string);
				ProgressOverlayView progressOverlayView = (ProgressOverlayView) findCachedView(R.id.progressOverlay);
				Intrinsics.d(progressOverlayView, "progressOverlay");
				// 8 is View.GONE.
				progressOverlayView.setVisibility(8);
			}
		}));
	}

	/**
	 * Each id is looked up once and its view is kept in viewCache. A lookup that finds nothing
	 * stores null, which get treats as a miss, so that id is searched again on the next call.
	 */
	public View findCachedView(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		View view = (View) this.viewCache.get(id);
		if (view == null) {
			view = findViewById(id);
			this.viewCache.put(id, view);
		}
		return view;
	}
}
