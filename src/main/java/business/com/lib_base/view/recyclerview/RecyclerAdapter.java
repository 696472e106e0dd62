package business.com.lib_base.view.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose rows report taps to an OnItemClick.
 */
public abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract void setOnItemClickListener(OnItemClick onItemClick);
}
