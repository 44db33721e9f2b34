/*
 * Holds the five views of an app bar screen: an AppBarLayout, a CoordinatorLayout, a TabLayout, a
 * Toolbar and a ViewPager. A subclass finds them once and passes them to the constructor. The
 * constructor stores them in public final fields so callers can use them directly.
 */
package com.ixnemex.framwork.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

public abstract class AppBarBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Passes the binding component and root up to ViewDataBinding, then stores each view reference
     * as given.
     */
    protected AppBarBinding(DataBindingComponent _bindingComponent, View _root, AppBarLayout appBar, CoordinatorLayout coordinatorLayout, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root);
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
