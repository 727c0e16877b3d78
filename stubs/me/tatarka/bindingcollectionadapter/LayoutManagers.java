// Stand-in for me.tatarka.bindingcollectionadapter v1 LayoutManagers: layout manager factories for RecyclerView.
package me.tatarka.bindingcollectionadapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class LayoutManagers {
    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    public static LayoutManagerFactory linear() {
        return rv -> new LinearLayoutManager(rv.getContext());
    }

    public static LayoutManagerFactory linear(int orientation, boolean reverseLayout) {
        return rv -> new LinearLayoutManager(rv.getContext(), orientation, reverseLayout);
    }

    public static LayoutManagerFactory grid(int spanCount) {
        return rv -> new GridLayoutManager(rv.getContext(), spanCount);
    }
}
