/*
 * Binds beans to item_record rows. Subclasses supply texts, whose first three strings fill name,
 * amount and time. The adapter keeps the list it is given, so addAll and clear change the caller's
 * list in place and then redraw every row.
 */
package lanralix.app.com.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lanralix.app.com.R;

/**
 * Rows of records, drawn from the list it was given: a name, an amount and a time each. A row tap
 * reaches onItemClick.
 */
public abstract class RecordAdapter<T> extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {
    /**
     * This is the caller's list, not a copy; changing it elsewhere needs a notify call before the
     * rows match it.
     */
    private List<T> listBean;
    private Context mContext;
    private onItemClickListener onItemClickListener;

    public RecordAdapter(Context context, List<T> listBean) {
        this.mContext = context;
        this.listBean = listBean;
    }

    public void addAll(List<T> listBean) {
        // The list must accept addAll and clear; an unmodifiable list throws
        // UnsupportedOperationException here.
        this.listBean.addAll(listBean);
        notifyDataSetChanged();
    }

    public void clear() {
        listBean.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is only used
        // for the row's layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        T bean = listBean.get(position);
        // texts must return at least three entries; with fewer, the indexing below throws
        // ArrayIndexOutOfBoundsException.
        String[] texts = texts(bean);
        holder.tv_name.setText(texts[0]);
        holder.tv_money.setText(texts[1]);
        holder.tv_time.setText(texts[2]);
        // The position is captured at bind time. Because every change here goes through
        // notifyDataSetChanged, rows are rebound and the position stays current. The listener is
        // read at click time, so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    /** The row's name, amount and time. */
    protected abstract String[] texts(T bean);

    @Override
    public int getItemCount() {
        return listBean.size();
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * This adapter calls only onItemClick; the other four methods are never invoked from it.
     */
    public interface onItemClickListener {
        void onLeftItemClick(View view, int position);

        void onRightItemClick(View view, int position);

        void onItemClick(View view, int position);

        void onBtnClick(View view, int position);

        void onBtnCancelClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_money;
        TextView tv_time;

        ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_money = view.findViewById(R.id.tv_money);
            tv_time = view.findViewById(R.id.tv_time);
        }
    }
}
