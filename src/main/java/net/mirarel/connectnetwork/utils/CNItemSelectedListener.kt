/*
 * Adapts a position-only lambda to a spinner or list selection listener, calling it on each
 * selection.
 */
package net.mirarel.connectnetwork.utils

import android.view.View
import android.widget.AdapterView

// Forwards the selected position to handleSelection
class CNItemSelectedListener (val handleSelection:(Int)->Unit): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        handleSelection(position)
    }

    /**
     * Left empty, so clearing the selection never calls handleSelection.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
