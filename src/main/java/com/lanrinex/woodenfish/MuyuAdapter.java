/*
 * Lists the fish images from muyu_array and swaps in a highlighted picture for the chosen one.
 * Tapping a row records its position in currentChoose, reports it through MuyuClickListener and
 * rebinds every row. onBindViewHolder then picks the normal or highlighted image, and sets the
 * badge visibility, from the member check.
 */
package com.lanrinex.woodenfish;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrinex.woodenfish.model.MemberChoose;

public class MuyuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private MuyuClickListener muyuClickListener;
    private Context context;
    private int[] muyu_array;



    /**
     * Highlighted images are looked up by the same position as muyu_array, so entry n here pairs
     * with entry n there. The table holds six entries.
     */
    private int[] muyuselect_arrea = new int[]{ //选中状态的木鱼图片数组
            R.drawable.ny1_xuzhong,
            R.drawable.ny2_xuzhong,
            R.drawable.ny3_xuzhong,
            R.drawable.ny4_xuzhong,
            R.drawable.ny5_xuzhong,
            R.drawable.ny6_xuzhong,
    };

    MediaPlayer mMediaPlayer;

    private int currentChoose = 0;

    public MuyuAdapter(Context context, int[] muyu_array, MuyuClickListener muyuClickListener){
        this.context=context;
        this.muyu_array=muyu_array;
        this.muyuClickListener=muyuClickListener;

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
        holder2.iv_bg.setImageResource(muyu_array[position]);

        // Members see the highlight on whichever row matches currentChoose; for example, after
        // tapping row 3 only row 3 uses muyuselect_arrea[3]. Non-members always see row 0
        // highlighted and without a badge, whatever currentChoose holds.
        if(MemberChoose.isMember(context)){
            holder2.iv_vip.setVisibility(View.GONE);
            if(currentChoose==position){
                holder2.iv_bg.setImageResource(muyuselect_arrea[position]);
            }
        }else {
            if(position==0){
                holder2.iv_bg.setImageResource(muyuselect_arrea[position]);
                holder2.iv_vip.setVisibility(View.GONE);
            }
        }




        holder2.itemView.setOnClickListener(view -> {
            // The tap is stored before notifying so the full rebind highlights the new row. The
            // value returned by muyuClick is ignored.
            currentChoose = position;
            muyuClickListener.muyuClick(position);
            notifyDataSetChanged();  // 通知适配器数据集更改，需要在UI线程调用
        });  // 在ViewHolder的itemView上设置点击事件监听器
    }

    @Override
    public int getItemCount() {

        return muyu_array.length;
    }


    interface MuyuClickListener {
        int muyuClick(int i);
    }

}
