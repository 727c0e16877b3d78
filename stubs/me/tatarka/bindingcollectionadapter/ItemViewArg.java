// Stand-in for me.tatarka.bindingcollectionadapter v1 ItemViewArg: an ItemViewSelector with the ItemView it fills.
package me.tatarka.bindingcollectionadapter;

public class ItemViewArg<T> {
    private final ItemView itemView = new ItemView();
    private final ItemViewSelector<T> selector;

    public ItemViewArg(ItemViewSelector<T> selector) {
        this.selector = selector;
    }

    public ItemView select(int position, T item) {
        selector.select(itemView, position, item);
        return itemView;
    }
}
