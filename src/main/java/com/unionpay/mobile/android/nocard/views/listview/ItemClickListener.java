/*
 * Passes a row click to the owning ItemListView's listener, using the Integer position tag that
 * ItemAdapter.getView puts on each row; without a listener the click is ignored.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class ItemClickListener implements View.OnClickListener
{
    final ItemListView owner;
    
    ItemClickListener(ItemListView list)
    {
        owner = list;
    }
    
    @Override
    public final void onClick(View view)
    {
        if (owner.listener != null)
        {
            owner.listener.onItemClick((Integer) view.getTag());
        }
    }
}
