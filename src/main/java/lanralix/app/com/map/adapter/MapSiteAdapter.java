/*
 * A RecyclerView adapter that lists station entries, each showing a name line and an address. It
 * forwards a tap on a row to one click callback along with that row's position. Type 0 rows show
 * the plain name in bold. Other types show the name in blue, followed by a suffix about nearby
 * charging stations. addAll and clear change the stored list in place and then refresh every row.
 */
package lanralix.app.com.map.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import business.com.lib_base.view.recyclerview.OnItemClick;
import business.com.lib_base.view.recyclerview.RecyclerAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import lanralix.app.com.R;
import lanralix.app.com.map.bean.StationInfoBean;

public class MapSiteAdapter extends RecyclerAdapter<RecyclerView.ViewHolder> {

    private List<StationInfoBean> listBean = new ArrayList<>();
    private Context mContext;

    //点击事件
    private OnItemClick
            onItemClickListener;


    public MapSiteAdapter(Context context, List<StationInfoBean> listBean) {
        this.mContext = context;
        // The caller's list is kept by reference, so addAll and clear modify that same list.
        this.listBean = listBean;
        notifyDataSetChanged();
    }

    public void addAll(List<StationInfoBean> listBean) {
        this.listBean.addAll(listBean);

        notifyDataSetChanged();
    }

    public void clear() {
        listBean.clear();

        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mapsite_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A null entry returns early, which leaves the recycled row's earlier text and listener in
        // place.
        StationInfoBean bean = listBean.get(position);
        if (bean == null) {
            return;
        }
        // Bold is set in one branch and turned off in the other because recycled holders keep
        // their paint state.
        if (bean.getType() == 0) {
            ((ViewHolder) holder).tv_stationName.setText(bean.getStationName());

            // 获得textview的画笔对象
            TextPaint paint = ((ViewHolder) holder).tv_stationName.getPaint();
            // 将画笔设置为加粗模式
            paint.setFakeBoldText(true);

        } else {
            // For the name Foo, the markup becomes <font color='#2D6CF7'>Foo</font> followed by
            // the suffix.
            String stationName = "<font color='#2D6CF7'>"+bean.getStationName()+"</font>"+"附近的充电站";

            ((ViewHolder) holder).tv_stationName.setText(Html.fromHtml(stationName));


            // 获得textview的画笔对象
            TextPaint paint = ((ViewHolder) holder).tv_stationName.getPaint();
            // 取消画笔的加粗模式
            paint.setFakeBoldText(false);

        }
        ((ViewHolder) holder).tv_address.setText(bean.getAddress());
        ((ViewHolder) holder).rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, for example one passed to the constructor, counts as zero rows.
        if (listBean == null) {
            return 0;
        }
        return listBean.size();
    }

    @Override
    public void setOnItemClickListener(OnItemClick mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }


    /**
     * Its fields are filled by ButterKnife through the generated binder, which is why they are
     * package-visible.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        //标题
        @Bind(R.id.tv_stationName)
        TextView tv_stationName;
        //地址
        @Bind(R.id.tv_address)
        TextView tv_address;
        //条目布局
        @Bind(R.id.rl_item)
        LinearLayout rl_item;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
