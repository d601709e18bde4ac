/*
 * Runs a wooden-fish tapping screen. Each tap on layout_woodenfish, or each count string that
 * MyService reports through the Handler, updates the merit count, plays the chosen sound and runs
 * a shrink-and-float animation. A settings popup picks the tap sound, fish image and background
 * through three grid adapters that call back into voiceClick, muyuClick and bgClick. It also
 * switches between manual tapping and an auto mode that binds MyService. Choices past the first in
 * each list and every background track need membership or a verified rewarded ad, and non-members
 * get an interstitial ad load every fiftieth count. The total is written to the "user" preferences
 * every hundred and on destroy, while track unlocks in "user_bgmusic" are wiped on destroy.
 */
package com.lanrinex.woodenfish;

import android.app.ActionBar;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.lanrinex.woodenfish.manager.AdInterstitialFullManager;
import com.lanrinex.woodenfish.manager.AdRewardManager;
import com.lanrinex.woodenfish.manager.preload.PreLoadRewardManager;
import com.lanrinex.woodenfish.model.MemberChoose;
import com.lanrinex.woodenfish.service.PayRequest;
import com.lanrinex.woodenfish.service.WxPayServiceImpl;
import com.lanrinex.woodenfish.view.AlertJsDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Acts as the click listener for all three picker adapters, which pass the tapped row as an index
 * into the matching resource arrays declared below.
 */
public class MainActivity extends AppCompatActivity implements VoiceAdapter.VoiceClickListener,MuyuAdapter.MuyuClickListener,BgAdapter.BgClickListener {

    private RecyclerView rv_voice;
    private RecyclerView rv_muyu;
    private RecyclerView rv_bg;

    private PopupWindow popupWindow;

    //图片数组和音效数组
    private int [] voice_arrea={R.raw.muyu_01,R.raw.muyu2,R.raw.muyu5,R.raw.muyu6};
    /**
     * Parallel to largemuyu_arrea: the thumbnail at index i in the fish picker maps to the full
     * image at the same index, and both hold six entries.
     */
    private int [] muyu_arrea={ R.drawable.my1,R.drawable.my2,R.drawable.my3,R.drawable.my4,R.drawable.my5,R.drawable.my_x};
    private int [] largemuyu_arrea={R.drawable.large_my,R.drawable.large_bai,R.drawable.large_mu,R.drawable.large_boyu,R.drawable.large_my5,R.drawable.large_my6};

    /**
     * bg_select_arrea and largebg_arrea are parallel by index (five entries each), so the
     * background picker row i sets largebg_arrea[i].
     */
    private int [] bg_select_arrea={R.drawable.heise,R.drawable.fo_1,R.drawable.fo_2,R.drawable.fo_3,R.drawable.f5};//选择背景数组
    private int [] largebg_arrea={R.drawable.beijing,R.drawable.fo1,R.drawable.fo2,R.drawable.fo3,R.drawable.f5_d};//大背景数组
    /**
     * Indexed by choosebgmusic rather than by bg_position; the background-sound popup only ever
     * sets 1 to 4.
     */
    private int []bg_voice_arrea={R.raw.dabeizou,R.raw.dabeizou,R.raw.ganyinzou,R.raw.wensuzou,R.raw.jinggangjin};//背景声音数组
    /**
     * Cycled in order by pos, one image per tap, when the image pop-up mode is on.
     */
    private int [] tp_arrea={R.drawable.facai,R.drawable.gongde,R.drawable.jiankang,R.drawable.jixiang,R.drawable.pingan,R.drawable.ruyi};
    //标记选择的位置
    private int voice_position;
    private int muyu_position;
    private int large_muyu_position;//木鱼大图标记
    /**
     * 0 means manual tapping and 1 means auto mode driven by MyService; playBgMusic also sets it
     * to 1 when a track starts.
     */
    private int choosePlayModeType;//选择播放模式
    private int bg_position;//选择的背景编号
    private int choosebgmusic;//选择哪个背景声音
    //声音对象
    private MediaPlayer mMediaPlayer;
    /**
     * Looped at 0.3 volume, replaced whenever a new track starts, and released by iv_switch or
     * onDestroy.
     */
    private MediaPlayer mMediaPlayer_bg;//背景声音

    //功德
    private int count=0;

    private TextView tv_count;
    private ImageView iv_large;
    private ImageView iv_shang;
    private TextView tv_time;
    private TextView tv_content;
    private ImageView iv_switch;
    private LinearLayout layout_woodenfish;
    private ImageView iv_close;
    private ImageView iv_tp;
    private LinearLayout layout_about;
    private LinearLayout layout_xy;
    private LinearLayout layout_yinsi;
    private LinearLayout layout_bs;
    private Button btn_zd, btn_sd, btn_tp, btn_wz;
    private EditText et_content;
    private SeekBar seekBar;
    private ImageView iv_setting;
    private PopupWindow popupWindow_bgvoice;
    private ImageView iv_bgyx;
    private ImageView iv_gyxz;
    private ImageView iv_wsxz;
    private ImageView iv_dbz;
    private ImageView iv_jgj;
    private PopupWindow popupWindow_bs;//补施
    private Button btn_pay_1;
    private Button btn_pay_5;
    private Button btn_pay_10;
    private Button btn_pay_20;
    private Button btn_busi;
    private ImageView iv_bw;
    private DrawerLayout drawerLayout;
    private ImageView iv_tx;
    private RelativeLayout layout_bg;

    private GMInterstitialFullAdListener mGMInterstitialFullAdListener;//插屏全屏
    /**
     * Set true by the load and cache callbacks and reset after a show, so showInterstitialFullAd
     * shows at most one ad per successful load.
     */
    private boolean mLoadSuccess;//插屏全屏加载
    private AdInterstitialFullManager adInterstitialFullManager;
    private AdRewardManager adRewardManager;
    /**
     * Created only when ads are initialised, so it stays null for members and debug builds; every
     * caller checks it for null first.
     */
    private PreLoadRewardManager mPreLoadRewardManager;

