package net.mirarel.connectnetwork.ui.facilities;

/**
 * Listener for touch helper events on the manage facilities list.
 **/
public interface ManageFacilitiesTouchHelperListener {

    /**
     * Called when a list item is swiped.
     **/
    void onSwiped(Long accountId);

    /**
     * Called when a list item is long-clicked.
     **/
    void listLongClick(Long contextPosition);

}
