/*
 * A swipe callback for ItemTouchHelper that moves only the foreground view of facility header
 * rows, leaving the rest of the row in place beneath it. Each selection, drawing and clearing hook
 * checks for a FacilityHeaderViewHolder and passes its viewForeground to the default UI util.
 * Other holders get no handling from these hooks. A finished swipe goes to the listener along with
 * the adapter position.
 */
package net.mirarel.connectnetwork.utils;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import net.mirarel.connectnetwork.view.adapter.FacilityExpandableListAdapter;

public class RecyclerFacilityTouchHelper extends ItemTouchHelper.SimpleCallback{
    /**
     * position comes from getAdapterPosition at swipe time, and it can be RecyclerView.NO_POSITION
     * if the item is no longer bound.
     */
    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }

    private RecyclerItemTouchHelperListener listener;

    /**
     * dragDirs and swipeDirs are ItemTouchHelper direction flags, passed to SimpleCallback, that
     * decide which gestures can start.
     */
    public RecyclerFacilityTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // super is not called; a null holder, which is what is passed when selection clears, or a
        // non-header holder leaves this method doing nothing.
        if (viewHolder instanceof FacilityExpandableListAdapter.FacilityHeaderViewHolder) {
            View foregroundView = ((FacilityExpandableListAdapter.FacilityHeaderViewHolder) viewHolder).viewForeground;
            getDefaultUIUtil().onSelected(foregroundView);
        }
    }
    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Accepts every move, but no item data is reordered here.
        return true;
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
        // Translates only viewForeground by dX and dY so the background stays visible as the row
        // slides.
        if (viewHolder instanceof FacilityExpandableListAdapter.FacilityHeaderViewHolder) {
            View foregroundView = ((FacilityExpandableListAdapter.FacilityHeaderViewHolder) viewHolder).viewForeground;
            getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY,
                    actionState, isCurrentlyActive);
        }

    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Resets the foreground's translation once the interaction ends, so a reused holder starts
        // in place.
        if (viewHolder instanceof FacilityExpandableListAdapter.FacilityHeaderViewHolder) {
            View foregroundView = ((FacilityExpandableListAdapter.FacilityHeaderViewHolder) viewHolder).viewForeground;
            getDefaultUIUtil().clearView(foregroundView);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        if (viewHolder instanceof FacilityExpandableListAdapter.FacilityHeaderViewHolder) {
            View foregroundView = ((FacilityExpandableListAdapter.FacilityHeaderViewHolder) viewHolder).viewForeground;
            getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY,
                    actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The listener given to the constructor must be non-null, or a swipe fails here.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }
}
