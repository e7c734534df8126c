/*
 * Builds one horizontal list row: an optional left icon, a label that takes the spare width, and
 * an optional right icon. It also keeps the row's list position for the long-press handler.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row: an optional icon on each side of a label, on the given background.
 */
final class ItemView extends LinearLayout
{
    private final TextView label;
    /**
     * Stays -1 until setPosition runs; ItemActionHandler passes this value to the list's listener
     * on a long press.
     */
    int position = -1;

    ItemView(Context context, Drawable background, Drawable leftIcon, Drawable rightIcon)
    {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        if (background != null)
        {
            setBackgroundDrawable(background);
        }
        if (leftIcon != null)
        {
            ImageView left = new ImageView(context);
            left.setImageDrawable(leftIcon);
            addView(left);
        }
        label = new TextView(context);
        // Zero width with weight 1 lets the label fill whatever the icons leave, so the right icon
        // sits at the row's end.
        addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (rightIcon != null)
        {
            ImageView right = new ImageView(context);
            right.setImageDrawable(rightIcon);
            addView(right);
        }
    }

    final void setText(String text)
    {
        label.setText(text);
    }

    final CharSequence getText()
    {
        return label.getText();
    }

    final void setActionListener(ItemActionHandler handler)
    {
        setOnLongClickListener(handler);
    }

    final void setPosition(int position)
    {
        this.position = position;
    }
}
