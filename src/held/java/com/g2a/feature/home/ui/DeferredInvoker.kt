/*
 * Packs one of four deferred calls into a zero-argument function object: three pass a deal's
 * add-to-cart action to a fragment's static handler along with shared Ref holders, and the fourth
 * passes setup values to Y2.a. The public constructors fill the same seven generic fields in
 * different orders. invoke later casts each field back according to caseIndex, so the index and
 * the stored types must match.
 */
package com.g2a.feature.home.ui

import android.app.Application
import com.aldabex.mobile.auth.MobileAuthenticator
import com.aldabex.mobile.fortersdk.N4
import com.aldabex.mobile.fortersdk.Y2
import com.aldabex.mobile.fortersdk.models.AldabexSDKConfiguration
import com.g2a.commons.utils.BaseFragment
import com.g2a.feature.horizon.ui.PromoCalendarFragment
import com.g2a.feature.landing_page.ui.LandingPageFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

class DeferredInvoker private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?,
    @JvmField val label: String,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val owner: Any?,
) : Function0<Any?> {
    /**
     * Always sets caseIndex to 3, so invoke takes the else branch; str becomes label and listener
     * becomes owner.
     */
    constructor(
        self: Y2,
        requestData: N4,
        sdkConfiguration: AldabexSDKConfiguration,
        application: Application,
        listener: MobileAuthenticator,
        str: String,
    ) : this(3, self, str, requestData, sdkConfiguration, application, listener)

    /**
     * Reorders its arguments: ref goes to receiver, ref2 to ref4 become the three args, and
     * homeFragment becomes owner. caseIndex must be 0, 1 or 2 and must match the owner's fragment
     * type, otherwise a cast in invoke throws ClassCastException.
     */
    constructor(
        ref: Ref.ObjectRef<*>,
        deliveryOption: String,
        homeFragment: BaseFragment,
        ref2: Ref.ObjectRef<*>,
        ref3: Ref.ObjectRef<*>,
        ref4: Ref.ObjectRef<*>,
        caseIndex: Int,
    ) : this(
        caseIndex,
        ref,
        deliveryOption,
        ref2,
        ref3,
        ref4,
        homeFragment,
    )

    // Cases 0-2 forward to a fragment's add-to-cart handler; any other case runs the Aldabex call.
    override fun invoke(): Any? =
        when (caseIndex) {
            // owner must be a HomeFragment in this branch; the next two branches pass their
            // arguments in the same order.
            0 -> HomeFragment.addCalendarDealToCart(
                receiver as Ref.ObjectRef<*>,
                label,
                owner as HomeFragment,
                firstArg as Ref.ObjectRef<*>,
                secondArg as Ref.ObjectRef<*>,
                thirdArg as Ref.ObjectRef<*>,
            )

            1 -> PromoCalendarFragment.handleAddToCartDealClicked(
                receiver as Ref.ObjectRef<*>,
                label,
                owner as PromoCalendarFragment,
                firstArg as Ref.ObjectRef<*>,
                secondArg as Ref.ObjectRef<*>,
                thirdArg as Ref.ObjectRef<*>,
            )

            2 -> LandingPageFragment.promoCalendarAddToCartWithRefs(
                receiver as Ref.ObjectRef<*>,
                label,
                owner as LandingPageFragment,
                firstArg as Ref.ObjectRef<*>,
                secondArg as Ref.ObjectRef<*>,
                thirdArg as Ref.ObjectRef<*>,
            )

            else -> (receiver as Y2).a(
                firstArg as N4,
                secondArg as AldabexSDKConfiguration,
                thirdArg as Application,
                owner as MobileAuthenticator,
                label,
            )
        }
}
