// Stand-in for me.tatarka.bindingcollectionadapter's RecyclerViewAdapterListener (the app's v1 fork): a listener type
// the bindings hand to the adapter; nothing in the app implements or calls it.
package me.tatarka.bindingcollectionadapter;

public interface RecyclerViewAdapterListener {
}
