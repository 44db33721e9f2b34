/*
 * Binds a list item's image and two side containers to its itemType string, and forwards clicks on
 * the root to an item click listener. setVariable stores a value, sets its dirty bit (1 for
 * itemType, 2 for the listener) and requests a rebind. executeBindings then takes and clears the
 * flags under the lock, applies the visibilities and starts the image load. The constructor sets
 * bit 4 so the first pass installs the click callback. Clicks go through _internalCallbackOnClick,
 * which reads both fields when the click happens.
 */
package com.ixnemex.framwork.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixnemex.framwork.BR;
import com.ixnemex.framwork.base.GRAdapter;
import com.ixnemex.framwork.generated.callback.OnClickListener;

public final class ItemClickBindingImpl extends ItemClickBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Stays null, so mapBindings gets no id table. The constructor still reads four slots: the
     * root, the image and the two containers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickCallback;
    @NonNull
    private final ImageView image;
    @NonNull
    private final RelativeLayout leftContainer;
    @NonNull
    private final RelativeLayout rightContainer;

    public ItemClickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemClickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        image = (ImageView) bindings[1];
        image.setTag(null);
        leftContainer = (RelativeLayout) bindings[2];
        leftContainer.setTag(null);
        rightContainer = (RelativeLayout) bindings[3];
        rightContainer.setTag(null);
        setRootTag(root);
        // Created after setRootTag(root) so the callback exists before the initial pass that
        // installs it.
        clickCallback = new OnClickListener(this);
        synchronized (this) {
            // The constructor sets only bit 4. It makes the first pass install clickCallback, and
            // because 4 is inside mask 5, that pass also applies the visibilities and loads the
            // image from whatever itemType holds then, possibly null.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id so the caller knows the value was not stored. A value of the
     * wrong type for a known id fails at the cast with a ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.itemType == variableId) {
            itemType = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.itemType);
            // The field is stored and flagged before the rebind is requested, so the scheduled
            // pass sees the new value.
            super.requestRebind();
            return true;
        } else if (BR.itemClickListener == variableId) {
            itemClickListener = (GRAdapter.ItemClickListener) variable;
            synchronized (this) {
                // Bit 2 lies outside mask 5, so a listener change alone leaves every view
                // untouched. The listener is only read when a click happens.
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(BR.itemClickListener);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags together means a setVariable that arrives during the
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String itemType = this.itemType;
        // Mask 5 covers bit 1 (itemType changed) and bit 4 (first pass). Either one means the
        // views that depend on itemType must be refreshed.
        long itemTypeDirty = dirtyFlags & 5L;
        int imageVisibility = View.VISIBLE;
        boolean isFirst;
        boolean isLast;
        int leftVisibility;
        int rightVisibility;
        if (itemTypeDirty != 0L) {
            // Worked cases: "f" makes the left container VISIBLE and the right one GONE. "l" makes
            // the left GONE and the right VISIBLE. Any other value, including null, hides both
            // containers.
            isFirst = "f".equals(itemType);
            isLast = "l".equals(itemType);
            if (itemTypeDirty != 0L) {
                if (isFirst) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (isLast) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            leftVisibility = isFirst ? View.VISIBLE : View.GONE;
            rightVisibility = isLast ? View.VISIBLE : View.GONE;
        } else {
            // Reached only when neither bit 1 nor bit 4 is set. The view updates below need the
            // same mask, so these defaults are never applied.
            leftVisibility = View.VISIBLE;
            rightVisibility = View.VISIBLE;
            isFirst = false;
            isLast = false;
        }
        long imageDirty = dirtyFlags & 5L;
        if (imageDirty != 0L) {
            // from here on isLast also holds for "f" items: the image is hidden for both
            if (isFirst) {
                isLast = true;
            }
            if (imageDirty != 0L) {
                if (isLast) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if (isLast) {
                imageVisibility = View.GONE;
            }
        }
        // Only the first pass carries bit 4, so the callback is set once and later passes leave it
        // in place.
        if ((4L & dirtyFlags) != 0L) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.image.setVisibility(imageVisibility);
            // Glide receives itemType itself as the image source and centre-crops it into the
            // view. This runs on every pass with bit 1 or 4, including for "f" and "l" items whose
            // image was just set to GONE.
            Glide.with(this.image.getContext()).load(itemType).apply(new RequestOptions().centerCrop()).into(this.image);
            this.leftContainer.setVisibility(leftVisibility);
            this.rightContainer.setVisibility(rightVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are read at click time, so values set after the last pass are still used.
        // With a null listener the click is dropped, and sourceId is not checked.
        GRAdapter.ItemClickListener itemClickListener = this.itemClickListener;
        String itemType = this.itemType;
        boolean itemClickListenerJavaLangObjectNull = false;
        itemClickListenerJavaLangObjectNull = (itemClickListener != null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(callbackArg_0, itemType);
        }
    }

    static {
        // Left null, so mapBindings receives no id table for this layout.
        sViewsWithIds = null;
    }
}
