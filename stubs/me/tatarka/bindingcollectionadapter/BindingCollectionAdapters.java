// Stand-in for me.tatarka.bindingcollectionadapter v1 BindingCollectionAdapters: the itemView converter.
package me.tatarka.bindingcollectionadapter;

public class BindingCollectionAdapters {
    public static <T> ItemViewArg<T> toItemViewArg(ItemViewSelector<T> selector) {
        return selector == null ? null : new ItemViewArg<>(selector);
    }
}
