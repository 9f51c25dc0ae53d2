/*
 * Collects a shipping address in a form and returns it to the calling activity as a parcelable
 * result. onCreate refuses to start without the EXTRA_COUNTRY_CODE extra. It then takes the view
 * model from saved state, or builds one from that code and its phone prefix, and on a fresh start
 * may replace it with an address passed in the intent. Each input field gets a validator, and the
 * whole set goes to the checkout button's listener; a chosen phone prefix comes back through
 * onPrefixSelected. The vm field is the shared state: onCreate and onPrefixSelected write it,
 * onSaveInstanceState saves it and finishWithResult sends it back.
 */
package com.g2a.marketplace.views.cart.shipping.form;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import com.g2a.common.models.cart.ShippingAddressVM;
import com.g2a.common.models.phone.PrefixInfo;
import com.google.android.material.textfield.TextInputEditText;

import g.a.a.ColorRes;
import g.a.a.DrawableRes;
import g.a.a.IdRes;
import g.a.a.LayoutIds;
import g.a.a.StringRes;
import g.a.a.c.a.a.a.CheckoutClickListener;
import g.a.a.c.a.a.a.FieldValidator;
import g.a.a.c.a.a.a.LabelValidator;
import g.a.a.c.a.a.a.PrefixClickListener;
import g.a.a.c.a.a.a.SaveInBookListener;
import g.a.a.w.s.ShippingPresenter;
import g.a.d.BaseActivity;
import g.a.d.a.MessageUtils;
import g.a.d.c.d.PhonePrefixHelper;
import g.a.d.c.d.PrefixSelectDialog;
import g.a.d.c.d.PrefixSelectListener;
import g.h.a.g.w.v;
import o0.a0.t;
import o0.i.f.ContextCompat;
import t0.t.b.Intrinsics;
import x0.i0.CompositeSubscription;
import unnamed.ShippingFieldCallback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class ShippingFormActivity extends BaseActivity implements PrefixSelectListener {
    public final ShippingPresenter presenter;
    /**
     * Subscriptions owned by this activity; onDestroy unsubscribes them before calling super.
     */
    public final CompositeSubscription subscriptions;
    /**
     * Starts as a placeholder from the constructor and is reassigned in onCreate only to non-null
     * models, so every read of it in this class sees a model.
     */
    public ShippingAddressVM vm;
    /**
     * Created on first use by findCachedViewById; maps a view id to its view.
     */
    public HashMap viewCache;

    public ShippingFormActivity() {
        // Placeholder so vm is never null, even when onCreate returns early on a missing country
        // code and the state is later saved.
        this.vm = new ShippingAddressVM(0L, null, null, null, null, null, null, null, null, null, null, 2047, null);
        ShippingPresenter companion = ShippingPresenter.instance;
        this.presenter = (ShippingPresenter) ShippingPresenter.lazy.getValue();
        this.subscriptions = new CompositeSubscription();
    }

    public static final void showPrefixDialog(ShippingFormActivity shippingFormActivity) {
        // Showing a dialog on an activity that is already finishing would attach it to a screen
        // about to close, so the call is skipped then.
        if (!shippingFormActivity.isFinishing()) {
            BaseActivity.showDialog(shippingFormActivity, new PrefixSelectDialog(), "FRAGMENT_DIALOG_PHONE_PREFIX_SELECT", false, 4, null);
        }
    }

    public static final void finishWithResult(ShippingFormActivity shippingFormActivity, ShippingAddressVM shippingAddressVM) {
        // Result code -1 is Activity.RESULT_OK; the caller reads the address from the
        // "EXTRA_SHIPPING_VM" extra, and then the activity closes.
        shippingFormActivity.setResult(-1, new Intent().putExtra("EXTRA_SHIPPING_VM", shippingAddressVM));
        shippingFormActivity.finish();
    }

    /**
     * Looks a view up with findViewById only on the first request for an id and reuses it
     * afterwards. A null result is stored as null, so get returns null again and the next call
     * searches once more.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final void showPrefix(PrefixInfo prefixInfo) {
        if (prefixInfo != null) {
            TextInputEditText textInputEditText = (TextInputEditText) findCachedViewById(IdRes.tvPrefix);
            // The prefix is appended to "+" and used as the format string with no arguments, so a
            // prefix of 48 shows as "+48". A null prefixInfo leaves whatever the field already
            // holds.
            String format = String.format(Locale.getDefault(), "+" + prefixInfo.getPrefix(), Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(locale, format, *args)");
            textInputEditText.setText(format);
        }
    }

    @Override 
    public void onPrefixSelected(PrefixInfo prefixInfo) {
        // vm is updated before the field, so the model that is saved and returned matches the
        // prefix on screen.
        Intrinsics.checkParameterIsNotNull(prefixInfo, "prefix");
        this.vm.setPrefix(prefixInfo);
        showPrefix(prefixInfo);
    }

    @Override 
    public void onCreate(Bundle bundle) {
        ShippingAddressVM shippingAddressVM;
        super.onCreate(bundle);
        setContentView(LayoutIds.cart_shipping_form_activity);
        Intent intent = getIntent();
        // A country code is required. Without it the user sees the cart_country_code_empty message
        // and the activity finishes before any view is wired, leaving vm as the constructor's
        // placeholder.
        String stringExtra = intent != null ? intent.getStringExtra("EXTRA_COUNTRY_CODE") : null;
        if (stringExtra == null) {
            MessageUtils.showMessage(this, StringRes.cart_country_code_empty);
            finish();
            return;
        }
        // A model saved by onSaveInstanceState takes priority over building a new one.
        if (bundle != null) {
            shippingAddressVM = (ShippingAddressVM) bundle.getParcelable("EXTRA_VM_SAVE_STATE");
        } else {
            shippingAddressVM = null;
        }
        // shippingAddressVM keeps the restored value, possibly null, because the later prefill
        // check uses it to tell a fresh start from a restore; shippingAddressVM2 is the model
        // actually used.
        ShippingAddressVM shippingAddressVM2 = shippingAddressVM;
        if (shippingAddressVM == null) {
            PhonePrefixHelper phonePrefixHelper = PhonePrefixHelper.instance;
            // A fresh model carrying only the country code and the prefix
            // PhonePrefixHelper.findPrefix gives for it; the other arguments are zero or null.
            shippingAddressVM2 = new ShippingAddressVM(0L, null, null, stringExtra, null, null, null, PhonePrefixHelper.findPrefix(stringExtra), null, null, null, 1911, null);
        }
        this.vm = shippingAddressVM2;
        Toolbar toolbar = (Toolbar) findCachedViewById(IdRes.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
        setupToolbar(toolbar);
        ((TextInputEditText) findCachedViewById(IdRes.tvPrefix)).setOnClickListener(new PrefixClickListener(this));
        TextInputEditText textInputEditText = (TextInputEditText) findCachedViewById(IdRes.tvPrefix);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText, "tvPrefix");
        t.i1(textInputEditText, 0, 0, DrawableRes.ic_arrow_drop_down_white_18dp, 0, ContextCompat.getColor(this, ColorRes.white_60), 11);
        TextInputEditText textInputEditText2 = (TextInputEditText) findCachedViewById(IdRes.tvLabel);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText2, "tvLabel");
        // The label validator is kept in its own variable because the save-in-book checkbox
        // listener also receives it, besides its place at index 0.
        LabelValidator labelValidator = t.S0(textInputEditText2, 0, new ShippingFieldCallback(0, this), 1);
        // One slot per validated field, in order: label, address, zip code, city, first name, last
        // name, phone, prefix and country. Each of the first seven gets a ShippingFieldCallback
        // with its own index from 0 to 6.
        FieldValidator[] validators = new FieldValidator[9];
        validators[0] = labelValidator;
        TextInputEditText textInputEditText3 = (TextInputEditText) findCachedViewById(IdRes.tvAddress);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText3, "tvAddress");
        validators[1] = t.d1(textInputEditText3, 0, new ShippingFieldCallback(1, this), 1);
        TextInputEditText textInputEditText4 = (TextInputEditText) findCachedViewById(IdRes.tvZipCode);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText4, "tvZipCode");
        validators[2] = t.d1(textInputEditText4, 0, new ShippingFieldCallback(2, this), 1);
        TextInputEditText textInputEditText5 = (TextInputEditText) findCachedViewById(IdRes.tvCity);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText5, "tvCity");
        validators[3] = t.d1(textInputEditText5, 0, new ShippingFieldCallback(3, this), 1);
        TextInputEditText textInputEditText6 = (TextInputEditText) findCachedViewById(IdRes.tvFirstName);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText6, "tvFirstName");
        validators[4] = t.d1(textInputEditText6, 0, new ShippingFieldCallback(4, this), 1);
        TextInputEditText textInputEditText7 = (TextInputEditText) findCachedViewById(IdRes.tvLastName);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText7, "tvLastName");
        validators[5] = t.d1(textInputEditText7, 0, new ShippingFieldCallback(5, this), 1);
        TextInputEditText textInputEditText8 = (TextInputEditText) findCachedViewById(IdRes.tvPhone);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText8, "tvPhone");
        validators[6] = t.c1(textInputEditText8, 3, new ShippingFieldCallback(6, this));
        TextInputEditText textInputEditText9 = (TextInputEditText) findCachedViewById(IdRes.tvPrefix);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText9, "tvPrefix");
        // Prefix and country get validators with no callback, unlike the seven fields above.
        validators[7] = t.d1(textInputEditText9, 0, null, 3);
        TextInputEditText textInputEditText10 = (TextInputEditText) findCachedViewById(IdRes.tvCountry);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText10, "tvCountry");
        validators[8] = t.d1(textInputEditText10, 0, null, 3);
        // The array goes through v.E0, and the resulting list is handed, with this activity, to
        // the checkout button's listener.
        List validatorList = v.E0(validators);
        ((AppCompatCheckBox) findCachedViewById(IdRes.cbSaveInBook)).setOnCheckedChangeListener(new SaveInBookListener(this, labelValidator));
        ((AppCompatButton) findCachedViewById(IdRes.btnCheckout)).setOnClickListener(new CheckoutClickListener(this, validatorList));
        // Country name and prefix from vm are shown whether vm was restored or newly built.
        String countryName = this.vm.getCountryName();
        ((TextInputEditText) findCachedViewById(IdRes.tvCountry)).setText(countryName);
        showPrefix(this.vm.getPrefix());
        // Runs only on a fresh start. A restored model is kept as it is, and the intent's address
        // is not applied over it.
        if (shippingAddressVM == null) {
            Intent intent2 = getIntent();
            ShippingAddressVM shippingAddressVM3 = intent2 != null ? (ShippingAddressVM) intent2.getParcelableExtra("EXTRA_SHIPPING_ADDRESS_VM") : null;
            if (shippingAddressVM3 != null) {
                // The passed address replaces the model built above, so later prefix choices and
                // the final result go to this object; each field is then filled from it.
                this.vm = shippingAddressVM3;
                ((TextInputEditText) findCachedViewById(IdRes.tvAddress)).setText(shippingAddressVM3.getStreet());
                ((TextInputEditText) findCachedViewById(IdRes.tvZipCode)).setText(shippingAddressVM3.getZipCode());
                ((TextInputEditText) findCachedViewById(IdRes.tvCity)).setText(shippingAddressVM3.getCity());
                ((TextInputEditText) findCachedViewById(IdRes.tvFirstName)).setText(shippingAddressVM3.getFirstName());
                ((TextInputEditText) findCachedViewById(IdRes.tvLastName)).setText(shippingAddressVM3.getLastName());
                ((TextInputEditText) findCachedViewById(IdRes.tvPhone)).setText(shippingAddressVM3.getPhoneNumber());
                String countryName2 = shippingAddressVM3.getCountryName();
                ((TextInputEditText) findCachedViewById(IdRes.tvCountry)).setText(countryName2);
                // Replaces the prefix shown earlier when the passed address has one; a null prefix
                // leaves the one derived from the country code.
                showPrefix(shippingAddressVM3.getPrefix());
                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) findCachedViewById(IdRes.cbSaveInBook);
                Intrinsics.checkExpressionValueIsNotNull(appCompatCheckBox, "cbSaveInBook");
                // An address passed in is shown with save-in-book checked and its label filled.
                appCompatCheckBox.setChecked(true);
                ((TextInputEditText) findCachedViewById(IdRes.tvLabel)).setText(shippingAddressVM3.getLabel());
            }
        }
    }

    @Override 
    public void onDestroy() {
        this.subscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override 
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "outState");
        // Stored under the key onCreate reads back, so a recreated activity resumes with this
        // model instead of building a new one.
        bundle.putParcelable("EXTRA_VM_SAVE_STATE", this.vm);
        super.onSaveInstanceState(bundle);
    }
}
