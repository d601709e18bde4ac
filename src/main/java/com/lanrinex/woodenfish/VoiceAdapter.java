/*
 * Lists sound choices as icons; clicking an item records it as the current choice, tells the
 * listener and redraws the whole list. Members see the chosen item highlighted and no badge on any
 * item; others always see the first item highlighted and unbadged, with the rest left as the
 * layout inflates them. Positions index the two four-entry icon arrays while the item count comes
 * from voice_array, so voice_array may hold at most four entries.
 */
package com.lanrinex.woodenfish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrinex.woodenfish.model.MemberChoose;

public class VoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private VoiceClickListener voiceClickListener;
    private Context context;
    /**
     * Only its length is read: it sets how many items the list shows.
     */
    private int[] voice_array;

    private int[] voice_icon_arrea = new int[]{ //音效图标数组
            R.drawable.yx1,
            R.drawable.yx2,
            R.drawable.yx3,
            R.drawable.yx4,
    };

    private int[] voiceselect_arrea = new int[]{ //选中状态的音效图标数组
            R.drawable.yx1_xuzhong,
            R.drawable.yx2_xuzhong,
            R.drawable.yx3_xuzhong,
            R.drawable.yx4_xuzhong,
    };

    /**
     * Position of the last clicked item; starts at the first.
     */
    private int currentChoose = 0;

    public VoiceAdapter(Context context, int[] voice_array, VoiceClickListener voiceClickListener){
        this.context=context;
        this.voice_array=voice_array;
        this.voiceClickListener=voiceClickListener;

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
        // The plain icon is set first, so a recycled holder loses any highlight from its earlier
        // position.
        holder2.iv_bg.setImageResource(voice_icon_arrea[position]);

        if(MemberChoose.isMember(context)){
            holder2.iv_vip.setVisibility(View.GONE);
            if(currentChoose==position){
                holder2.iv_bg.setImageResource(voiceselect_arrea[position]);
            }
        }else {
            // For non-members currentChoose is not consulted: the highlight stays on position 0
            // whatever was clicked.
            if(position==0){
                holder2.iv_bg.setImageResource(voiceselect_arrea[position]);
                holder2.iv_vip.setVisibility(View.GONE);
            }
        }

        holder2.itemView.setOnClickListener(view -> {
            // The lambda keeps this bind's position; notifyDataSetChanged rebinds every item,
            // moving the highlight off the old choice. The listener's return value is not used.
            currentChoose = position;
            voiceClickListener.voiceClick(position);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {

        return voice_array.length;
    }


    interface VoiceClickListener {
        int voiceClick(int i);
    }
}
