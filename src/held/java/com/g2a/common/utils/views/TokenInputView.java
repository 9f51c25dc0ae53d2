/*
 * Builds a horizontal row of EditText fields whose texts join, in order, into one token. The
 * constructor reads the count, input type and text color from attributes and adds that many
 * equally weighted fields. Outside edit mode it subscribes to each field's text changes, links
 * focus ids between neighbours and gives every field after the first a TokenKeyListener. The
 * text-change helpers and the key listener receive this view and the field's index. setError later
 * picks each field's tint from the error flag and whether the field holds text.
 */
package com.g2a.common.utils.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding.widget.RxTextView;

import app.core.common.Colors;
import app.core.common.Dimens;
import app.core.common.Styleable;
import app.core.common.Styles;
import app.core.common.ui.views.TokenKeyListener;
import app.core.common.ui.views.TokenTextChangeAction;
import app.core.common.ui.views.TokenTextChangeFunction;

import g.h.a.g.w.v;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o0.i.f.a;
import o0.i.m.m;

import x0.r;

public final class TokenInputView extends LinearLayout {

    public final List<EditText> editTexts;
    public final ColorStateList normalTint;
    public final ColorStateList focusedTint;
    public final ColorStateList errorTint;

    public TokenInputView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.editTexts = new ArrayList<>();
        // Tint lists are resolved once here and reused by setError.
        this.normalTint = a.c(context, Colors.token_input_tint);
        this.focusedTint = a.c(context, Colors.blue);
        this.errorTint = a.c(context, Colors.red_error);
        this.textChangeObservables = new ArrayList<>();

        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.TokenInputView);

        // Absent attributes fall back to 6 fields, input type 8192 and black text.
        int tokensCount = a.getInt(Styleable.TokenInputView_count, 6);
        int inputType = a.getInt(Styleable.TokenInputView_android_inputType, 8192);
        int textColor = a.getColor(Styleable.TokenInputView_android_textColor, Color.BLACK);

        a.recycle();

        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_HORIZONTAL);
        m.g0(this, 0);
        this.setShowDividers(SHOW_DIVIDER_MIDDLE);
        this.setDividerDrawable(null);
        this.setDividerPadding(this.getResources().getDimensionPixelOffset(Dimens.medium_padding));
        this.setWeightSum(editTexts.size());

        for(int i = 0; i < tokensCount; ++i) {
            // Each field is inflated with the TokenEditText style through a ContextThemeWrapper.
            EditText editText = new EditText(new ContextThemeWrapper(this.getContext(), Styles.TokenEditText), null, 0);
            editText.setInputType(inputType);
            editText.setTextColor(textColor);
            editText.setMovementMethod(null);
            // Zero width with weight 1 gives every field an equal share of the row.
            this.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
            editTexts.add(editText);
        }

        if (!isInEditMode()) {

            int i = 0;
            for(int size = this.editTexts.size(); i < size; ++i) {
                EditText editText = this.editTexts.get(i);
                // Two text-change observables are made per field: one stored in
                // textChangeObservables for callers, and a second chained with
                // TokenTextChangeFunction and TokenTextChangeAction for this index.
                r<CharSequence> editTextObservable = RxTextView.textChanges(editText);
                this.textChangeObservables.add(editTextObservable);
                RxTextView.textChanges(editText)
                        .H(1)
                        .l(new TokenTextChangeFunction<>(this))
                        .J(new TokenTextChangeAction<>(this, i));
                // The first field has no predecessor, so it gets no focus link from behind and no
                // key listener.
                if (i != 0) {
                    EditText prevEditText = this.editTexts.get(i - 1);
                    prevEditText.setNextFocusForwardId(editText.getId());
                    prevEditText.setNextFocusRightId(editText.getId());
                    prevEditText.setNextFocusDownId(editText.getId());
                    editText.setOnKeyListener(new TokenKeyListener(this, i));
                }

                if (i != this.editTexts.size() - 1) {
                    EditText nextEditText = this.editTexts.get(i + 1);
                    editText.setNextFocusLeftId(nextEditText.getId());
                    editText.setNextFocusUpId(nextEditText.getId());
                }

                // Every field starts with normalTint.
                m.b0(editText, this.normalTint);
            }

        }
    }

    public final List<r<CharSequence>> textChangeObservables;

    public final int getInputsSize() {
        return this.editTexts.size();
    }

    /**
     * Joins the field texts in list order, so fields holding "A", "B" and "C" give "ABC". A view
     * with zero fields throws UnsupportedOperationException.
     */
    public final String getToken() {
        List<String> texts = new ArrayList<>(v.x(this.editTexts, 10));

        for (EditText editText : this.editTexts) {
            texts.add(editText.getText().toString());
        }

        Iterator<String> iterator = texts.iterator();
        if (!iterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }

        String token = iterator.next();
        while (iterator.hasNext()) {
            token = token + iterator.next();
        }

        return token;
    }

    /**
     * An error applies errorTint to every field. Otherwise, fields with text get focusedTint and
     * empty fields get normalTint.
     */
    public final void setError(boolean isError) {
        Iterator<EditText> iterator = this.editTexts.iterator();

        while(iterator.hasNext()) {
            EditText input = iterator.next();
            ColorStateList tint;
            if (isError) {
                tint = this.errorTint;
            } else {
                CharSequence text = input.getText();
                if (text.length() > 0) {
                    tint = this.focusedTint;
                } else {
                    tint = this.normalTint;
                }
            }

            m.b0(input, tint);
        }

    }
}
