/*
 * Routes a click on a JSON item row to one of two copy handlers on JsonItemAdapter.ViewHolder,
 * passing along the captured holder, the item data and the clicked view.
 */
package app.listeners;

import android.view.View;

import com.g2a.feature.order_details.orderDetails.jsonKey.JsonItemAdapter;
import com.g2a.feature.order_details.orderDetails.jsonKey.JsonItemData;

public final class JsonItemClickListener implements View.OnClickListener {
    public final int caseId;
    public final JsonItemAdapter.ViewHolder holder;
    public final JsonItemData data;

    public JsonItemClickListener(JsonItemAdapter.ViewHolder viewHolder, JsonItemData jsonItemData, int caseId) {
        this.caseId = caseId;
        this.holder = viewHolder;
        this.data = jsonItemData;
    }

    @Override
    public final void onClick(View view) {
        // Only caseId 0 selects onCopyClick; every other value, negative ones included, selects
        // onValueCopyClick.
        switch (this.caseId) {
            case 0: {
                JsonItemAdapter.ViewHolder.onCopyClick$lambda$1(this.holder, this.data, view);
                break;
            }
            default: {
                JsonItemAdapter.ViewHolder.onValueCopyClick$lambda$2(this.holder, this.data, view);
            }
        }
    }
}
