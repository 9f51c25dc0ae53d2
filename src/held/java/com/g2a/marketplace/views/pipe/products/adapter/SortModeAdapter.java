/*
 * Adapts a list of SortMode values for a spinner. The closed spinner shows a plain text row, and
 * each open dropdown row shows its name, an optional divider and a highlight when it is the chosen
 * entry. The chosen index lives in selectedPosition, which the nested OnSortModeSelectedListener
 * writes when the spinner reports a selection and getDropDownView reads when it draws rows.
 * Dropdown rows keep a ViewHolder in their tag, so recycled rows skip the view lookups.
 */
package com.g2a.marketplace.views.pipe.products.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.g2a.marketplace.R;
import com.g2a.marketplace.models.auction_filter.SortMode;
import com.g2a.marketplace.utils.AppUtils;

import java.util.List;

public final class SortModeAdapter extends ArrayAdapter<SortMode>
{

    private final LayoutInflater inflater;
    /**
     * Index of the highlighted dropdown row; it starts at the first entry and is only updated by
     * OnSortModeSelectedListener.onItemSelected.
     */
    int selectedPosition = 0;

    public SortModeAdapter(Context context, List<SortMode> data)
    {
        super(context, R.layout.item_steam_sort_spinner, data);
        inflater = LayoutInflater.from(getContext());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        SortMode item = getItem(position);

        View view = convertView;

        if (view == null)
        {
            view = inflater.inflate(R.layout.item_steam_sort_spinner, parent,
                    false);
        }

        // The cast requires the root of item_steam_sort_spinner to be a TextView; the row shows
        // the item's string resource nameRes.
        TextView value = (TextView) view;
        value.setText(item.nameRes);

        return view;
    }

    @Override
    public SortMode getItem(int position)
    {
        return (SortMode) super.getItem(position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        SortMode item = getItem(position);

        View view = convertView;
        ViewHolder holder;
        // A new row is inflated and bound once, and its holder is stored as the view's tag;
        // recycled rows take the holder back from the tag.
        if (view == null)
        {
            view = inflater.inflate(R.layout.item_steam_sort_dropdown, parent,
                    false);

            holder = new ViewHolder();
            ButterKnife.bind(holder, view);
            view.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) view.getTag();
        }

        if (item != null)
        {
            holder.text1.setText(item.nameRes);

            //dividers
            if (item.showDivider)
            {
                holder.divider.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.divider.setVisibility(View.GONE);
            }

            Resources res = view.getResources();
            // Example: with selectedPosition 2, row 2 gets bold grey_4 text with a blue-tinted
            // tick drawable at its end, while other rows are redrawn with normal grey_6 text and
            // no drawable.
            if (selectedPosition == position)
            {
                // selected item should be tick
                holder.text1.setTypeface(null, Typeface.BOLD);

                Drawable drawable = AppUtils.getTintedDrawable(res, R.drawable.ic_order_tick,
                    res.getColor(R.color.blue));

                holder.text1.setCompoundDrawablesWithIntrinsicBounds(null,
                        null, drawable, null);

                holder.text1.setTextColor(res.getColor(R.color.grey_4));
            }
            else
            {
                // not selected, resetting in case we had selection before
                holder.text1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                        0);
                holder.text1.setTypeface(null, Typeface.NORMAL);
                holder.text1.setTextColor(res.getColor(R.color.grey_6));
            }
        }

        return view;
    }

    /**
     * Spinner selection callback that records the chosen index on the adapter before handing the
     * chosen SortMode to onSortModeSelected; the parent must be an AppCompatSpinner whose adapter
     * is a SortModeAdapter, or the casts fail.
     */
    public abstract static class OnSortModeSelectedListener implements
            AdapterView.OnItemSelectedListener
    {

        public abstract void onSortModeSelected(SortMode selectedItem);

        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                int position, long id)
        {
            SortModeAdapter adapter =
                    (SortModeAdapter) ((AppCompatSpinner) parent).getAdapter();

            // Set before the callback, so that any dropdown drawn afterwards highlights the new
            // choice.
            adapter.selectedPosition = position;

            onSortModeSelected((SortMode) parent.getItemAtPosition(position));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent)
        {
            // do nothing
        }
    }

    /**
     * Filled by the generated SortModeAdapter$ViewHolder_ViewBinding when ButterKnife.bind runs on
     * a new dropdown row.
     */
    static class ViewHolder
    {
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.divider)
        View divider;
    }
}
