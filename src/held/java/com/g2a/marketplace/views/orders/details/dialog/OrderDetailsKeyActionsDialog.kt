/*
 * A bottom sheet offering actions on one purchased key: copy, share, email, view a scan, and
 * redeem. It reads its data from the fragment arguments in onCreate, which must run before
 * onViewCreated wires the buttons. The scan and redeem buttons are shown or hidden from the key
 * data and the login state. Every click handler does nothing if the dialog is no longer attached
 * to an activity.
 */
package com.g2a.marketplace.views.orders.details.dialog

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
import com.g2a.common.AppConfig
import com.g2a.common.utils.MessageUtils
import com.g2a.common.utils.dialog.BaseBottomSheetDialog
import com.g2a.common.utils.views.VectorCompatTextView
import com.g2a.login.data.session.NavigationHelper
import com.g2a.marketplace.R
import com.g2a.marketplace.views.orders.details.FullscreenImageActivity
import com.g2a.marketplace.views.orders.vm.KeyVM
import com.g2a.marketplace.views.orders.vm.OrderItemKeyVM
import com.g2a.marketplace.views.orders.vm.OrderItemVM
import com.g2a.wallet.views.redeem_card.RedeemGiftCardActivity
import kotlinx.android.parcel.Parcelize

class OrderDetailsKeyActionsDialog : BaseBottomSheetDialog() {

    /**
     * Parcelable so that it can travel in the fragment arguments and be restored after the
     * fragment is recreated.
     */
    @Parcelize
    data class OrderActionsDTO(val orderItem: OrderItemVM, val unit: OrderItemKeyVM, val key: KeyVM) :
        Parcelable

    /**
     * Set only in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var model: OrderActionsDTO

    /**
     * Shared helper used for the login check and to get the signed-in user's email address.
     */
    val sessionManager = NavigationHelper.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.order_details_key_actions_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val orderItem = model.orderItem
        val unit = model.unit
        val key = model.key

        // Puts the key code on the system clipboard and confirms with a short message.
        requireView().findViewById<VectorCompatTextView>(R.id.action_copy).setOnClickListener {
            activity?.let {
                // Uses the application context for the clipboard and the message, so neither
                // depends on the dialog's own context.
                val app = it.application ?: return@setOnClickListener
                val keyString = key.code

                val clipboard: ClipboardManager =
                    app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Key", keyString)
                clipboard.setPrimaryClip(clip)

                MessageUtils.show(app, R.string.copied)
            }
        }

        requireView().findViewById<VectorCompatTextView>(R.id.action_share).setOnClickListener {
            activity?.let {
                // Opens the system share chooser with the key as plain text and the item name as
                // the subject.
                ShareCompat.IntentBuilder.from(it)
                    .setText(key.code).setSubject(orderItem.name)
                    .setType("text/plain")
                    .startChooser()
            }
        }

        requireView().findViewById<VectorCompatTextView>(R.id.action_email).setOnClickListener {
            activity?.let {
                val emailIntent = Intent(Intent.ACTION_VIEW)
                // Builds a mailto URI, encoding the subject and body. For example, name "Game X"
                // and code "AB-12" give "mailto:?subject=Game%20X&body=AB-12".
                val data = StringBuilder()
                    .append("mailto:?")
                    .append("subject")
                    .append("=")
                    .append(Uri.encode(orderItem.name))
                    .append("&")
                    .append("body")
                    .append("=")
                    .append(Uri.encode(key.code))

                // Pre-fill the recipient with the signed-in user's address, if known
                val user = sessionManager.getUser()
                // When there is no user or no email, the URI has no recipient, and the mail app
                // leaves the To field empty.
                user?.email?.let { email ->
                    data.append("&")
                        .append("to")
                        .append("=")
                        .append(email)
                }

                emailIntent.data = Uri.parse(data.toString())

                it.startActivity(
                    Intent.createChooser(
                        emailIntent,
                        it.getString(R.string.order_action_send_to_me)
                    )
                )
            }
        }

        // The button is visible only if the key allows a scan and the unit has no md5. For
        // example, canShowScan true and md5 null shows it, while any non-null md5 hides it.
        requireView().findViewById<VectorCompatTextView>(R.id.action_show_scan).let { v ->
            v.visibility =
                if (!key.canShowScan || unit.md5 != null)
                    View.GONE
                else
                    View.VISIBLE
        }

        requireView().findViewById<VectorCompatTextView>(R.id.action_show_scan)
            .setOnClickListener {
                // The image URL joins the configured base URL with the unit id. The viewer gets a
                // flag asking it to load the image as an authorized request.
                activity?.let { context ->
                    val imagePath: String =
                        AppConfig.getInstance().baseUrl + "/api/v1/key/scan/?id=" + unit.id
                    val intent =
                        Intent(context, FullscreenImageActivity::class.java)
                            .putExtra("EXTRA_IMAGE", imagePath)
                            .putExtra("EXTRA_AUTHORIZED", true)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    context.startActivity(intent)
                }
            }

        // Shown only when the user is logged in and the item name contains the fixed gift-card
        // text.
        requireView().findViewById<VectorCompatTextView>(R.id.action_redeem)
            .let { v ->
                v.visibility =
                    if (!orderItem.name.contains("G2A Gift Card") || !sessionManager.isLoggedIn())
                        View.GONE
                    else
                        View.VISIBLE
            }

        requireView().findViewById<VectorCompatTextView>(R.id.action_redeem)
            .setOnClickListener {
                activity?.let { context ->
                    val intent =
                        Intent(context, RedeemGiftCardActivity::class.java).putExtra(
                            "GIFT_CARD_CODE",
                            key.code
                        )

                    context.startActivity(intent)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies the bottom sheet theme with no title. This runs here because the style must be
        // set before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dark_BottomSheet)

        // A missing or unreadable argument throws at once, so the dialog never reaches
        // onViewCreated without a model.
        arguments?.getParcelable<OrderActionsDTO>(EXTRA_ORDER_KEY_DTO)?.let {
            model = it
        } ?: throw RuntimeException("missing arguments")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Argument key under which the caller must store the OrderActionsDTO.
         */
        const val EXTRA_ORDER_KEY_DTO = "EXTRA_ORDER_KEY_DTO"
    }
}