    private ServiceConnection serviceConnection;
    /**
     * Built in showGMRewardAd and also handed to AlertJsDialog by the three pickers; it stays null
     * when ads are off.
     */
    private GMRewardedAdListener gmRewardedAdListener;
    private GMRewardedAdListener nextgmRewardedAdListener;
    /**
     * Flipped by iv_switch; while true, the second fish choice shows an alternate large image.
     */
    private boolean switch_bg;

    private static final String TAG="MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
        //初始化广告
        if(!MemberChoose.isMember(MainActivity.this) && !Application.isDebug){
            // The ad managers and listeners are created only for non-members outside debug builds,
            // otherwise they stay null and the null checks elsewhere skip all ad work.
            initAdLoader();//激励广告
            initInterFullAd();//插屏全屏视频广告
        }

    }

    //初始化
    public void init(){
        // Must run after setContentView, because these lookups read the activity layout; the popup
        // views further down come from their own separately inflated layouts.
        drawerLayout = findViewById(R.id.drawlayout);
        layout_woodenfish =  findViewById(R.id.layout_woodenfish);
        layout_bg = findViewById(R.id.layout_bg);
        tv_count = findViewById(R.id.tv_count);
        tv_content = findViewById(R.id.tv_content);
        iv_large = findViewById(R.id.iv_large);
        iv_shang = findViewById(R.id.iv_shang);
        iv_switch = findViewById(R.id.iv_switch);
        iv_tp = findViewById(R.id.iv_tp);
        layout_yinsi = findViewById(R.id.layout_yinsi);
        layout_xy = findViewById(R.id.layout_xy);
        layout_about = findViewById(R.id.layout_about);
        layout_bs = findViewById(R.id.layout_bs);
        iv_bw = findViewById(R.id.iv_bw);
        iv_tx = findViewById(R.id.iv_tx);
        iv_tx.setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, MyInformationActivity.class));
        });

         // Inflated with layout_woodenfish as parent but not attached, so the layout params
         // resolve while the popup keeps sole ownership of the view.
         View view=LayoutInflater.from(MainActivity.this).inflate(R.layout.popwindow_voice,layout_woodenfish,false);
         popupWindow_bgvoice=new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
         // Each track icon sets choosebgmusic to its index in bg_voice_arrea and reads the unlock
         // flag "bgmusic" plus that index (4 gives "bgmusic4", default false) before calling
         // playBgMusic.
         iv_dbz = view.findViewById(R.id.iv_dbz);
         iv_jgj = view.findViewById(R.id.iv_jgj);
         iv_gyxz = view.findViewById(R.id.iv_gyxz);
         iv_wsxz = view.findViewById(R.id.iv_wsz);
         iv_dbz.setOnClickListener(v -> {
             if(popupWindow_bgvoice!=null){
                 popupWindow_bgvoice.dismiss();
             }

             // This handler and the iv_jgj one close the popup first; the two handlers below leave
             // it open.
             choosebgmusic = 1;
             SharedPreferences preferences = getSharedPreferences("user_bgmusic", Context.MODE_PRIVATE);
             boolean bgvoice = preferences.getBoolean("bgmusic" + choosebgmusic,false);
             playBgMusic(bgvoice,choosebgmusic);
         });
         iv_jgj.setOnClickListener(v -> {
             if(popupWindow_bgvoice!=null){
                 popupWindow_bgvoice.dismiss();
             }
             choosebgmusic = 4;
             SharedPreferences preferences = getSharedPreferences("user_bgmusic", Context.MODE_PRIVATE);
             boolean bgvoice = preferences.getBoolean("bgmusic" + choosebgmusic,false);
             playBgMusic(bgvoice,choosebgmusic);
         });

         iv_gyxz.setOnClickListener(v -> {
             choosebgmusic = 2;
             SharedPreferences preferences = getSharedPreferences("user_bgmusic", Context.MODE_PRIVATE);
             boolean bgvoice = preferences.getBoolean("bgmusic" + choosebgmusic,false);
             playBgMusic(bgvoice,choosebgmusic);
         });
         iv_wsxz.setOnClickListener(v -> {
            choosebgmusic = 3;
             SharedPreferences preferences = getSharedPreferences("user_bgmusic", Context.MODE_PRIVATE);
             boolean bgvoice = preferences.getBoolean("bgmusic" + choosebgmusic,false);
             playBgMusic(bgvoice,choosebgmusic);
         });

        //引入popupwindow
        View windowView= LayoutInflater.from(MainActivity.this).inflate(R.layout.popwindow_muyu,layout_woodenfish,false);
        // Holds the three pickers, the manual/auto and image/text toggles, the interval seek bar
        // and the custom text field.
        popupWindow=new PopupWindow(windowView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        rv_muyu = windowView.findViewById(R.id.rv_muyu);
        rv_voice = windowView.findViewById(R.id.rv_voice);
        rv_bg = windowView.findViewById(R.id.rv_bg);
        iv_close = windowView.findViewById(R.id.iv_close);
        btn_zd = windowView.findViewById(R.id.btn_zd);
        btn_sd = windowView.findViewById(R.id.btn_sd);
        btn_tp = windowView.findViewById(R.id.btn_tp);
        btn_wz = windowView.findViewById(R.id.btn_wz);
        seekBar = windowView.findViewById(R.id.seek_bar);
        tv_time = windowView.findViewById(R.id.tv_time);
        et_content = windowView.findViewById(R.id.et_content);
//功德宝箱
        View windowView_bs= LayoutInflater.from(MainActivity.this).inflate(R.layout.popwindow_bs,layout_woodenfish,false);
        // Full width with a fixed height of 1200 pixels.
        popupWindow_bs=new PopupWindow(windowView_bs, ActionBar.LayoutParams.MATCH_PARENT, 1200);
        btn_pay_1 = windowView_bs.findViewById(R.id.btn_pay_1);

        btn_pay_5 = windowView_bs.findViewById(R.id.btn_pay_5);
        btn_pay_10 = windowView_bs.findViewById(R.id.btn_pay_10);
        btn_pay_20 = windowView_bs.findViewById(R.id.btn_pay_20);
        btn_busi = windowView_bs.findViewById(R.id.btn_bs);

        ImageView iv_bs_close = windowView_bs.findViewById(R.id.iv_bs_close);
        iv_bs_close.setOnClickListener(v -> {
            popupWindow_bs.dismiss();
        });
        // Closes the side drawer first, then slides the donation popup in from the bottom edge.
        layout_bs.setOnClickListener(v -> {
            drawerLayout.closeDrawer(Gravity.LEFT);
            if(popupWindow_bs!=null){
                popupWindow_bs.setAnimationStyle(R.style.popwin_left_anim);
                popupWindow_bs.showAtLocation(layout_woodenfish, Gravity.BOTTOM,0,0);
            }
        });
        //选择支付金额
        btn_pay_1.setOnClickListener(v -> {
            // Every amount button first resets all four to their unselected images and then
            // highlights itself. payMoney becomes 100 times the number in the button name, so
            // btn_pay_10 sets 1000; if none is tapped, it keeps its last value, 100 at start.
            initPayMoney();
            btn_pay_1.setBackgroundResource(R.drawable.pay_1);
            payMoney = 100;

        });
        btn_pay_5.setOnClickListener(v -> {
            initPayMoney();
            btn_pay_5.setBackgroundResource(R.drawable.pay_5);
            payMoney = 500;

        });
        btn_pay_10.setOnClickListener(v -> {
            initPayMoney();
            btn_pay_10.setBackgroundResource(R.drawable.pay_10);
            payMoney = 1000;

        });
        btn_pay_20.setOnClickListener(v -> {
            initPayMoney();
            btn_pay_20.setBackgroundResource(R.drawable.pay_20);
            payMoney = 2000;

        });
        btn_busi.setOnClickListener(v -> {
            // Payment starts before the popup is dismissed; wxzhifu catches its own exceptions, so
            // the dismiss still runs after a failure.
            wxzhifu();
            popupWindow_bs.dismiss();
        });

        // Focusable so the EditText inside the settings popup can receive keyboard input.
        popupWindow.setFocusable(true);



        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Restores the saved total, or 0 when nothing has been saved yet.
        count = preferences.getInt("gdallcount",0);
        tv_count.setText("累计功德:"+count);

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide( View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened( View drawerView) {

            }

            @Override
            public void onDrawerClosed( View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        //加载音效列表
        VoiceAdapter voiceAdapter = new VoiceAdapter(MainActivity.this,voice_arrea,this);
        // Four columns per row; the fish and background pickers below use the same grid.
        GridLayoutManager manager = new GridLayoutManager(MainActivity.this,4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rv_voice.setLayoutManager(manager);
        rv_voice.setAdapter(voiceAdapter);

        //木鱼列表
        MuyuAdapter muyuAdapter=new MuyuAdapter(MainActivity.this,muyu_arrea,this);
        GridLayoutManager manager1=new GridLayoutManager(MainActivity.this,4);
        manager1.setOrientation(GridLayoutManager.VERTICAL);
        rv_muyu.setLayoutManager(manager1);
        rv_muyu.setAdapter(muyuAdapter);

        //背景列表
        BgAdapter bgAdapter=new BgAdapter(MainActivity.this,bg_select_arrea,this);
        GridLayoutManager manager2=new GridLayoutManager(MainActivity.this,4);
        manager2.setOrientation(GridLayoutManager.VERTICAL);
        rv_bg.setLayoutManager(manager2);
        rv_bg.setAdapter(bgAdapter);
        // Enters auto mode by binding MyService with the current sound, interval and count.
        btn_zd.setOnClickListener(v -> {
          ZdPlaySound();//自动
        });
        //点击手动
        btn_sd.setOnClickListener(v -> {
           // Manual mode unbinds and drops the connection, so the service callback no longer
           // reaches the Handler, and it hides the interval controls.
           choosePlayModeType=0;
            btn_zd.setBackgroundResource(R.drawable.wxz);
            btn_sd.setBackgroundResource(R.drawable.xz);

            if(serviceConnection!=null && isBind){
                unbindService(serviceConnection);

                serviceConnection = null;
            }

            seekBar.setVisibility(View.GONE);
            tv_time.setVisibility(View.GONE);
        });
        btn_wz.setOnClickListener(v -> {
           // 1 selects the text pop-up and 0 the image pop-up; both the tap handler and the
           // Handler read this on every count.
           chooseTanChuType=1;
            btn_wz.setBackgroundResource(R.drawable.xz);
            btn_tp.setBackgroundResource(R.drawable.wxz);
            et_content.setVisibility(View.VISIBLE);
        });
        btn_tp.setOnClickListener(v -> {
            chooseTanChuType=0;
            btn_tp.setBackgroundResource(R.drawable.xz);
            btn_wz.setBackgroundResource(R.drawable.wxz);
            et_content.setVisibility(View.GONE);
        });
        //隐私协议
        layout_yinsi.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this,PrivacyAppActivity.class);
            // The type extra tells PrivacyAppActivity what to open: 2 for this privacy entry, 1
            // for the user agreement below.
            intent.putExtra("type",2);
            startActivity(intent);
            drawerLayout.closeDrawer(Gravity.LEFT);

        });
        //用户协议
        layout_xy.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this,PrivacyAppActivity.class);
            intent.putExtra("type",1);
            startActivity(intent);
            drawerLayout.closeDrawer(Gravity.LEFT);
        });
