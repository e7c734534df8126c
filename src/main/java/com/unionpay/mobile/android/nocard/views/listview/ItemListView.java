/*
 * Shows a list of Option rows as ItemView children of a vertical LinearLayout, using an inner
 * BaseAdapter only as a row factory rather than inside an AdapterView. setupItems creates the
 * adapter and then calls rebuildItems, so it must run before rebuildItems is called on its own,
 * which would otherwise find a null adapter. Each rebuild removes all rows and builds one per
 * Option. It attaches an ItemClickListener that reports the row index to the package-visible
 * listener, and gives the row a pressed-state background chosen by its position.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.unionpay.mobile.android.global.Dimensions;
import com.unionpay.mobile.android.model.Option;
import com.unionpay.mobile.android.utils.DrawableFactory;

import java.util.List;

public final class ItemListView extends LinearLayout
{
    /**
     * Read once from Dimensions.rowHeight when the class loads.
     */
    private static final int itemHeight = Dimensions.rowHeight;
    private Context context = null;
    private List<Option> items = null;
    private ItemAdapter adapter = null;
    // row height override; -1 uses the default row height
    private int rowHeight = -1;
    /**
     * Package-visible so ItemClickListener can reach it; it may be null.
     */
    OnItemActionListener listener = null;
    private Drawable normalBackground = null;
    /**
     * Only the first element is used, as the left icon of rows whose Option type is 0.
     */
    private List<Drawable> drawables = null;
    private Drawable selectedBackground = null;
    
    final class ItemAdapter extends BaseAdapter
    {
        private ItemAdapter()
        {
        }
        
        @Override
        public final int getCount()
        {
            // A null or empty list counts as zero rows, so rebuildItems then adds nothing.
            int result = 0;
            if (ItemListView.this.items != null && ItemListView.this.items.size() > 0)
            {
                result = ItemListView.this.items.size();
            }
            return result;
        }
        
        @Override
        public final Object getItem(int position)
        {
            // Rows are identified by position only, so no item or id is given.
            return null;
        }
        
        @Override
        public final long getItemId(int position)
        {
            return 0;
        }
        
        @Override
        public final View getView(int position, View convertView, ViewGroup parent)
        {
            View converted = null;
            ItemView view = null;
            if (parent != null)
            {
                parent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            }
            // rebuildItems always passes null, so it gets fresh rows; a recycled view from another
            // caller must be an ItemView and keeps the icon and backgrounds it was built with.
            if (convertView == null)
            {
                Drawable leftIcon = null;
                if ((ItemListView.this.items.get(position).getType() == 0) && (ItemListView.this.drawables != null))
                {
                    leftIcon = ItemListView.this.drawables.get(0);
                }
                view = new ItemView(ItemListView.this.context, ItemListView.this.normalBackground, leftIcon,
                        ItemListView.this.selectedBackground);
                converted = view;
                view.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            }
            else
            {
                view = (ItemView) convertView;
                converted = convertView;
            }
            // The Integer position tag is what ItemClickListener reads back as the row index.
            converted.setTag(Integer.valueOf(position));
            view.setText(ItemListView.this.items.get(position).getLabel());
            view.setActionListener(new ItemActionHandler(this));
            view.setPosition(position);
            return converted;
        }
    }
    
    public interface OnItemActionListener
    {
        void onItemClick(int index);
        
        void onItemLongClick(int index);
    }
    
    public ItemListView(Context context, List<Option> items, OnItemActionListener listener)
    {
        super(context);
        this.context = context;
        this.items = items;
        this.listener = listener;
        setOrientation(LinearLayout.VERTICAL);
    }
    
    public final void rebuildItems()
    {
        removeAllViews();
        int count = adapter.getCount();
        int height = rowHeight == -1 ? itemHeight : rowHeight;
        // The same params object is shared by all rows.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        for (int index = 0; index < count; index++)
        {
            View view = adapter.getView(index, null, null);
            view.setOnClickListener(new ItemClickListener(this));
            addView(view, params);
            Drawable normalDrawable;
            Drawable selectedDrawable;
            // Example with three rows: row 0 takes the first-row pair, row 2 the last-row pair and
            // row 1 the middle pair; a single row takes the rounded pair instead.
            if (count == 1)
            {
                normalDrawable = DrawableFactory.createRoundedBackground(true);
                selectedDrawable = DrawableFactory.createRoundedBackground(false);
            }
            else if (index == 0)
            {
                normalDrawable = DrawableFactory.createCornerBackground(-787971, 3);
                selectedDrawable = DrawableFactory.createCornerBackground(-12607521, 3);
            }
            else if (index == count - 1)
            {
                normalDrawable = DrawableFactory.createCornerBackground(-787971, 12);
                selectedDrawable = DrawableFactory.createCornerBackground(-12607521, 12);
            }
            else
            {
                normalDrawable = DrawableFactory.createCornerBackground(-787971, 0);
                selectedDrawable = DrawableFactory.createCornerBackground(-12607521, 0);
            }
            view.setBackgroundDrawable(DrawableFactory.createStateDrawable(normalDrawable, selectedDrawable));
        }
    }
    
    public final void setDrawables(List<Drawable> list)
    {
        // Only rows built afterwards see these values, so call this before setupItems or
        // rebuildItems; the null backgrounds reach each new ItemView.
        normalBackground = null;
        drawables = list;
        selectedBackground = null;
    }
    
    public final void setupItems()
    {
        if (adapter == null)
        {
            adapter = new ItemAdapter();
        }
        rebuildItems();
    }
}
