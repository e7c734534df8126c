/*
 * Shows a collapsible section: a header ItemView with the label of the remembered item and, below
 * it, an ItemListView of the section's items that starts hidden. toggleList flips the list, tells
 * the SectionListener and clears or restores the header text. Item clicks are only forwarded as
 * onItemSelected, so the header label changes only through setHeaderText.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.unionpay.mobile.android.global.Dimensions;
import com.unionpay.mobile.android.model.PaymentOptions;
import com.unionpay.mobile.android.resource.ResourceProvider;
import com.unionpay.mobile.android.utils.DrawableFactory;

public final class SectionView extends LinearLayout implements ItemListView.OnItemActionListener
{
    private ItemView header = null;
    private ItemListView itemList = null;
    private PaymentOptions model = null;
    private SectionListener listener = null;
    private int headerIndex = 0;
    
    public interface SectionListener
    {
        void onListToggled(View view);
        
        void onItemSelected(int index);
    }
    
    public SectionView(Context context, PaymentOptions section, SectionListener listener)
    {
        super(context);
        model = section;
        this.listener = listener;
        ResourceProvider resources = ResourceProvider.getInstance(context);
        Drawable normal = DrawableFactory.createStateDrawable(DrawableFactory.createRoundedBackground(true),
                DrawableFactory.createRoundedBackground(false));
        int size = Dimensions.iconSize;
        resources.getScaledDrawable(1017, size, size);
        Drawable icon = resources.getDrawable(1012);
        setOrientation(LinearLayout.VERTICAL);
        header = new ItemView(context, normal, resources.getDrawable(1032), icon);
        // The header takes its own hashCode as its id, and getId below returns that id for the
        // whole section.
        header.setId(header.hashCode());
        // Needs at least one item in sectionItems, since the label of item 0 is read here.
        setHeaderText(0);
        header.setOnClickListener(new SectionHeaderClickListener(this));
        addView(header, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dimensions.rowHeight));
        itemList = new ItemListView(context, model.sectionItems, this);
        // No icons are passed, so rows have no left icon and null backgrounds.
        itemList.setDrawables(null);
        itemList.setupItems();
        itemList.setVisibility(View.GONE);
        addView(itemList);
    }
    
    public final void toggleList()
    {
        if (itemList != null)
        {
            // GONE becomes VISIBLE, and anything else becomes GONE.
            int visible = itemList.getVisibility() == View.GONE ? View.VISIBLE : View.GONE;
            Log.e("uppay", "visible = " + visible);
            itemList.setVisibility(visible);
            if (listener != null)
            {
                listener.onListToggled(itemList);
            }
            // The header text is cleared when the list opens and put back when it closes.
            if (visible != View.GONE)
            {
                header.setText("");
            }
            else
            {
                setHeaderText(headerIndex);
            }
        }
    }
    
    @Override
    public final void onItemClick(int index)
    {
        // No header or selection state changes here; the receiver decides what to do with the
        // index.
        if (listener != null)
        {
            listener.onItemSelected(index);
        }
    }
    
    @Override
    public final void onItemLongClick(int index)
    {
    }
    
    public final void setHeaderText(int index)
    {
        // Stored so toggleList can show this label again when the list closes; index must be valid
        // for sectionItems.
        headerIndex = index;
        String text = model.sectionItems.get(index).getLabel();
        header.setText(text);
    }
    
    /**
     * Returns the header's id instead of the layout's own.
     */
    @Override
    public final int getId()
    {
        return header.getId();
    }
}
