/*
 * Inflates each of the framework's data-binding layouts and checks which binding class is
 * produced. It then checks that every non-static View field, from the binding class up to
 * ViewDataBinding, is non-null. When that field's view has an id, the field name must start with
 * the id's entry name without underscores. A second test gives the mapper each layout's root
 * together with the next layout's id and expects an IllegalArgumentException.
 */
package com.ixnemex.framwork;

import static org.junit.Assert.*;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.*;

import com.ixnemex.framwork.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.lang.reflect.*;

/** Job 18: the mapper's 11 layouts inflate to their bindings; a root with another layout's tag throws. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    /**
     * LAYOUTS[i] pairs with BINDINGS[i], so a new layout needs its binding class added at the same
     * index.
     */
    private static final int[] LAYOUTS = {R.layout.activity_art, R.layout.activity_art_home,
            R.layout.activity_privacy_policy, R.layout.activity_sticker_tabs, R.layout.fragment_text_input,
            R.layout.item_image, R.layout.item_photo_picker_widget, R.layout.item_sticker_grid,
            R.layout.recylerview, R.layout.recylerview_with_title, R.layout.widget_photo_picker};
    private static final Class<?>[] BINDINGS = {BottomNavBindingImpl.class, RecentCreationsBindingImpl.class,
            PolicyWebViewBindingImpl.class, AppBarBindingImpl.class, EditBubbleBindingImpl.class,
            ArtBindingImpl.class, ItemClickBindingImpl.class, ArtItemBindingImpl.class,
            RecyclerViewBindingImpl.class, RecyclerTitleBindingImpl.class, PhotoPickerBindingImpl.class};

    /**
     * The inflater comes from a set-up activity, so the views get an activity context.
     */
    private final LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(Hosts.Host.class).setup().get());

    /** Each view field of a binding holds a view of its layout: the one whose id names the field. */
    @Test
    public void eachLayoutInflatesToItsBindingWithItsViewsBound() throws Exception {
        for (int i = 0; i < LAYOUTS.length; i++) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, LAYOUTS[i], null, false);
            assertEquals(BINDINGS[i], binding.getClass());
            // The walk goes from the generated Impl up through its abstract binding class. It
            // stops before ViewDataBinding, so that class's own fields are not checked.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                        continue;
                    }
                    field.setAccessible(true);
                    View view = (View) field.get(binding);
                    assertNotNull(field.getName(), view);
                    if (view.getId() != View.NO_ID) {
                        // An id entry such as "a_b" becomes "ab". A field named aB or abView then
                        // passes the case-insensitive prefix check.
                        String id = view.getResources().getResourceEntryName(view.getId()).replace("_", "");
                        assertTrue(field.getName() + " holds " + id, field.getName().toLowerCase().startsWith(id.toLowerCase()));
                    }
                }
            }
        }
    }

    @Test
    public void aRootWithAnotherLayoutsTagThrows() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        for (int i = 0; i < LAYOUTS.length; i++) {
            View root = inflater.inflate(LAYOUTS[i], null);
            try {
                // (i + 1) % length wraps the last layout around to the first. With 11 layouts, i =
                // 10 asks for LAYOUTS[0].
                mapper.getDataBinder(null, root, LAYOUTS[(i + 1) % LAYOUTS.length]);
                fail("accepted " + root.getTag());
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
