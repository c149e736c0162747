/*
 * Calls AccountHttpHelper directly against the test server to cover several paths: quick
 * registration, phone registration and login with SMS codes, the bind check, and password
 * recovery. It also checks how refused, failed or unreadable replies become fixed failure texts.
 * Each call goes through SdkTestBase.call, which blocks until the callback fires. SMS codes are
 * read from what the server issued, through server.smsCode.
 */
package com.galratro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galratro.core.common.bean.UnionUserInfo;
import com.galratro.core.common.bean.UserInfo;
import com.galratro.core.httpServer.AccountHttpHelper;
import com.galratro.core.server.login.LoginResponse;
import com.galratro.core.utils.HttpUtil;

import java.util.Map;

import org.junit.Test;

/** The account calls that no screen reaches, and how the helper maps the server's replies. */
public class AccountApiTest extends SdkTestBase {
    private final AccountHttpHelper helper = AccountHttpHelper.getInstance();

    @Test
    public void quickAccountRegistersOnceAndLogsIn() {
        // getRegisterInfo only proposes an account and password; register below creates it, and a
        // second register with the same pair must fail.
        UserInfo quick = SdkTestBase.<UserInfo>call(cb -> helper.getRegisterInfo(params(), cb)).value;
        Map<String, Object> account = params("login_username", quick.getUserAccount(), "login_password", quick.getPassword());
        Result<Object> registered = call(cb -> helper.register(account, cb));
        assertTrue(registered.done && registered.failure == null);
        // A duplicate registration fails with the server's own message.
        assertEquals("账号已存在", call(cb -> helper.register(account, cb)).failure);
        Result<LoginResponse> login = call(cb -> helper.login(account, cb));
        assertEquals(quick.getUserAccount(), login.value.getUnionUserAccount());
        assertNotNull(login.value.getAuthorizeCode());
    }

    @Test
    public void phoneRegistrationLoginBindCheckAndPasswordRecoveryUseTheSmsCodes() throws Exception {
        // nanoTime modulo 100000000 gives up to eight digits, so repeated runs against the same
        // server rarely reuse a phone.
        String phone = "139" + System.nanoTime() % 100000000;
        assertNull(call(cb -> helper.requestSMSCode(params("phone", phone, "scene", "user_register"), cb)).failure);
        String code = server.smsCode("user_register", phone);
        // checkSMSCode takes no callback and its result is not checked; the registration below is
        // what proves the code.
        helper.checkSMSCode(params("phone", phone, "scene", "user_register", "code", code));
        // The code "0" is refused first, which shows the real code is checked and not just
        // present.
        assertEquals("验证码错误", call(cb -> helper.registerByPhone(params("phone", phone, "code", "0", "login_password", "pw"), cb)).failure);
        assertNull(call(cb -> helper.registerByPhone(params("phone", phone, "code", code, "login_password", "pw"), cb)).failure);

        // The login code is requested through the overload that takes the scene as a separate
        // argument.
        call(cb -> helper.requestSMSCode("user_login", params("phone", phone), cb));
        Result<LoginResponse> login = call(cb -> helper.loginByPhone(params("phone", phone, "code", server.smsCode("user_login", phone)), cb));
        assertEquals(phone, login.value.getUnionUserAccount());

        UnionUserInfo other = loginNewPlayer("pw1");
        // A different player asks whether this phone is bound; it is, since it was registered just
        // above.
        Result<Boolean> bound = call(cb -> helper.checkBindTel(params("access_token", other.getAccess_token(), "phone", phone), other.getUnion_user_id(), cb));
        assertTrue(bound.value);

        call(cb -> helper.requestSMSCode("forgot_password", params("phone", phone), cb));
        assertNull(call(cb -> helper.findPassword(params("login_username", phone, "phone", phone,
                "code", server.smsCode("forgot_password", phone), "new_password", "pw2"), cb)).failure);
        // The password held by the server proves the reset reached it.
        assertEquals("pw2", server.users.get(phone).password);
    }

    @Test
    public void repliesThatAreNotAnAnswerMapToFixedTexts() throws Exception {
        Map<String, Object> account = params("login_username", "nobody", "login_password", "x");
        // A refusal from the server maps to its own fixed text.
        assertEquals("账号或密码错误", SdkTestBase.<LoginResponse>call(cb -> helper.login(account, cb)).failure);
        // An unknown path makes the server answer with an error status, and login and SMS requests
        // map that to different texts; setUpSdk restores the address before the next test.
        System.setProperty(HttpUtil.SERVER_PROPERTY, serverUrl + "/nowhere");
        assertEquals("服务器出错了～", SdkTestBase.<LoginResponse>call(cb -> helper.login(account, cb)).failure);
        assertEquals("服务器错误～", call(cb -> helper.requestSMSCode("user_login", params("phone", "1"), cb)).failure);
        // Nothing listens on port 1 of the loopback address, so the connection fails and the
        // network text is expected.
        System.setProperty(HttpUtil.SERVER_PROPERTY, "http://127.0.0.1:1");
        assertEquals("网络错误～", SdkTestBase.<LoginResponse>call(cb -> helper.login(account, cb)).failure);
        // A 200 reply that is not JSON maps to one fixed text for each of the three calls below,
        // including both requestSMSCode overloads.
        answerEveryRequestWith("<html>busy</html>");
        assertEquals("数据解释错误", SdkTestBase.<Boolean>call(cb -> helper.checkBindTel(params("phone", "1"), "1", cb)).failure);
        assertEquals("数据解释错误", call(cb -> helper.requestSMSCode(params("phone", "1"), cb)).failure);
        assertEquals("数据解释错误", call(cb -> helper.requestSMSCode("user_login", params("phone", "1"), cb)).failure);
    }
}
