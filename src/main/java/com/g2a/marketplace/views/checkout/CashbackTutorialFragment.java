/*
 * Shows a two-page cashback tutorial dialog. The step field records the page on screen.
 * onViewCreated always starts at page 0, and the continue button moves to page 1. A tap on page 1
 * notifies the host activity, if it implements CashbackActivityListener, and then dismisses the
 * dialog. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.g2a.marketplace.views.checkout;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.CashbackActivityListener;

public class CashbackTutorialFragment extends DialogFragment {

    @BindView(R.id.image) ImageView image;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.subtitle) TextView subtitle;
    @BindView(R.id.continue_btn) TextView continueBtn;
    /**
     * Only 0 means the first page. Any other value is treated as the last page by both showStep
     * and onContinueClick.
     */
    private int step = 0;
    private Unbinder unbinder;

    /**
     * Shows the dialog through the activity's support fragment manager under a fixed tag. The
     * dialog is not attached to any other fragment.
     */
    public static void show2(FragmentActivity context) {
        FragmentManager fm = context.getSupportFragmentManager();
        new CashbackTutorialFragment()
                .show(fm, "CashbackTutorialFragment");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v  = inflater.inflate(R.layout.dialog_cashback_tutorial, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showStep(0);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, so the untitled style and theme are set before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_DialogFragment);
    }

    @Override public void onDestroyView() {
        // Unbinding before super.onDestroyView clears the view fields and the continue listener
        // while the views still exist.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.continue_btn)
    public void onContinueClick() {
        // From step 0 the first tap only changes the page. The second tap, on step 1, finishes the
        // tutorial.
        if(step == 0) {
            showStep(1);
        } else {
            // Last step: notify the host activity and close the dialog
            FragmentActivity activity = getActivity();
            // A host that does not implement CashbackActivityListener still gets the dialog
            // dismissed, but hears nothing about it.
            if(activity != null && activity instanceof CashbackActivityListener) {
                ((CashbackActivityListener) activity).onCashbackTutorialFinished();
            }
            dismiss();
        }
    }

    /**
     * Sets step before updating the views, so a tap right after this call already sees the new
     * page.
     */
    private void showStep(int i) {
        step = i;

        if(step == 0) {
            image.setImageResource(R.drawable.ic_cashback1);
            title.setText(R.string.checkout_cashback_tut_title1);
            subtitle.setText(R.string.checkout_cashback_tut_subtitle1);
            continueBtn.setText(R.string.checkout_cashback_continue);
        } else {
            image.setImageResource(R.drawable.ic_cashback2);
            title.setText(R.string.checkout_cashback_tut_title2);
            subtitle.setText(R.string.checkout_cashback_tut_subtitle2);
            continueBtn.setText(R.string.checkout_cashback_confirm);

        }
    }
}
