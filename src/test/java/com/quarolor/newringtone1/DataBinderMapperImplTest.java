/*
 * Exercises DataBinderMapperImpl directly, with a null binding component. A correctly tagged root
 * yields its binding class. A wrong or missing tag raises an error in the single-view form.
 * Layouts the mapper does not know yield null, and so do empty arrays. The test also checks the
 * tag-to-layout lookup and the names of BR ids.
 */
package com.quarolor.newringtone1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.databinding.LayoutTitleBarBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's data-binding mapper. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void aLayoutsRootTagGivesItsBindingAndAWrongOrMissingTagFails() {
        View titleBar = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.layout_title_bar, null);
        // The inflated root carries the layout's own tag, so the mapper returns the generated
        // implementation class.
        assertTrue(mapper.getDataBinder(null, titleBar, R.layout.layout_title_bar) instanceof LayoutTitleBarBindingImpl);

        View view = new View(RuntimeEnvironment.getApplication());
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.activity_main)).getMessage());
        // The array form also throws for an untagged view when the layout is known.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[]{view}, R.layout.activity_main));
        // item_tab has no binding in this mapper, so it gives null before any tag check, even for
        // an untagged view.
        assertNull(mapper.getDataBinder(null, view, R.layout.item_tab));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_main));

        view.setTag("layout/activity_launcher_0");
        assertEquals("The tag for activity_main is invalid. Received: layout/activity_launcher_0",
                assertThrows(IllegalArgumentException.class,
                        () -> mapper.getDataBinder(null, view, R.layout.activity_main)).getMessage());
        // With a tag from another layout, the single-view form throws, while the array form
        // returns null.
        assertNull(mapper.getDataBinder(null, new View[]{view}, R.layout.activity_main));
    }

    @Test
    public void layoutIdsAndBindableNamesAnswerAsWritten() {
        assertEquals(R.layout.fra_main_02, mapper.getLayoutId("layout/fra_main_02_0"));
        // A tag the mapper does not know gives 0, the same answer as a null tag.
        assertEquals(0, mapper.getLayoutId("layout/item_tab_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("titleStr", mapper.convertBrIdToString(BR.titleStr));
        // BR id 0 is named "_all", and an id with no entry, such as 4, gives null.
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertNull(mapper.convertBrIdToString(4));
    }
}
