/*
 * Shows a bottom-sheet style dialog for one delivered key, offering to copy it, share it as text,
 * email it, or open a scan image of it. The caller builds the dialog with newInstance, which
 * stores an OrderActionsDTO in the arguments. onCreate reads that DTO into model, and
 * onViewCreated then takes the order item, key unit and key from it and wires each button.
 * onCreate has to run first, because every listener reads model, which is lateinit.
 */
package com.g2a.feature.order_details.orderDetails.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.order.KeyVM
import com.g2a.commons.model.order.OrderItemKeyVM
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.utils.Toasty
import com.g2a.commons.utils.bundleOf
import com.g2a.domain.manager.IUserManager
import com.g2a.feature.order_details.R
import com.g2a.feature.order_details.databinding.OrderDetailsKeyActionsDialogBinding
import com.g2a.feature.order_details.orderDetails.FullscreenImageActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Order details dialog for performing actions of delivered product keys (scan qr, share, copy ...)
 *
 */
@AndroidEntryPoint
class OrderDetailsKeyActionsDialog: Hilt_OrderDetailsKeyActionsDialog() {

    /**
     * Set only in onCreate from the arguments; if the DTO is absent, creation throws, so model is
     * never left unset.
     */
    private lateinit var model: OrderActionsDTO

    @Inject
    lateinit var commonConstants: CommonConstants

    @Inject
    lateinit var userManager: IUserManager

    lateinit var binding: OrderDetailsKeyActionsDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dark_BottomSheetRounded)
        // Throws if the dialog was not built through newInstance, so calling the bare constructor
        // crashes at creation.
        model = arguments?.getParcelable(EXTRA_ORDER_KEY_DTO) ?: throw RuntimeException("missing arguments")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot false because the dialog fragment attaches the
        // returned root itself.
        binding = OrderDetailsKeyActionsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val order = model.orderItem
        val unit = model.unit
        val key = model.key

        binding.actionCopy.setOnClickListener {
            val keyCopy = key.key
            // Needs an attached activity and its application; if the fragment is detached, the tap
            // does nothing and no toast appears.
            activity?.run {
                application?.let { application ->
                    val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("Key", keyCopy))
                    Toasty.shortToast(application, R.string.order_key_copied)
                }
            }
        }

        binding.actionShare.setOnClickListener {
            activity?.let {
                // Shares the raw key as plain text, with the order item name as subject, through
                // the system chooser.
                ShareCompat.IntentBuilder.from(it)
                    .setText(key.key)
                    .setSubject(order.name)
                    .setType("text/plain")
                    .startChooser()
            }
        }

        binding.actionEmail.setOnClickListener {
            activity?.run {
                val emailIntent = Intent(Intent.ACTION_VIEW)

                val user = userManager.getUser()
                // Subject and body are URI-encoded so that spaces or '&' in the name or key cannot
                // break the mailto query; for example "A & B" becomes "A%20%26%20B". A recipient
                // is appended only when the current user has an email, and that email is not
                // encoded.
                val address = StringBuilder("mailto:?subject=${Uri.encode(order.name)}&body=${Uri.encode(key.key)}").apply {
                    user?.email?.let { userEmail ->
                        append("&to=${userEmail}")
                    }
                }

                val uri = Uri.parse(address.toString())
                emailIntent.data = uri

                // A chooser is used so the user picks the mail app; the chooser title is the
                // send-to-me string.
                val chooseIntent = Intent.createChooser(emailIntent, getString(R.string.order_action_send_to_me))
                startActivity(chooseIntent)
            }
        }

        binding.actionShowScan.apply {
            // Shown only when the key reports scanning as available and the unit has no md5; every
            // other case hides the button with GONE.
            visibility = if (key.scanAvailable && unit.md5 == null) View.VISIBLE else View.GONE
        }.setOnClickListener {
            activity?.let { activity ->
                val url = "${commonConstants.G2A_MARKETPLACE_SERVER}$DIRECTORY_SCAN_REDEEM_KEY${unit.id}"
                FullscreenImageActivity.startActivity(
                    activity,
                    url,
                    true,
                )
            }
        }
    }

    /**
     * Parcelable so it can travel in the arguments bundle and be read back when the fragment is
     * recreated.
     */
    @Parcelize
    data class OrderActionsDTO(
        val orderItem: OrderItemVM,
        val unit: OrderItemKeyVM,
        val key: KeyVM
    ): Parcelable

    companion object {
        private const val EXTRA_ORDER_KEY_DTO = "EXTRA_ORDER_KEY_DTO"

        private const val DIRECTORY_SCAN_REDEEM_KEY = "/api/v1/key/scan/?id="

        fun newInstance(orderKeyDto: OrderActionsDTO): OrderDetailsKeyActionsDialog =
            OrderDetailsKeyActionsDialog().apply {
                // This is the only argument, and onCreate reads it back under the same key.
                arguments = bundleOf(EXTRA_ORDER_KEY_DTO to orderKeyDto)
            }
    }

}
