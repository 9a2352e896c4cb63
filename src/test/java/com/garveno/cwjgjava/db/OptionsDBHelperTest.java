/*
 * Checks the account store's insert, query, update and delete round trip on the Robolectric
 * application's database, with accounts keyed by their account name.
 */
package com.garveno.cwjgjava.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OptionsDBHelperTest {

    private static OptionsDBHelper.UserAccount account(OptionsDBHelper db, String id, String password, String name) {
        // UserAccount is an inner class, so each instance is made through the helper it belongs
        // to.
        OptionsDBHelper.UserAccount a = db.new UserAccount();
        a.setUserName(id);
        a.setPassWord(password);
        a.setmName(name);
        return a;
    }

    @Test
    public void keepsAccountsKeyedByAccount() {
        OptionsDBHelper db = new OptionsDBHelper(RuntimeEnvironment.getApplication());
        db.open();
        db.insert(account(db, "zhang", "p1", "张三"));
        // An account name holding a quote and SQL text must be stored and found as a plain key.
        db.insert(account(db, "li'; DROP TABLE user_account;--", "p2", "李四"));
        // Closing and reopening checks that both rows persist.
        db.close();
        db.open();
        assertEquals(2, db.queryDataCount());
        // Index 1 holds the second inserted account, so here the rows come back in insert order.
        assertEquals("李四", db.queryAllData()[1].getmName());

        db.updateOne("zhang", account(db, "zhang", "p9", "张三丰"));
        OptionsDBHelper.UserAccount one = db.queryOne("zhang");
        assertEquals("p9", one.getPassWord());
        assertEquals("张三丰", one.getmName());
        assertTrue(db.isOneExist("li'; DROP TABLE user_account;--"));

        db.deleteOne("zhang");
        assertFalse(db.isOneExist("zhang"));
        assertNull(db.queryOne("zhang"));
        assertEquals(1, db.queryDataCount());
        db.close();
        // A second close must not throw.
        db.close();
    }
}
