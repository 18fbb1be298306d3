/*
 * For the default, large and xlarge layout folders in turn, sets Robolectric's resource
 * qualifiers, lists that source folder's XML files, resolves each to its layout id and inflates it
 * under a Material Components theme. A custom inflater factory replaces fragment tags and
 * FragmentContainerViews, only checking that the named fragment class exists. A root whose tag
 * marks a data-binding layout must carry the folder-and-name tag and bind through DataBindingUtil.
 */
package net.mirarel.connectnetwork.layouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;

import java.io.File;

import net.mirarel.mobile_app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Inflates every layout of the app once, in each size folder; a data-binding layout also binds through its class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        for (String folder : new String[] {"layout", "layout-large", "layout-xlarge"}) {
            // substring(7) drops "layout-", leaving "large" or "xlarge"; the leading "+" adds that
            // qualifier to the current ones instead of replacing them all.
            if (folder.contains("-")) RuntimeEnvironment.setQualifiers("+" + folder.substring(7));
            Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                    R.style.Theme_MaterialComponents_Light_DarkActionBar);
            // cloneInContext gives this folder its own inflater, so the factory set below stays
            // off the application's shared one; a factory can be set only once per inflater.
            LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
            // A fragment a layout names only needs its class here; the fragments run in the screens' own tests.
            inflater.setFactory2(new LayoutInflater.Factory2() {
                public View onCreateView(View parent, String name, Context c, android.util.AttributeSet attrs) {
                    String ns = "http://schemas.android.com/apk/res/android";
                    String fragment = attrs.getAttributeValue(ns, "name");
                    // Any other tag, and a fragment tag without android:name, returns null so the
                    // inflater builds that view itself.
                    if (fragment == null || !name.equals("fragment") && !name.endsWith(".FragmentContainerView")) return null;
                    try {
                        Class.forName(fragment);
                    } catch (ClassNotFoundException e) {
                        // A named fragment class that cannot be loaded fails the test.
                        throw new AssertionError(e);
                    }
                    if (name.equals("fragment")) return new FrameLayout(c);
                    View container = new FragmentContainerView(c);
                    // Id and tag are copied so the layout's lookups by id or tag still find the
                    // container; a tag without an id gets View.NO_ID.
                    container.setId(attrs.getAttributeResourceValue(ns, "id", View.NO_ID));
                    container.setTag(attrs.getAttributeValue(ns, "tag"));
                    return container;
                }
                public View onCreateView(String name, Context c, android.util.AttributeSet attrs) {
                    return onCreateView(null, name, c, attrs);
                }
            });
            // Paths are relative to the working directory, so the test must run from the module
            // root, where each of the three folders must exist.
            for (File file : new File("src/main/res/" + folder).listFiles()) {
                // For example item_row.xml gives the resource name item_row.
                String name = file.getName().replace(".xml", "");
                int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
                // An id of 0 means no layout resource has that name; the name is the failure
                // message.
                assertNotEquals(name, 0, id);
                View root;
                try {
                    root = inflater.inflate(id, new FrameLayout(context), false);
                } catch (RuntimeException e) {
                    // Wraps the failure with folder and name so the report says which layout
                    // broke.
                    throw new AssertionError(folder + "/" + name, e);
                }
                Object tag = root.getTag();
                // Data binding tags a generated layout root with a string starting "layout", in
                // the form folder/name_0, e.g. layout-large/item_row_0.
                if (tag instanceof String && ((String) tag).startsWith("layout")) {
                    assertEquals(folder + "/" + name + "_0", tag);
                    assertNotNull(name, DataBindingUtil.bind(root));
                }
            }
        }
    }
}
