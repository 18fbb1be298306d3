/*
 * Callback that reports a long click on a list item by its position.
 */
package net.mirarel.connectnetwork.listeners;

public interface AdapterClickListener {
    void listLongClick(int pos);
}
