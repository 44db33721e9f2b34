/*
 * RecyclerView adapter that inflates one layout resource for every row and binds each item through
 * data binding. Each holder keeps the binding created from its inflated view. Binding a row sets
 * the item as the itemType variable and, when a listener was given, the listener as
 * itemClickListener.
 */
package com.ixnemex.framwork.base;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnemex.framwork.BR;

import java.util.List;

/**
 * The Custom Implementation of generic recycler view adapter.
 */
public final class GRAdapter<T> extends RecyclerView.Adapter {

  /**
   * Binds each item to one layout through the shared "itemType" and "itemClickListener" binding variables.
   */
  private final List<T> items;

  private ItemClickListener clickListener;
  @LayoutRes
  private int layoutRes;

  public GRAdapter(List<T> items, @LayoutRes int layoutRes, ItemClickListener clickListener) {
    this.items = items;
    this.clickListener = clickListener;
    this.layoutRes = layoutRes;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    // The layout must be a data binding layout that declares itemType; the view is not attached
    // here because the RecyclerView adds it itself.
    View view = layoutInflater.inflate(layoutRes, parent, false);
    return new BindingViewHolder(view);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BindingViewHolder bindingHolder = (BindingViewHolder) holder;
    bindingHolder.binding.setVariable(BR.itemType, items.get(position));
    // With a null listener the variable is never set, so the layout keeps its default value for
    // it.
    if (clickListener != null) {
      bindingHolder.binding.setVariable(BR.itemClickListener, clickListener);
    }
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  /**
   * Basic listener interface for layout files.
   */
  public interface ItemClickListener<S> {
    void onItemClick(View view, S item);
  }

  final class BindingViewHolder extends RecyclerView.ViewHolder {
    ViewDataBinding binding;

    BindingViewHolder(View view) {
      super(view);
      binding = android.databinding.DataBindingUtil.bind(view);
    }
  }
}
