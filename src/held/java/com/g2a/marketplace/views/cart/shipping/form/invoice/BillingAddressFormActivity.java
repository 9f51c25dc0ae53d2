/*
 * Collects a billing address for an individual or a business and returns it to the caller as a
 * parcelable result. onCreate requires the EXTRA_COUNTRY_CODE extra. It then takes the model from
 * saved state, or builds one with that country, its phone prefix and an individual status, hides
 * the save-in-book, label and tvYouCanChange views, and makes the country field selectable. It
 * wires eleven field validators into the checkout listener and offers a copy checkbox only when a
 * shipping address was passed in. It also prefills views from an input billing address and lists
 * the cart products whose sellers issue invoices. The vm field is the shared state: onCreate sets
 * it, the prefix and country callbacks update it, onSaveInstanceState saves it and
 * finishWithResult returns it.
 */
package com.g2a.marketplace.views.cart.shipping.form.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.g2a.common.models.cart.BillingAddressVM;
import com.g2a.common.models.cart.BusinessStatus;
import com.g2a.common.models.cart.IndividualStatus;
import com.g2a.common.models.cart.ShippingAddressVM;
import com.g2a.common.models.country.CountryInfo;
import com.g2a.common.models.phone.PrefixInfo;
import com.g2a.marketplace.views.cart.vm.CartItemSellerVM;
import com.g2a.marketplace.views.cart.vm.CartItemVM;
import com.g2a.marketplace.views.cart.vm.CartVM;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import g.a.a.ColorRes;
import g.a.a.DrawableRes;
import g.a.a.IdRes;
import g.a.a.LayoutIds;
import g.a.a.StringRes;
import g.a.a.c.a.a.a.FieldValidator;
import g.a.a.c.a.a.a.LabelValidator;
import g.a.a.c.a.a.a.a.BillingCheckoutClickListener;
import g.a.a.c.a.a.a.a.BillingPresenter;
import g.a.a.c.a.a.a.a.CopyCheckListener;
import g.a.a.c.a.a.a.a.CountryClickListener;
import g.a.a.w.h.CartData;
import g.a.a.w.h.CartManager;
import g.a.d.BaseActivity;
import g.a.d.a.MessageUtils;
import g.a.d.c.b.CountrySelectListener;
import g.a.d.c.d.PhonePrefixHelper;
import g.a.d.c.d.PrefixSelectDialog;
import g.a.d.c.d.PrefixSelectListener;
import g.h.a.g.w.v;
import o0.a0.t;
import o0.i.f.ContextCompat;
import t0.t.b.Intrinsics;
import x0.i0.CompositeSubscription;
import unnamed.BillingClickCallback;
import unnamed.BillingFieldCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class BillingAddressFormActivity extends BaseActivity implements PrefixSelectListener, CountrySelectListener {
    /**
     * Address from the EXTRA_SHIPPING_ADDRESS_VM extra, or null; it decides whether the copy
     * checkbox is shown.
     */
    public ShippingAddressVM shippingAddress;
    public final BillingPresenter presenter;
    /**
     * Subscriptions owned by this activity and ended in onDestroy.
     */
    public final CompositeSubscription subscriptions;
    /**
     * Has no value until onCreate passes the country-code check. Every read of it in this class
     * throws UninitializedPropertyAccessException while it is null.
     */
    public BillingAddressVM vm;
    /**
     * Created on first use by findCachedViewById.
     */
    public HashMap viewCache;

    /**
     * vm is left unset here; onCreate is the only place that assigns it.
     */
    public BillingAddressFormActivity() {
        BillingPresenter companion = BillingPresenter.instance;
        this.presenter = (BillingPresenter) BillingPresenter.lazy.getValue();
        this.subscriptions = new CompositeSubscription();
    }

    public static final void finishWithResult(BillingAddressFormActivity billingAddressFormActivity, BillingAddressVM billingAddressVM) {
        // Result code -1 is Activity.RESULT_OK; the caller reads the address from the
        // "EXTRA_BILLING_ADDRESS_VM" extra, and then the activity closes.
        billingAddressFormActivity.setResult(-1, new Intent().putExtra("EXTRA_BILLING_ADDRESS_VM", billingAddressVM));
        billingAddressFormActivity.finish();
    }

    /**
     * Static accessor for vm taking the activity as a parameter; throws
     * UninitializedPropertyAccessException if onCreate has not set it.
     */
    public static final BillingAddressVM getVm(BillingAddressFormActivity billingAddressFormActivity) {
        BillingAddressVM billingAddressVM = billingAddressFormActivity.vm;
        if (billingAddressVM != null) {
            return billingAddressVM;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vm");
        throw null;
    }

    /**
     * Calls findViewById only on the first request for an id. A null result is stored as null and
     * looked up again on the next call.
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

    @Override 
    public void onCountrySelected(CountryInfo countryInfo) {
        // Writes both the country code and the country name into vm, then shows the name. It
        // throws if vm is unset, as it is when onCreate returned early.
        Intrinsics.checkParameterIsNotNull(countryInfo, "country");
        BillingAddressVM billingAddressVM = this.vm;
        if (billingAddressVM != null) {
            billingAddressVM.setCountryCode(countryInfo.getCountryCode());
            BillingAddressVM billingAddressVM2 = this.vm;
            if (billingAddressVM2 != null) {
                billingAddressVM2.setCountryName(countryInfo.getCountryName());
                ((TextInputEditText) findCachedViewById(IdRes.tvCountry)).setText(countryInfo.getCountryName());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vm");
        throw null;
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.billing_address_form_activity);
        Intent intent = getIntent();
        // Without a country code the user sees cart_country_code_empty and the activity finishes
        // with vm still unset.
        String stringExtra = intent != null ? intent.getStringExtra("EXTRA_COUNTRY_CODE") : null;
        if (stringExtra == null) {
            MessageUtils.showMessage(this, StringRes.cart_country_code_empty);
            finish();
            return;
        }
        Intent intent2 = getIntent();
        // Null when no shipping address was passed.
        this.shippingAddress = intent2 != null ? (ShippingAddressVM) intent2.getParcelableExtra("EXTRA_SHIPPING_ADDRESS_VM") : null;
        // A model saved by onSaveInstanceState takes priority over a new one.
        BillingAddressVM billingAddressVM = bundle != null ? (BillingAddressVM) bundle.getParcelable("EXTRA_VM_SAVE_STATE") : null;
        if (billingAddressVM == null) {
            PhonePrefixHelper phonePrefixHelper = PhonePrefixHelper.instance;
            PrefixInfo findPrefix = PhonePrefixHelper.findPrefix(stringExtra);
            // A new model carrying only the country code and the prefix found for it; the other
            // arguments are null.
            billingAddressVM = new BillingAddressVM(null, null, null, null, stringExtra, null, null, null, findPrefix, null, null, null, null, 7919, null);
            // A newly built model always starts with an individual status.
            billingAddressVM.setStatus(new IndividualStatus());
        }
        this.vm = billingAddressVM;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) findCachedViewById(IdRes.cbSaveInBook);
        Intrinsics.checkExpressionValueIsNotNull(appCompatCheckBox, "cbSaveInBook");
        // 8 is View.GONE, so the save-in-book checkbox, the label layout and the tvYouCanChange
        // text take no space in this form.
        appCompatCheckBox.setVisibility(8);
        TextInputLayout textInputLayout = (TextInputLayout) findCachedViewById(IdRes.tlLabel);
        Intrinsics.checkExpressionValueIsNotNull(textInputLayout, "tlLabel");
        textInputLayout.setVisibility(8);
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedViewById(IdRes.tvYouCanChange);
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "tvYouCanChange");
        appCompatTextView.setVisibility(8);
        TextInputLayout textInputLayout2 = (TextInputLayout) findCachedViewById(IdRes.tlCountry);
        Intrinsics.checkExpressionValueIsNotNull(textInputLayout2, "tlCountry");
        // The country field is enabled, fully opaque and white, and tapping it runs
        // CountryClickListener, so the billing country can differ from the one passed in.
        // onCountrySelected stores a chosen country.
        textInputLayout2.setEnabled(true);
        TextInputEditText textInputEditText = (TextInputEditText) findCachedViewById(IdRes.tvCountry);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText, "tvCountry");
        textInputEditText.setEnabled(true);
        TextInputLayout textInputLayout3 = (TextInputLayout) findCachedViewById(IdRes.tlCountry);
        Intrinsics.checkExpressionValueIsNotNull(textInputLayout3, "tlCountry");
        textInputLayout3.setAlpha(1.0f);
        ((TextInputEditText) findCachedViewById(IdRes.tvCountry)).setOnClickListener(new CountryClickListener(this));
        ((TextInputEditText) findCachedViewById(IdRes.tvCountry)).setTextColor(getResources().getColor(ColorRes.white));
        Toolbar toolbar = (Toolbar) findCachedViewById(IdRes.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
        setupToolbar(toolbar);
        ((TextInputEditText) findCachedViewById(IdRes.tvPrefix)).setOnClickListener(new BillingClickCallback(0, this));
        // The prefix field above gets BillingClickCallback with index 0; indices 1 and 2 go to the
        // radio buttons further down.
        TextInputEditText textInputEditText3 = (TextInputEditText) findCachedViewById(IdRes.tvPrefix);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText3, "tvPrefix");
        t.i1(textInputEditText3, 0, 0, DrawableRes.ic_arrow_drop_down_white_18dp, 0, ContextCompat.getColor(this, ColorRes.white_60), 11);
        TextInputEditText textInputEditText4 = (TextInputEditText) findCachedViewById(IdRes.tvLabel);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText4, "tvLabel");
        // The label validator fills index 0, though its layout was hidden above.
        LabelValidator labelValidator = t.S0(textInputEditText4, 0, new BillingFieldCallback(0, this), 1);
        // Eleven slots, in order: label, address, zip code, city, first name, last name, phone,
        // prefix, country, company name and tax number. BillingFieldCallback indices run from 0 to
        // 8 over the nine fields that have a callback.
        FieldValidator[] validators = new FieldValidator[11];
        validators[0] = labelValidator;
        TextInputEditText textInputEditText5 = (TextInputEditText) findCachedViewById(IdRes.tvAddress);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText5, "tvAddress");
        validators[1] = t.d1(textInputEditText5, 0, new BillingFieldCallback(1, this), 1);
        TextInputEditText textInputEditText6 = (TextInputEditText) findCachedViewById(IdRes.tvZipCode);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText6, "tvZipCode");
        validators[2] = t.d1(textInputEditText6, 0, new BillingFieldCallback(2, this), 1);
        TextInputEditText textInputEditText7 = (TextInputEditText) findCachedViewById(IdRes.tvCity);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText7, "tvCity");
        validators[3] = t.d1(textInputEditText7, 0, new BillingFieldCallback(3, this), 1);
        TextInputEditText textInputEditText8 = (TextInputEditText) findCachedViewById(IdRes.tvFirstName);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText8, "tvFirstName");
        // First name, last name, prefix, company name and tax number use t.S0 here, while address,
        // zip code, city and country use t.d1.
        validators[4] = t.S0(textInputEditText8, 0, new BillingFieldCallback(4, this), 1);
        TextInputEditText textInputEditText9 = (TextInputEditText) findCachedViewById(IdRes.tvLastName);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText9, "tvLastName");
        validators[5] = t.S0(textInputEditText9, 0, new BillingFieldCallback(5, this), 1);
        TextInputEditText textInputEditText10 = (TextInputEditText) findCachedViewById(IdRes.tvPhone);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText10, "tvPhone");
        validators[6] = t.R0(textInputEditText10, 3, new BillingFieldCallback(6, this));
        TextInputEditText textInputEditText11 = (TextInputEditText) findCachedViewById(IdRes.tvPrefix);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText11, "tvPrefix");
        // Prefix and country validators get no callback.
        validators[7] = t.S0(textInputEditText11, 0, null, 3);
        TextInputEditText textInputEditText12 = (TextInputEditText) findCachedViewById(IdRes.tvCountry);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText12, "tvCountry");
        validators[8] = t.d1(textInputEditText12, 0, null, 3);
        TextInputEditText textInputEditText13 = (TextInputEditText) findCachedViewById(IdRes.tvCompanyName);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText13, "tvCompanyName");
        validators[9] = t.S0(textInputEditText13, 0, new BillingFieldCallback(7, this), 1);
        TextInputEditText textInputEditText14 = (TextInputEditText) findCachedViewById(IdRes.tvTaxNumber);
        Intrinsics.checkExpressionValueIsNotNull(textInputEditText14, "tvTaxNumber");
        validators[10] = t.S0(textInputEditText14, 0, new BillingFieldCallback(8, this), 1);
        // The array goes through v.E0, and the result is handed with this activity to the checkout
        // listener.
        List validatorList = v.E0(validators);
        // With no shipping address there is nothing to copy, so the checkbox is hidden. Otherwise
        // CopyCheckListener is attached and the box is shown, 0 being View.VISIBLE.
        if (this.shippingAddress == null) {
            AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox) findCachedViewById(IdRes.copyCheckbox);
            Intrinsics.checkExpressionValueIsNotNull(appCompatCheckBox2, "copyCheckbox");
            appCompatCheckBox2.setVisibility(8);
        } else {
            ((AppCompatCheckBox) findCachedViewById(IdRes.copyCheckbox)).setOnCheckedChangeListener(new CopyCheckListener(this));
            AppCompatCheckBox appCompatCheckBox3 = (AppCompatCheckBox) findCachedViewById(IdRes.copyCheckbox);
            Intrinsics.checkExpressionValueIsNotNull(appCompatCheckBox3, "copyCheckbox");
            appCompatCheckBox3.setVisibility(0);
        }
        ((AppCompatButton) findCachedViewById(IdRes.btnCheckout)).setOnClickListener(new BillingCheckoutClickListener(this, validatorList));
        // vm was just assigned, so these null checks pass; the next calls display its country name
        // and prefix.
        BillingAddressVM billingAddressVM3 = this.vm;
        if (billingAddressVM3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
        showCountryName(billingAddressVM3.getCountryName());
        BillingAddressVM billingAddressVM4 = this.vm;
        if (billingAddressVM4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
        showPrefix(billingAddressVM4.getPrefix());
        ((RadioButton) findCachedViewById(IdRes.individualRadioButton)).setOnClickListener(new BillingClickCallback(1, this));
        ((RadioButton) findCachedViewById(IdRes.businessRadioButton)).setOnClickListener(new BillingClickCallback(2, this));
        // The input billing address fills only the views; vm keeps the model built or restored
        // above. This step runs whether or not state was restored. The radio button listeners are
        // already set by this point.
        Intent intent4 = getIntent();
        BillingAddressVM billingAddressVM5 = intent4 != null ? (BillingAddressVM) intent4.getParcelableExtra("EXTRA_INPUT_BILLING_ADDRESS_VM") : null;
        if (billingAddressVM5 != null) {
            ((TextInputEditText) findCachedViewById(IdRes.tvCompanyName)).setText(billingAddressVM5.getCompanyName());
            ((TextInputEditText) findCachedViewById(IdRes.tvTaxNumber)).setText(billingAddressVM5.getTaxNumber());
            ((TextInputEditText) findCachedViewById(IdRes.tvAddress)).setText(billingAddressVM5.getStreet());
            ((TextInputEditText) findCachedViewById(IdRes.tvZipCode)).setText(billingAddressVM5.getZipCode());
            ((TextInputEditText) findCachedViewById(IdRes.tvCity)).setText(billingAddressVM5.getCity());
            ((TextInputEditText) findCachedViewById(IdRes.tvFirstName)).setText(billingAddressVM5.getFirstName());
            ((TextInputEditText) findCachedViewById(IdRes.tvLastName)).setText(billingAddressVM5.getLastName());
            ((TextInputEditText) findCachedViewById(IdRes.tvPhone)).setText(billingAddressVM5.getPhoneNumber());
            showCountryName(billingAddressVM5.getCountryName());
            showPrefix(billingAddressVM5.getPrefix());
            // A business address is shown by clicking the business radio button from code, which
            // runs the same listener as a user tap. Any other status leaves the radio buttons as
            // they are.
            if (billingAddressVM5.getStatus() instanceof BusinessStatus) {
                ((RadioButton) findCachedViewById(IdRes.businessRadioButton)).performClick();
            }
        }
        CartManager cartManager = CartManager.instance;
        // Reads the current cart from CartManager. With no cart data or no cart, the product list
        // text stays unchanged.
        CartData value = CartManager.getState().cart.getValue();
        if (value != null) {
            CartVM cartVM = value.cart;
            if (cartVM != null) {
                Iterable iterable = cartVM.items;
                ArrayList arrayList = new ArrayList();
                // Keeps only items whose seller is non-null and has issuesInvoices set.
                for (Object item : iterable) {
                    CartItemSellerVM cartItemSellerVM = ((CartItemVM) item).seller;
                    if (cartItemSellerVM != null && cartItemSellerVM.issuesInvoices) {
                        arrayList.add(item);
                    }
                }
                ArrayList arrayList2 = new ArrayList(v.x(arrayList, 10));
                // Collects the titles of the kept items in cart order.
                for (Object item : arrayList) {
                    arrayList2.add(((CartItemVM) item).title);
                }
                // Numbered list of the products whose sellers issue invoices
                int index = 0;
                // Builds one numbered line per title. For example, titles "A" and "B" give "1.
                // A\n2. B\n", and no matching items give an empty string.
                String str = "";
                for (Object title : arrayList2) {
                    int position = index + 1;
                    if (index < 0) {
                        v.f1();
                        throw null;
                    }
                    str = str + position + ". " + (String) title + "\n";
                    index = position;
                }
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedViewById(IdRes.tvListOfProductsWithInvoice);
                Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "tvListOfProductsWithInvoice");
                appCompatTextView2.setText(str);
            }
        }
    }

    /**
     * Puts a country name into the country field; used both for vm and for the input billing
     * address.
     */
    public final void showCountryName(String countryName) {
        ((TextInputEditText) findCachedViewById(IdRes.tvCountry)).setText(countryName);
    }

    public final void showPrefix(PrefixInfo prefixInfo) {
        if (prefixInfo != null) {
            TextInputEditText textInputEditText = (TextInputEditText) findCachedViewById(IdRes.tvPrefix);
            // The prefix is appended to "+" and used as a format string with no arguments, so 48
            // shows as "+48". A null prefixInfo leaves the field unchanged.
            String format = String.format(Locale.getDefault(), "+" + prefixInfo.getPrefix(), Arrays.copyOf(new Object[0], 0));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(locale, format, *args)");
            textInputEditText.setText(format);
        }
    }

    @Override 
    public void onDestroy() {
        // Ends every subscription held by this activity before it is destroyed.
        this.subscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override 
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "outState");
        // Saves vm under the key onCreate restores from. It throws if vm is unset, as after an
        // early return from onCreate.
        BillingAddressVM billingAddressVM = this.vm;
        if (billingAddressVM != null) {
            bundle.putParcelable("EXTRA_VM_SAVE_STATE", billingAddressVM);
            super.onSaveInstanceState(bundle);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vm");
        throw null;
    }

    @Override 
    public void onPrefixSelected(PrefixInfo prefixInfo) {
        Intrinsics.checkParameterIsNotNull(prefixInfo, "prefix");
        // The prefix is stored in vm before it is shown; throws if vm is unset.
        BillingAddressVM billingAddressVM = this.vm;
        if (billingAddressVM != null) {
            billingAddressVM.setPrefix(prefixInfo);
            showPrefix(prefixInfo);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vm");
        throw null;
    }

    public static final void showPrefixDialog(BillingAddressFormActivity billingAddressFormActivity) {
        // Showing a dialog on an activity that is already finishing would attach it to a screen
        // about to close, so the call is skipped then.
        if (!billingAddressFormActivity.isFinishing()) {
            BaseActivity.showDialog(billingAddressFormActivity, new PrefixSelectDialog(), "FRAGMENT_DIALOG_PHONE_PREFIX_SELECT", false, 4, null);
        }
    }
}
