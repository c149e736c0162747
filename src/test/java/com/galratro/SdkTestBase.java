/*
 * Gives each Robolectric test an SDK pointed at a local PlatformServer, with a fresh local
 * database and no logged-in user. setUpSdk runs before each test. The server starts once and later
 * tests share it, so tests create new accounts instead of resetting it. Result collects a
 * callback's outcome, and call and await block until it arrives while pumping the main looper.
 * next turns the last intent an activity fired into a built activity.
 */
package com.galratro;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import com.galratro.core.UnionSDK;
import com.galratro.core.common.bean.SdkInfo;
import com.galratro.core.common.bean.UnionUserInfo;
import com.galratro.core.db.DbManager;
import com.galratro.core.db.UserDao;
import com.galratro.core.httpServer.AccountHttpHelper;
import com.galratro.core.interfaces.UnionCallBack;
import com.galratro.core.server.account.AccountManager;
import com.galratro.core.server.login.LoginResponse;
import com.galratro.core.usercenter.UserManager;
import com.galratro.core.utils.HttpUtil;
import com.galratro.example.GameActivity;
import com.galratro.stubs.PlatformServer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the SDK inside the example host app against the in-process stand-in server, with a fresh
 * local database and nobody logged in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    /**
     * Counter behind newAccount; static so names stay unique for every test that shares the one
     * server.
     */
    private static final AtomicInteger sPlayers = new AtomicInteger();
    /**
     * Started by the first setUpSdk and kept afterwards, since later runs skip the start when it
     * is non-null.
     */
    protected static PlatformServer server;
    protected static String serverUrl;
    private static HttpServer sFixedServer;
    /**
     * volatile because the server's handler thread reads it while a test changes it.
     */
    private static volatile String sFixedBody;
    protected Application app;

    @Before
    public void setUpSdk() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Bundle meta = app.getPackageManager()
                .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
        // Port 0 lets the system pick a free port; the app is registered under the host's
        // zk_app_id and zk_app_key meta-data so init's activation finds it.
        if (server == null) {
            server = PlatformServer.start(0).addApp(String.valueOf(meta.get("zk_app_id")),
                    String.valueOf(meta.get("zk_app_key")), "示例游戏");
            serverUrl = "http://127.0.0.1:" + server.port();
        }
        // Set every time because some tests point the SDK at another address.
        System.setProperty(HttpUtil.SERVER_PROPERTY, serverUrl);
        SdkInfo.getInstance().init(app);
        // Clearing the user, the logout callback and the DAO and database manager singletons keeps
        // one test's login from leaking into the next.
        UserManager.getInstance().setUserInfo(null);
        UnionSDK.getInstance().setLogoutCallBack(null);
        resetStatic(UserDao.class, "sInstance");
        resetStatic(DbManager.class, "sInstance");
        // The database file path is a private constant of DbHelper, read by reflection so that the
        // file can be deleted.
        Field dbPath = Class.forName("com.galratro.core.db.DbHelper").getDeclaredField("DB_SDCARD_PATH");
        dbPath.setAccessible(true);
        // The result of delete is ignored, so a missing file is no error.
        new File((String) dbPath.get(null)).delete();
    }

    /**
     * Nulls the named private static field by reflection; used here on the singletons' instance
     * fields.
     */
    private static void resetStatic(Class<?> cls, String name) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** From here on the SDK's every request gets this body with status 200. */
    protected static void answerEveryRequestWith(String body) throws IOException {
        sFixedBody = body;
        // Created once on a free port; later calls only change the body and the SDK's address.
        if (sFixedServer == null) {
            sFixedServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            sFixedServer.createContext("/", exchange -> {
                // The body is read on each request, so a later call changes the answer without
                // restarting the server.
                byte[] bytes = sFixedBody.getBytes(StandardCharsets.UTF_8);
                // Content length is the UTF-8 byte count, not the string length, so non-ASCII
                // bodies are sent whole.
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            sFixedServer.start();
        }
        System.setProperty(HttpUtil.SERVER_PROPERTY, "http://127.0.0.1:" + sFixedServer.getAddress().getPort());
    }

    /** Runs the main looper until condition holds; OkHttp answers on its own threads. */
    protected static void await(String what, BooleanSupplier condition) {
        // Ten-second limit; the loop checks every 10 ms.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs whatever callbacks posted to the main thread, before the condition
            // is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What an SDK call hands its callback: the result, or the failure message. */
    protected static class Result<T> implements UnionCallBack<T> {
        public volatile T value;
        public volatile String failure;
        /**
         * Set after value or failure, so a reader that sees done also sees the outcome; all three
         * are volatile because callbacks arrive on other threads.
         */
        public volatile boolean done;

        @Override
        public void onSuccess(T t) {
            value = t;
            done = true;
        }

        @Override
        public void onFailure(String message) {
            failure = message;
            done = true;
        }

        public Result<T> await() {
            SdkTestBase.await("a callback", () -> done);
            return this;
        }
    }

    /**
     * Starts the request with a fresh Result and blocks until its callback runs, failing the test
     * after ten seconds.
     */
    protected static <T> Result<T> call(Consumer<UnionCallBack<T>> request) {
        Result<T> result = new Result<>();
        request.accept(result);
        return result.await();
    }

    /**
     * Arguments alternate key and value, keys being Strings; params("phone", p, "scene",
     * "user_register") gives two entries, and an odd count throws ArrayIndexOutOfBoundsException.
     */
    protected static Map<String, Object> params(Object... keysAndValues) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    protected static String newAccount() {
        return "player" + sPlayers.incrementAndGet();
    }

    /**
     * A new player registered at the platform, logged in, exchanged at the game server as the
     * example host does, and handed to the SDK with onLoginRsp.
     */
    protected UnionUserInfo loginNewPlayer(String password) throws Exception {
        String account = newAccount();
        Result<Object> registered = call(cb -> AccountHttpHelper.getInstance().register(
                params("login_username", account, "login_password", password), cb));
        if (registered.failure != null) {
            fail(registered.failure);
        }
        // Logs in through AccountManager to get the authorize code that the game server exchanges.
        Result<LoginResponse> login = call(cb -> new AccountManager().login(account, password, cb));
        AtomicReference<String> body = new AtomicReference<>();
        // A raw POST to the example game's login endpoint; on failure the exception text is
        // stored, which then fails at JSON parsing.
        HttpUtil.getInstance().post(GameActivity.GAME_SERVER_LOGIN,
                params("authorize_code", login.value.getAuthorizeCode()), new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        body.set(e.toString());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        body.set(response.body().string());
                    }
                });
        await("the game server", () -> body.get() != null);
        // The data object carries the id, account and token that onLoginRsp needs.
        JSONObject data = new JSONObject(body.get()).getJSONObject("data");
        UnionUserInfo user = new UnionUserInfo();
        user.setUnion_user_id(data.getString("user_id"));
        user.setUnion_user_account(data.getString("user_account"));
        user.setAccess_token(data.getString("access_token"));
        UnionSDK.getInstance().onLoginRsp(app, user);
        return user;
    }

    /** Builds the screen that activity last asked for, as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each call to next sees a newer
        // one.
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return start(expected, intent);
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        // setup runs the activity through create, start and resume; idling the looper then runs
        // whatever those steps posted.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }
}
