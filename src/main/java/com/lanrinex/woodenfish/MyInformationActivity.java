/*
 * Shows the signed-in account from the "member" SharedPreferences file and offers sign-out and
 * account deletion. onCreate wires the buttons, then initView reads the stored name, level, userId
 * and phone. The last two are kept in fields because deleteUser later sends them to the server.
 * Signing out clears the whole preferences file and closes the screen. Deletion first asks for
 * confirmation in a dialog, then calls the deleteUser endpoint through Retrofit, and clears the
 * file only when the server answers with result code 200.
 */
package com.lanrinex.woodenfish;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lanrinex.woodenfish.model.ReturnResult;
import com.lanrinex.woodenfish.service.Api;
import com.lanrinex.woodenfish.service.ApiService;
import com.lanrinex.woodenfish.util.StringUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyInformationActivity extends AppCompatActivity {
    private static final String TAG = "MyInformationActivity";
    ImageView iv_back;
    Button btn_exit;
    Button btn_zx;
    TextView tv_level;
    TextView tv_expiration_time;
    TextView tv_user_name;
    TextView tv_member_id;

    private String userid;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_information);

        btn_exit=findViewById(R.id.btn_exit);
        btn_zx=findViewById(R.id.btn_zx);

        // Clears the stored login and then closes the screen; no server call is made on this path.
        btn_exit.setOnClickListener(view -> {
            exit_login();
            finish();
        });

        iv_back=findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> {
            finish();
        });

        btn_zx.setOnClickListener(view -> {
            showClauseDialog();

        });

        initView();

    }


    /**
     * Removes every key in the "member" file, not only the login keys. commit writes
     * synchronously, so the data is gone before the caller continues, for example before finish
     * runs.
     */
    public void exit_login() {
        SharedPreferences preferences = getSharedPreferences("member", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    public void initView(){
        SharedPreferences preferences = getSharedPreferences("member", Context.MODE_PRIVATE);
        String name=preferences.getString("username","");
        // The level defaults to 0 when the key is absent, which leaves the level text unchanged.
        // Any value above 0 shows the unlocked label.
        int level=preferences.getInt("level",0);
        preferences.getString("use_time","");
        preferences.getString("expiration_time","");
        // Kept in fields for deleteUser; both are empty strings if nothing was stored.
        userid = preferences.getString("userId", "");
        phone = preferences.getString("phone", "");

        tv_user_name=findViewById(R.id.tv_user_name);
        tv_level=findViewById(R.id.tv_member_level);
        tv_expiration_time=findViewById(R.id.tv_member_date);
        tv_member_id=findViewById(R.id.tv_member_id);
        // The view text is replaced only when the name is non-empty; otherwise the layout's text
        // stays.
        if(!StringUtils.getValue(name).equals("")){
            tv_user_name.setText(name);
        }
        if(level>0){
            tv_level.setText("已解锁所有功能");
        }
        tv_member_id.setText(userid);


    }


    /**
     * Builds a new client on each call, with a 5-second connect timeout and a 10-second read
     * timeout. It then sends the userid and phone read in initView. The result arrives
     * asynchronously, and on Android Retrofit delivers callbacks on the main thread, so the Toast
     * and finish calls are made there.
     */
    public void deleteUser() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS) // 连接超时
                .readTimeout(10, TimeUnit.SECONDS)   // 读取超时
                .build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Api.url)
                .addConverterFactory(GsonConverterFactory.create()).client(okHttpClient)
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ReturnResult> call = apiService.deleteUser(userid,phone);

        call.enqueue(new Callback<ReturnResult>() {
            @Override
            public void onResponse(Call<ReturnResult> call, Response<ReturnResult> response) {
                //判断返回的结果是否成功
                ReturnResult returnResult = response.body();
                Log.e(TAG,"respone == "+response.body());
                // A null body, which Retrofit returns for a non-2xx HTTP status, counts as
                // failure, as does any code other than 200. In both cases the stored login stays
                // in place.
                if (returnResult != null && returnResult.getResultCode() == 200) {
                    Toast.makeText(MyInformationActivity.this, "注销成功", Toast.LENGTH_SHORT).show();
                    exit_login();
                    finish();
                } else {
                    Toast.makeText(MyInformationActivity.this, "注销失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ReturnResult> call, Throwable t) {
                Log.e(TAG,"call == "+call+"Throwable="+t.getMessage());
                Toast.makeText(MyInformationActivity.this, "注销失败", Toast.LENGTH_SHORT).show();
            }

        });
    }


    private void showClauseDialog() {

        View view = LayoutInflater.from(this).inflate(R.layout.view_dialog_zx, null);//获取布局

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .show();

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        //获取屏幕的宽
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;

        // width*4/5 is integer arithmetic, so Math.round receives a whole number; on a
        // 1080-pixel-wide screen this gives 864. The height is fixed at 800 pixels.
        lp.width = Math.round(width*4/5);//获取屏幕五分之四的宽
        lp.height =800;


        //点击外部不可取消
        dialog.setCanceledOnTouchOutside(false);

        // The dialog is already showing at this point, so these sizes are applied to the visible
        // window.
        dialog.getWindow().setAttributes(lp);


        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);//设置 Window 的背景颜色和圆角弧度

        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        Button btn_sure = view.findViewById(R.id.btn_sure);

        // The dialog closes before the network call. A failed call only shows a Toast, while a
        // successful one also clears the login and finishes the activity.
        btn_sure.setOnClickListener(v -> {
            //注销账号
            dialog.dismiss();
            deleteUser();
        });
        btn_cancel.setOnClickListener(v -> {
            //继续留下
            dialog.dismiss();
        });


        dialog.show();

    }


}
