/*
 * Reports whether push for the box is usable and picks the view type for a HorizonPlusBox.
 * Discount loading is passed straight to the repository. Push counts as set only when the OS
 * notification permission is granted and the stored preference is enabled.
 */
package com.g2a.data.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.g2a.commons.model.horizon.HorizonPlusBox
import com.g2a.commons.model.plus_box.PlusBoxDetails
import com.g2a.commons.model.plus_box.PlusBoxViewType
import com.g2a.commons.utils.DateHelper
import com.g2a.domain.provider.IPlusBoxProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.repository.IPlusBoxRepository
import rx.Observable

class PlusBoxProvider(
    private val plusBoxRepository: IPlusBoxRepository,
    private val preferencesStorage: IPreferencesStorage
) : IPlusBoxProvider {
    override fun setPushNotification(enabled: Boolean) {
        preferencesStorage.setPlusBoxPushNotificationEnabled(enabled)
    }

    private fun isPushEnabled(context: Context): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Older versions are treated
        // as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    override fun isPushSet(context: Context): Boolean {
        return isPushEnabled(context) && preferencesStorage.isPlusBoxPushNotificationEnabled()
    }

    override fun getPlusBoxDiscount(): Observable<PlusBoxDetails> {
        return plusBoxRepository.getPlusBoxDiscount()
    }

    override fun getPlusBoxViewType(horizonPlusBox: HorizonPlusBox): PlusBoxViewType {
        // Branches are tried in order and the first match wins, so an in-date opened reward
        // outranks one ready to open. Example: a box has a discountCode, its rewardAvailableUntil
        // is in the past, it has no cart product, and rewardAvailable is true. The first two
        // checks fail, so the result is READY_TO_OPEN.
        return when {
            horizonPlusBox.discountCode != null && DateHelper.isFutureDate(horizonPlusBox.rewardAvailableUntil) -> {
                PlusBoxViewType.OPENED_CODE
            }
            horizonPlusBox.addToCart?.product != null && DateHelper.isFutureDate(horizonPlusBox.rewardAvailableUntil) -> {
                PlusBoxViewType.OPENED_OFFER
            }
            // Comparing with true treats a null flag as false, and the same holds for
            // plusBoxEnable.
            horizonPlusBox.rewardAvailable == true -> {
                PlusBoxViewType.READY_TO_OPEN
            }
            horizonPlusBox.nextReward != null && DateHelper.isFutureDate(horizonPlusBox.nextReward) -> {
                PlusBoxViewType.NOT_OPENED
            }
            horizonPlusBox.plusBoxEnable == true -> {
                PlusBoxViewType.BANNER
            }
            else -> {
                // NONE is returned when nothing applies, for example when every field is null.
                PlusBoxViewType.NONE
            }
        }
    }
}
