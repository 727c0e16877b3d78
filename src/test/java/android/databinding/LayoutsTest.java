/*
 * Walks every layout resource and keeps those the generated DataBinderMapper knows under the key
 * layout/NAME_0. Each one is inflated through DataBindingUtil, then the test checks the binding
 * class name and that every public view or nested binding field was filled. The final count fixes
 * how many data-binding layouts exist, so adding or removing one changes it.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.prilevex.xunmiao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every data-binding layout of the mapper inflates through DataBindingUtil into its own binding class, every view and include found. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutBindsToItsClass() throws Exception {
        DataBinderMapper mapper = new DataBinderMapper();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // A result of 0 means the mapper has no binding for this layout, so it is skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            StringBuilder type = new StringBuilder();
            // Splitting on runs of underscores and capitalising each part gives the class name:
            // activity_goods_order_list becomes ActivityGoodsOrderList.
            for (String part : name.split("_+")) {
                type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            assertEquals(name, type + "Binding", binding.getClass().getSimpleName());
            for (Field view : binding.getClass().getFields()) {
                if (!Modifier.isStatic(view.getModifiers()) && (View.class.isAssignableFrom(view.getType()) || ViewDataBinding.class.isAssignableFrom(view.getType()))) {
                    assertNotNull(name + "." + view.getName(), view.get(binding));
                }
            }
            bound++;
        }
        assertEquals(150, bound);
    }
}