//关于
        layout_about.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this,AboutActivity.class);
            startActivity(intent);
            drawerLayout.closeDrawer(Gravity.LEFT);
        });

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input is ignored, so clearing the field keeps the last non-empty text as
                // the pop-up text.
                if(s!=null&&!s.toString().equals("")){
                    str_zy = s.toString();
                    tv_content.setText(str_zy);
                }
            }
        });
        iv_switch.setOnClickListener(v -> {
            // Each tap flips switch_bg and its icon.
            if(!switch_bg){
                iv_switch.setImageResource(R.drawable.guan);
                switch_bg = !switch_bg;
            } else {
                iv_switch.setImageResource(R.drawable.ann);
                switch_bg = !switch_bg;
            }
            // Whichever way switch_bg flips, any playing background track is stopped and released,
            // so a track must be picked again to hear it.
            if(mMediaPlayer_bg!=null) {
//        播放状态
                mMediaPlayer_bg.stop();
                mMediaPlayer_bg.release();
                mMediaPlayer_bg = null;
            }

        });


        iv_setting = findViewById(R.id.iv_setting);
        iv_setting.setOnClickListener(v -> {
            // The adapters are rebound on every open, so each row is redrawn against the current
            // choices.
            if(popupWindow!=null){
                popupWindow.setAnimationStyle(R.style.popwin_anim);
                // Drops the popup 30 pixels below the gear icon.
                popupWindow.showAsDropDown(iv_setting,0,30);
                if (bgAdapter != null) {
                    bgAdapter.notifyDataSetChanged();
                }
                if (voiceAdapter != null) {
                    voiceAdapter.notifyDataSetChanged();
                }
                if (muyuAdapter != null) {
                    muyuAdapter.notifyDataSetChanged();
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Locale.ROOT forces a '.' separator so parseFloat can read the result. Progress
                // maps linearly to 0.4 + 3 × progress/100 seconds; for example, 50 gives 1.9,
                // formatted "1.90", parsed back to 1.9, and 100 gives 3.4.
                DecimalFormat f = new DecimalFormat(".00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                String time_j = f.format((progress / 100F)*3.0F+0.4F);
                time = Float.parseFloat(time_j);
                tv_time.setText("间隔时间("+time+"秒)");
                // In auto mode each progress change rebinds MyService through ZdPlaySound, so the
                // new interval is sent in the bind extras.
                if(choosePlayModeType!=0){
                    ZdPlaySound();
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        iv_close.setOnClickListener(v -> {
            if(popupWindow!=null){
                popupWindow.dismiss();
            }

        });

        layout_woodenfish.setOnClickListener(v -> {
            count++;//每敲打一次累计
            tv_count.setText("累计功德:"+count);
            // Every fiftieth tap requests an interstitial for non-members; the manager is null
            // when ads were never initialised, hence the check.
            if(count%50 == 0 && !MemberChoose.isMember(MainActivity.this)){
                if (adInterstitialFullManager != null) {
                    adInterstitialFullManager.loadAdWithCallback("YOUR_INTERSTITIAL_AD_UNIT_ID");
                }
            }
            // The count>99 test keeps 0 out. At 100, 200 and so on, the total is committed
            // synchronously, the GIF overlay appears and the milestone chime plays.
            if(count%100 == 0 && count>99){
                SharedPreferences pf = getSharedPreferences("user",Context.MODE_PRIVATE);
                Editor editor = pf.edit();
                editor.putInt("gdallcount",count);
                editor.commit();
                iv_bw.setVisibility(View.VISIBLE);
                Glide.with(MainActivity.this)
                        .load(R.drawable.fzgz)
                        .asGif()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(iv_bw);

                // Each milestone creates its own player, which is released when the sound ends.
                MediaPlayer mp = MediaPlayer.create(MainActivity.this,R.raw.shimiaozhongshen);
                mp.setVolume(1.0f, 1.0f);
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
                // A worker thread waits 2 seconds and then hides the overlay through
                // runOnUiThread, because views may only be changed on the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                iv_bw.setVisibility(View.GONE);
                            }
                        });

                    }
                }).start();
            }

            //缩放动画
            ScaleAnimation scaleAnimation= new ScaleAnimation(1f,0.9f,1f,0.9f,iv_large.getWidth()*0.9f,iv_large.getHeight()*0.9f);
            // Shrinks iv_large from 1 to 0.9 around an absolute pixel pivot at 90% of its current
            // size, for example (180, 270) for a 200 by 300 view. fillAfter holds the shrunken
            // state until the next tap restarts it from full size.
            scaleAnimation.setDuration(300);
            scaleAnimation.setFillAfter(true);
            AnimationSet set=new AnimationSet(true);
            set.setDuration(300);
            set.addAnimation(scaleAnimation);
            iv_large.startAnimation(set);
            //向上浮动文字动画
            AnimationSet animationSet=new AnimationSet(true);
            // The fade from opaque to clear over 1000 ms runs together with the translate loaded
            // from wenzi_anim; popEndListener hides both pop-up views when the set ends.
            AlphaAnimation alphaAnimation=new AlphaAnimation(1.0f,0.0f);
            alphaAnimation.setDuration(1000);
            Animation translateAnimation= AnimationUtils.loadAnimation(MainActivity.this,R.anim.wenzi_anim);
            animationSet.addAnimation(translateAnimation);
            animationSet.addAnimation(alphaAnimation);
            // This one listener serves both modes, so whichever of iv_tp and tv_content was
            // animated ends up hidden.
            animationSet.setAnimationListener(popEndListener);
            if(chooseTanChuType == 0){//表情模式
                tv_content.setVisibility(View.GONE);
                iv_tp.setVisibility(View.VISIBLE);
                // pos steps through 0 to 5 and wraps. At pos 6, the else branch resets it to 0,
                // shows tp_arrea[0] and leaves pos at 1, so the six images repeat in order.
                if(pos < tp_arrea.length){

                    iv_tp.setBackgroundResource(tp_arrea[pos]);
                    pos++;
                }else {
                    pos =0;
                    iv_tp.setBackgroundResource(tp_arrea[pos]);
                    pos++;
                }
                iv_tp.startAnimation(animationSet);
            }else { //文字模式
                iv_tp.setVisibility(View.GONE);
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(str_zy);
                tv_content.startAnimation(animationSet);
            }



            // The previous tap sound is stopped and released before a new player is made, so only
            // one tap player is held and a quick tap cuts off the one before.
            if(mMediaPlayer!=null){
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            // Plays the sound selected in the voice picker, index 0 unless voiceClick changed it.
            mMediaPlayer = MediaPlayer.create(MainActivity.this,voice_arrea[voice_position]);
            mMediaPlayer.setVolume(1.0f, 1.0f);
            mMediaPlayer.start();
        });

        iv_shang.setOnClickListener(v -> {
              drawerLayout.openDrawer(Gravity.LEFT);

        });
        iv_bgyx = findViewById(R.id.iv_bgyx);
        iv_bgyx.setOnClickListener(v -> {
           // The same icon toggles the background-sound popup, showing the minus image while it is
           // open and the plus image once it closes.
           if(popupWindow_bgvoice!=null&&!popupWindow_bgvoice.isShowing()){
               popupWindow_bgvoice.setAnimationStyle(R.style.popwin_left_anim);
               popupWindow_bgvoice.showAtLocation(layout_woodenfish, Gravity.BOTTOM,0,250);
               iv_bgyx.setImageResource(R.drawable.jian);
           }else if(popupWindow_bgvoice!=null&&popupWindow_bgvoice.isShowing()){
               popupWindow_bgvoice.dismiss();
               iv_bgyx.setImageResource(R.drawable.jia);
           }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The choosebgmusic parameter shadows the field of the same name; the track index comes from
     * the parameter. The icon is reset to its closed look on every call.
     */
    public void playBgMusic(boolean bgvoice,int choosebgmusic){
        iv_bgyx.setImageResource(R.drawable.jia);
        // Membership overrides the per-track unlock flag. Otherwise, a false flag sends the user
        // to a rewarded ad instead of playing anything.
        if(bgvoice || MemberChoose.isMember(MainActivity.this)){
            choosePlayModeType = 1;
            if(mMediaPlayer_bg ==null){
                // Starts, loops and sets the volume on a fresh player; the else branch first stops
                // and releases the old one so two tracks never overlap.
                mMediaPlayer_bg = MediaPlayer.create(MainActivity.this,bg_voice_arrea[choosebgmusic]);
                mMediaPlayer_bg.start();
                mMediaPlayer_bg.setLooping(true);//循环播放
                mMediaPlayer_bg.setVolume(0.3f,0.3f);

            }else {
                mMediaPlayer_bg.stop();
                mMediaPlayer_bg.release();
                mMediaPlayer_bg=null;
                mMediaPlayer_bg = MediaPlayer.create(MainActivity.this,bg_voice_arrea[choosebgmusic]);
                mMediaPlayer_bg.start();
                mMediaPlayer_bg.setLooping(true);//循环播放
                mMediaPlayer_bg.setVolume(0.3f,0.3f);
            }
        }else {
            // When the ad is verified, gmRewardedAdListener stores the unlock flag and calls back
            // into this method with true. If no preloader exists, nothing happens.
            if(mPreLoadRewardManager != null){
                mPreLoadRewardManager.show(MainActivity.this,gmRewardedAdListener,nextgmRewardedAdListener);
            }
        }
    }
    /**
     * Holds the result of the last bindService call; the unbind paths check it together with a
     * non-null connection.
     */
    private boolean isBind=false;
    //设置播放模式
    public void ZdPlaySound(){
          // Marks auto mode, highlights the auto button and shows the interval controls before
          // rebinding.
          choosePlayModeType=1;
          btn_zd.setBackgroundResource(R.drawable.xz);
          btn_sd.setBackgroundResource(R.drawable.wxz);
          seekBar.setVisibility(View.VISIBLE);
          tv_time.setVisibility(View.VISIBLE);
        // Any existing binding is dropped first, so each call ends with exactly one fresh
        // connection carrying the latest extras.
        if(serviceConnection!=null && isBind){
            unbindService(serviceConnection);

            serviceConnection = null;
        }
        if(serviceConnection==null){
            serviceConnection=new MyServiceConnect();
        }

        // The service gets the sound resource id, the interval in seconds and the current count,
        // so auto counting continues from the manual total.
        int id=voice_arrea[voice_position];
        Intent intent=new Intent(MainActivity.this,MyService.class);
        intent.putExtra("voice",id);
        intent.putExtra("time",time);
        intent.putExtra("count",count);

        // BIND_AUTO_CREATE creates the service if it is not running, and isBind records whether
        // the bind request was accepted.
        isBind=bindService(intent,serviceConnection,BIND_AUTO_CREATE);
    }
//监听自动敲打发送的消息
    public class MyServiceConnect implements ServiceConnection{

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Registers a callback on the bound service, and each count string it reports is
            // forwarded to the Handler.
            MyService.Binder binder= (MyService.Binder) service;
            MyService myService=binder.getService();
            myService.setCallback(new MyService.Callback() {
                @Override
                public void onDataChange(String data) {
                    //数据改变发送消息给handler接收
                    Message message=new Message();
                    // The message carries the count as a string, and handleMessage parses it back
                    // to an int.
                    message.obj=data;
                    handler.sendMessage(message);

                }
            });

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }
    //弹出的图片或文字在动画结束后隐藏
    private final Animation.AnimationListener popEndListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Hides both pop-up views, whichever one was animated.
            iv_tp.setVisibility(View.GONE);
            tv_content.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };
    /**
     * Index of the next image in tp_arrea, shared by manual taps and service-driven counts.
     */
    int pos=0;
    /**
     * Interval in seconds sent to MyService; stays 1 until the seek bar is moved.
     */
    private float time =1;//间隔时间
    private String str_zy="功德+1";
    private int chooseTanChuType;//选择弹出文字或图片

   /**
    * Created with the no-argument constructor during activity construction on the main thread, so
    * handleMessage runs on the main looper and may touch views.
    */
   private Handler handler=new Handler(){
       @Override
       public void handleMessage(Message msg) {
           super.handleMessage(msg);
           // The service's count replaces the local one, so later manual taps continue from the
           // service value.
           count = Integer.parseInt(msg.obj.toString());
           if(count%50==0 && !MemberChoose.isMember(MainActivity.this)){
               if (adInterstitialFullManager != null) {
                   adInterstitialFullManager.loadAdWithCallback("YOUR_INTERSTITIAL_AD_UNIT_ID");
               }
           }
           tv_count.setText("累计功德:"+msg.obj.toString());
           // Same hundred-mark rule as a manual tap: the total is committed, and the overlay and
           // chime appear.
           if(count%100 == 0 && count>99){
               SharedPreferences pf = getSharedPreferences("user",Context.MODE_PRIVATE);
               Editor editor = pf.edit();
               editor.putInt("gdallcount",count);
               editor.commit();
               iv_bw.setVisibility(View.VISIBLE);
               Glide.with(MainActivity.this)
                       .load(R.drawable.fzgz)
                       .asGif()
                       .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                       .into(iv_bw);
               MediaPlayer mp = MediaPlayer.create(MainActivity.this,R.raw.shimiaozhongshen);
               mp.setVolume(1.0f, 1.0f);
               mp.setOnCompletionListener(MediaPlayer::release);
               mp.start();
               new Thread(new Runnable() {
                   @Override
                   public void run() {
                       try {
                           Thread.sleep(2000);
                       } catch (InterruptedException e) {
                           e.printStackTrace();
                       }
                       runOnUiThread(new Runnable() {
                           @Override
                           public void run() {
                               iv_bw.setVisibility(View.GONE);

                           }
                       });
                   }
               }).start();
           }

           //缩放动画
           ScaleAnimation scaleAnimation= new ScaleAnimation(1f,0.9f,1f,0.9f,iv_large.getWidth()*0.9f,iv_large.getHeight()*0.9f);
           // Same shrink animation and pivot as a manual tap.
           scaleAnimation.setDuration(300);
           scaleAnimation.setFillAfter(true);
           AnimationSet set=new AnimationSet(true);
           set.setDuration(300);
           set.addAnimation(scaleAnimation);
           iv_large.startAnimation(set);

           //向上浮动文字动画
           AnimationSet animationSet=new AnimationSet(true);
           AlphaAnimation alphaAnimation=new AlphaAnimation(1.0f,0.0f);
           alphaAnimation.setDuration(1000);
           Animation translateAnimation= AnimationUtils.loadAnimation(MainActivity.this,R.anim.wenzi_anim);
           animationSet.addAnimation(translateAnimation);
           animationSet.addAnimation(alphaAnimation);
           animationSet.setAnimationListener(popEndListener);
           if(chooseTanChuType == 0){//表情模式
               tv_content.setVisibility(View.GONE);
               iv_tp.setVisibility(View.VISIBLE);
               // Same six-image cycle as a manual tap, sharing the same pos.
               if(pos < tp_arrea.length){

                   iv_tp.setBackgroundResource(tp_arrea[pos]);
                   pos++;
               }else {
                   pos =0;
                   iv_tp.setBackgroundResource(tp_arrea[pos]);
                   pos++;
               }
               iv_tp.startAnimation(animationSet);
           }else { //文字模式
               iv_tp.setVisibility(View.GONE);
               tv_content.setVisibility(View.VISIBLE);
               tv_content.setText(str_zy);
               tv_content.startAnimation(animationSet);
           }
       }
   };
    //recyclerview点击事件
    @Override
    public int muyuClick(int position) {
        //点击回调事件
        muyu_position=position;
        // Both fields take the same index.
        large_muyu_position=position;
        //首先判断是否有会员
        if(muyu_position==0){
            // The first fish is free for everyone.
            iv_large.setImageResource(largemuyu_arrea[muyu_position]);
        }else if(MemberChoose.isMember(MainActivity.this))  {
            // For members, the second fish swaps to an alternate image while switch_bg is true.
            if(muyu_position==1 && switch_bg){
                iv_large.setImageResource(R.drawable.large_hei);
            }else {
                iv_large.setImageResource(largemuyu_arrea[muyu_position]);
            }
        }else {

            // Non-members tapping a locked fish get the ad dialog, and the large image is left
            // unchanged.
            AlertJsDialog.showJSDialog(MainActivity.this,gmRewardedAdListener,null);

        }

        // The settings popup closes whether or not the choice was applied.
        if(popupWindow!=null){
            popupWindow.dismiss();
        }

        return 0;
    }

    @Override
    public int voiceClick(int p_position) {

        // Index 0 is free. For other indexes, voice_position changes only for members, so a
        // non-member keeps the previous sound.
        if (p_position==0){
            voice_position=p_position;
            if(choosePlayModeType==0){
                if(mMediaPlayer!=null){
//        播放状态
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer=null;
                }
                mMediaPlayer=MediaPlayer.create(MainActivity.this,voice_arrea[voice_position]);
                mMediaPlayer.setVolume(1.0f, 1.0f);
                mMediaPlayer.start();
            }else {
               // In auto mode, a new sound is applied by rebinding the service with its id instead
               // of playing a preview.
               ZdPlaySound();
            }
        }else{
            if(MemberChoose.isMember(MainActivity.this)){
                voice_position=p_position;
                if(choosePlayModeType==0){
                    if(mMediaPlayer!=null){
//        播放状态
                        mMediaPlayer.stop();
                        mMediaPlayer.release();
                        mMediaPlayer=null;
                    }
                    mMediaPlayer=MediaPlayer.create(MainActivity.this,voice_arrea[voice_position]);
                    mMediaPlayer.setVolume(1.0f, 1.0f);
                    mMediaPlayer.start();
                }else {
                    ZdPlaySound();
                }
            }else {
                AlertJsDialog.showJSDialog(MainActivity.this,gmRewardedAdListener,null);
            }



        }
        return 0;
    }

    @Override
    public int bgClick(int p_bg_position) {
        // bg_position is stored before the membership check, so a refused pick still records the
        // tapped index.
        bg_position = p_bg_position;
        if(p_bg_position!=0){
            if(!MemberChoose.isMember(MainActivity.this)){
                AlertJsDialog.showJSDialog(MainActivity.this,gmRewardedAdListener,null);

            }else {
                // Members get the large background at the same index, and the popup closes.
                layout_bg.setBackgroundResource(largebg_arrea[p_bg_position]);
                if(popupWindow!=null){
                    popupWindow.dismiss();
                }

                // getLayoutParams() is typed as ViewGroup.LayoutParams, so the
                // width-and-height-only constructor is used. Earlier margins and gravity are
                // dropped before gravity is set to bottom centre.
                ViewGroup.MarginLayoutParams marginLayoutParams=new ViewGroup.MarginLayoutParams(iv_large.getLayoutParams());
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(marginLayoutParams);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;

                iv_large.setLayoutParams(layoutParams);
                // Changing to a paid background also restarts auto mode through ZdPlaySound.
                ZdPlaySound();
            }
        }else {
            layout_bg.setBackgroundResource(largebg_arrea[p_bg_position]);
            if(popupWindow!=null){
                popupWindow.dismiss();
            }
            ViewGroup.MarginLayoutParams marginLayoutParams=new ViewGroup.MarginLayoutParams(iv_large.getLayoutParams());
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(marginLayoutParams);

            // The free background instead pushes the fish 300 pixels up from the bottom, using
            // default gravity.
            layoutParams.bottomMargin = 300;
            iv_large.setLayoutParams(layoutParams);
        }

        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves the running total so the next launch restores it in init.
        SharedPreferences pf = getSharedPreferences("user",Context.MODE_PRIVATE);
        Editor editor = pf.edit();
        editor.putInt("gdallcount",count);
        editor.commit();

        SharedPreferences usebgmusic = getSharedPreferences("user_bgmusic",Context.MODE_PRIVATE);
        Editor editor2 = usebgmusic.edit();
        // Clearing this file makes every background-track unlock last only until the activity is
        // destroyed.
        editor2.clear();
        editor2.commit();

        if(mMediaPlayer_bg!=null){
//        播放状态
            mMediaPlayer_bg.stop();
            mMediaPlayer_bg.release();
            mMediaPlayer_bg=null;
        }
        if(mMediaPlayer!=null){
            mMediaPlayer.release();
            mMediaPlayer=null;
        }
        // Drops the service binding last, after both players are released.
        if(serviceConnection!=null && isBind){
            unbindService(serviceConnection);

            serviceConnection=null;
        }
    }
    /**
     * Amount sent with the payment request; set by the four amount buttons.
     */
    private int payMoney = 100;
    /**
     * Builds a payment request from payMoney and passes it to WxPayServiceImpl; any exception is
     * caught and only logged.
     */
    public void wxzhifu(){
        Log.e(TAG,"zhifu==");
          PayRequest request = new PayRequest();
          // The order id is "1000" followed by the current epoch milliseconds, so a clock reading
          // of 123 gives "1000123".
          request.setOrderId("1000" + System.currentTimeMillis());
          request.setOrderName(getResources().getString(R.string.app_name)+"-布施");
          request.setTradeType("APP");
        // Sends payMoney as it stands, 100 unless an amount button changed it.
        request.setOrderAmount(payMoney);
        // A failed unified order is shown as a toast; the popup closes either way.
        try {
            new WxPayServiceImpl(this).pay(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sets all four amount buttons to their unselected images; each amount handler calls this
     * before highlighting its own button.
     */
    public void initPayMoney(){
        btn_pay_1.setBackgroundResource(R.drawable.pay_1n);
        btn_pay_5.setBackgroundResource(R.drawable.pay_5n);
        btn_pay_10.setBackgroundResource(R.drawable.pay_10n);
        btn_pay_20.setBackgroundResource(R.drawable.pay_20n);
    }
    //激励广告初始化
    public void initAdLoader(){
        // The callbacks here only log; playback and unlocking are handled by gmRewardedAdListener.
        mPreLoadRewardManager = new PreLoadRewardManager(MainActivity.this, "YOUR_REWARD_AD_UNIT_ID", 2, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                //广告加载到缓存成功的回调
                Log.e(TAG, "load RewardVideo ad success !");
            }

            @Override
            public void onRewardVideoCached() {
              Log.d(TAG,"onRewardVideoCached....缓存成功");
            }

            @Override
            public void onRewardVideoLoadFail(AdError loadAdError) {
                //广告加载失败的回调
                Log.e(TAG, "load RewardVideo ad error : " + loadAdError.code + ", " + loadAdError.message);
            }
        });
        // Builds the listeners and starts the first load, so an ad can be cached before any locked
        // track is tapped.
        showGMRewardAd();
    }
    /**
     * Creates the active listener and an empty secondary one, then loads the first ad; both are
     * passed to mPreLoadRewardManager.show.
     */
    private void showGMRewardAd() {


        gmRewardedAdListener = new GMRewardedAdListener() {

            @Override
            public void onRewardedAdShow() {
                Log.e(TAG,"onRewardedAdShow==");
                //播放激励视频开始时回调，预加载下一个广告
                if(mPreLoadRewardManager != null){
                    // Starts loading the next rewarded ad as soon as one is shown, so a later
                    // locked pick has one ready.
                    mPreLoadRewardManager.loadAd();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                Log.e(TAG,"onRewardedAdShowFail==");
                //广告展示失败
            }


            @Override
            public void onRewardClick() {
                //广告激励点击
                Log.e(TAG,"onRewardClick==");
            }

            @Override
            public void onRewardedAdClosed() {
                //播放激励视频结束时回调
                Log.e(TAG,"onRewardedAdClosed==");
            }

            @Override
            public void onVideoComplete() {
                //视频播放完成的回调
                Log.e(TAG,"onVideoComplete==");
            }

            @Override
            public void onVideoError() {
                //视频播放失败时回调
                Log.e(TAG,"onVideoError==");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                //激励视频播放达到激励条件时回调，解锁当前背景声音并播放
                Log.e(TAG,"onRewardVerify==");
                // Stores the unlock for whatever track choosebgmusic names at this moment, then
                // plays it at once.
                SharedPreferences pu = getSharedPreferences("user_bgmusic",Context.MODE_PRIVATE);
                    Editor editor = pu.edit();
                editor.putBoolean("bgmusic"+choosebgmusic,true);
                editor.commit();
                playBgMusic(true,choosebgmusic);
            }

            @Override
            public void onSkippedVideo() {
                //通过onSkippedVideo判断用户是否中途退出激励视频
                Log.e(TAG,"onSkippedVideo==");
            }
        };

        //可选，是一个没有任何实现的回调，可以自己在里面加自己的实现
        nextgmRewardedAdListener = new GMRewardedAdListener() {

            @Override
            public void onRewardedAdShow() {

            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {


            }

            @Override
            public void onRewardClick() {

            }

            @Override
            public void onRewardedAdClosed() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {



            }
        };


        //加载广告

        if(mPreLoadRewardManager != null){
            // Only reached from initAdLoader, after the manager exists, so this check always
            // passes there.
            mPreLoadRewardManager.loadAd();
        }
    }


    private void initInterFullAd() {
        // Load callbacks set mLoadSuccess, and the cache callback shows the ad at once. The load
        // started at the end of this method, and every fiftieth count, can therefore open an ad as
        // soon as it is cached.
        adInterstitialFullManager = new AdInterstitialFullManager(this, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                //插屏广告加载失败回调
                Log.e(TAG, "AdError==");
                mLoadSuccess = false;
            }

            @Override
            public void onInterstitialFullAdLoad() {
                //插屏广告加载到缓存成功的回调
                Log.e(TAG, "onInterstitialFullAdLoad==");
                // Marks the load as usable; the ad is shown only once the cache callback below
                // also fires.
                mLoadSuccess = true;

            }

            @Override
            public void onInterstitialFullCached() {
                Log.e(TAG, "onInterstitialFullCached==");
                //插屏广告视频文件下载完成的回调，此时展示广告
                mLoadSuccess = true;
                // The ad is shown immediately once cached.
                showInterstitialFullAd();
            }
        });
        //显示监听器

        mGMInterstitialFullAdListener = new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                //插屏广告展示
                Log.e(TAG, "onInterstitialFullShow" );
            }

            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                //插屏广告展示失败
                Log.e(TAG, "onInterstitialFullShowFail" );
            }

            @Override
            public void onInterstitialFullClick() {
                //插屏广告点击
                Log.e(TAG, "onInterstitialFullClick" );
            }

            @Override
            public void onInterstitialFullClosed() {
                //插屏广告关闭
                Log.e(TAG, "onInterstitialFullClosed" );
            }

            @Override
            public void onVideoComplete() {
                //插屏全屏视频播放完毕
                Log.e(TAG, "onVideoComplete" );
            }

            @Override
            public void onVideoError() {
                //插屏全屏视频播放失败
                Log.e(TAG, "onVideoError" );

            }

            @Override
            public void onSkippedVideo() {
                //插屏全屏视频播放跳过
                Log.e(TAG, "onSkippedVideo" );
            }


            @Override
            public void onAdOpened() {
                //插屏广告打开
                Log.e(TAG, "onAdOpened" );
            }

            @Override
            public void onAdLeftApplication() {
                //插屏广告离开应用
                Log.e(TAG, "onAdLeftApplication" );
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {

            }
        };
        //加载插屏全屏视频广告
        adInterstitialFullManager.loadAdWithCallback("YOUR_INTERSTITIAL_AD_UNIT_ID");//插屏
    }


    /**
     * Shows the cached interstitial only when a load succeeded and the ad reports ready; otherwise
     * the call does nothing.
     */
    public void showInterstitialFullAd() {
        if (mLoadSuccess) {
            // Each link is checked because the manager is null when ads are off, and the ad object
            // may not exist yet.
            if(adInterstitialFullManager != null && adInterstitialFullManager.getGMInterstitialFullAd()!=null && adInterstitialFullManager.getGMInterstitialFullAd().isReady()){
                //设置广告监听器
                adInterstitialFullManager.getGMInterstitialFullAd().setAdInterstitialFullListener(mGMInterstitialFullAdListener);
                //展示广告
                adInterstitialFullManager.getGMInterstitialFullAd().showAd(MainActivity.this);
                //打印广告相关信息
                adInterstitialFullManager.printShowAdInfo();
                // Clearing the flag makes one successful load give at most one show, until the
                // next load callback sets it again.
                mLoadSuccess = false;
            }
        }
    }


}
