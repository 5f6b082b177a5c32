/*
 * Routes taps and long presses on RecyclerView rows to item-level listeners that receive the row's
 * adapter position. One instance is stored as a tag on the RecyclerView, so repeated attach calls
 * return the same object. The attach-state listener puts the shared click and long-click handlers
 * on each child as it is attached, and those handlers look up the child's holder and forward its
 * position. Set listeners before rows attach: a child only gets a handler if the matching listener
 * was non-null when it was attached.
 */
package apps.pandoutah.radio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import apps.pandoutah.radio.lgbt.R;

public class ItemClickSupport {
    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    /**
     * Shared by every row; the holder is found from the tapped view itself, so one handler serves
     * all positions.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                int position = holder.getAdapterPosition();
                // NO_POSITION is skipped so the listener never receives -1, for example for a row
                // whose item was just removed.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(recyclerView, holder.getAdapterPosition(), view);
                }
            }
        }
    };

    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            if (onItemLongClickListener != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // The listener's boolean decides whether the long press counts as consumed.
                    return onItemLongClickListener.onItemLongClick(recyclerView, holder.getAdapterPosition(), view);
                }
            }
            // Returning false without a listener or position leaves the long press unhandled.
            return false;
        }
    };

    // hooks the click listeners onto every child view as it gets attached
    private RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            if (onItemClickListener != null) {
                view.setOnClickListener(clickListener);
            }
            if (onItemLongClickListener != null) {
                view.setOnLongClickListener(longClickListener);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {

        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The tag keyed by item_click_support is how attach finds this instance again.
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    /**
     * Idempotent: only the first call creates an instance and registers the attach listener.
     */
    public static ItemClickSupport attach(RecyclerView recyclerView) {
        ItemClickSupport ics = (ItemClickSupport) recyclerView.getTag(R.id.item_click_support);
        if (ics == null) {
            ics = new ItemClickSupport(recyclerView);
        }
        return ics;
    }

    /**
     * Returns this so setter calls can be chained after attach.
     */
    public ItemClickSupport setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

        return this;
    }

    public ItemClickSupport setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;

        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, int position, View view);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView parent, int position, View view);
    }
}
