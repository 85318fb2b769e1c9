package com.fenvanix.ai.elnerel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Numeric resource ids that the code keeps resolve to the resources named for them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePinsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void layoutNumberInTheMapperIsTheNamedLayout() {
        // DataBinderMapperImpl: layoutIds.put(2131558445, 1), and the tag lookup gives it back
        assertEquals("activity_about", res.getResourceEntryName(2131558445));
        assertEquals(1, DataBinderMapperImpl.layoutIds.get(R.layout.activity_about));
        assertEquals(2131558445, new DataBinderMapperImpl().getLayoutId("layout/activity_about_0"));
    }

    @Test
    public void stringReadByNumberIsTheNamedString() {
        // NewMenuIntroActivity reads getString(2131952901) for its title
        assertEquals("new_menu_intro_title_text_type_45", res.getResourceEntryName(2131952901));
        assertFalse(app.getString(2131952901).isEmpty());
    }

    @Test
    public void viewIdOfABindingIsTheNamedId() {
        // ActivityAboutBindingImpl: sparseIntArray.put(2131362450, 1)
        assertEquals("id", res.getResourceTypeName(2131362450));
        assertEquals("iv_image_mother", res.getResourceEntryName(2131362450));
    }

    @Test
    public void themeAttrKeepsItsEntryAndResolvesInTheAppTheme() {
        // the code read attr 2130969873 (type 0x04); aapt puts attrs at type 0x01, same entry
        assertEquals(0x7f010000 | (2130969873 & 0xffff), R.attr.base_enhance_icon_res_id);
        TypedValue value = new TypedValue();
        new ContextThemeWrapper(app, R.style.AppTheme).getTheme()
                .resolveAttribute(R.attr.base_enhance_icon_res_id, value, true);
        assertEquals("drawable", res.getResourceTypeName(value.resourceId));
    }

    @Test
    public void numberedStyleableKeepsItsAttrValues() {
        // styleableSetE as the first commit gives it, with attrs moved to type 0x01
        int[] given = {2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822};
        int[] expected = new int[given.length];
        for (int i = 0; i < given.length; i++) expected[i] = (given[i] & 0xff00ffff) | 0x010000;
        assertArrayEquals(expected, R.styleable.styleableSetE);
    }
}
