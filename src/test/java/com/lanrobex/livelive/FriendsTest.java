/*
 * Two users follow each other and so become friends. `followFromTheirPage` opens a user's page,
 * goes into chat with them, waits until their card and follow state have loaded, and clicks
 * follow. The check then finds the other user by search, follows back, and expects one entry in
 * the friends list (TYPE 2).
 */
package com.lanrobex.livelive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrobex.livelive.message.ui.MessageListActivity;
import com.lanrobex.livelive.ui.activity.GZActivity;
import com.lanrobex.livelive.ui.activity.SearchActivity;
import com.lanrobex.livelive.ui.activity.UserCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FriendsTest extends AppTestBase {

    private void followFromTheirPage(Intent home, String name) throws Exception {
        UserCenterActivity page = open(UserCenterActivity.class, home);
        // Waits for `tv_name` to show the expected user, so that the chat button acts on the
        // loaded profile.
        waitFor("their page", () -> name.equals(((TextView) page.findViewById(R.id.tv_name)).getText().toString()));
        page.findViewById(R.id.layout_chat).performClick();
        MessageListActivity chat = open(MessageListActivity.class, shadowOf(page).getNextStartedActivity());
        TextView follow = chat.findViewById(R.id.tv_add_friend);
        // Clicking before both the card's details ("岁 |") and the "关注" state have arrived could
        // act on an unknown follow state; afterwards the label must turn to "已关注".
        waitFor("their card", () -> ((TextView) chat.findViewById(R.id.tv_desc)).getText().toString().contains("岁 |")
                && "关注".equals(follow.getText().toString()));
        follow.performClick();
        waitFor("followed", () -> "已关注".equals(follow.getText().toString()));
    }

    @Test
    public void someoneFoundBySearchAndFollowedBackIsAFriend() throws Exception {
        JsonObject me = loginAs("小红");
        // The second `loginAs` leaves 阿强 as the session, so the first follow is made by 阿强 toward
        // 小红; `logIn(me)` then switches back.
        JsonObject other = loginAs("阿强");
        followFromTheirPage(new Intent().putExtra(UserCenterActivity.FLAG, me.get("user_id").getAsString()), "小红");
        logIn(me);

        SearchActivity search = open(SearchActivity.class, null);
        ((EditText) search.findViewById(R.id.et_keyword)).setText("阿强");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView found = search.findViewById(R.id.recyclerView);
        waitFor("the user found", () -> found.getAdapter().getItemCount() == 1);
        row(found, 0).performClick();
        Intent home = shadowOf(search).getNextStartedActivity();
        // A search row opens the user page with the found user's id under
        // `UserCenterActivity.FLAG`.
        assertEquals(other.get("user_id").getAsString(), home.getStringExtra(UserCenterActivity.FLAG));
        followFromTheirPage(home, "阿强");

        // After the follow back the pair is mutual, so the TYPE 2 list should hold exactly one
        // entry.
        GZActivity friends = open(GZActivity.class, new Intent().putExtra("TYPE", 2));
        RecyclerView list = friends.findViewById(R.id.recyclerView);
        waitFor("the friend", () -> list.getAdapter().getItemCount() == 1);
    }
}
