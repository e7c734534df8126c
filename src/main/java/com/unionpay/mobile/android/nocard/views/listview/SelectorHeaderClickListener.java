package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

/**
 * A click on the selector's header opens or closes its list.
 */
final class SelectorHeaderClickListener implements View.OnClickListener
{
    final SelectorView selector;

    SelectorHeaderClickListener(SelectorView selector)
    {
        this.selector = selector;
    }

    @Override
    public final void onClick(View view)
    {
        // The clicked view is not read. The selector decides what the click does.
        selector.onHeaderClick();
    }
}
