package com.ds.find;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ds.find.main.MainActivity;
import com.ds.find.main.data.models.auth.sigin.UserCentralResp;
import com.ds.find.main.data.models.auth.sigin.UserReq;
import com.ds.find.main.data.repo.MerchantRepo;
import com.ds.find.main.data.services.RetrofitResponse;
import com.ds.find.main.ui.myMerchants.LeadsViewModel;
import com.ds.find.main.data.services.RetrofitSource;
import com.ds.find.main.data.services.RetrofitSourceCentral;
import com.ds.find.main.data.models.filter.PoiInternalFilterResp;
import com.ds.find.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * A fresh stub server for each test on the port of the central-server setting, the app's global state
 * reset, and the app's own screens driven from its start.
 */
public abstract class AppHarness {
    protected static final String PHONE = "9876543210";
    protected static final String CODE = "K7Q2XA";

    protected StubServer server;
    protected Application app;
    protected SharedPreferences prefs;

    @Before
    public void startServer() throws Exception {
        // The central URL needs an explicit port, or getPort gives -1 and the stub cannot sit
        // where the app's central client calls.
        String central = System.getProperty(RetrofitSourceCentral.CENTRAL_URL_PROPERTY, RetrofitSourceCentral.DEFAULT_CENTRAL_URL);
        server = StubServer.start(URI.create(central).getPort());
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Robolectric runs the tests of a class in one JVM, so statics keep the previous test's
        // values unless reset here.
        Constants.API = "";
        Constants.questions = new ArrayList<>();
        // Each chained assignment makes both fields share one empty array.
        Constants.gst_filter_data = Constants.gst_filtered_value = new String[0];
        Constants.types_filter_data = Constants.types_filtered_value = new String[0];
        Constants.turnover_filter_data = Constants.turnover_filtered_value = new String[0];
        Constants.barred_POIs = new String[0];
        Constants.poiInternalFilter = new PoiInternalFilterResp[0];
        Constants.radius = 2;
        Constants.opportunityCount = 10;
        Constants.callLoadOpportunies = new MutableLiveData<>(false);
        Constants.loggedIn = false;
        Constants.appLaunched = true;
        MainActivity.PING_DELAY = 30000;
        MainActivity.currentLocation = null;
        PermissionActivity.currentLocation = null;
        // These are private static singletons, hence reflection. A renamed field fails here with
        // NoSuchFieldException.
        forget(User.class, "user");
        forget(MerchantRepo.class, "merchantRepo");
        forget(LeadsViewModel.class, "instance");
        // The ViewModel factory holds the first test's Application, whose preferences hold a stale token.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    /** Drops a singleton that holds the previous test's token, client or lists. */
    private static void forget(Class<?> owner, String field) throws Exception {
        Field instance = owner.getDeclaredField(field);
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void stopServer() {
        // Stopped after every test so the next test's server can bind the same port.
        server.stop();
    }

    /** Saves what LoginActivity and OTPActivity save after a sign-in, through the app's services. */
    protected String signIn() throws Exception {
        // The central reply comes first: its domain goes into Constants.API before any call on
        // RetrofitSource.
        UserCentralResp central = RetrofitSourceCentral.getInstance().getService()
                .appUserValidate(new UserReq(PHONE, CODE)).execute().body();
        Constants.API = central.getDomain();
        String token = RetrofitSource.getInstance().getService().signIn(new UserReq(PHONE, CODE)).execute().body().token;
        // The id from decode must be numeric, or parseInt throws before anything is saved.
        String id = RetrofitSource.getInstance().getService().decode(token).execute().body().id;
        prefs.edit().putString("domain", central.getDomain()).putString("ssoProvider", central.getSsoProvider())
                .putString("logo", central.getLogo()).putString("userToken", token)
                .putInt("userId", Integer.parseInt(id)).commit();
        return token;
    }

    protected void grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.SET_ALARM, Manifest.permission.USE_EXACT_ALARM, Manifest.permission.SCHEDULE_EXACT_ALARM,
                Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Signed in with permissions granted, from the launcher: splash, permission screen, main screen. */
    protected MainActivity startSignedIn() throws Exception {
        signIn();
        grantPermissions();
        // 1500 ms of virtual time covers the splash delay before it starts the next screen.
        Robolectric.setupActivity(SplashScreenActivity.class);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Intent permission = awaitStarted(PermissionActivity.class);
        // The splash's LoadConfig has its replies long before the user answers the permission screen.
        await(() -> Constants.callLoadOpportunies.getValue());
        Robolectric.buildActivity(PermissionActivity.class, permission).setup();
        Intent main = awaitStarted(MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** Runs the main looper until the condition holds, while replies come from the server. */
    protected static void await(BooleanSupplier condition) {
        // A wall-clock deadline of 10 s. The stub's replies arrive on other threads, so virtual
        // time alone would never bring them.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs what those replies posted to the main thread, such as LiveData updates.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The 5 ms pause gives the network threads time to deliver between checks.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A request's state once it is no longer loading. */
    protected static <T> RetrofitResponse<T> settled(LiveData<RetrofitResponse<T>> live) {
        // The value is null until the first emission, and that does not count as settled.
        await(() -> live.getValue() != null && !live.getValue().isLoading);
        return live.getValue();
    }

    /** The list under root once laid out with this many cards; looked up again each time, as its fragment may be new. */
    protected static RecyclerView cards(View root, int id, int count) {
        RecyclerView[] rv = new RecyclerView[1];
        await(() -> {
            // Moves the clock 20 ms each round so delayed posts from the screens also run.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            rv[0] = root.findViewById(id);
            if (rv[0] == null || rv[0].getAdapter() == null) return false;
            // RecyclerView creates children only for what fits. A fixed 1080×8000 box lets every
            // expected card be laid out as a child.
            rv[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            rv[0].layout(0, 0, 1080, 8000);
            // Both counts must match, so an adapter that has data but no laid-out rows keeps
            // waiting.
            return rv[0].getAdapter().getItemCount() == count && rv[0].getChildCount() == count;
        });
        return rv[0];
    }

    /** The next activity started, once it is one of this class; others before it are skipped. */
    protected Intent awaitStarted(Class<? extends Activity> activity) {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next;
            // getNextStartedActivity removes what it returns. Intents skipped on the way are lost,
            // and those after the match stay queued.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(activity.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
