/*
 * Checks that the shimmer layout's binding, built straight on an inflated root with no component,
 * picks up the shimmer_view_container view as shimmerFrame and has no bindings left to run once
 * the main looper is idle.
 */
package com.mivevo.mynamepics.binding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import com.mivevo.mynamepics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShimmerViewContainerBindingTest {

    @Test
    public void bindsShimmerFrameAndLeavesNothingPending() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.shimmer_view_container, null);
        ShimmerViewContainerBinding binding = new ShimmerViewContainerBinding(null, root);
        ShadowLooper.idleMainLooper();
        assertSame(root.findViewById(R.id.shimmer_view_container), binding.shimmerFrame);
        assertFalse(binding.hasPendingBindings());
    }
}
