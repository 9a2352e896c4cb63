/*
 * Checks that MessageBuilder.getList turns a JSON array into Message objects in order, gives null
 * for an empty array, and fails the whole call on one bad element.
 */
package com.garveno.cwjgjava.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.garveno.cwjgjava.bean.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageBuilderTest {
    private static final String A = "{\"alarm_key\":\"1\",\"content\":\"井盖开启\",\"data_time\":\"2024-05-01 08:00\"}";

    @Test
    public void getListBuildsEachMessageInOrder() throws Exception {
        // Two objects give two messages in array order; the second has an empty content and is
        // still built.
        List<Message> list = new MessageBuilder().getList(new JSONArray("[" + A + ",{\"alarm_key\":\"2\",\"content\":\"\",\"data_time\":\"t\"}]"));
        assertEquals(2, list.size());
        assertEquals("1", list.get(0).getAlarm_key());
        assertEquals("井盖开启", list.get(0).getContent());
        assertEquals("2024-05-01 08:00", list.get(0).getData_time());
        assertEquals("2", list.get(1).getAlarm_key());
        // An empty array gives null, not an empty list.
        assertNull(new MessageBuilder().getList(new JSONArray("[]")));
    }

    @Test(expected = JSONException.class)
    public void missingKeyFailsTheWholeList() throws Exception {
        // The second object has no "data_time", and the JSONException escapes, so the first, valid
        // message is not returned either.
        new MessageBuilder().getList(new JSONArray("[" + A + ",{\"alarm_key\":\"2\",\"content\":\"x\"}]"));
    }
}
