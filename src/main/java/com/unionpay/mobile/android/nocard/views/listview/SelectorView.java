/*
 * Shows a dropdown-style selector: a header ItemView with the chosen label over an ItemListView of
 * the selector items that starts hidden. The chosen position lives in the shared model as
 * selectedIndex. The constructor resets it to 0, onItemClick sets it, toggleList reads it to
 * restore the header label, and removeItem shifts or resets it. Item clicks collapse the list and
 * notify the SelectorListener.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.unionpay.mobile.android.global.Dimensions;
import com.unionpay.mobile.android.model.PaymentOptions;
import com.unionpay.mobile.android.resource.ResourceProvider;
import com.unionpay.mobile.android.utils.DrawableFactory;

import java.util.ArrayList;

public final class SelectorView extends LinearLayout implements ItemListView.OnItemActionListener
{
    private ItemView header = null;
    private ItemListView itemList = null;
    private PaymentOptions model = null;
    private SelectorListener listener = null;
    
    public interface SelectorListener
    {
        void onItemSelected(int index);
    }
    
    public SelectorView(Context context, PaymentOptions section, SelectorListener listener)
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
        // The list must hold at least one item, since the label of item 0 is read right after.
        model.selectedIndex = 0;
        header = new ItemView(context, normal, resources.getDrawable(1032), icon);
        header.setText(model.selectorItems.get(0).getLabel());
        header.setOnClickListener(new SelectorHeaderClickListener(this));
        addView(header, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dimensions.dropdownHeight));
        itemList = new ItemListView(context, model.selectorItems, this);
        ArrayList<Drawable> list = new ArrayList<Drawable>();
        // This icon becomes the left icon of every row whose Option type is 0.
        list.add(resources.getScaledDrawable(1017, size, size));
        itemList.setDrawables(list);
        itemList.setupItems();
        itemList.setVisibility(View.GONE);
        addView(itemList);
    }
    
    final void toggleList()
    {
        if (itemList != null)
        {
            int visible = itemList.getVisibility() == View.GONE ? View.VISIBLE : View.GONE;
            itemList.setVisibility(visible);
            // Closing shows the label at selectedIndex; opening blanks the header.
            if (visible == View.GONE)
            {
                header.setText(model.selectorItems.get(model.selectedIndex).getLabel());
            }
            else
            {
                header.setText("");
            }
        }
    }
    
    public final void onHeaderClick()
    {
        toggleList();
    }
    
    @Override
    public final void onItemClick(int index)
    {
        model.selectedIndex = index;
        // toggleList flips visibility, so the list closes only if it was open; the header text is
        // set explicitly afterwards either way.
        toggleList();
        header.setText(model.selectorItems.get(index).getLabel());
        if (listener != null)
        {
            listener.onItemSelected(index);
        }
    }
    
    @Override
    public final void onItemLongClick(int index)
    {
        // A long click reports the index without changing selectedIndex or the list.
        if (listener != null)
        {
            listener.onItemSelected(index);
        }
    }
    
    public final void removeItem(int index)
    {
        if (model.selectorItems != null)
        {
            if (index < model.selectorItems.size())
            {
                model.selectorItems.remove(index);
            }
        }
        // Example: items A,B,C,D with C selected (2). Removing 0 leaves B,C,D and selectedIndex 1,
        // still C; removing 2 resets it to 0; removing 3 leaves it unchanged.
        if (model.selectorItems != null && model.selectorItems.size() > 0)
        {
            if (index == model.selectedIndex)
            {
                model.selectedIndex = 0;
            }
            else if (index < model.selectedIndex)
            {
                model.selectedIndex--;
            }
            itemList.rebuildItems();
        }
        else
        {
            // An empty or null list leaves no valid selection, marked as -1; rows are not rebuilt
            // in this branch.
            model.selectedIndex = -1;
        }
    }
}
