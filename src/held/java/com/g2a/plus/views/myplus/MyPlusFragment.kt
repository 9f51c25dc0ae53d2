/*
 * Shows the user's current Plus subscription: the next payment text, a countdown to its end date,
 * a recurring or period label, and a button to upcoming subscriptions when any exist. The view is
 * inflated in onCreateView, the toolbar is set in onViewCreated, and the ViewModel is bound in
 * onActivityCreated. While the fragment is resumed, a one-second interval feeds timerSubject,
 * which the countdown view observes. Each resume, and each countdown end, reloads the status
 * through viewModel.statusLoader.
 */
package com.g2a.plus.views.myplus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.g2a.common.BaseActivity
import com.g2a.plus.R
import com.g2a.plus.vm.getNextPaymentText
import com.g2a.plus.vm.getPeriodTitle
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.my_plus_fragment.*
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

class MyPlusFragment : Fragment() {
    private lateinit var viewModel: MyPlusViewModel

    private var timerSubscription: Subscription? = null
    /**
     * Seeded with 0 so the countdown view gets a value as soon as it subscribes. The subject
     * outlives each pause; only the interval feeding it is stopped and restarted.
     */
    private val timerSubject = BehaviorSubject.create(0L)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(MyPlusViewModel::class.java)
        // When the countdown reaches its end, the status is fetched again so plusStatus can push
        // the renewed or expired state.
        subscriptionTimerView.setTimerEndListener {
            viewModel.statusLoader.load()
        }
        subscriptionTimerView.observeTicks(timerSubject.observeOn(AndroidSchedulers.mainThread()))

        viewModel.plusStatus.observe(viewLifecycleOwner, Observer { data ->
            nextPaymentView.text = data.currentSubscription?.getNextPaymentText(resources)
            subscriptionTimerView.endTimeMillis = data.endDate?.time
            // Order matters: a disabled subscription wins even if it is recurring, so
            // disabled=true with isRecurring=true shows access_to_benefits_ends. With neither set,
            // subscription_ends is shown.
            val string = getString(when {
                data.currentSubscription?.disabled == true -> R.string.access_to_benefits_ends
                data.isRecurring == true -> R.string.renewal_begins_in
                else -> R.string.subscription_ends
            })
            subscriptionTimerView.findViewById<AppCompatTextView>(R.id.renewalBeginsIn).text = string
            subscriptionTypeSubtitleView.text = data.currentSubscription?.let {
                if (it.isRecurringSubscription == true) {
                    resources.getString(R.string.recurring)
                } else {
                    it.getPeriodTitle(resources)
                }
            }
            upcomingSubscriptionsButton?.visibility =
                    if (data.upcomingSubscriptions().isEmpty()) View.GONE else View.VISIBLE
            divider?.visibility = if (data.upcomingSubscriptions().isEmpty()) View.GONE else View.VISIBLE
        })

        upcomingSubscriptionsButton.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(
                    R.id.action_myPlusFragment_to_upcomingSubscriptionsFragment, Bundle())
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a new interval that counts from 0 again, ticks on an IO thread and is
        // delivered on the main thread into timerSubject.
        timerSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(Action1<Long> { timerSubject.onNext(it) }, Action1<Throwable> { y0.a.a.c(it) })

        viewModel.statusLoader.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as BaseActivity).setSupportActionBar(toolbar)
        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.my_plus_fragment, container, false)
    }

    override fun onPause() {
        // Stopping the interval here pairs with its start in onResume, so no ticks run while the
        // fragment is paused.
        timerSubscription?.unsubscribe()
        super.onPause()
    }
}
