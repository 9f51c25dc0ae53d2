/*
 * Click handler that starts CartActivity from the given context, but only when context.u0()
 * returns true.
 */
package com.g2a.marketplace.utils.views

import android.content.Context
import android.content.Intent
import android.view.View

import com.g2a.marketplace.views.cart.CartActivity

import o0.a0.u0

class OpenCartListener(val context: Context) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (context.u0())
            context.startActivity(Intent(context, CartActivity::class.java))
    }
}
