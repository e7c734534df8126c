package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

/**
 * A click on the section's header opens or closes its list.
 */
final class SectionHeaderClickListener implements View.OnClickListener
{
    final SectionView section;

    SectionHeaderClickListener(SectionView section)
    {
        this.section = section;
    }

    @Override
    public final void onClick(View view)
    {
        // The clicked view is not read. Every click toggles.
        section.toggleList();
    }
}
