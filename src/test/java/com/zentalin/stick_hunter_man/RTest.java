/*
 * Checks under Robolectric that every generated resource id resolves back to its own R type and
 * field name, that the manifest's application entry uses the expected label, icon, banner, theme
 * and network config, and that RecyclerView attributes parse.
 */
package com.zentalin.stick_hunter_man;

import static org.junit.Assert.*;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Reads the app's manifest and resources through R. */
@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void resources() throws Exception {
        for (var type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and index offsets rather than resource ids,
            // so they cannot be resolved by getResourceName.
            if (type == R.styleable.class) continue;
            for (var f : type.getFields()) {
                // Resource names keep dots where R fields use underscores, so the dots are swapped
                // before comparing.
                var name = app.getResources().getResourceName(f.getInt(null)).replace('.', '_');
                assertTrue(name, name.endsWith(":" + type.getSimpleName() + "/" + f.getName()));
            }
        }
        var info = app.getApplicationInfo();
        assertEquals("Program", app.getString(info.labelRes));
        assertEquals(R.mipmap.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
    }

    @Test
    public void recyclerView() {
        var a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.layoutManager, "Grid")
                .addAttribute(R.attr.spanCount, "3").build(), R.styleable.RecyclerView);
        assertEquals("Grid", a.getString(R.styleable.RecyclerView_layoutManager));
        // The default of 0 means a missing spanCount fails the check rather than passing.
        assertEquals(3, a.getInt(R.styleable.RecyclerView_spanCount, 0));
    }
}
