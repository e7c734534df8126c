package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

/**
 * A long press on a row tells the list's listener which row it was.
 */
final class ItemActionHandler implements View.OnLongClickListener
{
    final ItemListView.ItemAdapter adapter;

    ItemActionHandler(ItemListView.ItemAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view)
    {
        // The parent must be an ItemListView and the view an ItemView, or the casts throw.
        ItemListView owner = (ItemListView) view.getParent();
        if (owner != null && owner.listener != null)
        {
            owner.listener.onItemLongClick(((ItemView) view).position);
        }
        // Consumed even with no listener, so no click follows the long press.
        return true;
    }
}
