/*
 * Checks the local account store through UserDao: adding, updating, finding and deleting accounts,
 * the row named UserDao.CUR_ACCOUNT, ordering by last use, and the channel record.
 */
package com.galratro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galratro.core.common.bean.UserInfo;
import com.galratro.core.db.UserDao;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The local account store. */
public class UserDaoTest extends SdkTestBase {

    /**
     * Flattens users to account:password strings, so lists compare with their order.
     */
    private static List<String> names(List<UserInfo> users) {
        List<String> names = new ArrayList<>();
        for (UserInfo user : users) {
            names.add(user.getUserAccount() + ":" + user.getPassword());
        }
        return names;
    }

    @Test
    public void accountsAreAddedUpdatedFoundAndDeletedAndTheCurRowIsNotListed() {
        UserDao dao = UserDao.getInstance(app);
        // A fresh store already has the CUR_ACCOUNT row, yet findAll lists nothing.
        assertTrue(dao.findUserAccount(UserDao.CUR_ACCOUNT));
        assertEquals(List.of(), dao.findAll());
        assertTrue(dao.add("alice", "a1"));
        assertTrue(dao.add("bob", "b1"));
        assertTrue(dao.update("alice", "a2"));
        // The CUR_ACCOUNT row holds an account name in its password column, which findPassword
        // reads back below.
        assertTrue(dao.update(UserDao.CUR_ACCOUNT, "alice"));
        assertEquals(List.of("alice:a2", "bob:b1"), names(dao.findAll()));
        assertEquals("alice", dao.findPassword(UserDao.CUR_ACCOUNT));
        assertTrue(dao.delete("bob"));
        // A second delete, an updateTime on the missing account and findPassword on it give false,
        // false and an empty string.
        assertFalse(dao.delete("bob"));
        assertFalse(dao.updateTime("bob"));
        assertEquals("", dao.findPassword("bob"));
    }

    @Test
    public void theLatestUsedAccountComesFirst() throws Exception {
        UserDao dao = UserDao.getInstance(app);
        dao.add("alice", "a1");
        // Each pause is just over a second, keeping the times of the two steps apart.
        Thread.sleep(1100);
        dao.add("bob", "b1");
        assertEquals(List.of("bob:b1", "alice:a1"), names(dao.findAllByTimeOrder()));
        Thread.sleep(1100);
        dao.updateTime("alice");
        assertEquals(List.of("alice:a1", "bob:b1"), names(dao.findAllByTimeOrder()));
    }

    @Test
    public void theFirstChannelRecordedIsKept() {
        UserDao dao = UserDao.getInstance(app);
        assertEquals("", dao.findChannel());
        dao.addChannel("first_channel");
        dao.addChannel("second_channel");
        assertEquals("first_channel", dao.findChannel());
    }
}
