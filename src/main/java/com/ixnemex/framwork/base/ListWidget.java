/*
 * Widget base that copies a list into its own item list and shows it in a RecyclerView through an
 * inner adapter, leaving holder creation, binding and clicks to subclasses. setItem from
 * BaseWidget leads to bindItem, which refills the items list and either creates the adapter or
 * tells it to refresh. The adapter holds that same list object, so a refresh sees the new contents
 * without a new adapter.
 */
package com.ixnemex.framwork.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixnemex.framwork.sharing.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base Class of the List Widgets. This provides an easy access of the RecyclerView and its adapter.
 * NOTE: Remember, that we have added the solution to the same problem somewhere else as well with a
 * generic Recyclerview Adapter. If it suits well for you, then do it extend from the same class.
 */
public abstract class ListWidget<T extends List<F>, F> extends BaseWidget {

  protected RecyclerView recyclerView;
  protected ListWidget<T, F>.ItemAdapter adapter;
  private List<F> items;

  public ListWidget(Context context) {
    super(context);
  }

  public ListWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected final void bindItem(Object item) {
    // Unchecked cast: a value that is not a List fails here at runtime; items is cleared before
    // the copy, so each call replaces the rows instead of adding to them.
    T list = (T) item;
    if (items == null) {
      items = new ArrayList<>();
    }
    items.clear();
    if (ListUtils.isNotEmpty(list)) {
      items.addAll(list);
    }
    if (adapter == null) {
      adapter = new ItemAdapter(items);
      // recyclerView must already be assigned by the subclass before the first setItem, or this
      // line throws.
      recyclerView.setAdapter(adapter);
    } else {
      adapter.notifyDataSetChanged();
    }
  }

  protected abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

  protected static int getViewType() {
    return 0;
  }

  protected abstract void onBindViewHolder(RecyclerView.ViewHolder holder, F t, int position);

  protected abstract void onItemClick(int position, F item);

  public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<F> items;

    public ItemAdapter(List<F> items) {
      this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return ListWidget.this.createViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // createViewHolder must return an ItemHolder or this cast throws; the stored item is what
      // the click handler later reports.
      ItemHolder itemHolder = (ItemHolder) holder;
      itemHolder.item = items.get(holder.getAdapterPosition());
      ListWidget.this.onBindViewHolder(itemHolder, items.get(holder.getAdapterPosition()), holder.getAdapterPosition());
    }

    @Override
    public final int getItemCount() {
      return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
      return getViewType();
    }
  }

  public class ItemHolder extends RecyclerView.ViewHolder {
    View view;

    F item;

    public ItemHolder(View itemview) {
      super(itemview);
      this.view = itemview;
      view.setOnClickListener(new OnClickListener() {
        @Override
        public final void onClick(View v) {
          // A click on a holder that has not been bound yet is ignored, because its item is still
          // null.
          if (item != null) {
            onItemClick(getAdapterPosition(), item);
          }
        }
      });
    }
  }
}
