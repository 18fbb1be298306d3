/*
 * Hooks ItemTouchHelper to card rows: each drawing and selection callback hands the row's
 * viewForeground to the default UI util instead of the whole item view, so only that view follows
 * the finger. A finished swipe goes to the listener with the row's adapter position. Holders of
 * any other type get no visual handling at all.
 */
package net.mirarel.connectnetwork.utils;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import net.mirarel.connectnetwork.view.adapter.ManageCardsAdapter;

/**
 * Swipe callback that moves only the foreground view of card rows, leaving the view
 * behind it in place to be revealed.
 */
public class RecyclerCardTouchHelper extends ItemTouchHelper.SimpleCallback{
    /**
     * Receives each completed swipe with its direction and the adapter position read at that
     * moment.
     */
    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }

    private RecyclerItemTouchHelperListener listener;

    public RecyclerCardTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // super is not called, so the default selection handling applies to the foreground view
        // alone.
        if (viewHolder instanceof ManageCardsAdapter.ViewHolder) {
            View foregroundView = ((ManageCardsAdapter.ViewHolder) viewHolder).viewForeground;
            getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Accepts every move without changing the adapter data; a drag only starts if dragDirs
        // allows one.
        return true;
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
        if (viewHolder instanceof ManageCardsAdapter.ViewHolder) {
            View foregroundView = ((ManageCardsAdapter.ViewHolder) viewHolder).viewForeground;
            getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY,
                    actionState, isCurrentlyActive);
        }

    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ManageCardsAdapter.ViewHolder) {
            View foregroundView = ((ManageCardsAdapter.ViewHolder) viewHolder).viewForeground;
            // Resets the foreground translation when the gesture ends or is cancelled, so a
            // recycled card row is not drawn still shifted.
            getDefaultUIUtil().clearView(foregroundView);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        if (viewHolder instanceof ManageCardsAdapter.ViewHolder) {
            View foregroundView = ((ManageCardsAdapter.ViewHolder) viewHolder).viewForeground;
            getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY,
                    actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the adapter changed before
        // the next layout; the listener must not be null.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }
}
