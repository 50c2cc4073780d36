package obfuscated.app.support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A horizontal picker list: one view per item; a tap tells clickListener the position and item.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List items;
    public AttributeChangeListener clickListener;

    protected BaseListAdapter(List items) {
        this.items = items;
    }

    public final Object getItem(int position) {
        return items.get(position);
    }

    /** Redraws every row, after the selection flags changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /** A new row view. */
    protected abstract View createView(Context context);

    /** Shows the item, and whether it is selected, in the row view. */
    protected abstract void bind(View view, Object item);

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = createView(parent.getContext());
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (clickListener != null && position != RecyclerView.NO_POSITION) {
                clickListener.onAttributeChanged(position, getItem(position));
            }
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, getItem(position));
    }

    /** A square row of side 48dp with a small margin. */
    protected static RecyclerView.LayoutParams rowParams(Context context) {
        int side = (int) (48 * context.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(side, side);
        params.setMargins(side / 8, side / 8, side / 8, side / 8);
        return params;
    }

    /** A row that is not selected is dimmed. */
    protected static void showSelected(View view, boolean selected) {
        view.setSelected(selected);
        view.setAlpha(selected ? 1f : 0.4f);
    }
}
