/*
 * An Application subclass that, at process start, sets up the data repository and preferences,
 * database helper, leak detection, loading views, the WeChat API, image loading and screen
 * metrics, and then configures analytics. It keeps a static reference to itself and static screen
 * values for other code to read. Analytics is only pre-initialized while the stored firstIn value
 * is empty. Once that value exists, the full analytics setup and the sharing-platform keys are
 * applied as well.
 */
package lanralix.app.com.main;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.multidex.MultiDexApplication;

import business.com.datarepository.dbhelper.BaseDBHelper;
import business.com.datarepository.repository.DataManagementCenter;
import business.com.datarepository.repository.DataType;
import business.com.datarepository.sphelper.SharedPreferencesHelper;
import business.com.lib_base.loadingadapter.GlobalAdapter;

import com.billy.android.loading.Gloading;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.ArrayList;
import java.util.List;

import lanralix.app.com.adlibrary.utils.DisplayUtil;

public class App extends MultiDexApplication {
    public static IWXAPI api;

    private final static String APP_ID = "YOUR_WECHAT_APP_ID";

    public static App app;



    public static List<?> images =new ArrayList<>();
    public static List<String> titles = new ArrayList<>();




    //屏幕尺寸
    public static int H ;
    /**
     * H and W stay 0 until getScreen is called.
     */
    public static int W;

    @Override
    public void onCreate() {

        super.onCreate();
        app = App.this;


        // The repository and the preferences helper are set up before the preference write and
        // reads that follow.
        DataManagementCenter.initDataRepository(this, "");
        SharedPreferencesHelper.getInstance(this);

        // This overwrites update_dialog with "1" on every launch.
        SharedPreferencesHelper.put("update_dialog", "1");
        initThirdLibrary();  //如有必须,没用的库可以注释掉
        DataManagementCenter dataManagementCenter = new DataManagementCenter(App.this);
        dataManagementCenter.getDataString(DataType.sp, "sessionId");
        // firstIn is only read in this class. A missing or empty value takes the first branch.
        String firstIn = dataManagementCenter.getDataString(DataType.sp, "firstIn");
        if (TextUtils.isEmpty(firstIn)) {
            UMConfigure.preInit(App.this, "YOUR_UMENG_APPKEY", "umeng");
        } else {
            //第二次启动时，在这里进行配置
            UMConfigure.preInit(App.this, "YOUR_UMENG_APPKEY", "umeng");
            UMConfigure.init(this, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");

            PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");

            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

        }
    }


    private void initThirdLibrary() {
        BaseDBHelper.getInstance().init(getApplicationContext());
        LeakCanary.install(this);
        Gloading.initDefault(new GlobalAdapter());
        registerToWx();

        Fresco.initialize(this);
        initDisplayOpinion();
    }
    /**
     * Stores the pixel height and width of the given context's display in the static H and W
     * fields.
     */
    public void getScreen (Context aty) {
        DisplayMetrics dm = aty.getResources().getDisplayMetrics();

        this.H = dm.heightPixels;
        this.W = dm.widthPixels;
    }
    public final void stop() {
    }


    private void registerToWx() {
        // The third argument false turns off the SDK's signature check for this app id.
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        api.registerApp(APP_ID);
    }


    private void initDisplayOpinion() {
        // 初始化屏幕宽高
        DisplayMetrics dm = getResources().getDisplayMetrics();
        DisplayUtil.density = dm.density;
        DisplayUtil.densityDPI = dm.densityDpi;
        DisplayUtil.screenWidthPx = dm.widthPixels;
        DisplayUtil.screenhightPx = dm.heightPixels;
        // The dip sizes are derived from the raw pixel counts through px2dip.
        DisplayUtil.screenWidthDip = DisplayUtil.px2dip(getApplicationContext(), dm.widthPixels);
        DisplayUtil.screenHightDip = DisplayUtil.px2dip(getApplicationContext(), dm.heightPixels);
    }


}
