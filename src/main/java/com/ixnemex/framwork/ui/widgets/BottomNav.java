/*
 * Keeps a list of navigation entries. Each entry is an inflated nav_item view whose image button
 * shows a drawable and forwards clicks. addItem creates an entry and stores it in items. It does
 * not add the entry's view as a child of this layout.
 */
package com.ixnemex.framwork.ui.widgets;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.ixnemex.framwork.R;

import java.util.ArrayList;
import java.util.List;

public class BottomNav extends LinearLayout {


    final String tag = "BottomNavMain";
    public List<NavItem> items = new ArrayList<>();

    public BottomNav(Context context) {
        super(context);
    }

    public BottomNav(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public final void addItem(@DrawableRes final int resId, final View.OnClickListener onClickListener) {
        // This layout is passed as the parent only so that inflation can read its layout
        // parameters.
        NavItem navItem = new NavItem(getContext(), this, resId, onClickListener);
        items.add(navItem);
    }

    public final class NavItem {

        int iconRes;
        public View view;
        View.OnClickListener listener;

        public NavItem(Context context, ViewGroup viewGroup, @DrawableRes int icon, final View.OnClickListener listener) {
            this.iconRes = icon;
            this.listener = listener;
            // attachToRoot is false, so the inflated view is created but not added to the parent.
            view = LayoutInflater.from(context).inflate(R.layout.nav_item, viewGroup, false);
            ImageButton button = view.findViewById(R.id.nav_item);
            // The icon is set as the button background, so the drawable is stretched to the
            // button's bounds.
            button.setBackgroundResource(iconRes);
            // With a null listener the button gets no click handler.
            if (listener != null) {
                button.setOnClickListener(this.listener);
            }
        }
    }
}
