/*
 * Fills a RecyclerView with one image per drawable ID in the supplied array and remembers which
 * item was last tapped. A tap stores the position in currentChoose, reports it to the listener and
 * redraws every row. Binding then checks MemberChoose.isMember to decide whether each row's badge
 * view is hidden.
 */
package com.lanrinex.woodenfish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrinex.woodenfish.model.MemberChoose;

public class BgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private BgClickListener bgClickListener;
    private Context context;
    private int[] bg_array;

    /**
     * Position of the last tapped item; it starts at 0, so the first entry counts as chosen before
     * any tap.
     */
    private int currentChoose = 0;

    public BgAdapter(Context context, int[] bg_array, BgClickListener bgClickListener){
        this.context=context;
        this.bg_array=bg_array;
        this.bgClickListener=bgClickListener;

    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_bg;

        public ImageView iv_vip;

        public ViewHolder(View view) {
            super(view);

            iv_bg= view.findViewById(R.id.iv_bg);

            iv_vip= view.findViewById(R.id.iv_vip);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder2 = (ViewHolder) holder;
        holder2.iv_bg.setImageResource(bg_array[position]);


        // Members get the badge hidden on every row. Non-members get it hidden only on row 0, so
        // other rows keep whatever visibility the layout or an earlier bind gave them.
        if(MemberChoose.isMember(context)){
            holder2.iv_vip.setVisibility(View.GONE);
            if(currentChoose==position){
                holder2.iv_bg.setImageResource(bg_array[position]);
            }
        }else {
            if(position==0){
                holder2.iv_vip.setVisibility(View.GONE);
            }
        }



        holder2.itemView.setOnClickListener(view -> {
            // The position captured here is the one from this bind. notifyDataSetChanged rebinds
            // all rows so the new currentChoose takes effect everywhere. The int returned by
            // bgClick is not used.
            currentChoose = position;
            bgClickListener.bgClick(position);
            notifyDataSetChanged();  // 通知适配器数据集更改，需要在UI线程调用
        });  // 在ViewHolder的itemView上设置点击事件监听器
    }

    @Override
    public int getItemCount() {

        return bg_array.length;
    }


    interface BgClickListener {
        int bgClick(int i);
    }
}
